/*
 * Binds one room of the distribution: it turns the Room model into labels, visibilities and
 * colours, and opens bottom sheets for adults, children and each child's age. Each choice returns
 * through selectItem, keyed by selector type, which writes into the shared Room and refreshes the
 * bindings. The list of flagged child indexes is filled by checkChildrenAges, which runs before
 * validation. It is trimmed when children are removed or an age is set, and it decides which
 * children show an error text.
 */
package com.mimelin.amimir.ui.search.distribution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ItemSelectorBottomSheetBinding
import com.mimelin.amimir.model.search.Room
import com.mimelin.amimir.ui.SelectorBottomSheetViewModel
import com.mimelin.amimir.ui.SelectorInterface
import com.mimelin.amimir.ui.search.distribution.DistributionViewModel.Companion.ADULTS_SELECTOR_TYPE
import com.mimelin.amimir.ui.search.distribution.DistributionViewModel.Companion.CHILDREN_AGE_SELECTOR_TYPE
import com.mimelin.amimir.ui.search.distribution.DistributionViewModel.Companion.CHILDREN_SELECTOR_TYPE
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

class RoomViewModel(
    private val activity: BaseActivity,
    private val context: Context,
    val room: Room,
    roomPosition: Int,
    private val adultsItems: List<String>,
    private val childrenItems: List<String>,
    private val agesItems: List<String>
) : BaseObservable(), SelectorInterface {

    /**
     * roomPosition is one-based and is used as the format argument of the title.
     */
    val roomTitle: String = Util.getString(context, R.string.room, roomPosition)
    /**
     * Holds the child indexes that room.checkUndefinedChildrenAges reported, and only these show
     * getChildAgesErrorText.
     */
    private var incorrectAgesSelected = ArrayList<Int>()

    /**
     * numAdults indexes the labels directly, so it has to stay within 0 to 8.
     */
    @Bindable
    fun getAdultsText() = adultsItems[room.numAdults]

    private fun getDefaultAgeText(): String = Util.getString(context, R.string.age)

    /**
     * A negative age means unset and shows the placeholder; otherwise the age is the index, so age
     * 5 shows agesItems[5].
     */
    fun getAge(childIndex: Int): String = room.getAge(childIndex).let {
        if (it >= 0) agesItems[it] else getDefaultAgeText()
    }

    fun getAgeVisibility(childIndex: Int): Int = if (childIndex < room.numChildren) View.VISIBLE else View.GONE

    fun getAgesVisibility(): Int = if (room.numChildren > 0) View.VISIBLE else View.GONE

    /**
     * Unset ages use the secondary text colour, so they read as a placeholder.
     */
    fun getChildAgeTextColor(childIndex: Int): Int =
        if (room.getAge(childIndex) >= 0) Util.getColor(context, R.color.text_primary)
        else Util.getColor(context, R.color.text_secondary)

    fun getChildAgesErrorText(childIndex: Int): String? =
        if (incorrectAgesSelected.contains(childIndex))
            Util.getString(context, R.string.pick_children_age_selector)
        else null

    fun checkChildrenAges() {
        incorrectAgesSelected = room.checkUndefinedChildrenAges()
    }

    /**
     * A count outside the label range falls back to the label at index 0 instead of failing.
     */
    fun getChildrenText(): String = room.numChildren.let { index ->
        if (index < 0 || index >= childrenItems.size) childrenItems[0] else childrenItems[index]
    }

    fun onClickAdultsSelector() {
        val title = Util.getString(context, R.string.pick_adults_selector)
        val inflater = LayoutInflater.from(activity)
        // The current count is the preselected index because the labels are indexed by count.
        val bottomSheetViewModel = SelectorBottomSheetViewModel(this, adultsItems, room.numAdults, title, ADULTS_SELECTOR_TYPE, null)
        val binding = ItemSelectorBottomSheetBinding.inflate(inflater, null, false)
        binding.viewModel = bottomSheetViewModel
        Util.showDialogBottomSheet(activity, binding)
    }

    fun onClickChildrenAgeSelector(position: Int) {
        val title = Util.getString(context, R.string.pick_children_age_selector)
        val inflater = LayoutInflater.from(activity)
        // The child index travels as parentPosition so selectItem knows which age to set, and an
        // unset age passes a negative preselection.
        val bottomSheetViewModel = SelectorBottomSheetViewModel(this, agesItems, room.getAge(position), title, CHILDREN_AGE_SELECTOR_TYPE, position)
        val binding = ItemSelectorBottomSheetBinding.inflate(inflater, null, false)
        binding.viewModel = bottomSheetViewModel
        Util.showDialogBottomSheet(activity, binding)
    }

    fun onClickChildrenSelector() {
        val title = Util.getString(context, R.string.pick_children_selector)
        val inflater = LayoutInflater.from(activity)
        val bottomSheetViewModel = SelectorBottomSheetViewModel(this, childrenItems, room.numChildren, title, CHILDREN_SELECTOR_TYPE, null)
        val binding = ItemSelectorBottomSheetBinding.inflate(inflater, null, false)
        binding.viewModel = bottomSheetViewModel
        Util.showDialogBottomSheet(activity, binding)
    }

    /**
     * Each branch hides the dialog before changing the model, and an unknown selector type changes
     * nothing.
     */
    override fun selectItem(selectorType: Int, position: Int, parentPosition: Int?) {
        if (selectorType == ADULTS_SELECTOR_TYPE) {
            activity.hideDialog()
            room.numAdults = position
            notifyPropertyChanged(BR.adultsText)
        } else if (selectorType == CHILDREN_SELECTOR_TYPE) {
            activity.hideDialog()
            room.numChildren = position

            val removeValues = ArrayList<Int>()
            // Drops the flags for children at or beyond the new count: flags {0, 2} with 2
            // children leave {0}. Matches are collected first and removed afterwards, so the list
            // is not changed while it is iterated.
            incorrectAgesSelected.forEach { if (position <= it) removeValues.add(it) }
            incorrectAgesSelected.removeAll(removeValues.toSet())

            notifyChange()
        } else if (selectorType == CHILDREN_AGE_SELECTOR_TYPE) {
            // A missing parentPosition falls back to the first child.
            val index = parentPosition ?: 0
            activity.hideDialog()
            room.setAge(index, position)
            // Kotlin's remove removes the element equal to index, not the item at that position,
            // so that child's flag is cleared.
            incorrectAgesSelected.remove(index)
            notifyChange()
        }
    }

    /**
     * The prompt is plural only when the room has more than one child.
     */
    fun textSelectChildrenAges(): String {
        return if (room.numChildren > 1) {
            Util.getString(context, R.string.pick_children_age)
        } else {
            Util.getString(context, R.string.pick_child_age)
        }
    }
}
