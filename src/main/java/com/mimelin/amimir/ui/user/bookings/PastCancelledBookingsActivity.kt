/*
 * Shows a list of past or cancelled bookings, chosen by an integer classification type carried in
 * the launching intent. start stores the type under a string key. onCreate inflates the data-bound
 * layout, reads the type back and builds the view model that the layout binds to.
 */
package com.mimelin.amimir.ui.user.bookings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityPastCancelledBookingsBinding
import com.mimelin.amimir.util.BaseActivity

class PastCancelledBookingsActivity : BaseActivity() {
    companion object {
        fun start(context: Context, classificationType: Int) {
            val intent = Intent(context, PastCancelledBookingsActivity::class.java)
            intent.putExtra("BundleKeys.CLASSIFICATION_TYPE", classificationType)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityPastCancelledBookingsBinding
    private lateinit var viewModel: PastCancelledBookingsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_past_cancelled_bookings)
        initialize()
        // A missing extra yields 0, which the view model treats as cancelled, since only 2 means
        // past.
        val classificationType = intent.getIntExtra("BundleKeys.CLASSIFICATION_TYPE", 0)
        viewModel = PastCancelledBookingsActivityViewModel(this, this, classificationType)
        binding.viewModel = viewModel
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A re-delivered intent only refreshes the bound views; its classification type is not
        // read.
        binding.viewModel?.notifyChange()
    }
}
