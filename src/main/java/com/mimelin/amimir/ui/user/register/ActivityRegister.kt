/*
 * Hosts the registration screen. It inflates the data-binding layout and builds an
 * ActivityRegisterViewModel, passing this activity both as the activity and as the dialog
 * interface. It then binds that view model into the layout and forwards state saving to it.
 */
package com.mimelin.amimir.ui.user.register

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityRegisterBinding
import com.mimelin.amimir.util.BaseActivity

class ActivityRegister : BaseActivity() {

    lateinit var binding: ActivityRegisterBinding
    lateinit var viewModel: ActivityRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register)
        initialize()
        // The view model is built after setContentView and initialize(), and it is bound last, so
        // the layout sees fully restored field values on its first binding pass.
        viewModel = ActivityRegisterViewModel(
                this,
                this,
                savedInstanceState,
                LoaderManager.getInstance(this)
        )
        binding.viewModel = viewModel
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This relies on viewModel having been assigned in onCreate; the lateinit property throws
        // if it was not.
        viewModel.onSaveInstanceState(outState)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, ActivityRegister::class.java)
            context.startActivity(intent)
        }
    }

}
