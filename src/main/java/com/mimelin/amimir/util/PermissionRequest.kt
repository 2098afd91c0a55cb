/*
 * Lists the permissions the app asks for. Each constant gives the string resources for the title
 * and body of the rationale dialog, and getRationaleTitle and getRationaleContent resolve them
 * through Util.getString.
 */
package com.mimelin.amimir.util

import android.content.Context
import androidx.annotation.StringRes
import com.mimelin.amimir.R

/**
 * Enum de los distintos pedidos de permisos
 *
 */
enum class PermissionRequest {
    /**
     * requestCode is the ordinal, so this constant is 0, CAMERA is 1 and POST_NOTIFICATIONS is 2.
     * Adding or reordering constants changes these codes.
     */
    GALLERY {
        @StringRes
        override fun getTitleRes(): Int {
            return R.string.no_permissions_for_continue
        }

        @StringRes
        override fun getContentRes(): Int {
            return R.string.gallery_permission_content
        }
    },

    /**
     * Uses the same title as GALLERY; only the body text differs.
     */
    CAMERA {
        @StringRes
        override fun getTitleRes(): Int {
            return R.string.no_permissions_for_continue
        }

        @StringRes
        override fun getContentRes(): Int {
            return R.string.camera_permission_content
        }
    },

    POST_NOTIFICATIONS {
        @StringRes
        override fun getTitleRes(): Int {
            return R.string.notifications
        }

        @StringRes
        override fun getContentRes(): Int {
            return R.string.notifications_permission_content
        }
    };

    /**
     * Back request ordinal
     */
    val requestCode: Int
        get() = ordinal

    /**
     * Gets the title of the rationale
     */
    fun getRationaleTitle(context: Context): String {
        return Util.getString(context, getTitleRes())
    }

    /**
     * Gets the content of the rationale
     */
    fun getRationaleContent(context: Context): String {
        return Util.getString(context, getContentRes())
    }

    /**
     * Every constant must override both resource getters.
     */
    @StringRes
    abstract fun getTitleRes(): Int

    @StringRes
    abstract fun getContentRes(): Int
}
