/*
 * Hosts the email login form. It inflates activity_login_by_email, gets this activity's
 * LoaderManager and passes it to ActivityLoginByEmailViewModel, which runs the login request
 * through it. The view model is then bound to the layout. start behaves like ActivityLogin.start:
 * it opens the screen for a result when online and shows the offline dialog when not.
 */
package com.mimelin.amimir.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityLoginByEmailBinding
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

/**
 * Activity used to login by email
 */
class ActivityLoginByEmail : BaseActivity() {

    lateinit var viewModel: ActivityLoginByEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLoginByEmailBinding>(this, R.layout.activity_login_by_email)
        // This LoaderManager is scoped to this activity, so the login loader started by the view
        // model lives and dies with this screen.
        val loaderManager = LoaderManager.getInstance(this)
        viewModel = ActivityLoginByEmailViewModel(this, this, loaderManager)
        initialize()
        binding.viewModel = viewModel
    }

    companion object {
        fun start(activity: Activity, dialogManager: AmimirDialogInterface) {
            if (Util.isOnline(activity)) {
                val intent = Intent(activity, ActivityLoginByEmail::class.java)
                // Uses the same request code as ActivityLogin, so the caller cannot tell the two
                // screens apart by code alone.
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
