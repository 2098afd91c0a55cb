package com.mimelin.amimir.util

import android.content.Context
import com.mimelin.amimir.model.user.Booking
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.VPTPreferencesManager

/**
 * Sesión de Amimir
 */
object AmimirSession {
    /**
     * Longitud mínima de contraseña
     */
    const val MIN_CHARS_PASS = 6

    /**
     * Clave de los datos de nombre del usuario cuando se abre sesión
     */
    private const val KEY_USER_NAME = "user_name"

    /**
     * Clave de los datos de apellido del usuario cuando se abre sesión
     */
    private const val KEY_USER_LAST_NAME = "user_last_name"

    /**
     * Clave de los datos de correo electrónico del usuario cuando se abre sesión
     */
    private const val KEY_USER_MAIL = "user_mail"

    /**
     * Clave de los datos de imagen del usuario cuando se abre sesión
     */
    private const val KEY_USER_IMAGE = "user_image"

    /**
     * Lista con las claves principales del usuario
     */
    private val KEYS = listOf(KEY_USER_NAME,KEY_USER_LAST_NAME, KEY_USER_MAIL, KEY_USER_IMAGE)

    /**
     * Cierra la sesión con los datos existentes
     *
     * @param context Contexto
     */
    @JvmStatic
    fun close(context: Context) {
        //Limpiar datos de usuario
        for (key in KEYS) {
            // Only the four user keys are removed and other preferences survive. Removing the mail
            // key is what makes isOpened return false.
            VPTPreferencesManager.remove(context, key)
        }

        //Limpiar cookies del servidor
        try {
            Util.resetCookies()
        } catch (e: Throwable) {
            e.printStackTrace()
            Util.showFatalError(context, e)
        }

        Booking.setList(context, null)
    }

    /**
     * Indica si la sesión de Amimir está abierta
     *
     * @param context Contexto
     */
    @JvmStatic
    fun isOpened(context: Context?): Boolean {
        // The session counts as open only when a non-empty mail is stored. Name or image alone do
        // not count.
        return getUserMail(context).isNotEmpty()
    }

    /**
     * Abre una sesión
     *
     * @param context Contexto
     * @param user Modelo de User con los datos de la persona para abrir la sesión
     */
    @JvmStatic
    fun open(context: Context, user: User?) {
        // A null user writes nothing and leaves any earlier session data as it was.
        if (user == null) {
            return
        }

        VPTPreferencesManager.putString(context, KEY_USER_NAME, user.name)
        VPTPreferencesManager.putString(context, KEY_USER_LAST_NAME, user.surnames)
        // This is the value isOpened checks, so a user with an empty email leaves the session
        // reported as closed.
        VPTPreferencesManager.putString(context, KEY_USER_MAIL, user.email)
        VPTPreferencesManager.putString(context, KEY_USER_IMAGE, user.profile_image)
        // Bookings cached without a session (an empty list) would hide the user's own until they expire.
        Booking.setList(context, null)
    }

    /**
     * @param context Contexto
     * @return Imagen del usuario
     */
    fun getUserImage(context: Context?): String {
        // The null fallback means these getters always return a String, with "" when nothing is
        // stored.
        return VPTPreferencesManager.getString(context, KEY_USER_IMAGE, "") ?: ""
    }

    /**
     * @param context Contexto
     * @return Apellido del usuario
     */
    fun getUserLastName(context: Context?): String {
        return VPTPreferencesManager.getString(context, KEY_USER_LAST_NAME, "") ?: ""
    }

    /**
     * @param context Contexto
     * @return Correo electrónico del usuario
     */
    fun getUserMail(context: Context?): String {
        return VPTPreferencesManager.getString(context, KEY_USER_MAIL, "") ?: ""
    }

    /**
     * @param context Contexto
     * @return Nombre del usuario
     */
    fun getUserName(context: Context?): String {
        return VPTPreferencesManager.getString(context, KEY_USER_NAME, "") ?: ""
    }

    /**
     * @param context Contexto
     * @return Indica si el usuario tiene una foto de perfil
     */
    fun hasProfilePicture(context: Context?): Boolean {
        // An empty stored image counts as no profile picture.
        return getUserImage(context).isNotEmpty()
    }
}
