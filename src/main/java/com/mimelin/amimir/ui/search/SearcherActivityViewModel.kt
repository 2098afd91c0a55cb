/*
 * Sits between the search activity and a single SearchFragmentViewModel, which it builds at
 * construction from the activity, the fragment manager and the SearcherFragmentInterface. Every
 * calendar callback and onResume is passed to that view model with the same arguments. The only
 * value it adds itself is the close icon read by the layout binding.
 */
package com.mimelin.amimir.ui.search

import android.app.Activity
import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentManager
import com.mimelin.amimir.R
import com.mimelin.amimir.service.SearcherFragmentInterface
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.Util
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarListener
import kotlin.Pair
import org.joda.time.LocalDate

class SearcherActivityViewModel(private val activity: Activity, fragmentManager: FragmentManager, searcherFragmentInterface: SearcherFragmentInterface) : VPTCalendarListener {

    /**
     * The getter has no backing field, so it asks Util for a fresh tinted drawable on every read.
     */
    val closeIcon: Drawable
        get() =Util.getTintedDrawable(activity, R.drawable.ic_close, R.color.text_white)

    /**
     * The cast runs during construction and throws ClassCastException if the activity is not an
     * AmimirDialogInterface.
     */
    val searchFragmentViewModel = SearchFragmentViewModel(activity, activity as AmimirDialogInterface, fragmentManager, false, searcherFragmentInterface)


    override fun onClickAlertDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate, dateType: String) {
        searchFragmentViewModel.onClickAlertDate(vptCalendarFragment, clickedDate, dateType)
    }

    override fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment) {
        searchFragmentViewModel.onClickAllDatesButton(vptCalendarFragment)
    }

    override fun onClickApplyButton(vptCalendarFragment: VPTCalendarFragment, selectedDates: Pair<LocalDate, LocalDate?>?) {
        searchFragmentViewModel.onClickApplyButton(vptCalendarFragment, selectedDates)
    }

    override fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        searchFragmentViewModel.onClickDate(vptCalendarFragment, clickedDate)
    }

    override fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        searchFragmentViewModel.onClickInfoDate(vptCalendarFragment, clickedDate)
    }

    fun onResume(){
        searchFragmentViewModel.onResume()
    }
}
