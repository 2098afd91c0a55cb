/*
 * Lets the user edit how many rooms a search has and who stays in each, and saves the result only
 * when it validates. onCreate binds the layout to a DistributionViewModel, which loads the stored
 * search. The check menu item and the view model's accept callback both call finish(). finish()
 * validates the distribution and either saves it into the search and returns RESULT_OK, or shows
 * an error dialog and keeps the screen open. The view model must exist before finish() runs,
 * because finish() reads from it.
 */
package com.mimelin.amimir.ui.search.distribution

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityDistributionBinding
import com.mimelin.amimir.ui.search.SelectorPeopleRoomsInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

class DistributionActivity : BaseActivity(), SelectorPeopleRoomsInterface {

    private lateinit var distributionViewModel: DistributionViewModel

    /**
     * Any close that goes through finish(), including these two paths, is checked first, and
     * super.finish() is reached only when validate() returns 0.
     */
    override fun finish() {
        val distribution = distributionViewModel.getDistribution()
        val errorReason: Int = distribution.validate()
        if (errorReason == 0) {
            val search = distributionViewModel.getSearch()
            search.distribution = distribution
            // The distribution is written back into the same search object and persisted before
            // RESULT_OK, so the caller can read the saved values.
            search.save(this)
            setResult(RESULT_OK)
            super.finish()
        } else {
            val messageId: Int
            // Codes 1 to 3 choose a message, while any other nonzero code returns with no dialog
            // and the activity stays open.
            when (errorReason) {
                1 -> messageId = R.string.error_adult_message
                2 -> messageId = R.string.error_age_message
                3 -> messageId = R.string.error_ages_message
                else -> return
            }
            // Refreshes every property bound to the view model before the dialog appears.
            distributionViewModel.notifyChange()
            Util.getDefaultMaterialAlertDialog(this)
                    .message(messageId)
                    .positive(R.string.accept, null)
                    .show(this)
        }
    }

    override fun onClickAccept() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val distributionBinding: ActivityDistributionBinding = DataBindingUtil.setContentView(this, R.layout.activity_distribution)
        initialize()
        // This activity is passed both as the host activity and as the accept callback, so the
        // view model's accept leads back to finish().
        distributionViewModel = DistributionViewModel(this, this)
        distributionBinding.distributionViewModel = distributionViewModel
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.dialog_fragment_check_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // The check item does the same as accept, so validation also applies here.
        if (id == R.id.check) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
