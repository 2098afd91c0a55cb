/*
 * Opens the password-reminder screen. start() puts the optional email in the intent under the
 * extra key "BundleKeys.EMAIL", and onCreate reads that key back and passes it to a
 * RememberPasswordActivityViewModel bound to the layout.
 */
package com.mimelin.amimir.ui.user.rememberpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityRememberPasswordBinding
import com.mimelin.amimir.util.BaseActivity

/**
 * Activity para recordar contraseña
 */
class RememberPasswordActivity : BaseActivity() {
    companion object {
        /**
         * Lanzar activity
         *
         * @param context Contexto
         * @param email Correo electrónico, parámetro opcional
         */
        @JvmOverloads
        @JvmStatic
        fun start(context: Context, email: String? = null) {
            val intent = Intent(context, RememberPasswordActivity::class.java)
            // A null email is stored as a null extra, so getStringExtra returns null and the view
            // model turns it into an empty string. This key must match the one read in onCreate.
            intent.putExtra("BundleKeys.EMAIL", email)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding : ActivityRememberPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_remember_password)
        initialize()

        //Parámetros
        val startEmail = intent.getStringExtra("BundleKeys.EMAIL")

        //ViewModel
        binding.viewModel = RememberPasswordActivityViewModel(this, LoaderManager.getInstance(this), this, startEmail)
    }
}
