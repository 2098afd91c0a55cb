/*
 * Exposes an advantage's title, subtitle and icon for binding, with an end margin that drops to
 * zero for the last item.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.databinding.BaseObservable

import com.mimelin.amimir.R
import com.mimelin.amimir.model.main.Advantage
import com.mimelin.amimir.util.Util

class ItemAdvantageViewModel(private val context: Context,
                             advantage: Advantage,
                             private val isLast: Boolean) : BaseObservable() {

    fun getMarginEnd() = if (isLast) 0 else Util.getDimen(context, R.dimen.m_3)
    val title: String = advantage.title
    val description: String = advantage.subtitle
    /**
     * Resolved once at construction from the icon resource, not on each bind.
     */
    val icon: Drawable = Util.getDrawable(context, advantage.iconRes)
}
