/*
 * Builds Google Maps marker icons as BitmapDescriptors, either by drawing a drawable resource into
 * a square bitmap or by rendering an inflated price-marker layout styled for the hotel's state.
 * The hotel path picks a style with getType, styles the view in createMarkerView using COLOR_DATA,
 * and rasterises it in makeBitmapFromView. Both build overloads store their results in the
 * caller's ArrayMap and return a cached descriptor when the key is already present, so the caller
 * decides how long descriptors are reused.
 */
package com.mimelin.amimir.ui.booking.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.ArrayMap

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.PriceMarkerBinding
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.util.Util

object BitmapDescriptorBuilder {

    private const val KEY_BACKGROUND = "KEY_BACKGROUND"
    private const val KEY_BACKGROUND_COLOR = "KEY_BACKGROUND_COLOR"
    private const val KEY_TEXT_COLOR = "KEY_TEXT_COLOR"
    private const val TYPE_SELECTED = "TYPE_SELECTED"
    private const val TYPE_DEFAULT = "TYPE_DEFAULT"
    private const val TYPE_VISITED = "TYPE_VISITED"
    private const val TYPE_HIGHLIGHTED = "TYPE_HIGHLIGHTED"
    private const val TYPE_FAVOURITE = "TYPE_FAVOURITE"
    private const val TYPE_FAVOURITE_SELECTED = "TYPE_FAVOURITE_SELECTED"

    /**
     * For each marker style, this holds a background drawable, an optional tint for it, and a text
     * colour; the default, visited and highlighted styles have no background colour, so their
     * drawable is used untinted.
     */
    private val COLOR_DATA = mapOf(
            TYPE_SELECTED to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker,
                    KEY_BACKGROUND_COLOR to R.color.fixed_black,
                    KEY_TEXT_COLOR to R.color.fixed_white
            ),
            TYPE_DEFAULT to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker_outline,
                    KEY_TEXT_COLOR to R.color.text_primary
            ),
            TYPE_VISITED to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker_visited_outline,
                    KEY_TEXT_COLOR to R.color.text_primary
            ),
            TYPE_HIGHLIGHTED to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker_highlighted,
                    KEY_TEXT_COLOR to R.color.text_primary
            ),
            TYPE_FAVOURITE to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker,
                    KEY_BACKGROUND_COLOR to R.color.complementary,
                    KEY_TEXT_COLOR to R.color.fixed_white
            ),
            TYPE_FAVOURITE_SELECTED to mapOf(
                    KEY_BACKGROUND to R.drawable.bg_rounded_marker,
                    KEY_BACKGROUND_COLOR to R.color.fixed_black,
                    KEY_TEXT_COLOR to R.color.fixed_white
            )
    )

    @JvmStatic
    fun build(
        context: Context,
        cachedBitmapDescriptors: ArrayMap<String, BitmapDescriptor>,
        icon: Int,
        iconSize: Int?
    ): BitmapDescriptor {
        // The key is the resource id as a string, and hotel keys always begin with the type name,
        // so the two overloads cannot collide in a shared map. iconSize is not part of the key, so
        // a later request for another size gets the first cached bitmap.
        cachedBitmapDescriptors[icon.toString()]?.let { return it }

        // With no size given, the icon is 32dp square.
        val isize = iconSize ?: Util.dpToPx(context, 32f)

        val drawable = Util.getDrawable(context, icon)
            .apply {
                // Bounds must match the bitmap so the drawable fills it; without them it would
                // draw with empty bounds.
                setBounds(0, 0, isize, isize)
            }
        val bitmap =
            Bitmap.createBitmap(isize, isize, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap).apply {
            cachedBitmapDescriptors[icon.toString()] = this
        }
    }

    @JvmStatic
    fun build(
        context: Context,
        visitedIds: Collection<Int>,
        cachedBitmapDescriptors: ArrayMap<String, BitmapDescriptor>,
        hotel: Hotel,
        hotelIdSelected: Int?
    ): BitmapDescriptor {
        VPTTracker.logCrashMessage("Drawing marker for hotel ${hotel.id}")

        val type = getType(hotel, visitedIds, hotelIdSelected)
        // A hotel with no current meal plan is shown with a price of 0.
        val price = hotel.getCurrentMealPlan(context)?.getPrice() ?: 0f

        // The key combines style and price, for example "TYPE_SELECTED-120.0" for a selected hotel
        // at 120. Hotels with the same style and price therefore share one descriptor, and a style
        // change makes a new key rather than reusing a stale one.
        return (type + "-" + price).let { key ->
            cachedBitmapDescriptors[key] ?: let {
                BitmapDescriptorFactory.fromBitmap(
                    makeBitmapFromView(createMarkerView(context, price, type))
                ).apply {
                    cachedBitmapDescriptors[key] = this
                }
            }
        }
    }
    
    private fun createMarkerView(
        context: Context,
        price: Float?,
        type: String
    ): View {
        // The layout is inflated with no parent, so makeBitmapFromView must measure and lay it out
        // itself.
        val binding = PriceMarkerBinding.inflate(LayoutInflater.from(context), null, false)

        // A type missing from COLOR_DATA leaves colorData null, and the layout keeps its own
        // background and text colour.
        val colorData = COLOR_DATA[type]
        val backgroundApiResDrawable = colorData?.get(KEY_BACKGROUND)
        val colorBackgroundApiRes = colorData?.get(KEY_BACKGROUND_COLOR)
        val colorTextApiRes = colorData?.get(KEY_TEXT_COLOR)

        val drawable = if (backgroundApiResDrawable != null) {
            // When a background colour is set, the drawable is fetched with that colour applied.
            if (colorBackgroundApiRes != null) Util.getDrawable(context, backgroundApiResDrawable, colorBackgroundApiRes)
            else Util.getDrawable(context, backgroundApiResDrawable)
        } else null

        // Only the favourite styles show the icon; the others keep the layout's own visibility for
        // it.
        if (type == TYPE_FAVOURITE_SELECTED || type == TYPE_FAVOURITE) {
            binding.icon.visibility = View.VISIBLE
        }

        val color = colorTextApiRes?.let { Util.getColor(context, colorTextApiRes) }

        drawable?.let {
            binding.markerContainer.setBackground(drawable)
        }

        color?.let {
            binding.priceText.setTextColor(color)
        }

        // Both selected styles use the larger text_select size, given in pixels because getDimen
        // returns a pixel value.
        if (type == TYPE_SELECTED || type == TYPE_FAVOURITE_SELECTED) {
            binding.priceText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                Util.getDimen(context, R.dimen.text_select).toFloat()
            )
        }

        binding.priceText.text = Util.getString(context, R.string.marker_text, Util.isIntegerToString(price))

        return binding.root
    }

    /**
     * The checks run in order, so selection wins over highlight, highlight over favourite, and
     * favourite over visited. For example, selected id 5 with fav true gives
     * TYPE_FAVOURITE_SELECTED. A null fav counts as not favourite.
     */
    private fun getType(
        hotel: Hotel,
        visitedIds: Collection<Int>,
        hotelIdSelected: Int?
    ) = when {
        (hotelIdSelected != null && hotel.id == hotelIdSelected && hotel.fav == true) -> TYPE_FAVOURITE_SELECTED
        hotelIdSelected != null && hotel.id == hotelIdSelected -> TYPE_SELECTED
        hotel.highlighted -> TYPE_HIGHLIGHTED
        hotel.fav == true -> TYPE_FAVOURITE
        visitedIds.contains(hotel.id) -> TYPE_VISITED
        else -> TYPE_DEFAULT
    }

    private fun makeBitmapFromView(view: View): Bitmap {
        // UNSPECIFIED specs let the view take its natural wrap-content size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Layout must run before draw so child views have positions.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        // Bitmap.createBitmap throws if the measured width or height is zero.
        val bitmap =
            Bitmap.createBitmap(
                view.measuredWidth,
                view.measuredHeight,
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return bitmap
    }

}
