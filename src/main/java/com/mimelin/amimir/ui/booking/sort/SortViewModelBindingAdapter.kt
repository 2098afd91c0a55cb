/*
 * Fills a RadioGroup with one radio button per sort method, reusing the children already present
 * and inflating new ones only when needed, so a rebind does not duplicate buttons. Each button's
 * id is its method's hashCode. A local map from that id back to the method lets the checked-change
 * listener turn a checked id into a SortMethod for SortInterface.applySort. The active method
 * comes from the stored HotelAvailability, or is RECOMMENDED when none is stored, and it is
 * checked before the new listener is set.
 */
package com.mimelin.amimir.ui.booking.sort

import android.view.LayoutInflater
import android.widget.RadioGroup
import androidx.databinding.BindingAdapter
import com.google.android.material.radiobutton.MaterialRadioButton
import com.mimelin.amimir.databinding.SortMethodItemBinding
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.availability.sort.SortMethod

object SortViewModelBindingAdapter {

    @JvmStatic
    @BindingAdapter("sort_methods", "sort_interface")
    fun setSortMethods(container: RadioGroup, sortMethods: List<SortMethod>, sortInterface: SortInterface) {
        val context = container.context
        val layoutInflater = LayoutInflater.from(context)

        val childCount = container.childCount
        // Positive when the group holds more children than there are methods; e.g. 5 children and
        // 3 methods give 2.
        val diffChilds = childCount-sortMethods.size

        if(diffChilds > 0){
            // With the numbers above this is removeViews(3, 2), which drops the two trailing
            // buttons so the child count matches the list.
            container.removeViews(childCount-diffChilds, diffChilds)
        }

        // Falls back to RECOMMENDED when HotelAvailability.get returns null or its sortMethod is
        // null.
        val sortMethodActive = HotelAvailability.get(context)?.sortMethod ?: SortMethod.RECOMMENDED
        val idsSortMethods = mutableMapOf<Int, SortMethod>()

        sortMethods.forEachIndexed { index, sortMethod ->
            val id = sortMethod.hashCode()
            // Reuse an existing radio button at this position, otherwise inflate a new one
            val sortRadioButton = container.getChildAt(index) as? MaterialRadioButton

            // A reused child only gets a new id and label; if the child at this index is not a
            // MaterialRadioButton, the cast yields null and a new button is added.
            if(sortRadioButton != null){
                sortRadioButton.id = id
                sortRadioButton.text = sortMethod.getName(context)
            }else{
                // Inflated with attachToParent false, so the addView below is the only place the
                // button joins the group.
                val newRadioButton = SortMethodItemBinding.inflate(layoutInflater, container, false).root as MaterialRadioButton
                newRadioButton.id = id
                newRadioButton.text = sortMethod.getName(context)
                container.addView(newRadioButton)
            }

            idsSortMethods[id] = sortMethod
        }

        // Selects the button whose id equals the active method's hashCode, the same key used when
        // the ids were assigned above.
        container.check(sortMethodActive.hashCode())

        // Ids missing from the map, such as -1 when the group's selection is cleared, hit the
        // early return and never reach applySort.
        container.setOnCheckedChangeListener { group, checkedId ->
            val sortMethod = idsSortMethods[checkedId] ?: return@setOnCheckedChangeListener
            sortInterface.applySort(sortMethod)
        }

    }

}
