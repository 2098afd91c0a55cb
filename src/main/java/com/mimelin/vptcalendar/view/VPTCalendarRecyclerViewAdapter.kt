/*
 * Turns a calendar model's flat item list into three kinds of rows (month titles, days and one
 * action button) and sends clicks to an optional listener. getItemViewType maps each item's class
 * to a view-type constant, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it, with bindDay working out selection strips, today and selection shapes, text colours,
 * info icons and click targets for each day. The models list and calendarModel are shared state:
 * bind reads them, and refresh diffs the old list against a new model before replacing both.
 * getDayPosition and getPreviousTitlePosition scan the same list to turn a date into adapter
 * positions.
 */
package com.mimelin.vptcalendar.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.vptcalendar.R
import com.mimelin.vptcalendar.VPTCalendarUtil
import com.mimelin.vptcalendar.model.VPTCalendarAdapterItem
import com.mimelin.vptcalendar.model.VPTCalendarButtonModel
import com.mimelin.vptcalendar.model.VPTCalendarCalendarModel
import com.mimelin.vptcalendar.model.VPTCalendarDayModel
import com.mimelin.vptcalendar.model.VPTCalendarTitleModel
import org.joda.time.LocalDate

/**
 * [RecyclerView.Adapter] that displays the month titles, days and button of a calendar and
 * forwards clicks to the specified [VPTCalendarListener].
 */
internal class VPTCalendarRecyclerViewAdapter(private val vptCalendarFragment: VPTCalendarFragment,
                                              private var calendarModel: VPTCalendarCalendarModel,
                                              private val listener: VPTCalendarListener?)
    : RecyclerView.Adapter<VPTCalendarRecyclerViewHolder>() {
    /**
     * A separate copy of the model's items, so refresh can still read the old list while it
     * computes a diff against the new one.
     */
    private val models: ArrayList<VPTCalendarAdapterItem> = arrayListOf(*calendarModel.dayModels.toTypedArray())
    /**
     * Taken once when the adapter is built, so the today marker keeps this date for as long as the
     * adapter lives.
     */
    private val today: LocalDate = LocalDate()

    /**
     * getItemViewType, onCreateViewHolder and onBindViewHolder must all use these same values.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_DAY = 1
        private const val TYPE_BUTTON = 2
    }

    override fun getItemViewType(position: Int): Int {
        // getItem returns Any, so any item that is not one of these three classes ends up in the
        // throwing branch.
        return when(getItem(position)) {
            is VPTCalendarTitleModel -> TYPE_TITLE
            is VPTCalendarDayModel -> TYPE_DAY
            is VPTCalendarButtonModel -> TYPE_BUTTON
            else -> throw IllegalArgumentException("Unknown type for models on VPTCalendarRecyclerViewAdapter")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VPTCalendarRecyclerViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // The parent is passed with attachToRoot false so layout params come from the parent,
        // while RecyclerView still attaches the view itself.
        return when(viewType) {
            TYPE_TITLE -> {
                val view: View = inflater.inflate(
                        R.layout.com_mimelin_vptcalendar_title, parent, false)
                VPTCalendarTitleRecyclerViewHolder(view)
            }
            TYPE_DAY -> {
                val view: View = inflater.inflate(
                        R.layout.com_mimelin_vptcalendar_day, parent, false)
                VPTCalendarDayRecyclerViewHolder(view)
            }
            TYPE_BUTTON -> {
                val view: View = inflater.inflate(
                        R.layout.com_mimelin_vptcalendar_button, parent, false)
                VPTCalendarButtonRecyclerViewHolder(view)
            }
            else -> throw IllegalArgumentException("Unknown type for models on VPTCalendarRecyclerViewAdapter")
        }
    }

    /**
     * Each branch also checks the holder's class, so a holder that does not match its view type is
     * left unbound rather than failing on a cast.
     */
    override fun onBindViewHolder(holder: VPTCalendarRecyclerViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_TITLE -> if (holder is VPTCalendarTitleRecyclerViewHolder) {
                val title = getItem(position) as VPTCalendarTitleModel

                holder.titleMonth.setText(title.month)
                holder.titleYear.setText(title.year)
                // The first title has no separator above it; every later title shows one.
                holder.titleSeparator.visibility = if (title.first) View.GONE else View.VISIBLE
            }
            TYPE_DAY -> if (holder is VPTCalendarDayRecyclerViewHolder) {
                bindDay(holder, getItem(position) as VPTCalendarDayModel)
            }
            TYPE_BUTTON -> if (holder is VPTCalendarButtonRecyclerViewHolder) {
                val model: VPTCalendarButtonModel =  getItem(position) as VPTCalendarButtonModel
                val view: View = holder.itemView
                val context: Context = view.context

                view.background = ContextCompat.getDrawable(context, model.background)
                // The listener is nullable, so a click on the button does nothing when no listener
                // was given.
                view.setOnClickListener {
                    listener?.onClickAllDatesButton(vptCalendarFragment)
                }

                holder.text.setText(holder.itemView.context.getString(model.text))
                holder.icon.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, model.icon))
            }
            else -> throw IllegalArgumentException("Unknown type for models on VPTCalendarRecyclerViewAdapter")
        }
    }

    /**
     * Every property is set again on each bind because holders are recycled; the two strip views
     * are reset to INVISIBLE first so a holder reused from a range day does not keep its strips.
     */
    private fun bindDay(viewHolder: VPTCalendarDayRecyclerViewHolder, dayModel: VPTCalendarDayModel) {
        val view: View = viewHolder.itemView
        val context: Context = view.context

        val date: LocalDate? = dayModel.date
        val bottomText: String? = dayModel.bottomText
        val selectable: Boolean = dayModel.isSelectable
        val selectedMode: String? = dayModel.selectedMode
        val infoDateType: String? = dayModel.infoDateType

        // A day counts as selected only when selectedMode is non-null, whatever isSelectable says.
        val selected: Boolean = selectedMode != null
        val daysWithBottomText = calendarModel.daysWithBottomText

        val backgroundColorSecondary: Int = VPTCalendarUtil.getColorFromAttr(context,
                R.attr.com_mimelin_vptcalendar_background_color_secondary)
        val backgroundSecondaryBackground: Drawable = ColorDrawable(backgroundColorSecondary)
        viewHolder.backgroundViewRight.visibility = View.INVISIBLE
        viewHolder.backgroundViewLeft.visibility = View.INVISIBLE

        var today: Boolean
        var tintCircle: Boolean
        var textColorTheme: Int
        var textColorSubtitleTheme: Int

        // A selected day never shows the today marker, so the selection shape replaces it even
        // when the date is today.
        if (selected) {
            today = false
            tintCircle = true
            textColorTheme = VPTCalendarUtil.getColorFromAttr(context,
                    R.attr.com_mimelin_vptcalendar_text_color_selected)
            textColorSubtitleTheme = textColorTheme

            // FIRST shows the right strip, LAST the left one and CENTER both, so strips of
            // neighbouring days join into a band; any other mode shows no strip but still keeps
            // the tinted shape and selected text colour.
            when (selectedMode) {
                "SELECTED_MODE_FIRST" -> {
                    viewHolder.backgroundViewRight.visibility = View.VISIBLE
                    // Without bottom text the strip is a plain secondary-colour fill; with bottom
                    // text it uses the shared center drawable.
                    if (!daysWithBottomText) {
                        ViewCompat.setBackground(viewHolder.backgroundViewRight,
                                backgroundSecondaryBackground)
                    } else {
                        ViewCompat.setBackground(viewHolder.backgroundViewRight,
                                getBackgroundCenter(context))
                    }
                }
                "SELECTED_MODE_LAST" -> {
                    viewHolder.backgroundViewLeft.visibility = View.VISIBLE
                    if (!daysWithBottomText) {
                        ViewCompat.setBackground(viewHolder.backgroundViewLeft,
                                backgroundSecondaryBackground)
                    } else {
                        ViewCompat.setBackground(viewHolder.backgroundViewLeft,
                                getBackgroundCenter(context))
                        // Only the last day of a range with bottom text switches its number back
                        // to the primary text colour.
                        textColorTheme = VPTCalendarUtil.getColorFromAttr(context,
                                R.attr.com_mimelin_vptcalendar_text_color_primary)
                    }
                    textColorSubtitleTheme = VPTCalendarUtil.getColorFromAttr(context,
                        R.attr.com_mimelin_vptcalendar_text_color_text_button)
                }
                "SELECTED_MODE_CENTER" -> {
                    // Days inside a range get no shape of their own, only the strips on both
                    // sides.
                    tintCircle = false
                    viewHolder.backgroundViewRight.visibility = View.VISIBLE
                    viewHolder.backgroundViewLeft.visibility = View.VISIBLE
                    if (!daysWithBottomText) {
                        ViewCompat.setBackground(viewHolder.backgroundViewRight,
                                backgroundSecondaryBackground)
                        ViewCompat.setBackground(viewHolder.backgroundViewLeft,
                                backgroundSecondaryBackground)
                    } else {
                        ViewCompat.setBackground(viewHolder.backgroundViewRight,
                                getBackgroundCenter(context))
                        ViewCompat.setBackground(viewHolder.backgroundViewLeft,
                                getBackgroundCenter(context))
                    }
                    textColorTheme = VPTCalendarUtil.getColorFromAttr(context,
                            R.attr.com_mimelin_vptcalendar_text_color_secondary)
                    textColorSubtitleTheme = VPTCalendarUtil.getColorFromAttr(context,
                            R.attr.com_mimelin_vptcalendar_text_color_text_button)
                }
            }
        } else {
            // this.today is the field; the local today shadows it. A null date never equals it, so
            // empty cells never get the marker.
            today = this.today.equals(date)
            tintCircle = false
            val resultTextColorTheme: Int = if (selectable) {
                R.attr.com_mimelin_vptcalendar_text_color_primary
            } else {
                R.attr.com_mimelin_vptcalendar_text_color_disabled
            }
            textColorTheme = VPTCalendarUtil.getColorFromAttr(context, resultTextColorTheme)
            textColorSubtitleTheme = VPTCalendarUtil.getColorFromAttr(context,
                    R.attr.com_mimelin_vptcalendar_text_color_text_button)
        }

        val onClickListener: View.OnClickListener?
        val day: String
        // Cells with no date show an empty label and take no clicks.
        if (date != null) {
            day = date.dayOfMonth.toString()

            // Selectable wins over the info type: a selectable INFO_DATE day calls onClickDate,
            // and only non-selectable days reach onClickInfoDate or onClickAlertDate.
            if (selectable) {
                onClickListener = View.OnClickListener {
                    listener?.onClickDate(vptCalendarFragment, date)
                }
            } else if (infoDateType == "INFO_DATE") {
                onClickListener = View.OnClickListener {
                    listener?.onClickInfoDate(vptCalendarFragment, date)
                }
            } else if (infoDateType == "ALERT_DATE"
                    || infoDateType == "ALERT_DATE_ACTIVE") {
                onClickListener = View.OnClickListener {
                    listener?.onClickAlertDate(vptCalendarFragment, date, infoDateType)
                }
            } else {
                onClickListener = null
            }
        } else {
            onClickListener = null
            day = ""
        }

        // Example traces: a selected FIRST day with bottom text gets the tinted square, a LAST day
        // with bottom text gets the untinted center_end shape, a selected day without bottom text
        // gets the tinted circle, and an unselected today gets the tinted today shape.
        val backgroundCircle: Int?
        val tintBackgroundCircle = when {
            today -> {
                backgroundCircle = R.drawable.com_mimelin_vptcalendar_background_day_today
                true
            }
            tintCircle -> {
                if (daysWithBottomText) {
                    if (selectedMode == "SELECTED_MODE_LAST") {
                        backgroundCircle = R.drawable.com_mimelin_vptcalendar_background_center_end
                        false
                    } else {
                        backgroundCircle = R.drawable.com_mimelin_vptcalendar_background_day_square
                        true
                    }
                } else {
                    backgroundCircle = R.drawable.com_mimelin_vptcalendar_background_day_circle
                    true
                }
            }
            else -> {
                backgroundCircle = null
                false
            }
        }
        if (backgroundCircle != null) {
            val backgroundCircleDrawable: Drawable? = ContextCompat.getDrawable(context, backgroundCircle)
            // tintCircle picks the colour: primary for selection shapes, separator for the today
            // shape, because tintCircle is always false when today is true.
            if (tintBackgroundCircle) {
                // Tint the background shape with the theme color.
                val color: Int = VPTCalendarUtil.getColorFromAttr(context, if (tintCircle) {
                    R.attr.com_mimelin_vptcalendar_background_color_primary
                } else {
                    R.attr.com_mimelin_vptcalendar_background_color_separator
                })
                backgroundCircleDrawable?.colorFilter = BlendModeColorFilterCompat
                        .createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
            }
            // The parent is shown only when a shape was chosen; otherwise the whole circle area is
            // hidden.
            ViewCompat.setBackground(viewHolder.backgroundViewCircleImage, backgroundCircleDrawable)
            viewHolder.backgroundViewCircleParent.visibility = View.VISIBLE
        } else {
            viewHolder.backgroundViewCircleParent.visibility = View.GONE
        }

        // Whitespace-only text counts as blank, so it hides the subtitle the same way null does.
        val visibilityBottomText: Int = if (bottomText.isNullOrBlank()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        // The info icon is only shown when there is no bottom text.
        val infoIcon: Int?
        val infoIconColorTheme: Int?
        val visibilityInfoImage: Int = if (visibilityBottomText == View.GONE && infoDateType != null) {
            // Each known type maps to an icon and a colour attribute; any other string hides the
            // icon.
            when (infoDateType) {
                "INFO_DATE" -> {
                    infoIcon = R.drawable.com_mimelin_vptcalendar_ic_info_outline_black_24dp
                    infoIconColorTheme = R.attr.com_mimelin_vptcalendar_info_icon_color
                    View.VISIBLE
                }
                "ALERT_DATE" -> {
                    infoIcon = R.drawable.com_mimelin_vptcalendar_ic_bell_outline
                    infoIconColorTheme = R.attr.com_mimelin_vptcalendar_alert_icon_color
                    View.VISIBLE
                }
                "ALERT_DATE_ACTIVE" -> {
                    infoIcon = R.drawable.com_mimelin_vptcalendar_ic_bell_fill
                    infoIconColorTheme = R.attr.com_mimelin_vptcalendar_alert_icon_color
                    View.VISIBLE
                }
                else -> {
                    infoIcon = null
                    infoIconColorTheme = null
                    View.GONE
                }
            }
        } else {
            infoIcon = null
            infoIconColorTheme = null
            View.GONE
        }
        // The colour is resolved only when an icon was chosen, because the attribute is null
        // otherwise.
        val infoIconColor: Int? = if (infoIconColorTheme != null) {
            VPTCalendarUtil.getColorFromAttr(context, infoIconColorTheme)
        } else {
            null
        }

        viewHolder.day.setTextColor(textColorTheme)
        viewHolder.day.text = day
        viewHolder.subtitle.setTextColor(textColorSubtitleTheme)
        viewHolder.subtitle.text = bottomText
        viewHolder.subtitle.visibility = visibilityBottomText
        viewHolder.info.visibility = visibilityInfoImage
        // When no icon was chosen, the image and filter from an earlier bind stay set, but the
        // view has already been made GONE above.
        if (infoIcon != null) {
            if (infoIconColor != null) {
                viewHolder.info.setColorFilter(infoIconColor)
            }
            viewHolder.info.setImageDrawable(ContextCompat.getDrawable(context, infoIcon))
        }

        // setOnClickListener with a non-null listener makes the view clickable again, so
        // non-selectable info and alert days still take taps; with null, clickability stays as set
        // here.
        view.isClickable = selectable
        view.setOnClickListener(onClickListener)
    }

    /**
     * Loaded on first use from whatever context asks first, then the same Drawable instance is
     * handed to every strip that uses it.
     */
    private var backgroundCenter: Drawable? = null
    private fun getBackgroundCenter(context: Context): Drawable {
        if (this.backgroundCenter == null) {
            backgroundCenter = ContextCompat.getDrawable(context,
                    R.drawable.com_mimelin_vptcalendar_background_center)
        }
        // The cast assumes the resource loaded; a null from getDrawable would make it throw here.
        return backgroundCenter as Drawable
    }

    /**
     * Returns Any, so each caller casts to the class that matches its view type.
     */
    private fun getItem(position: Int): Any = this.models[position]

    /**
     * The diff has to be computed before models is replaced, because the callback reads the old
     * list through the adapter's field; replacing it first would compare the new list with itself.
     * Moves are detected, and updates are dispatched only once the new items are in place.
     */
    internal fun refresh(calendarModel: VPTCalendarCalendarModel) {
        val models = arrayListOf(*calendarModel.dayModels.toTypedArray())
        val diffResult = DiffUtil.calculateDiff(object: DiffUtil.Callback() {
            override fun getOldListSize(): Int = this@VPTCalendarRecyclerViewAdapter.models.size
            override fun getNewListSize(): Int = models.size
            // Matching ids mean the same item; equals then decides whether an item at its new
            // position needs rebinding.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
                    = this@VPTCalendarRecyclerViewAdapter.models[oldItemPosition].id == models[newItemPosition].id

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean
                    = this@VPTCalendarRecyclerViewAdapter.models[oldItemPosition] == models[newItemPosition]
        }, true)

        // calendarModel is replaced as well, so later binds read the new daysWithBottomText flag.
        this.calendarModel = calendarModel
        this.models.clear()
        this.models.addAll(calendarModel.dayModels)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns the index of the first day whose date equals targetDate, or null if none does. With
     * a null targetDate any non-day item also matches, since the safe cast gives null, so a list
     * that starts with a title returns 0.
     */
    fun getDayPosition(targetDate: LocalDate?): Int? {
        var i = 0
        for (model: VPTCalendarAdapterItem in models) {
            if ((model as? VPTCalendarDayModel)?.date == targetDate) {
                return i
            }
            i++
        }

        return null
    }

    /**
     * previous holds the index of the most recent title seen up to and including the matching day.
     * For [title, day, day(target)] it returns 0; with no match it returns the last title in the
     * list, and with no titles it returns 0.
     */
    fun getPreviousTitlePosition(targetDate: LocalDate?): Int {
        var i = 0
        var previous = 0

        for (model: VPTCalendarAdapterItem in models) {
            if (model is VPTCalendarTitleModel) {
                previous = i
            }

            if ((model as? VPTCalendarDayModel)?.date == targetDate) {
                break
            }

            i++
        }

        return previous
    }

    /**
     * Counts every row kind, not just days.
     */
    override fun getItemCount(): Int = models.size
}
