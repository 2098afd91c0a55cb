package com.mimelin.amimir.ui.user.rememberpassword

import android.app.Activity
import android.os.Bundle
import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.RememberUserPasswordTask
import java.security.InvalidParameterException

/**
 * ViewModel de RememberPasswordActivity
 */
class RememberPasswordActivityViewModel: BaseViewModel, LoaderManager.LoaderCallbacks<Any> {
    /**
     * LoaderManager
     */
    private val loaderManager: LoaderManager

    /**
     * Correo electrónico
     */
    private var email = ""

    /**
     * El correo electrónico introducido ha sido incorrecto
     */
    private var emailError = false

    /**
     * Constructor de RememberPasswordActivityViewModel
     *
     * @param activity Activity anfitriona
     * @param loaderManager LoaderManager
     * @param dialogManager Representación de un DialogManager
     * @param startEmail Correo electrónico al que se le recordará la contraseña, parámetro opcional
     */
    constructor(activity: Activity,
                loaderManager: LoaderManager,
                dialogManager: AmimirDialogInterface,
                startEmail: String?) : super(activity, dialogManager) {
        this.loaderManager = loaderManager
        // A null start email becomes "", so getEmail never returns null and validation sees an
        // empty string.
        email = startEmail ?: ""
    }

    /**
     * Muestra que el correo electrónico introducido es incorrecto
     */
    private fun showEmailError() {
        emailError = true
        notifyPropertyChanged(BR.emailErrorText)
    }

    /**
     * @return Varible con el correo electrónico
     */
    fun getEmail(): String {
        return email
    }

    /**
     * Establece el correo electrónico
     *
     * @param email Correo electrónico
     */
    fun setEmail(email: String) {
        // The error is cleared only when it is already showing and the new text is valid. Typing
        // an invalid address never raises it here; that waits for onClickRememberPassword.
        if (emailError && Util.isValidEmail(email)) {
            emailError = false
            notifyPropertyChanged(BR.emailErrorText)
        }

        this.email = email
    }

    /**
     * @return El mensaje de error para mostrar cuando hay un error en el correo electrónico
     */
    @Bindable
    fun getEmailErrorText(): String? {
        // Null means there is no error, and the bound view shows no message.
        var message: String? = null

        if (emailError) {
            message = Util.getString(context, R.string.mail_bad_format_error_text)
        }

        return message
    }

    /**
     * Llama al servertask para que recuerde la contraseña
     */
    fun onClickRememberPassword() {
        //Comprobar que los datos introducidos son correctos

        if (!Util.isValidEmail(email)) {
            showEmailError()
        } else {
            //Ejecutar la tarea
            val args = Bundle()
            // The address is copied into the loader arguments, so edits after the click do not
            // affect the request.
            args.putString("BundleKeys.EMAIL", email)
            initLoader(R.id.loader_remember_user_password, loaderManager, args, this, true)
        }
    }

    override fun onCreateLoader(loaderId: Int, loaderArgs: Bundle?): Loader<Any> {
        when(loaderId) {
            // Any other id throws, so this view model serves only the remember-password loader.
            R.id.loader_remember_user_password -> return RememberUserPasswordTask(context, loaderArgs)
            else -> throw InvalidParameterException("Unknown loader")
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        // The id is read first because the loader is destroyed at the end using it.
        val id = loader.id

        //Detener loader
        hideLoader()

        when(id) {
            R.id.loader_remember_user_password -> {
                //Si el resultado es incorrecto, mostrar un error
                if (data is ServerResponse<*>) {
                    Util.showServerResponseDialog(context, data.result, amimirDialogInterface)
                } else {
                    // Any result that is not a ServerResponse, including null, is shown as the
                    // server being offline.
                    Util.showServerOfflineDialog(context, amimirDialogInterface)
                }
            }
        }

        // The loader is destroyed after its result is handled. A later click then starts a fresh
        // request instead of receiving this same result again.
        loaderManager.destroyLoader(id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {}
}
