/*
 * Hosts the login screen. It inflates activity_login with data binding, creates an
 * ActivityLoginViewModel that uses this activity as both its context and its dialog interface, and
 * hands that view model to the layout. start opens the screen for a result only when Util.isOnline
 * reports a connection; otherwise it shows the offline dialog.
 */
package com.mimelin.amimir.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityLoginBinding
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util
import kotlin.jvm.JvmStatic

/**
 * Activity used to login
 */
class ActivityLogin : BaseActivity() {

    lateinit var viewModel: ActivityLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        viewModel = ActivityLoginViewModel(this, this)
        initialize()
        binding.viewModel = viewModel
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, dialogManager: AmimirDialogInterface) {
            if (Util.isOnline(activity)) {
                val intent = Intent(activity, ActivityLogin::class.java)
                // The caller gets this request code back in its onActivityResult when the login
                // screen finishes.
                activity.startActivityForResult(
                    intent,
                    2
                )
            } else {
                Util.showUserOfflineDialog(activity, dialogManager)
            }
        }
    }
}
