/*
 * Robolectric tests of the account flows, driven through TestApp helpers. They cover logout
 * clearing the session and the backend cookie, and Google login still working after a cancelled
 * picker. They also cover password recovery with its email format check, and register and login
 * screens showing each validation message. Steps that wait on a server answer go through waitUntil
 * or settle, while local validation is asserted right after the click.
 */
package com.mimelin.amimir

import android.app.Activity
import android.content.Intent
import android.webkit.CookieManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.mimelin.amimir.ui.user.login.ActivityLogin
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

/**
 * RobolectricTestRunner runs the activities and Android framework calls on the JVM.
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    @Test
    fun registerThenLogInWithEmailSeesNameOnProfileThenLogOut() {
        val main = TestApp.loggedIn("Ana", "ana@account.test", "secret1")
        val profile = TestApp.profileTab(main)
        // The profile texts are passed as the failure message, so a failed check prints what was
        // actually shown.
        assertTrue(profile.toString(), "ana@account.test" in profile && "Ana " in profile)

        TestApp.click(main.get(), R.string.logout)
        // Logout finishes asynchronously, so the test waits for the session to close before
        // reading the screen.
        TestApp.waitUntil { !AmimirSession.isOpened(main.get()) }
        val out = TestApp.texts(main.get())
        assertTrue(out.toString(), "ana@account.test" !in out && main.get().getString(R.string.login) in out)
        // No cookie may remain for the backend URL once logged out.
        assertNull(CookieManager.getInstance().getCookie(TestApp.backend().url()))
    }

    @Test
    fun logInWithGoogleAfterACancelledPicker() {
        val main = TestApp.start()
        TestApp.profileTab(main)
        TestApp.click(main.get(), R.string.login)
        TestApp.away(main)
        val login = TestApp.follow(main.get(), ActivityLogin::class.java).get()
        TestApp.click(login, R.string.login_google)
        assertNotNull(TestApp.dialog()) // the loader
        // Feeds RESULT_CANCELED back for the sign-in intent the login screen started.
        shadowOf(login).receiveResult(shadowOf(login).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
        TestApp.settle(100)
        // A cancelled picker must close the loader, otherwise the second attempt would start
        // behind it.
        assertNull(TestApp.dialog())

        TestApp.click(login, R.string.login_google)
        val signIn = shadowOf(login).nextStartedActivityForResult
        // The second attempt returns RESULT_OK with a signed-in account, and the profile must then
        // show that account's email.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignIn.resultFor("gina@account.test", "Gina"))
        TestApp.backToMain(main, login)
        assertTrue("gina@account.test" in TestApp.profileTab(main))
    }

    @Test
    fun rememberPassword() {
        val main = TestApp.start()
        TestApp.register(main, "Rita", "rita@account.test", "secret1")
        val byEmail = TestApp.loginByEmail(main)
        TestApp.fill(byEmail, "rita@account.test")
        TestApp.click(byEmail, R.string.forgotten_password)
        val remember = TestApp.follow(byEmail, RememberPasswordActivity::class.java).get()
        // The email typed on the login screen is carried over to the recovery screen.
        assertTrue("rita@account.test" in TestApp.texts(remember))
        // An address with no dot after the @ must be rejected with the bad-format message.
        TestApp.fill(remember, "rita@account")
        TestApp.click(remember, R.string.recover)
        assertTrue(remember.getString(R.string.mail_bad_format_error_text) in TestApp.texts(remember))
        TestApp.fill(remember, "rita@account.test")
        TestApp.click(remember, R.string.recover)
        TestApp.answer("rita@account.test")
        TestApp.backToMain(main, remember)
    }

    @Test
    fun wrongInputShowsTheCodesMessages() {
        val main = TestApp.start()
        TestApp.profileTab(main)
        TestApp.click(main.get(), R.string.register)
        TestApp.away(main)
        val reg = TestApp.follow(main.get(), ActivityRegister::class.java).get()
        TestApp.fill(reg, "Wes", "wes.account.test", "abc", "abd")
        TestApp.click(reg, R.string.register)
        val shown = TestApp.texts(reg)
        // A single submit must show all three messages together; the minimum-length message is
        // formatted with 6.
        for (msg in listOf(reg.getString(R.string.mail_bad_format_error_text), reg.getString(R.string.min_length_pass, 6), reg.getString(R.string.pass_not_match)))
            assertTrue(msg, msg in shown)
        TestApp.fill(reg, "Wes", "wes@account.test", "secret1", "secret1")
        TestApp.click(reg, R.string.register)
        TestApp.answer("wes@account.test")
        TestApp.backToMain(main, reg)

        val byEmail = TestApp.loginByEmail(main)
        TestApp.fill(byEmail, "wes@account", "secret1")
        TestApp.click(byEmail, R.string.login)
        // A badly formed email is rejected before any request, so the message is checked without
        // waiting.
        assertTrue(byEmail.getString(R.string.invalid_email) in TestApp.texts(byEmail))
        TestApp.fill(byEmail, "wes@account.test", "wrong1")
        TestApp.click(byEmail, R.string.login)
        // A wrong password needs the server's answer, hence the wait; the session must stay closed
        // afterwards.
        TestApp.waitUntil { byEmail.getString(R.string.invalid_email_password) in TestApp.texts(byEmail) }
        assertFalse(AmimirSession.isOpened(byEmail))
    }
}
