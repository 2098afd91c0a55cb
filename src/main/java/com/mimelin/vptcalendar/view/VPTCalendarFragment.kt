/*
 * Shows a date-range picker dialog whose state is kept in the fragment's argument Bundle: the
 * selectable dates, the selected check-in/check-out pair, the info dates and an all-dates flag.
 * onViewCreated binds the views and then builds a model from those arguments. The model drives a
 * seven-column grid RecyclerView, and the same arguments fill the summary sheet and the apply
 * button. update merges new arguments into the same Bundle and reruns both steps without
 * scrolling. If the host Context implements VPTCalendarListener, it receives apply-button clicks
 * and is passed to the adapter.
 */
package com.mimelin.vptcalendar.view

import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.vptcalendar.R
import com.mimelin.vptcalendar.model.VPTCalendarCalendarModel
import java.io.Serializable
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.joda.time.Days
import org.joda.time.LocalDate

class VPTCalendarFragment : DialogFragment() {

    companion object {
        /**
         * These keys name the Bundle entries that newInstance and update write and that the
         * initializers read back with safe casts, so a value of the wrong type is read as null.
         */
        const val SELECTABLE_DATES = "SELECTABLE_DATES"
        const val SELECTED_DATES = "SELECTED_DATES"
        const val INFO_DATES = "INFO_DATES"
        const val ALL_DATES = "ALL_DATES"
        /**
         * These are Joda-Time patterns: "dd" gives a zero-padded day such as "05", "MMMM" gives
         * the full month name and "EEEE" gives the full weekday name.
         */
        const val SELECTED_DAY_FORMAT = "dd"
        const val SELECTED_MONTH_FORMAT = "MMMM"
        const val SELECTED_WEEKDAY_FORMAT = "EEEE"
        const val EMPTY_FIELD_DAY_SELECTED = "--"
        const val EMPTY_FIELD_SELECTED = ""
        /**
         * Fraction of the computed size that onStart uses for the dialog width in non-fullscreen
         * mode.
         */
        const val DIALOG_RATIO = .8

        @JvmStatic
        fun newInstance(postedArguments: Map<String, Serializable>): VPTCalendarFragment =
            VPTCalendarFragment().apply {
                arguments = Bundle().apply {
                    // Each map entry becomes one Serializable Bundle entry under its own key, so a
                    // key that appears again replaces the earlier value.
                    postedArguments.entries.forEach { putSerializable(it.key, it.value) }
                }
            }
    }

    private lateinit var calendarRecyclerView: RecyclerView
    private lateinit var selectedDatesSelectButton: TextView
    private lateinit var selectedDatesLayoutView: View
    private lateinit var selectedCheckInDayView: TextView
    private lateinit var selectedCheckOutDayView: TextView
    private lateinit var selectedCheckInMonthView: TextView
    private lateinit var selectedCheckOutMonthView: TextView
    private lateinit var selectedCheckInWeekdayView: TextView
    private lateinit var selectedCheckOutWeekdayView: TextView

    private var listener: VPTCalendarListener? = null

    private val weekDayTextViewIds = intArrayOf(
        R.id.com_mimelin_vptcalendar_weekday_1,
        R.id.com_mimelin_vptcalendar_weekday_2,
        R.id.com_mimelin_vptcalendar_weekday_3,
        R.id.com_mimelin_vptcalendar_weekday_4,
        R.id.com_mimelin_vptcalendar_weekday_5,
        R.id.com_mimelin_vptcalendar_weekday_6,
        R.id.com_mimelin_vptcalendar_weekday_7
    )

    /**
     * Stays true unless onCreate reads false from the resource; onStart then uses it to choose the
     * window size.
     */
    private var isFullScreen = true

    //Initializers
    private fun buildVPTCalendarModel(): VPTCalendarCalendarModel {
        // A missing argument or one of another type becomes null here, and that null is what the
        // Builder receives.
        val selectableDatesHashMap = arguments?.getSerializable(SELECTABLE_DATES) as? Map<LocalDate, Pair<String, String>>
        val selectedDates = arguments?.getSerializable(SELECTED_DATES) as? Pair<LocalDate, LocalDate>
        val infoDates = arguments?.getSerializable(INFO_DATES) as? List<VPTCalendarInfoDate>
        val allDates = arguments?.getSerializable(ALL_DATES) as? Boolean

        return VPTCalendarCalendarModel.Builder()
            .selectableDates(selectableDatesHashMap)
            .selectedDate(selectedDates)
            .infoDates(infoDates)
            .allDatesSelected(allDates)
            .build()
    }

    private fun initializeRecyclerView(scrollToFirstDate: Boolean) {
        // A fresh model is built from the current arguments on every call, so the grid always
        // reflects the latest update.
        val newModel = buildVPTCalendarModel()

        val calendarViewAdapter = calendarRecyclerView.adapter as? VPTCalendarRecyclerViewAdapter
        val calendarViewAnimator = calendarRecyclerView.itemAnimator
        val calendarViewLayout = calendarRecyclerView.layoutManager as? GridLayoutManager

        val selectedDates = arguments?.getSerializable(SELECTED_DATES) as? Pair<LocalDate?, LocalDate?>
        val selectableDates = arguments?.getSerializable(SELECTABLE_DATES) as? HashMap<LocalDate, Pair<LocalDate, String?>?>
        val allDates = arguments?.getSerializable(ALL_DATES) as? Boolean

        // The item animator, adapter and layout manager are created only on the first call. Later
        // calls reuse them, so the adapter is refreshed in place and is not replaced.
        if (calendarViewAnimator == null) calendarRecyclerView.itemAnimator = VPTCalendarItemAnimator()

        if (calendarViewAdapter == null) {
            calendarRecyclerView.adapter = VPTCalendarRecyclerViewAdapter(this, newModel, listener)
        } else {
            calendarViewAdapter.refresh(newModel)
        }
        // The span lookup is rebuilt from the new model each time, because which cells span the
        // grid depends on the model's content.
        val spanLookup = VPTCalendarSpanSizeLookup(newModel)

        if (calendarViewLayout == null) {
            // Seven spans give one column per weekday, matching the seven header labels.
            GridLayoutManager(context, 7).let { layoutManager ->
                layoutManager.spanSizeLookup = spanLookup
                calendarRecyclerView.layoutManager = layoutManager
            }
        } else {
            calendarViewLayout.spanSizeLookup = spanLookup
        }

        var scrollTo = scrollToFirstDate

        // If nothing is selected and the all-dates flag is present at all, true or false, no
        // scroll happens.
        if (selectedDates?.first == null && allDates != null) {
            scrollTo = false
        }

        if (scrollTo && selectedDates?.first != null) {
            val adapter = calendarRecyclerView.adapter as? VPTCalendarRecyclerViewAdapter
            // The list scrolls to the position the adapter reports for the check-in date, which is
            // not necessarily the date cell itself.
            val scrollPosition = adapter?.getPreviousTitlePosition(selectedDates.first)
            scrollPosition?.let {
                val scrollLayout = calendarRecyclerView.layoutManager ?: return
                scrollLayout.scrollToPosition(it)
            }
        } else if (scrollTo) {
            // The method returns without scrolling when the selectable map is missing or empty.
            selectableDates?.keys?.firstOrNull() ?: return

            val adapter = calendarRecyclerView.adapter as? VPTCalendarRecyclerViewAdapter
            // Earliest selectable date
            var date: LocalDate? = null
            // A linear scan finds the earliest key. For example, keys 10 May and 3 May leave date
            // as 3 May, whatever order the HashMap iterates in.
            selectableDates.keys.forEach { recursiveDate ->
                recursiveDate?.let {
                    if (date == null || it.isBefore(date)) date = recursiveDate
                }
            }
            val scrollPosition = adapter?.getPreviousTitlePosition(date)

            val scrollLayout = calendarRecyclerView.layoutManager ?: return
            scrollPosition?.let { scrollLayout.scrollToPosition(it) }
        }
    }

    private fun initializeSelectedDatesLayout(
        selectedCheckInDate: LocalDate?,
        selectedCheckOutDate: LocalDate?
    ) {
        // A null date shows "--" in the day field and blanks in the month and weekday fields.
        selectedCheckInDayView.text =
                selectedCheckInDate?.toString(SELECTED_DAY_FORMAT) ?: EMPTY_FIELD_DAY_SELECTED
        selectedCheckOutDayView.text =
                selectedCheckOutDate?.toString(SELECTED_DAY_FORMAT) ?: EMPTY_FIELD_DAY_SELECTED

        selectedCheckInMonthView.text =
                selectedCheckInDate?.toString(SELECTED_MONTH_FORMAT)
                    ?: EMPTY_FIELD_SELECTED
        selectedCheckOutMonthView.text =
                selectedCheckOutDate?.toString(SELECTED_MONTH_FORMAT)
                    ?: EMPTY_FIELD_SELECTED

        selectedCheckInWeekdayView.text =
                selectedCheckInDate?.toString(SELECTED_WEEKDAY_FORMAT)
                    ?: EMPTY_FIELD_SELECTED
        selectedCheckOutWeekdayView.text =
                selectedCheckOutDate?.toString(SELECTED_WEEKDAY_FORMAT)
                    ?: EMPTY_FIELD_SELECTED

        // The sheet is hidden only when both dates are null, so a check-in on its own still shows
        // it.
        selectedDatesLayoutView.visibility =
            if (selectedCheckInDate == null && selectedCheckOutDate == null) View.GONE
            else View.VISIBLE
    }

    private fun initializeSelectedDatesSheet() {
        val selectedDates = arguments?.getSerializable(SELECTED_DATES) as? Pair<LocalDate, LocalDate>
        val selectableDates = arguments?.getSerializable(SELECTABLE_DATES) as? Map<LocalDate, Pair<LocalDate, String?>?>
        val allDates = arguments?.getSerializable(ALL_DATES) as? Boolean

        selectedDatesSelectButton.setOnClickListener {
            // The click sends the Pair that was read when this method last ran, so update must
            // call this method again for clicks to report new selections.
            listener?.onClickApplyButton(this@VPTCalendarFragment, selectedDates)
        }

        val selectedCheckInDate = selectedDates?.first
        val selectedCheckOutDate = selectedDates?.second

        // The button is enabled with a complete range or with the all-dates flag, but a check-in
        // alone leaves it disabled.
        selectedDatesSelectButton.isEnabled =
            (selectedCheckInDate != null && selectedCheckOutDate != null) || allDates == true

        // The all-dates flag takes priority, then no check-in, then a full range, and otherwise a
        // check-in without a check-out.
        selectedDatesSelectButton.text = when {
            allDates == true -> getString(R.string.com_mimelin_vptcalendar_text_button_all_dates_selected)
            selectedCheckInDate == null -> getString(R.string.com_mimelin_vptcalendar_text_button_unselected)
            selectedCheckOutDate != null -> {
                // The night count is the day difference: 3 March to 7 March gives 4. A non-null
                // label stored for the check-in date in the selectable map overrides the plural
                // text.
                val nightsDiff = Days.daysBetween(selectedCheckInDate, selectedCheckOutDate).days
                val nightsLabel = selectableDates?.get(selectedCheckInDate)?.second
                        ?: resources.getQuantityString(R.plurals.com_mimelin_vptcalendar_nights, nightsDiff, nightsDiff)

                getString(R.string.com_mimelin_vptcalendar_text_button_selected, nightsLabel)
            }
            else -> getString(R.string.com_mimelin_vptcalendar_text_button_first_selected)
        }

        initializeSelectedDatesLayout(selectedCheckInDate, selectedCheckOutDate)
    }

    private fun initializeWeekDayPanel(parentView: View) {
        val calendar = Calendar.getInstance()
        // The Calendar starts on the locale's first weekday, so the headers begin on Sunday or
        // Monday to suit the locale. Each loop step then advances one day, for seven labels in
        // order.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)

        for (textViewId in weekDayTextViewIds) {
            val weekDayTextView = parentView.findViewById<TextView>(textViewId)
            weekDayTextView.text = calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault())
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    //Dialog Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only if the host Context implements VPTCalendarListener; otherwise
        // it is null and the callbacks are skipped.
        listener = context as? VPTCalendarListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A boolean resource, which can differ by configuration qualifier, chooses between a
        // full-screen theme and a dialog theme.
        isFullScreen = resources.getBoolean(R.bool.com_mimelin_vptcalendar_is_fullscreen)
        val styleId = if (isFullScreen) android.R.style.Theme_Light_NoTitleBar_Fullscreen
                      else android.R.style.Theme_DeviceDefault_Dialog_NoActionBar

        setStyle(STYLE_NORMAL, styleId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.com_mimelin_vptcalendar_calendar, container, false)

    override fun onStart() {
        super.onStart()

        dialog?.window?.apply {
            if (isFullScreen) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            } else {
                val resources = resources
                // Integer arithmetic: smallestScreenWidthDp 360 and densityDpi 480 give
                // 360*420/160 = 945 px for the height, and the width is 945*0.8 = 756 px.
                val dialogWidthPx = resources.configuration.smallestScreenWidthDp *
                        (resources.displayMetrics.densityDpi - 60) /
                        DisplayMetrics.DENSITY_DEFAULT

                setLayout((dialogWidthPx * DIALOG_RATIO).toInt(), dialogWidthPx)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The weekday headers are filled before the lateinit views are bound, because they do not
        // depend on those fields.
        initializeWeekDayPanel(view)

        calendarRecyclerView = view.findViewById(R.id.calendar_view)
        selectedDatesSelectButton = view.findViewById(R.id.apply_button)

        selectedDatesLayoutView = view.findViewById(R.id.selected_dates_layout)
        selectedCheckInDayView = view.findViewById(R.id.day_check_in)
        selectedCheckOutDayView = view.findViewById(R.id.day_check_out)

        selectedCheckInMonthView = view.findViewById(R.id.month_check_in)
        selectedCheckOutMonthView = view.findViewById(R.id.month_check_out)

        selectedCheckInWeekdayView = view.findViewById(R.id.weekday_check_in)
        selectedCheckOutWeekdayView = view.findViewById(R.id.weekday_check_out)

        // The recycler is set up before the sheet, and true lets it scroll to the selection or to
        // the earliest selectable date.
        initializeRecyclerView(true)
        initializeSelectedDatesSheet()
    }

    //Public Functions
    fun update(postedArguments: Map<String, Serializable>) {
        val initialArguments = arguments
        val existingArguments = initialArguments != null
        // An existing Bundle is changed in place, so it needs reassigning only when it was just
        // created.
        val updatedArguments = initialArguments ?: Bundle()

        // Keys present in postedArguments overwrite the stored values, and all other stored
        // entries stay as they are.
        postedArguments.entries.forEach { updatedArguments.putSerializable(it.key, it.value) }
        if (!existingArguments) arguments = updatedArguments

        // False keeps the current scroll position while the adapter refreshes.
        initializeRecyclerView(false)
        initializeSelectedDatesSheet()
    }
}
