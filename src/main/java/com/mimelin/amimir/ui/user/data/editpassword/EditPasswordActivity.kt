/*
 * Opens the password-change screen and binds its layout to an EditPasswordActivityViewModel. The
 * activity is passed as both the context and the dialog host, along with its LoaderManager, which
 * the view model uses for the save request.
 */
package com.mimelin.amimir.ui.user.data.editpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityEditPasswordBinding
import com.mimelin.amimir.util.BaseActivity

class EditPasswordActivity : BaseActivity() {

    companion object {

        /**
         * Launches the screen with a plain explicit intent and no extras.
         */
        fun start(context: Context) = context.startActivity(Intent(context, EditPasswordActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityEditPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_password)

        binding.viewModel = EditPasswordActivityViewModel(this, this, LoaderManager.getInstance(this))
        initialize()
    }
}
