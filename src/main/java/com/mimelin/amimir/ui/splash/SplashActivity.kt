package com.mimelin.amimir.ui.splash

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.R
import com.mimelin.amimir.model.main.MainConfigurationData
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.util.AmimirNotificationManager
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.PermissionManager
import com.mimelin.amimir.util.PermissionRequest
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.task.GetMainConfigurationDataTask

/**
 * Launcher. Rebuilds the URLs after a language change, counts the launch, creates the notification
 * channel and pre-loads the main configuration; then asks for the notification permission and
 * opens MainActivity.
 */
class SplashActivity : BaseActivity(), LoaderManager.LoaderCallbacks<Any> {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // Util.resetApp asks for this after a language change: the URLs embed the locale.
        if (intent.getBooleanExtra("BundleKeys.BUILD_URLS", false)) {
            Constants.Net.buildUrls(this)
        }

        val pushMessage = intent.getStringExtra("BundleKeys.PUSH_MESSAGE")
        if (pushMessage != null) {
            Util.logTag("SplashActivity opened from push: $pushMessage")
        }

        if (savedInstanceState == null) {
            Util.addEntry(this)
        }

        if (Util.isMinVersion(Build.VERSION_CODES.O)) {
            AmimirNotificationManager.createNotificationChannel(this, AmimirNotificationManager.Channel.REMINDER)
        }

        findViewById<View>(R.id.loader_splash)?.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loader_splash))

        LoaderManager.getInstance(this).initLoader(R.id.loader_splash, null, this).forceLoad()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        return GetMainConfigurationDataTask(this, args)
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        // A failed load leaves the configuration unset, and the home screen loads it again.
        if (data is MainConfigurationData) {
            MainConfigurationData.set(this, data)
        }
        LoaderManager.getInstance(this).destroyLoader(loader.id)

        // Below Android 13 notifications need no runtime permission.
        if (!Util.isMinVersion(Build.VERSION_CODES.TIRAMISU) || PermissionManager.checkAndAskPermission(this, this,
                Manifest.permission.POST_NOTIFICATIONS, PermissionRequest.POST_NOTIFICATIONS) { openMain() }) {
            openMain()
        }
    }

    override fun onLoaderReset(loader: Loader<Any>) {
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The app goes on whether or not the permission was granted.
        if (requestCode == PermissionRequest.POST_NOTIFICATIONS.requestCode) {
            openMain()
        }
    }

    private fun openMain() {
        if (isFinishing) return
        MainActivity.start(this)
        finish()
    }
}
