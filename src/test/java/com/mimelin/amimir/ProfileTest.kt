/*
 * Robolectric tests for the profile screens against the test backend: editing personal data, the
 * unsaved-changes prompt, changing the password, picking and cropping an avatar, deleting the
 * account and switching the language. Each test logs a new user in through TestApp and then
 * reaches the edit screen through editDataScreen, which waits until the name field has been filled
 * from the backend. Results are checked where they persist: in AmimirSession, on a reloaded
 * screen, in the profile tab, or by trying to log in again.
 */
package com.mimelin.amimir

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.card.MaterialCardView
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.menu.LanguageActivity
import com.mimelin.amimir.ui.splash.SplashActivity
import com.mimelin.amimir.ui.user.data.ActivityEditUserData
import com.mimelin.amimir.ui.user.data.ActivityUserCropImage
import com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivity
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.constants.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.net.URL
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /** Profile tab → Personal information, with the user loaded from the backend. */
    private fun editDataScreen(main: ActivityController<MainActivity>): ActivityController<ActivityEditUserData> {
        TestApp.profileTab(main)
        TestApp.click(main.get(), R.string.personal_information)
        TestApp.away(main)
        val edit = TestApp.follow(main.get(), ActivityEditUserData::class.java)
        // Waiting for a filled name means the returned screen already holds the user loaded from
        // the backend, so later edits are compared against real data.
        TestApp.waitUntil { field(edit.get(), R.id.edit_name).isNotEmpty() }
        return edit
    }

    /**
     * Use this when only the activity is needed; use editDataScreen when the test must also drive
     * the screen's lifecycle, as the save-and-close case does.
     */
    private fun editData(main: ActivityController<MainActivity>) = editDataScreen(main).get()

    private fun field(a: Activity, id: Int) = a.findViewById<EditText>(id).text.toString()

    @Test
    fun editNamePhoneAndGenderSeenAfterReload() {
        val main = TestApp.loggedIn("Eva", "eva@profile.test", "secret1")
        val edit = editData(main)
        // An empty name is refused on save with its own message before the valid edit is made.
        edit.findViewById<EditText>(R.id.edit_name).setText("")
        TestApp.click(edit, R.string.save)
        assertTrue(edit.getString(R.string.error_empty_name) in TestApp.texts(edit))
        edit.findViewById<EditText>(R.id.edit_name).setText("Evelyn")
        edit.findViewById<EditText>(R.id.edit_phone).setText("600111222")
        // The gender choice is opened by a plain View with a click listener, so the first such
        // view in the tree is taken.
        TestApp.views(edit.window.decorView).first { it.javaClass == View::class.java && it.hasOnClickListeners() }.performClick()
        TestApp.settle(100)
        // The options are in the dialog's window, so that window is searched for the female
        // option.
        TestApp.click(TestApp.dialog()!!.window!!.decorView, edit.getString(R.string.female))
        TestApp.click(edit, R.string.save)
        // The save is over once the name stored in the session has changed.
        TestApp.waitUntil { AmimirSession.getUserName(edit) == "Evelyn" }
        TestApp.back(main, edit)

        val again = editData(main)
        // Opening the screen a second time loads the values back from the backend, which shows
        // they were kept.
        assertEquals(listOf("Evelyn", "600111222", again.getString(R.string.female)),
            listOf(field(again, R.id.edit_name), field(again, R.id.edit_phone), field(again, R.id.edit_gender)))
        again.findViewById<EditText>(R.id.edit_surname).setText("Ruiz") // leaving with changes asks: discard
        // A changed surname makes the home button ask whether to save; the negative button
        // discards the change.
        shadowOf(again).clickMenuItem(android.R.id.home)
        TestApp.answer(again.getString(R.string.ask_save), DialogInterface.BUTTON_NEGATIVE)
        assertTrue(again.isFinishing)
        TestApp.back(main, again)
        // The first name followed by a space is what the tab shows with an empty surname, so the
        // discarded surname did not reach it.
        assertTrue("Evelyn " in TestApp.profileTab(main))

        val last = editDataScreen(main) // leaving with changes asks: save, and the screen closes once saved
        last.get().findViewById<EditText>(R.id.edit_surname).setText("Ruiz")
        shadowOf(last.get()).clickMenuItem(android.R.id.home)
        TestApp.waitUntil { TestApp.dialog() != null }
        (TestApp.dialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil { last.get().isFinishing }
        last.pause().stop().destroy() // as the system does with a finished screen
        TestApp.back(main)
        assertTrue("Evelyn Ruiz" in TestApp.profileTab(main))
    }

    @Test
    fun changePasswordThenOnlyTheNewOneLogsIn() {
        val main = TestApp.loggedIn("Pia", "pia@profile.test", "secret1")
        val edit = editData(main)
        TestApp.click(edit, R.string.change_password)
        val pw = TestApp.follow(edit, EditPasswordActivity::class.java).get()
        // The fields are current, new and repeat; a three-character new password fails the
        // six-character minimum.
        TestApp.fill(pw, "secret1", "abc", "abc")
        TestApp.click(pw, R.string.save)
        assertTrue(pw.getString(R.string.min_length_pass, 6) in TestApp.texts(pw))
        // A new password equal to the current one is refused on the device with its own message.
        TestApp.fill(pw, "secret1", "secret1", "secret1")
        TestApp.click(pw, R.string.save)
        assertTrue(pw.getString(R.string.same_password_error) in TestApp.texts(pw))
        TestApp.fill(pw, "wrong12", "secret2", "secret2") // the server refuses: its message, the session stays
        TestApp.click(pw, R.string.save)
        TestApp.answer("not correct")
        TestApp.fill(pw, "secret1", "secret2", "secret2")
        TestApp.click(pw, R.string.save)
        TestApp.answer("changed")
        // A successful change keeps the session open, with no new login needed.
        assertTrue(AmimirSession.isOpened(pw))

        TestApp.back(main, pw, edit)
        // After logout, the old password gets the invalid-credentials message and only the new one
        // opens a session.
        TestApp.click(main.get(), R.string.logout)
        TestApp.waitUntil { !AmimirSession.isOpened(main.get()) }
        val byEmail = TestApp.loginByEmail(main)
        TestApp.fill(byEmail, "pia@profile.test", "secret1")
        TestApp.click(byEmail, R.string.login)
        TestApp.waitUntil { byEmail.getString(R.string.invalid_email_password) in TestApp.texts(byEmail) }
        TestApp.profileLogin(main, "pia@profile.test", "secret2")
        assertTrue(AmimirSession.isOpened(main.get()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real image files through decode, rotate and compress
    fun pickedImageRotatedAndCroppedBecomesTheAvatar() {
        val main = TestApp.loggedIn("Ava", "ava@profile.test", "secret1")
        val edit = editData(main)
        // Kept so the wait below can tell when the upload has replaced the stored image URL.
        val before = AmimirSession.getUserImage(edit)
        // The avatar card is the first clickable MaterialCardView; in its dialog, the negative
        // button picks from the gallery.
        TestApp.views(edit.window.decorView).filterIsInstance<MaterialCardView>().first { it.hasOnClickListeners() }.performClick()
        TestApp.answer(edit.getString(R.string.search_in_gallery), DialogInterface.BUTTON_NEGATIVE)

        val picked = File(edit.cacheDir, "picked.jpg") // 300x200: red top half, blue bottom half
        val image = BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color.RED; fillRect(0, 0, 300, 100); color = Color.BLUE; fillRect(0, 100, 300, 100) }
        ImageIO.write(image, "jpg", picked)
        // The pick request is answered with the file's URI, as a gallery would answer it.
        val pick = shadowOf(edit).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The crop request is started only after the picked file is handled, so the test waits
        // until it is queued.
        TestApp.waitUntil { shadowOf(edit).peekNextStartedActivityForResult() != null }
        val cropRequest = shadowOf(edit).nextStartedActivityForResult
        // The crop screen is built from the request's intent, rotated once and finished, and its
        // result is handed back to the edit screen.
        val crop = Robolectric.buildActivity(ActivityUserCropImage::class.java, cropRequest.intent).setup().get()
        shadowOf(crop).clickMenuItem(R.id.rotate)
        shadowOf(crop).clickMenuItem(R.id.done)
        shadowOf(edit).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        TestApp.waitUntil { AmimirSession.getUserImage(edit) != before }

        val url = AmimirSession.getUserImage(edit)
        // The new avatar is served by the test backend under its avatar path.
        assertTrue(url, url.startsWith(TestApp.backend().url() + "/media/avatar/"))
        val avatar = ImageIO.read(URL(url)) // turned clockwise, the centre square: blue left, red right
        // Worked example: the 300x200 image turned clockwise is 200x300, and its centre 200x200
        // square has the blue half on the left and the red half on the right. Wide colour margins
        // at x 20 and x 180 allow for JPEG artefacts.
        assertEquals(listOf(200, 200), listOf(avatar.width, avatar.height))
        assertTrue(Color(avatar.getRGB(20, 100)).run { blue > 200 && red < 60 } && Color(avatar.getRGB(180, 100)).run { red > 200 && blue < 60 })
    }

    @Test
    fun deleteAccount() {
        val main = TestApp.loggedIn("Del", "del@profile.test", "secret1")
        val edit = editData(main)
        // Cancelling asks for confirmation and then reports the deletion; afterwards the session
        // is closed and the old credentials no longer log in.
        TestApp.click(edit, R.string.cancel_account)
        TestApp.answer(edit.getString(R.string.confirm_cancel_user))
        TestApp.answer("deleted")
        TestApp.backToMain(main, edit)
        assertFalse(AmimirSession.isOpened(main.get()))
        val byEmail = TestApp.loginByEmail(main)
        TestApp.fill(byEmail, "del@profile.test", "secret1")
        TestApp.click(byEmail, R.string.login)
        TestApp.waitUntil { byEmail.getString(R.string.invalid_email_password) in TestApp.texts(byEmail) }
    }

    @Test
    fun switchLanguageRestartsWithSpanishScreensAndUrls() {
        val main = TestApp.start()
        // The login URL starts on the English path; after the restart, the same constant must show
        // the Spanish one.
        assertTrue(Constants.URL.LOGIN_VPT, Constants.URL.LOGIN_VPT.endsWith("/en/login_check"))
        val english = TestApp.profileTab(main)
        TestApp.click(main.get(), R.string.language)
        TestApp.away(main)
        val lang = TestApp.follow(main.get(), LanguageActivity::class.java).get()
        // Choosing Spanish restarts through the splash screen, which finishes and opens a new
        // MainActivity.
        lang.findViewById<View>(R.id.unselectedSpanish).performClick()
        val splash = TestApp.follow(lang, SplashActivity::class.java).get()
        TestApp.waitUntil { splash.isFinishing }
        val es = TestApp.follow(splash, MainActivity::class.java)
        TestApp.settle()
        assertTrue(Constants.URL.LOGIN_VPT, Constants.URL.LOGIN_VPT.endsWith("/es/login_check"))
        val spanish = TestApp.profileTab(es)
        // The login label differs between the locales: the Spanish label is in the new tab and the
        // English one is not.
        assertTrue(spanish.toString(), es.get().getString(R.string.login) in spanish && main.get().getString(R.string.login) !in spanish)
        // the social links show only in Spanish and Catalan
        assertTrue(es.get().getString(R.string.follow_us) in spanish && main.get().getString(R.string.follow_us) !in english)
    }
}
