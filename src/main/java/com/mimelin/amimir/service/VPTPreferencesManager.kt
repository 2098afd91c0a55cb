/*
 * Wraps the app's default SharedPreferences in typed getters and setters that accept null
 * arguments. Each typed getter returns the caller's default without touching storage when the
 * context or tag is null or the tag is empty; otherwise it reads through getSharedPreferences.
 * Each put method silently ignores the same inputs and turns a null value into remove. Otherwise
 * it writes through an editor finished with apply, which updates the in-memory copy at once and
 * saves to disk later. A get in the same process therefore sees a new value right away, even
 * before the disk write completes.
 */
package com.mimelin.amimir.service

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

object VPTPreferencesManager {
    @JvmStatic
    fun contains(context: Context, tag: String?): Boolean {
        return getSharedPreferences(context).contains(tag)
    }

    @JvmStatic
    fun getBoolean(context: Context?, tag: String?, defaultValue: Boolean): Boolean {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getBoolean(tag, defaultValue)
    }

    @JvmStatic
    fun getFloat(context: Context?, tag: String?, defaultValue: Float): Float {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getFloat(tag, defaultValue)
    }

    @JvmStatic
    fun getInt(context: Context?, tag: String?, defaultValue: Int): Int {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getInt(tag, defaultValue)
    }

    @JvmStatic
    fun getLong(context: Context?, tag: String?, defaultValue: Long): Long {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getLong(tag, defaultValue)
    }

    /**
     * Each call asks PreferenceManager for the default preferences file, so every method here
     * reads and writes the same store.
     */
    private fun getSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @JvmStatic
    fun getString(context: Context?, tag: String?, defaultValue: String?): String? {
        // The result is null only when the key is absent and the supplied default is itself null.
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getString(tag, defaultValue)
    }

    /**
     * The returned set comes directly from SharedPreferences, whose contract forbids modifying it.
     * Copy it before changing it.
     */
    @JvmStatic
    fun getStringSet(
        context: Context?,
        tag: String?,
        defaultValue: MutableSet<String?>?
    ): Set<String?>? {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        return sharedPreferences.getStringSet(tag, defaultValue)
    }

    /**
     * The default is non-null here, so the return type is non-null as well.
     */
    @JvmStatic
    fun getStringWithDefaultValue(context: Context?, tag: String?, defaultValue: String): String {
        if (tag == null || tag.isEmpty() || context == null) {
            return defaultValue
        }
        val sharedPreferences = getSharedPreferences(context)
        val value = sharedPreferences.getString(tag, defaultValue)
        // The elvis turns the nullable result of getString into the declared non-null type, so
        // callers never receive null.
        return value ?: defaultValue
    }

    @JvmStatic
    fun putBoolean(context: Context?, tag: String?, value: Boolean?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        // Storing null deletes the key, so a later get falls back to its default. For example,
        // putBoolean(ctx, "k", null) followed by getBoolean(ctx, "k", true) returns true.
        if (value == null) {
            remove(context, tag)
        } else {
            getSharedPreferences(context).edit().putBoolean(tag, value).apply()
        }
    }

    @JvmStatic
    fun putFloat(context: Context?, tag: String?, value: Float?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        if (value == null) {
            remove(context, tag)
        } else {
            getSharedPreferences(context).edit().putFloat(tag, value).apply()
        }
    }

    @JvmStatic
    fun putInt(context: Context?, tag: String?, value: Int?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        if (value == null) {
            remove(context, tag)
        } else {
            getSharedPreferences(context).edit().putInt(tag, value).apply()
        }
    }

    @JvmStatic
    fun putLong(context: Context?, tag: String?, value: Long?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        if (value == null) {
            remove(context, tag)
        } else {
            getSharedPreferences(context).edit().putLong(tag, value).apply()
        }
    }

    @JvmStatic
    fun putString(context: Context?, tag: String?, value: String?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        if (value == null) {
            remove(context, tag)
        } else {
            getSharedPreferences(context).edit().putString(tag, value).apply()
        }
    }

    @JvmStatic
    fun putStringSet(context: Context?, tag: String?, value: MutableSet<String?>?) {
        if (tag == null || tag.isEmpty() || context == null) {
            return
        }
        if (value == null) {
            remove(context, tag)
        } else {
            // The set is handed to the editor as passed. Later changes to the caller's set are not
            // guaranteed to reach storage without another put.
            getSharedPreferences(context).edit().putStringSet(tag, value).apply()
        }
    }

    /**
     * This requires a non-null context.
     */
    @JvmStatic
    fun remove(context: Context, tag: String?) {
        // Only a null tag is ignored here. Empty tags are filtered out by the put methods before
        // they call this.
        if (tag == null) return
        getSharedPreferences(context).edit().remove(tag).apply()
    }
}
