/*
 * Backs the profile menu bindings. Getters compute visibilities, the flag icon and the version
 * label, and build a new ViewModelUserProfileOption for each menu row on every read. Rows that
 * need a session check AmimirSession and otherwise show a dialog whose positive button leads to
 * login. Logout runs LogoutVptTask through the given LoaderManager with this object as its
 * callbacks. onLoadFinished then closes the session, calls notifyChange so every binding
 * recomputes, and asks scrollToTopInterface to scroll up.
 */
package com.mimelin.amimir.ui.menu

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.content.DialogInterface
import android.view.View

import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.mimelin.amimir.R
import com.mimelin.amimir.service.PrivacyLoader
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.main.ScrollToTopInterface
import com.mimelin.amimir.ui.user.UserAvatarImageViewModel
import com.mimelin.amimir.ui.user.data.ActivityEditUserData
import com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.ui.user.register.ActivityRegister
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.LogoutVptTask

class UserProfileFragmentViewModel(private val activity: Activity,
                                   private val dialogManager: AmimirDialogInterface,
                                   private val loaderManager: LoaderManager,
                                   private val scrollToTopInterface: ScrollToTopInterface) : BaseViewModel(activity, dialogManager), LoaderManager.LoaderCallbacks<Any> {

    val aboutUsViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_about_us, R.string.about_us) {
            val intent = Intent(context, AboutUsActivity::class.java)
            context.startActivity(intent)
        }

    val cookiesPolicyViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_cookie, R.string.cookies_privacy) {
            val intent = Intent(context, CookiesPolicyActivity::class.java)
            context.startActivity(intent)
        }

    val favouritesOptionViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_heart_outline, R.string.favourite_hotels) {
            // The session is checked at click time, not when the row is bound.
            if (AmimirSession.isOpened(activity)) {
                FavouriteHotelsActivity.start(activity)
            } else {
                showLoginRequiredMessage()
            }
        }

    /**
     * The favourites row appears only when Util.debugMode() is true.
     */
    val favouritesOptionVisibility: Int
        get() = if (Util.debugMode()) View.VISIBLE else View.GONE

    @get:Bindable
    val flagIcon: Drawable
        get() {
            // Maps a locale code to its flag, and any code not listed, including "es", falls back
            // to flag_es; for example "de" gives flag_de and "nl" gives flag_es.
            val flagRes: Int = when (Util.getLocale(context)) {
                "ca" -> R.drawable.flag_ca
                "de" -> R.drawable.flag_de
                "en" -> R.drawable.flag_en
                "fr" -> R.drawable.flag_fr
                "it" -> R.drawable.flag_it
                "pt" -> R.drawable.flag_pt
                else -> R.drawable.flag_es
            }
            return Util.getDrawable(context, flagRes)
        }

    val isUserLoggedInVisibility: Int
        get() = if (AmimirSession.isOpened(context)) View.VISIBLE else View.GONE

    /**
     * This is always the opposite of isUserLoggedInVisibility, so exactly one of the two sections
     * shows for a given session state.
     */
    val isUserNotLoggedInVisibility: Int
        get() = if (AmimirSession.isOpened(context)) View.GONE else View.VISIBLE

    val privacyViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_privacy, R.string.privacy) {
            PrivacyLoader.load(context, 0)
        }

    val profileViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_user_profile_menu, R.string.personal_information) { openUserProfile() }

    val socialMediaVisibility: Int
        get() {
            // Only the "es" and "ca" locales show the social links; for example "en" gives GONE.
            val visible = Util.getLocale(context) == "es" || Util.getLocale(context) == "ca"
            return if (visible) View.VISIBLE else View.GONE
        }

    val termsAndConditionsViewModel: ViewModelUserProfileOption
        get() = ViewModelUserProfileOption(activity, R.drawable.ic_scale_balance, R.string.terms_and_conditions) {
            TermsAndConditionsActivity.start(context)
        }

    val userAvatarImageViewModel: UserAvatarImageViewModel
        get() = UserAvatarImageViewModel(context)

    val versionLabel: String
        get() = Util.getString(context, R.string.version_number, "2.3.9")

    private fun openUserProfile() {
        if (AmimirSession.isOpened(activity)) {
            // Request code 2 travels with the result to the activity's onActivityResult, not to
            // this view model.
            activity.startActivityForResult(Intent(activity, ActivityEditUserData::class.java), 2)
        } else {
            showLoginRequiredMessage()
        }
    }

    private fun showLoginRequiredMessage() {
        // Rows that require a session end up here when none is open. The positive button reuses
        // onClickLogin, and the negative button has no listener.
        Util.getDefaultMaterialAlertDialog(context)
                .message(R.string.login_required)
                .positive(R.string.login, object : DialogListener {
                    override fun onEvent(dialog: DialogInterface) {
                        onClickLogin()
                    }
                })
                .negative(android.R.string.ok, null)
                .show(amimirDialogInterface)
    }

    fun onClickFacebook() {
        // Tries the Facebook app first, then falls back to the browser
        val uri = Uri.parse("fb://faceweb/f?href=https://www.facebook.com/exampletravel")
        val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context.startActivity(facebookIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/exampletravel")))
        }
    }

    fun onClickInstagram() {
        val uri = Uri.parse("https://www.instagram.com/_u/exampletravel")
        val facebookIntent = Intent(Intent.ACTION_VIEW, uri)
        // Pinning the package makes the launch throw ActivityNotFoundException when that app is
        // absent, which sends control to the catch and the plain web profile.
        facebookIntent.setPackage("com.instagram.android")
        try {
            context.startActivity(facebookIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampletravel")))
        }
    }

    fun onClickLanguage() {
        val intent = Intent(context, LanguageActivity::class.java)
        context.startActivity(intent)
    }

    fun onClickLogin() {
        ActivityLogin.start(activity, amimirDialogInterface)
    }

    fun onClickLogout() {
        // The result arrives in onLoadFinished, and the session is closed only there, not here.
        LogoutVptTask.start(loaderManager, this, dialogManager)
        // The tracking event is sent right after the task starts, before the logout has finished.
        VPTTracker.sendFireBaseLogoutEvent(context)
    }

    fun onClickRegister() {
        ActivityRegister.start(context)
    }

    fun onClickTiktok() {
        val uri = Uri.parse("https://www.tiktok.com/@exampletravel")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    fun onClickTwitter() {
        val uri = Uri.parse("https://www.twitter.com/exampletravel")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    fun onClickYoutube() {
        val uri = Uri.parse("https://www.youtube.com/channel/UCexampletravelchannel/featured")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        return when (id) {
            // Only LogoutVptTask.LOADER_ID is served, and any other id throws
            // IllegalArgumentException.
            LogoutVptTask.LOADER_ID -> LogoutVptTask(context, args)
            else -> throw IllegalArgumentException("Invalid loader id")
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        // The loader is hidden for any finished loader, before the id check.
        hideLoader()
        if (loader.id == LogoutVptTask.LOADER_ID) {
            // data is not inspected, so the session closes whenever the logout task finishes.
            AmimirSession.close(context)
            // notifyChange makes the binding re-read every getter, which swaps the logged-in and
            // logged-out sections and rebuilds the option rows.
            notifyChange()
            scrollToTopInterface.scrollToTop()
        }
    }

    /**
     * onLoadFinished keeps no reference to loader data, so there is nothing to release here.
     */
    override fun onLoaderReset(loader: Loader<Any>) {

    }
}
