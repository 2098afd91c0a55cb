/*
 * Exposes the logged-in user's avatar, initials, name and mail from AmimirSession for data
 * binding, and handles taps on the avatar. Every getter reads the session anew, so values follow
 * the login state without change notifications. Whether a SelectedUserAvatarInterface is supplied
 * picks the mode: with it, the edit icon shows and taps go to the callback; without it, taps open
 * a screen.
 */
package com.mimelin.amimir.ui.user

import android.content.Context
import android.content.Intent
import android.view.View

import com.mimelin.amimir.ui.user.data.ActivityEditUserData
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.util.AmimirSession

class UserAvatarImageViewModel(
    private val context: Context,
    private val selectedUserAvatarInterface: SelectedUserAvatarInterface? = null,
) {

    //region Properties

    val editIconVisibility: Int
        get() = if (selectedUserAvatarInterface == null) View.GONE else View.VISIBLE

    val mail: String
        get() = AmimirSession.getUserMail(context)

    val userImage: String
        get() = AmimirSession.getUserImage(context)

    /**
     * When logged in, exactly one of the picture and the initials is visible, decided by
     * hasProfilePicture; when logged out, both are gone.
     */
    val userImageVisibility: Int
        get() = if (AmimirSession.isOpened(context) && AmimirSession.hasProfilePicture(context)) View.VISIBLE else View.GONE

    val userInitials: String
        get() {
            val isOpened = AmimirSession.isOpened(context)
            // Joins the first characters of the first and last names. An empty name contributes
            // nothing, so the result may be one letter or empty.
            return if (!isOpened) "" else (AmimirSession.getUserName(context).firstOrNull() ?: "").toString().plus(
                AmimirSession.getUserLastName(context).firstOrNull() ?: ""
            )
        }

    val userInitialsVisibility: Int
        get() = if (AmimirSession.isOpened(context) && !AmimirSession.hasProfilePicture(context)) View.VISIBLE else View.GONE

    val userName: String
        get() = AmimirSession.getUserName(context) + " " + AmimirSession.getUserLastName(context)

    /** If user is logged in return visible. If not, return gone. */
    val isUserLoggedInVisibility: Int
        get() = if (AmimirSession.isOpened(context)) View.VISIBLE else View.GONE

    /** If user is not logged in return visible. If not, return gone. */
    val isUserNotLoggedInVisibility: Int
        get() = if (AmimirSession.isOpened(context)) View.GONE else View.VISIBLE

    //endregion

    //region Methods

    fun onClickUserAvatar() {
        // Logged-in users are sent to edit their data, and everyone else to login.
        if (selectedUserAvatarInterface == null) {
            if (AmimirSession.isOpened(context)) {
                context.startActivity(Intent(context, ActivityEditUserData::class.java))
            } else {
                context.startActivity(Intent(context, ActivityLogin::class.java))
            }
        }

        selectedUserAvatarInterface?.selectAvatar()
    }

    //endregion
}
