/*
 * Shows a search screen that slides up from the bottom on open and slides back down on finish,
 * while the screen beneath stays in place. onCreate binds the layout, builds the view model and
 * registers two activity-result launchers. The search fragment view model reaches those launchers
 * through SearcherFragmentInterface, and their results come back to it. Calendar callbacks and
 * onResume pass through this activity to its view model, which passes them on to the search
 * fragment view model.
 */
package com.mimelin.amimir.ui.search

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivitySearcherBinding
import com.mimelin.amimir.service.SearcherFragmentInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarListener
import kotlin.Pair
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

class SearcherActivity : BaseActivity(), VPTCalendarListener, SearcherFragmentInterface {

    /**
     * Assigned in onCreate. A calendar callback or onResume that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SearcherActivityViewModel

    /**
     * Exposed through SearcherFragmentInterface so other code can launch the distribution
     * selection screen; the private setter keeps assignment inside this activity. Its result
     * callback ignores the returned ActivityResult.
     */
    override lateinit var distributionSelectionLauncher: ActivityResultLauncher<Intent>
        private set
    /**
     * Unlike the distribution launcher, this one hands the full ActivityResult to
     * onDestinationSelected.
     */
    override lateinit var destinationSelectionLauncher: ActivityResultLauncher<Intent>
        private set

    companion object {
        @JvmStatic
        fun show(activity: Activity) {
            // The transition is set right after startActivity so it applies to this launch: the
            // new screen rises from the bottom while the caller stays. From Android 14 onCreate
            // sets it, as only the activity on top of the task overrides its opening transition.
            activity.startActivity(Intent(activity, SearcherActivity::class.java))
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) @Suppress("DEPRECATION")
                activity.overridePendingTransition(R.anim.appears_from_bottom, R.anim.stays)
        }
    }

    /**
     * The close transition is set after super.finish so it applies to this closing. On Android 14
     * and later it uses overrideActivityTransition with OVERRIDE_TRANSITION_CLOSE, and earlier
     * versions use the deprecated call.
     */
    override fun finish() {
        super.finish()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, R.anim.stays, R.anim.disappears_to_bottom)
        else @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.stays, R.anim.disappears_to_bottom)
    }

    /**
     * Each calendar callback here is passed on unchanged.
     */
    override fun onClickAlertDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate, dateType: String) {
        viewModel.onClickAlertDate(vptCalendarFragment, clickedDate, dateType)
    }

    override fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment) {
        viewModel.onClickAllDatesButton(vptCalendarFragment)
    }

    override fun onClickApplyButton(vptCalendarFragment: VPTCalendarFragment, selectedDates: Pair<LocalDate, LocalDate?>?) {
        viewModel.onClickApplyButton(vptCalendarFragment, selectedDates)
    }

    override fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        viewModel.onClickDate(vptCalendarFragment, clickedDate)
    }

    override fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
        viewModel.onClickInfoDate(vptCalendarFragment, clickedDate)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.appears_from_bottom, R.anim.stays)
        val binding = DataBindingUtil.setContentView<ActivitySearcherBinding>(this, R.layout.activity_searcher)
        initialize()

        val fragmentManager = supportFragmentManager
        // The activity is passed both as the Activity and as the SearcherFragmentInterface. The
        // view model also casts it to AmimirDialogInterface, so this class must implement that
        // interface or construction fails.
        viewModel = SearcherActivityViewModel(this, fragmentManager, this)
        binding.viewModel = viewModel
        // Both launchers are registered during onCreate, as the Activity Result API requires
        // registration before the activity is started. The lambdas read viewModel only when a
        // result arrives, which is after it is assigned.
        distributionSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.searchFragmentViewModel.onDistributionSelected() }
        destinationSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.searchFragmentViewModel.onDestinationSelected(it) }
    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from either selection screen launched above.
        viewModel.onResume()
    }


}
