/*
 * Keeps a string-keyed map in a headless fragment that is retained across configuration changes.
 * Callers get the fragment tagged in a FragmentManager through the companion get operator, then
 * store and read values by key.
 */
package com.mimelin.amimir.ui

import android.os.Bundle

import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Retained fragment para conservar datos entre cambios de configuración.
 */
class RetainedFragment : Fragment() {

    // data object we want to retain
    private var data: ArrayMap<String, Any> = ArrayMap()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this is really important in order to save the state across screen orientation changes
        this.retainInstance = true
    }

    /**
     * Returns null when the key is absent, and also when the stored value is not an instance of
     * clazz, because the ClassCastException from cast is caught.
     */
    fun <T> getData(key: String, clazz: Class<T>): T? {
        try {
            return clazz.cast(data[key])
        } catch (ex: Exception) {
            return null
        }
    }

    fun removeData(key: String) {
        data.remove(key)
    }

    /**
     * A null value removes the key instead of storing null, so the map never holds null values.
     */
    fun setData(key: String, data: Any?) {
        if (data != null) {
            this.data.put(key, data)
        } else {
            removeData(key)
        }
    }

    companion object {
        private const val TAG = "RETAINED_FRAGMENT"

        @JvmStatic
        operator fun get(fragmentManager: FragmentManager): RetainedFragment {
            val retainedFragment = fragmentManager.findFragmentByTag(TAG)
            return if (retainedFragment is RetainedFragment) {
                retainedFragment
            } else {
                createRetainedFragment(fragmentManager)
            }
        }

        /**
         * commit is asynchronous, so a findFragmentByTag call made before the transaction runs
         * does not see this fragment yet.
         */
        private fun createRetainedFragment(fragmentManager: FragmentManager): RetainedFragment {
            val retainedFragment = RetainedFragment()
            fragmentManager.beginTransaction().add(retainedFragment, TAG).commit()
            return retainedFragment
        }
    }
}
