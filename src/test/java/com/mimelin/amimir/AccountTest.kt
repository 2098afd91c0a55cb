package com.mimelin.amimir

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Lifecycle
import androidx.loader.app.LoaderManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.ui.user.login.ActivityLoginByEmail
import com.mimelin.amimir.ui.user.register.ActivityRegister
import com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivity
import com.mimelin.amimir.util.AmimirSession
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** Account screens driven as a user would: helpers shared with ProfileTest. */
object Ui {
    fun all(root: View): List<View> = listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { all(root.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> views(root: View): List<T> = all(root).filterIsInstance<T>()

    fun texts(a: Activity) = TestApp.texts(a.window.decorView)

    /** Clicks the shown text [text] under [root] (or the row holding it). */
    fun press(root: View, text: String) {
        shadowOf(Looper.getMainLooper()).idle()
        clickable(views<TextView>(root).first { it.isShown && it.text.toString() == text && clickable(it)?.isEnabled == true })!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun clickable(v: View): View? = if (v.hasOnClickListeners()) v else (v.parent as? View)?.let { clickable(it) }

    fun press(a: Activity, res: Int) = press(a.window.decorView, a.getString(res))

    /** Types [values] into the screen's fields, in order. */
    fun fill(a: Activity, vararg values: String) = views<EditText>(a.window.decorView).zip(values).forEach { (f, v) -> f.setText(v) }

    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts() = dialog()?.window?.decorView?.let { TestApp.texts(it) } ?: emptyList()

    /** Waits for a dialog whose texts hold [text], and presses its [button]. */
    fun answer(text: String, button: Int = DialogInterface.BUTTON_POSITIVE) {
        TestApp.waitUntil { dialogTexts().any { it.contains(text) } }
        (dialog() as AlertDialog).getButton(button).performClick()
        TestApp.settle(100)
    }

    /** Hands the MainActivity intent [from] started to the MainActivity below it (singleTask), which comes back to front. */
    fun backToMain(main: ActivityController<MainActivity>, from: Activity) {
        var intent: Intent? = null
        TestApp.waitUntil {
            while (intent == null) intent = (shadowOf(from).nextStartedActivity ?: break).takeIf { it.component?.className == MainActivity::class.java.name }
            intent != null
        }
        away(main)
        main.newIntent(intent).restart().start().resume()
        TestApp.settle(200)
    }

    /** MainActivity goes behind a screen it opened. */
    fun away(main: ActivityController<MainActivity>) {
        if (main.get().lifecycle.currentState == Lifecycle.State.RESUMED) main.pause().stop()
    }

    /** Closes [screens]; MainActivity comes back to front. */
    fun back(main: ActivityController<MainActivity>, vararg screens: Activity) {
        screens.forEach { it.finish() }
        main.restart().start().resume()
        TestApp.settle(200)
    }

    fun profileTab(main: ActivityController<MainActivity>): List<String> {
        main.get().findViewById<BottomNavigationView>(R.id.navigation_menu).selectedItemId = R.id.menu_profile
        TestApp.settle(200)
        return texts(main.get())
    }

    fun register(main: ActivityController<MainActivity>, name: String, email: String, password: String) {
        profileTab(main)
        press(main.get(), R.string.register)
        away(main)
        val reg = TestApp.follow(main.get(), ActivityRegister::class.java).get()
        fill(reg, name, email, password, password)
        press(reg, R.string.register)
        answer(email)
        backToMain(main, reg)
    }

    /** From the profile tab's Login button to the e-mail login screen. */
    fun loginByEmail(main: ActivityController<MainActivity>): ActivityLoginByEmail {
        profileTab(main)
        press(main.get(), R.string.login)
        away(main)
        val login = TestApp.follow(main.get(), ActivityLogin::class.java).get()
        press(login, R.string.login_mail)
        return TestApp.follow(login, ActivityLoginByEmail::class.java).get()
    }

    fun login(main: ActivityController<MainActivity>, email: String, password: String) {
        val byEmail = loginByEmail(main)
        fill(byEmail, email, password)
        press(byEmail, R.string.login)
        backToMain(main, byEmail)
    }

    /** A new user, registered and logged in with e-mail and password from the start. */
    fun loggedIn(name: String, email: String, password: String): ActivityController<MainActivity> {
        val main = TestApp.start()
        register(main, name, email, password)
        login(main, email, password)
        return main
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun registerThenLogInWithEmailSeesNameOnProfileThenLogOut() {
        val main = Ui.loggedIn("Ana", "ana@account.test", "secret1")
        val profile = Ui.profileTab(main)
        assertTrue(profile.toString(), "ana@account.test" in profile && "Ana " in profile)

        Ui.press(main.get(), R.string.logout)
        TestApp.waitUntil { !AmimirSession.isOpened(main.get()) }
        val out = Ui.texts(main.get())
        assertTrue(out.toString(), "ana@account.test" !in out && main.get().getString(R.string.login) in out)
        assertNull(CookieManager.getInstance().getCookie(TestApp.backend().url()))
    }

    @Test
    fun logInWithGoogleAfterACancelledPicker() {
        val main = TestApp.start()
        Ui.profileTab(main)
        Ui.press(main.get(), R.string.login)
        Ui.away(main)
        val login = TestApp.follow(main.get(), ActivityLogin::class.java).get()
        Ui.press(login, R.string.login_google)
        assertNotNull(Ui.dialog()) // the loader
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        TestApp.settle(100)
        assertNull(Ui.dialog())

        Ui.press(login, R.string.login_google)
        val signIn = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignIn.resultFor("gina@account.test", "Gina"))
        Ui.backToMain(main, login)
        assertTrue("gina@account.test" in Ui.profileTab(main))
    }

    @Test
    fun rememberPassword() {
        val main = TestApp.start()
        Ui.register(main, "Rita", "rita@account.test", "secret1")
        val byEmail = Ui.loginByEmail(main)
        Ui.fill(byEmail, "rita@account.test")
        Ui.press(byEmail, R.string.forgotten_password)
        val remember = TestApp.follow(byEmail, RememberPasswordActivity::class.java).get()
        assertTrue("rita@account.test" in Ui.texts(remember))
        Ui.fill(remember, "rita@account")
        Ui.press(remember, R.string.recover)
        assertTrue(remember.getString(R.string.mail_bad_format_error_text) in Ui.texts(remember))
        Ui.fill(remember, "rita@account.test")
        Ui.press(remember, R.string.recover)
        Ui.answer("rita@account.test")
        Ui.backToMain(main, remember)
    }

    @Test
    fun sessionAtStartStaysOnlyWhileTheBackendKnowsIt() {
        Ui.loggedIn("Sam", "sam@account.test", "secret1")
        val again = TestApp.start()
        TestApp.waitUntil { LoaderManager.getInstance(again.get()).getLoader<Any>(R.id.loader_user) == null }
        assertTrue(AmimirSession.isOpened(again.get()))
        TestApp.backend().reset()
        val third = TestApp.start()
        TestApp.waitUntil { !AmimirSession.isOpened(third.get()) }
    }

    @Test
    fun wrongInputShowsTheCodesMessages() {
        val main = TestApp.start()
        Ui.profileTab(main)
        Ui.press(main.get(), R.string.register)
        Ui.away(main)
        val reg = TestApp.follow(main.get(), ActivityRegister::class.java).get()
        Ui.fill(reg, "Wes", "wes.account.test", "abc", "abd")
        Ui.press(reg, R.string.register)
        val shown = Ui.texts(reg)
        for (msg in listOf(reg.getString(R.string.mail_bad_format_error_text), reg.getString(R.string.min_length_pass, 6), reg.getString(R.string.pass_not_match)))
            assertTrue(msg, msg in shown)
        Ui.fill(reg, "Wes", "wes@account.test", "secret1", "secret1")
        Ui.press(reg, R.string.register)
        Ui.answer("wes@account.test")
        Ui.backToMain(main, reg)

        val byEmail = Ui.loginByEmail(main)
        Ui.fill(byEmail, "wes@account", "secret1")
        Ui.press(byEmail, R.string.login)
        assertTrue(byEmail.getString(R.string.invalid_email) in Ui.texts(byEmail))
        Ui.fill(byEmail, "wes@account.test", "wrong1")
        Ui.press(byEmail, R.string.login)
        TestApp.waitUntil { byEmail.getString(R.string.invalid_email_password) in Ui.texts(byEmail) }
        assertFalse(AmimirSession.isOpened(byEmail))
    }
}
