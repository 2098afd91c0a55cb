/*
 * Holds the error state of a web view screen and exposes it to data binding as two visibilities.
 * showError and hideError flip one flag and call notifyChange, so the bound views re-read both
 * getters.
 */
package com.mimelin.amimir.ui

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils

import androidx.databinding.BaseObservable

import com.mimelin.amimir.R

class CustomWebViewViewModel(
    customWebViewInterface: CustomWebViewInterface,
    val toolbarTitle: String? = "",
    val toolbarSubtitle: String? = ""
) : BaseObservable() {
    /**
     * This is the only field behind both visibility getters, so the two values are always
     * opposite.
     */
    private var customWebViewHasError = false
    val customWebViewErrorViewModel = CustomWebViewErrorViewModel(customWebViewInterface)

    val customWebViewVisibility: Int
        get() = if (customWebViewHasError) View.GONE else View.VISIBLE

    val errorVisibility: Int
        get() = if (customWebViewHasError) View.VISIBLE else View.GONE

    fun hideError() {
        customWebViewHasError = false
        notifyChange()
    }

    fun onClickToolbar() {
        customWebViewErrorViewModel.onClickToolbar()
    }

    /**
     * If either argument is null, nothing happens: the flag stays false and no animation runs.
     */
    fun showError(context: Context?, customWebViewErrorLogo: View?) {
        if (context != null && customWebViewErrorLogo != null) {
            customWebViewHasError = true
            notifyChange()
            customWebViewErrorLogo.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.hotel_door_hanger
                )
            )
        }
    }

}
