/*
 * Robolectric tests that drive the running app through its notification-related paths: newsletter
 * validation and server answers, the links in the newsletter's policy text, push messages handed
 * straight to the messaging service, token registration with the test backend, the launch-count
 * review prompt and the profile tab's social icons. Each test starts the app through TestApp. It
 * then reads the outcome from shadows of the notification manager and activities, from dialog
 * windows, or from the devices the backend has recorded. Addresses and tokens carry
 * System.nanoTime, so each run sends values no earlier run has used.
 */
package com.mimelin.amimir

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.net.ConnectivityManager
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.menu.TermsAndConditionsActivity
import com.mimelin.amimir.ui.splash.SplashActivity
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.gcm.AmimirFirebaseMessagingListenerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/** Newsletter, push notifications, rating prompt, social links. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measures, so a touch point found from the text layout lands on its link
    fun newsletterRejectsAnInvalidAddressAndTellsANewOneFromOneAlreadySubscribed() {
        val main = TestApp.start().get()
        val field = main.findViewById<EditText>(R.id.mail_edit_text)
        // The EditText is nested inside the TextInputLayout's inner frame, so its grandparent is
        // the layout whose error text the form sets.
        val layout = field.parent.parent as TextInputLayout
        // Three characters with no @ fail the address check, and the message lands on the layout's
        // error rather than in a dialog.
        field.setText("abc")
        TestApp.find(main.window.decorView, "Subscribe").performClick()
        TestApp.settle(100)
        assertEquals(main.getString(R.string.subscribe_newsletter_wrong_email_message), layout.error)

        // One fresh address is submitted twice: the first pass must show the success title and the
        // second the already-subscribed title, which tells the two server answers apart.
        val email = "news-${System.nanoTime()}@example.com"
        for (title in listOf(R.string.subscribe_newsletter_success_title, R.string.subscribe_newsletter_already_title)) {
            field.setText(email)
            TestApp.find(main.window.decorView, "Subscribe").performClick()
            // The title lives in the dialog's own window, not the activity's view tree, so that
            // window's decor view is searched.
            TestApp.waitUntil { main.currentDialog?.let { it.isShowing && TestApp.texts(it.window!!.decorView).contains(main.getString(title)) } == true }
            main.hideDialog()
        }
        // The valid submissions have cleared the error left by the first attempt.
        assertNull(layout.error)

        // a touch on the policy text's links: "privacy policy" opens the newsletter privacy PDF in a chooser, "terms and conditions" the terms page
        val policy = TestApp.find(main.window.decorView, "By subscribing you accept the privacy policy and the terms and conditions.") as TextView
        // Finds a point inside the word: one character past its start, one pixel above that line's
        // baseline, shifted by the total padding because Layout coordinates start inside it.
        fun touch(word: String) {
            val layout = policy.layout
            // Worked example: "privacy policy" starts at index 30 of the sentence, so the point is
            // taken at the left edge of character 31, inside the link rather than on its first
            // edge.
            val at = policy.text.indexOf(word) + 1
            val x = policy.totalPaddingLeft + layout.getPrimaryHorizontal(at)
            val y = policy.totalPaddingTop + layout.getLineBaseline(layout.getLineForOffset(at)) - 1f
            // A down followed by an up at the same point is sent, because a down event alone does
            // not make a tap on a link.
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { policy.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        }
        touch("privacy policy")
        // The chooser wraps the view intent, so the PDF address is read from its EXTRA_INTENT.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(Constants.Net.DOMAIN + "/en/privacidad-newsletter?type=pdf", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
        touch("terms and conditions")
        TestApp.follow(main, TermsAndConditionsActivity::class.java)

        // With no active network, the offline dialog must already be showing right after the
        // click, with no wait in between.
        shadowOf(main.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        TestApp.find(main.window.decorView, "Subscribe").performClick()
        assertTrue(TestApp.texts(main.currentDialog!!.window!!.decorView).contains(main.getString(R.string.user_offline_title)))
    }

    @Test
    fun pushIsPostedOnItsChannelItsTapOpensTheAppAndANewTokenRegistersTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        // The app is started first, so its channel exists before it is looked up.
        TestApp.start()
        val manager = app.getSystemService(NotificationManager::class.java)
        assertNotNull(manager.getNotificationChannel(AmimirNotificationChannel))
        // The service class is resolved from the manifest entry that answers
        // ACTION_MESSAGING_EVENT in this package; single() fails if none or more than one is
        // declared.
        val service = Class.forName(app.packageManager.queryIntentServices(Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .setPackage(app.packageName), 0).single().serviceInfo.name).asSubclass(Service::class.java)

        // The image URL points at the test backend, so the posted notification must carry a
        // downloaded picture.
        val message = RemoteMessage.Builder("app").addData("type", "2").addData("message", "Summer deals")
            .addData("imageUrl", TestApp.backend().url() + "/img/banner/1.png").build()
        Robolectric.buildService(service, message.toIntent()).create().startCommand(0, 1)
        TestApp.waitUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals(AmimirNotificationChannel, notification.channelId)
        assertEquals("Summer deals", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE))
        // The content intent's saved intent is what a tap would send; it carries the message text
        // under the push key.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("Summer deals", tap.getStringExtra("BundleKeys.PUSH_MESSAGE"))
        // Starting the splash screen with that intent checks the tap path: the splash screen
        // finishes and hands over to MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        TestApp.waitUntil { splash.get().isFinishing }
        TestApp.follow(splash.get(), MainActivity::class.java)

        val token = "token-${System.nanoTime()}"
        // The new-token intent must reach the backend as a registered device and also be kept
        // locally; both are checked.
        Robolectric.buildService(service, Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, token))
            .create().startCommand(0, 2)
        TestApp.waitUntil { TestApp.backend().devices().values.any { it["deviceToken"] == token } }
        assertEquals(token, AmimirFirebaseMessagingListenerService.getStoredToken(app))
    }

    @Test
    fun pushWithABrokenImageFallsBackToTextAndOneWithoutTextOrPermissionIsNotPosted() {
        val app = RuntimeEnvironment.getApplication()
        TestApp.start()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Delivers one message and waits until the service stops itself, so each posting attempt
        // is over before anything is checked.
        fun deliver(vararg data: Pair<String, String>) {
            val message = RemoteMessage.Builder("app").apply { data.forEach { addData(it.first, it.second) } }.build()
            val service = Robolectric.buildService(AmimirFirebaseMessagingListenerService::class.java, message.toIntent()).create().startCommand(0, 1).get()
            TestApp.waitUntil { shadowOf(service).isStoppedBySelf }
        }
        // This image path yields no picture, so the notification falls back to big text without
        // EXTRA_PICTURE.
        deliver("type" to "2", "message" to "Flash sale", "imageUrl" to TestApp.backend().url() + "/img/missing")
        val notification = shadowOf(manager).allNotifications.single()
        assertNull(notification.extras.get(Notification.EXTRA_PICTURE))
        assertEquals("Flash sale", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())

        // Cleared so the emptiness check below covers only the next two deliveries.
        manager.cancelAll()
        // This message has big text but no message field, and it must not be posted.
        deliver("type" to "0", "bigText" to "No title")
        // Once the permission is denied, even a message with text is not posted.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        deliver("type" to "0", "message" to "Not allowed")
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }

    @Test
    fun theThirdLaunchRequestsAReview() {
        // Each review request leaves a log line under this tag, so counting those lines counts
        // requests across launches.
        fun requests() = ShadowLog.getLogsForTag("PlayCore").count { it.msg.contains("requestInAppReview") }
        // Two launches give no request and the third gives exactly one.
        repeat(2) { TestApp.start() }
        assertEquals(0, requests())
        TestApp.start()
        assertEquals(1, requests())
    }

    @Test
    @Config(qualifiers = "es")
    fun socialIconsOpenTheBrandPages() {
        // The icons show only in Spanish and Catalan, so this test runs with the es qualifier.
        val main = TestApp.start().get()
        TestApp.tab(main, R.id.menu_profile)
        val label = TestApp.find(main.window.decorView, main.getString(R.string.follow_us))
        val column = label.parent as ViewGroup
        // The icon row is the view right after the follow-us label in the same column.
        val icons = column.getChildAt(column.indexOfChild(label) + 1) as ViewGroup
        // Icons are clicked in child order and each started activity is taken off the queue, so
        // the list keeps that order.
        val opened = (0 until icons.childCount).map { icons.getChildAt(it).performClick(); shadowOf(main).nextStartedActivity }
        assertTrue(opened.all { it.action == Intent.ACTION_VIEW })
        assertEquals(listOf("fb://faceweb/f?href=https://www.facebook.com/exampletravel", "https://www.instagram.com/_u/exampletravel",
            "https://www.tiktok.com/@exampletravel", "https://www.twitter.com/exampletravel",
            "https://www.youtube.com/channel/UCexampletravelchannel/featured"), opened.map { it.dataString })
        // The second intent is aimed at one app's package, so it opens there instead of in a
        // browser.
        assertEquals("com.instagram.android", opened[1].`package`)
    }

    /**
     * The channel id that is created at start and that pushes are posted on.
     */
    private val AmimirNotificationChannel = "REMINDER"
}
