/*
 * Holds, with no setters, what the drawableToTextView binding adapter draws. That is an icon given
 * either as a resource id or as a ready Drawable, its tint color resource, its square size and
 * padding (which the adapter converts from dp), and the side, LEFT or RIGHT.
 */
package com.mimelin.amimir.util;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

public class ModelCompoundDrawableConfig {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;

	@DrawableRes
	private int iconRes;

	@ColorRes
	private int colorRes;

	private int boundsPx, paddingPx;
	private int position;
	/**
	 * Stays null after the resource-id constructor; the adapter falls back to iconRes only when
	 * this is null.
	 */
	private Drawable iconDrawable;

	public ModelCompoundDrawableConfig(int iconRes, @ColorRes int colorRes, int boundsPx,
			int paddingPx, int position) {
		this.iconRes = iconRes;
		this.colorRes = colorRes;
		this.boundsPx = boundsPx;
		this.paddingPx = paddingPx;
		this.position = position;
	}

	/**
	 * Leaves iconRes at 0; the adapter uses this Drawable whenever it is non-null.
	 */
	public ModelCompoundDrawableConfig(Drawable iconDrawable, @ColorRes int colorRes, int boundsPx,
			int paddingPx, int position) {
		this.iconDrawable = iconDrawable;
		this.colorRes = colorRes;
		this.boundsPx = boundsPx;
		this.paddingPx = paddingPx;
		this.position = position;
	}

	public int getBoundsPx() {
		return boundsPx;
	}

	@ColorRes
	public int getColorRes() {
		return colorRes;
	}

	public Drawable getIconDrawable() {
		return iconDrawable;
	}

	@DrawableRes
	public int getIconRes() {
		return iconRes;
	}

	public int getPaddingPx() {
		return paddingPx;
	}

	public int getPosition() {
		return position;
	}

}
