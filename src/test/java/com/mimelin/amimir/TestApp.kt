package com.mimelin.amimir

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.splash.SplashActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.ui.user.login.ActivityLoginByEmail
import com.mimelin.amimir.ui.user.register.ActivityRegister
import com.mimelin.amimir.util.AmimirSession
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import server.BackendServer

/** Test host: starts the backend stand-in and the app from its launcher, and follows the screens it opens. */
object TestApp {
    fun backend(): BackendServer = BackendServer.start()

    /** Runs the main looper until [done] holds; loaders and network calls finish on other threads. */
    fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out")
            Thread.sleep(20)
        }
    }

    /** Lets pending work on other threads deliver to the main looper. */
    fun settle(ms: Long = 500) {
        val end = System.currentTimeMillis() + ms
        waitUntil { System.currentTimeMillis() > end }
    }

    /** The activity [from] started, created and shown as the system would. */
    fun <T : Activity> follow(from: Activity, cls: Class<T>): ActivityController<T> {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent?.component?.className)
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The program's start: the launcher, which loads and then opens the main screen. */
    fun start(): ActivityController<MainActivity> {
        backend()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitUntil { splash.get().isFinishing }
        val main = follow(splash.get(), MainActivity::class.java)
        settle()
        return main
    }

    /** Every view under [root] (itself first), depth first. */
    fun views(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun shows(v: View, text: String) = v is TextView && v.isShown && (v.text.toString().trim() == text || v.hint?.toString() == text)

    /** The shown view under [root] whose text (trimmed) or hint is [text] (a button, a link, a label, a field). */
    fun find(root: View, text: String): View = views(root).firstOrNull { shows(it, text) } ?: throw AssertionError("no '$text' in ${texts(root)}")

    /** [v] or its nearest parent that takes clicks. */
    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v.parent as? View)?.let { clickable(it) }

    /** Clicks the shown text [text] under [root] (as [find] matches it): the nearest enabled view holding it that takes clicks. */
    fun click(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        (views(root).filter { shows(it, text) }.firstNotNullOfOrNull { v -> clickable(v)?.takeIf { it.isEnabled } }
            ?: throw AssertionError("nothing to click shows '$text' in ${texts(root)}")).performClick()
        settle(100)
    }

    fun click(a: Activity, res: Int) = click(a.window.decorView, a.getString(res))

    /** Types [values] into the screen's fields, in order. */
    fun fill(a: Activity, vararg values: String) = views(a.window.decorView).filterIsInstance<EditText>().zip(values).forEach { (f, v) -> f.setText(v) }

    /** The dialog on screen, if one shows. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The window of the dialog opened last. */
    fun dialogView(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** Waits for a dialog whose texts hold [text], and presses its [button]. */
    fun answer(text: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        waitUntil { dialog()?.window?.decorView?.let { texts(it) }.orEmpty().any { it.contains(text) } }
        (dialog() as AlertDialog).getButton(button).performClick()
        settle(100)
    }

    /** Chooses the bottom tab [id] of the main screen. */
    fun tab(main: MainActivity, id: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId = id
        settle(200)
    }

    /** The profile tab's texts. */
    fun profileTab(main: ActivityController<MainActivity>): List<String> {
        tab(main.get(), R.id.menu_profile)
        return texts(main.get())
    }

    /** MainActivity goes behind a screen it opened. */
    fun away(main: ActivityController<MainActivity>) {
        if (main.get().lifecycle.currentState == Lifecycle.State.RESUMED) main.pause().stop()
    }

    /** Closes [screens]; MainActivity comes back to front. */
    fun back(main: ActivityController<MainActivity>, vararg screens: Activity) {
        screens.forEach { it.finish() }
        main.restart().start().resume()
        settle(200)
    }

    /** Hands the MainActivity intent [from] started to the MainActivity below it (singleTask), which comes back to front. */
    fun backToMain(main: ActivityController<MainActivity>, from: Activity) {
        var intent: Intent? = null
        waitUntil {
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == MainActivity::class.java.name }
            intent != null
        }
        away(main)
        main.newIntent(intent).restart().start().resume()
        settle(200)
    }

    /** Registers through the profile tab's Register screen. */
    fun register(main: ActivityController<MainActivity>, name: String, email: String, password: String) {
        profileTab(main)
        click(main.get(), R.string.register)
        away(main)
        val reg = follow(main.get(), ActivityRegister::class.java).get()
        fill(reg, name, email, password, password)
        click(reg, R.string.register)
        answer(email)
        backToMain(main, reg)
    }

    /** From the login screen [main] opened to its e-mail login screen. */
    fun byEmailScreen(main: ActivityController<MainActivity>): ActivityLoginByEmail {
        away(main)
        val login = follow(main.get(), ActivityLogin::class.java).get()
        click(login, R.string.login_mail)
        return follow(login, ActivityLoginByEmail::class.java).get()
    }

    /** From the profile tab's Login button to the e-mail login screen. */
    fun loginByEmail(main: ActivityController<MainActivity>): ActivityLoginByEmail {
        profileTab(main)
        click(main.get(), R.string.login)
        return byEmailScreen(main)
    }

    /** Logs in with e-mail on [byEmail] (by default reached from the login screen [main] opened); back on the main screen. */
    fun logIn(main: ActivityController<MainActivity>, email: String, password: String, byEmail: ActivityLoginByEmail = byEmailScreen(main)) {
        fill(byEmail, email, password)
        click(byEmail, R.string.login)
        backToMain(main, byEmail)
    }

    /** Logs in from the profile tab with e-mail and password. */
    fun profileLogin(main: ActivityController<MainActivity>, email: String, password: String) = logIn(main, email, password, loginByEmail(main))

    /** A new user, registered and logged in with e-mail and password from the start. */
    fun loggedIn(name: String, email: String, password: String): ActivityController<MainActivity> {
        val main = start()
        register(main, name, email, password)
        profileLogin(main, email, password)
        return main
    }

    /** Logs in with Google as [email] on the login screen [from] has started. */
    fun googleLogin(from: Activity, email: String, name: String) {
        val login = follow(from, ActivityLogin::class.java).get()
        click(login, R.string.login_google)
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_OK, GoogleSignIn.resultFor(email, name))
        waitUntil { AmimirSession.isOpened(login) }
    }

    fun texts(a: Activity) = texts(a.window.decorView)

    /** The texts on screen under [view], in order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }
}
