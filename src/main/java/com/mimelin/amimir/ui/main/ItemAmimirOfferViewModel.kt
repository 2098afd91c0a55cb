/*
 * Turns one offer into bindable values for a card. Nullable fields become empty strings or zero,
 * and each optional part of the card gets a visibility derived from those values. Tapping the card
 * hands the offer to searchFromOffer.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.view.View

import androidx.databinding.BaseObservable

import com.mimelin.amimir.R
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.util.Util

class ItemAmimirOfferViewModel(private val context: Context,
                               private val amimirOffer: AmimirOffer,
                               private val isLast: Boolean,
                               private val amimirOfferInterface: AmimirOfferInterface) : BaseObservable() {

    val image: String = amimirOffer.image ?: ""
    val stars: Int = amimirOffer.stars ?: 0
    val keys: Int = amimirOffer.keys ?: 0
    val cityName: String = amimirOffer.cityName ?: ""
    val datesNightsText: String? = amimirOffer.datesNightsText
    val hotelName: String = amimirOffer.hotelName ?: ""
    /**
     * The euro sign is appended even when the price is null; in that case getPriceTextVisibility
     * hides the text.
     */
    val priceText: String = Util.isIntegerToString(amimirOffer.price) + "€"

    /**
     * isSelection is nullable, so only an explicit true shows the badge.
     */
    fun getAmimirSelectionVisibility() = if (amimirOffer.isSelection == true) View.VISIBLE else View.GONE
    fun getCityVisibility() = if (cityName.isBlank()) View.GONE else View.VISIBLE
    fun getMarginEnd() = if (isLast) 0 else Util.getDimen(context, R.dimen.m_3)
    fun getNumberReviews() = amimirOffer.reviewsText ?: ""
    fun getNumberReviewsVisibility() = if (getNumberReviews().isBlank()) View.GONE else View.VISIBLE
    fun getPriceTextVisibility() = if (amimirOffer.price != null) View.VISIBLE else View.GONE
    fun getRating(): String = Util.isIntegerToString(amimirOffer.rating)
    /**
     * The rating block hides only when both the rating and the reviews text are missing. For
     * example, no rating but "12 reviews" keeps the block visible, while getRatingVisibility hides
     * just the number.
     */
    fun getRatingModuleVisibility() = if (amimirOffer.rating == null && getNumberReviews().isBlank()) View.GONE else View.VISIBLE
    fun getRatingVisibility() = if (amimirOffer.rating == null) View.GONE else View.VISIBLE
    fun getStarsKeysVisibility() = if (stars <= 0 && keys <= 0) View.GONE else View.VISIBLE
    fun onClick() = amimirOfferInterface.searchFromOffer(amimirOffer)
}
