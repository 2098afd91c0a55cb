/*
 * Data-binding adapters that let layout XML drive view setup that has no plain setter or needs
 * extra steps. Examples are tinted compound drawables, image loading with error fallbacks,
 * repeated icon rows, size, margin and padding overrides, slider ranges, pager-tab wiring and
 * touch forwarding. The generated binding code calls each static method when its bound attribute
 * changes, passing the target view first and the attribute values after it. The methods share no
 * state; each works only on the view and values it receives, and leaves drawable and image work to
 * Util and ImageLoader.
 */
package com.mimelin.amimir.util;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.material.textfield.TextInputLayout;
import com.mimelin.amimir.R;
import com.mimelin.amimir.service.VPTTracker;
import com.mimelin.amimir.ui.booking.filter.FilterSliderData;
import com.mimelin.amimir.util.image.ImageLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GeneralBindingAdapter {

	/**
	 * Puts one tinted icon on the left or right of a TextView as described by the config; a null
	 * config leaves the view unchanged.
	 */
	@BindingAdapter("drawableToTextView")
	public static void drawableToTextView(final TextView view, final ModelCompoundDrawableConfig config) {
		if (config != null) {
			final Context context = view.getContext();

			// A ready Drawable takes precedence over the resource id; it is mutated before
			// tinting, while the resource path loads and tints through Util.getDrawable.
			Drawable drawable = config.getIconDrawable();
			if (drawable == null)
				drawable = Util.getDrawable(context, config.getIconRes(), config.getColorRes());
			else
				drawable = Util.mutateTintDrawable(context, drawable, config.getColorRes());

			// setCompoundDrawables draws with the drawable's own bounds, so square bounds must be
			// set first; the config value goes through dpToPx, so it is treated as dp, e.g. 24
			// becomes 72 px at density 3.
			int boundsPx = Util.dpToPx(context, config.getBoundsPx());
			drawable.setBounds(0, 0, boundsPx, boundsPx);

			// Every position other than RIGHT, including unknown values, lands on the left, and
			// each call clears the other three sides.
			switch (config.getPosition()) {
			case ModelCompoundDrawableConfig.LEFT:
			default:
				view.setCompoundDrawables(drawable, null, null, null);
				break;
			case ModelCompoundDrawableConfig.RIGHT:
				view.setCompoundDrawables(null, null, drawable, null);
				break;
			}

			// Padding is converted from dp the same way as the bounds.
			view.setCompoundDrawablePadding(Util.dpToPx(context, config.getPaddingPx()));
		}
	}

	/**
	 * Lets srcCompat accept a Drawable expression from binding; a null drawable clears the image.
	 */
	@BindingAdapter("srcCompat")
	public static void loadCompatImage(@NonNull final AppCompatImageView imageView,
									   @Nullable final Drawable drawable) {
		imageView.setImageDrawable(drawable);
	}

	/**
	 * requireAll is false, so any subset of the five attributes may be bound and every parameter
	 * can arrive null. On failure, an onErrorDrawable takes precedence over hideOnError, and with
	 * neither no error callback is passed at all.
	 */
	@BindingAdapter(
		value = {"loadImage", "skipCache", "onErrorDrawable", "hideOnError", "loadImageTint"},
		requireAll = false)
	public static void loadImage(@NonNull final ImageView imageView, @Nullable final Object url,
								 @Nullable Boolean skipCache, @Nullable Drawable defaultError,
								 @Nullable Boolean hideOnError, @Nullable @ColorInt Integer imageTint) {
		// An unset skipCache means false, which also makes the unboxing below safe.
		if (skipCache == null)
			skipCache = false;
		// Leaves a breadcrumb in the crash log for each load request.
		VPTTracker.logCrashMessage(
			(url != null) ? ("Loading image " + url) : "Loading null image");
		if (skipCache)
			VPTTracker.logCrashMessage("skipping image cache");

		final Function1<ImageView, Unit> errorCallback;
		if (defaultError != null) {
			errorCallback = view -> {
				view.setImageDrawable(defaultError);
				return null;
			};
		} else if (hideOnError != null && hideOnError) {
			errorCallback = view -> {
				view.setVisibility(View.GONE);
				return null;
			};
		} else {
			errorCallback = null;
		}

		// The tint is set as a color filter on the ImageView itself before the load starts.
		if (imageTint != null)
			imageView.setColorFilter(imageTint);

		ImageLoader.load(imageView, url, skipCache, false, false, null, errorCallback);
	}

	/**
	 * Rebuilds the row as 13 dp icons: stars when stars > 0, otherwise key icons repeated keys
	 * times. Both attributes are required. E.g. stars=3, keys=5 gives three stars and ignores
	 * keys; stars=0, keys=2 gives two keys; zero or negative counts append nothing.
	 */
	@BindingAdapter({"stars", "keys"})
	public static void putStarsOrKeys(@NonNull final LinearLayout container, final int stars,
									  final int keys) {
		final var context = container.getContext();
		final var image = (stars > 0) ? R.drawable.ic_star : R.drawable.ic_key;
		// One Drawable instance is shared by every ImageView created below.
		Drawable drawable = ContextCompat.getDrawable(context, image);

		Util.unbindDrawables(container);
		final int length = (stars > 0) ? stars : keys;

		for (int i = 0; i < length; i++) {
			final var imageView = new ImageView(context);
			imageView.setLayoutParams(new LinearLayout.LayoutParams(Util.dpToPx(context, 13f),
				Util.dpToPx(context, 13f)));
			imageView.setImageDrawable(drawable);
			container.addView(imageView);
		}
	}

	/**
	 * A message that Util.isEmpty treats as empty disables the error area as well as clearing the
	 * text.
	 */
	@BindingAdapter("errorText")
	public static void setErrorMessage(@NonNull final TextInputLayout layout,
									   @Nullable final String errorMessage) {
		layout.setError(errorMessage);
		layout.setErrorEnabled(!Util.isEmpty(errorMessage));
	}

	/**
	 * Via ColorMatrix.setSaturation, 0 renders grayscale and 1 leaves colors unchanged; the new
	 * filter replaces any earlier color filter.
	 */
	@BindingAdapter("filter_saturation")
	public static void setFilterSaturation(@NonNull final ImageView imageView,
										   final float saturation) {
		final var colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(saturation);
		imageView.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
	}

	/**
	 * The value is used as raw pixels; the view must already have LayoutParams, and reassigning
	 * them is what makes the change take effect on the next layout.
	 */
	@BindingAdapter("android:layout_height")
	public static void setLayoutHeight(@NonNull final View targetView, final int value) {
		ViewGroup.LayoutParams layoutParams = targetView.getLayoutParams();
		layoutParams.height = value;
		targetView.setLayoutParams(layoutParams);
	}

	/**
	 * These margin adapters cast to MarginLayoutParams, so the parent's layout params must support
	 * margins; only the named side changes, in pixels, and the other three are kept.
	 */
	@BindingAdapter("android:layout_marginBottom")
	public static void setLayoutMarginBottom(@NonNull final View targetView, final int value) {
		final var layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin,
			layoutParams.rightMargin, value);
		targetView.setLayoutParams(layoutParams);
	}

	/**
	 * setMargins takes left/top/right/bottom, so this writes the right margin rather than the
	 * relative end margin.
	 */
	@BindingAdapter("android:layout_marginEnd")
	public static void setLayoutMarginEnd(@NonNull final View targetView, final int value) {
		final var layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, value,
			layoutParams.bottomMargin);
		targetView.setLayoutParams(layoutParams);
	}

	@BindingAdapter("android:layout_marginTop")
	public static void setLayoutMarginTop(@NonNull final View targetView, final int value) {
		final var layoutParams = (ViewGroup.MarginLayoutParams) targetView.getLayoutParams();
		layoutParams.setMargins(layoutParams.leftMargin, value, layoutParams.rightMargin,
			layoutParams.bottomMargin);
		targetView.setLayoutParams(layoutParams);
	}

	/**
	 * Top and bottom both get the same pixel value; left and right padding are kept.
	 */
	@BindingAdapter("android:paddingVertical")
	public static void setLayoutPaddingVertical(@NonNull final View targetView, final int value) {
		targetView.setPadding(targetView.getPaddingLeft(), value, targetView.getPaddingRight(),
			value);
	}

	@BindingAdapter("android:layout_width")
	public static void setLayoutWidth(@NonNull final View targetView, final int value) {
		final var layoutParams = targetView.getLayoutParams();
		layoutParams.width = value;
		targetView.setLayoutParams(layoutParams);
	}

	/**
	 * Lets several RecyclerViews share one holder pool supplied by binding.
	 */
	@BindingAdapter("recycled_view_pool")
	public static void setRecycledViewPool(@NonNull final RecyclerView recyclerView,
										   @NonNull final RecyclerView.RecycledViewPool recycledViewPool) {
		recyclerView.setRecycledViewPool(recycledViewPool);
	}

	/**
	 * A null animator turns off item change animations.
	 */
	@BindingAdapter("recycler_animator")
	public static void setRecyclerAnimator(@NonNull final RecyclerView recyclerView,
										   @Nullable final RecyclerView.ItemAnimator itemAnimator) {
		recyclerView.setItemAnimator(itemAnimator);
	}

	@BindingAdapter("scrollbarVerticalEnabled")
	public static void setScrollbarVertical(RecyclerView recyclerView, boolean enabled) {
		recyclerView.setVerticalScrollBarEnabled(enabled);
	}

	@BindingAdapter("compound_changed_listener")
	public static void setSliderChangedListener(@NonNull final CompoundButton button,
												@NonNull final CompoundButton.OnCheckedChangeListener listener) {
		button.setOnCheckedChangeListener(listener);
	}

	/**
	 * Touch listeners are cleared before adding the bound one so that rebinding does not stack
	 * listeners. The label text is computed from data's format each time a label is shown, using
	 * the slider's context.
	 */
	@BindingAdapter("filter_slider_data")
	public static void setSliderLabelFormatted(@NonNull final Slider slider,
											   @NonNull final FilterSliderData data) {
		slider.setValueFrom(data.getMin());
		slider.setValueTo(data.getMax());
		slider.setValue(data.getValue());
		slider.clearOnSliderTouchListeners();
		slider.addOnSliderTouchListener(data.getListener());
		final Context context = slider.getContext();
		slider.setLabelFormatter(new LabelFormatter() {
			@Override @NonNull public String getFormattedValue(final float value) {
				return data.getFormat().getText(context, value);
			}
		});
	}

	/**
	 * A null text leaves the view as it is; otherwise the strike-through flag is ORed in so that
	 * other paint flags survive.
	 */
	@BindingAdapter("strike_through")
	public static void setStrikeThroughText(@NonNull final TextView textView,
											@Nullable final String text) {
		if (text == null)
			return;
		textView.setText(text);
		textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	/**
	 * A null adapter skips everything, and a null TabLayout only sets the adapter. A new mediator
	 * is attached on each call, and its empty configuration callback gives tabs no text or icon.
	 */
	@BindingAdapter({"adapter", "withTabLayout"})
	public static void setUpPagerWithTabLayout(@NonNull final ViewPager2 pager,
											   @Nullable final RecyclerView.Adapter<?> adapter,
											   @Nullable final TabLayout tabLayout) {
		if (adapter == null)
			return;
		pager.setAdapter(adapter);
		if (tabLayout == null)
			return;
		final var mediator = new TabLayoutMediator(tabLayout, pager, (tab, position) -> {});
		mediator.attach();
	}

	/**
	 * Sends motion events of rootView to listenerView. Useful when there are
	 * parent view that handles touch events.
	 */
	@BindingAdapter("touchListener")
	public static void touchListener(View rootView, View listenerView) {
		// The listener view's onTouchEvent result is returned, so the root consumes an event only
		// when the listener view does.
		rootView.setOnTouchListener((v, event) -> listenerView.onTouchEvent(event));
	}

	@BindingAdapter("selectedBottomNavigationItemMenu")
	public static void viewSelectedBottomNavigationItemMenu(@NonNull final BottomNavigationView view,
															@IdRes final int itemId) {
		// Selecting only on a change keeps a binding echo of the current item from firing the
		// item-selected listener again.
		if (view.getSelectedItemId() != itemId)
			view.setSelectedItemId(itemId);
	}

}
