/*
 * Backs one hotel card in the list through data binding, turning a Hotel and its current meal plan
 * into display strings and View visibilities. Most getters pair a text with a visibility that
 * hides the view when the text is blank, and composite visibilities combine those flags. Clicks
 * and search state go through ItemHotelInterface, and favourite toggling changes the Hotel itself.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.AddedValue
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.InfoTag
import com.mimelin.amimir.model.availability.Reg
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util

class ItemHotelViewModel(
        private val context: Context,
        private val hotel: Hotel,
        private val hotelItemInterface: ItemHotelInterface
) : BaseObservable() {

    /**
     * Resolved once at construction, so the price, offer, tag and availability getters use the
     * meal plan chosen then.
     */
    private val currentMealPlan: Reg? = hotel.getCurrentMealPlan(context)
    /**
     * A custom getter, so unlike currentMealPlan it is looked up again on every access.
     */
    private val surveyAddedValue: AddedValue? get() = hotel.getSurveyAddedValue()

    fun onClick() = hotelItemInterface.onClickHotel(hotel)

    /**
     * Without an open session, the id (or -1 when missing) goes to saveFavouriteHotel and fav
     * stays as it was. With a session, fav flips and the icon is redrawn before the interface is
     * told. A hotel without an id changes only locally.
     */
    fun onClickFavourite() {
        if (!AmimirSession.isOpened(context)) {
            hotelItemInterface.saveFavouriteHotel(hotel.id ?: -1)
            return
        }

        hotel.fav = !(hotel.fav ?: false)
        notifyPropertyChanged(BR.favouriteIcon)

        if (hotel.id == null) return

        if (hotel.fav == true) {
            hotelItemInterface.saveFavouriteHotel(hotel.id ?: -1)
        } else {
            hotelItemInterface.deleteFavouriteHotel(hotel)
        }
    }

    fun getName() = hotel.nam

    fun getStars() = hotel.stars ?: 0

    fun getKeys() = hotel.keys ?: 0

    fun getStarsKeysVisibility() = if (getStars() > 0 || getKeys() > 0) View.VISIBLE else View.GONE

    fun getRating(): String {
        // A null or non-positive nota gives an empty string, which getRatingVisibility turns into
        // GONE.
        return if (hotel.nota != null && hotel.nota!! > 0f) {
            Util.isIntegerToString(hotel.nota)
        } else {
            ""
        }
    }

    fun getRatingVisibility() = if (getRating().isBlank()) View.GONE else View.VISIBLE

    fun getNumberReviewsText() = hotel.getNumberReviewsText(context)

    fun getNumberReviewsVisibility() = if (getNumberReviewsText().isBlank()) View.GONE else View.VISIBLE

    /**
     * The rating block disappears only when both the score and the review count are hidden.
     */
    fun getRatingModuleVisibility() = if (getRatingVisibility() != View.VISIBLE && getNumberReviewsVisibility() != View.VISIBLE) View.GONE else View.VISIBLE

    fun getSurveyAddedValueVisibility() = if (surveyAddedValue == null) View.GONE else View.VISIBLE

    fun getSurveyAddedValueViewModel() = if (surveyAddedValue != null) AddedValueViewModel(context, surveyAddedValue!!, "rating", false) else null

    fun getRatingModuleAndSurveyAddedValuesVisibility() = if (getRatingModuleVisibility() != View.VISIBLE && getSurveyAddedValueVisibility() != View.VISIBLE) View.GONE else View.VISIBLE

    /**
     * Shown only during booking, for a plan without a price, once the search has finished.
     * getProgressVisibility needs an unfinished search, so the two are never visible together.
     */
    fun getNoAvailabilityTextVisibility() = if (hotelItemInterface.isBookingProcess() && currentMealPlan?.getPrice() == null) {
        if (hotelItemInterface.isSearchFinished()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    } else {
        View.GONE
    }

    fun getProgressVisibility() = if (hotelItemInterface.isSearchFinished() || currentMealPlan?.getPrice() != null) View.GONE else View.VISIBLE

    fun getPrice(): String {
        return if (currentMealPlan?.getPrice() != null) {
            "${Util.isIntegerToString(currentMealPlan?.getPrice())} €"
        } else {
            ""
        }
    }

    fun getPriceVisibility() = if (getPrice().isBlank()) View.GONE else View.VISIBLE

    fun getOriginalPrice(): String {
        return if (currentMealPlan?.getOriginalPrice() != null) {
            "${Util.isIntegerToString(currentMealPlan?.getOriginalPrice())} €"
        } else {
            ""
        }
    }

    fun getOriginalPriceVisibility() = if (getOriginalPrice().isBlank()) View.GONE else View.VISIBLE

    fun getDistancePoIText() = hotel.distancePoIText

    fun getDistancePoIVisibility() = if (getDistancePoIText().isNullOrBlank()) View.GONE else View.VISIBLE

    fun getImageUrl() = hotel.img

    /**
     * A city of "Lyon" with a distanceText of "3 km" gives "Lyon (3 km)". With no distance the
     * city stands alone, and with no city the result is empty, which hides the row.
     */
    fun getCityName() = hotel.city?.let { city ->
        hotel.distanceText?.let { distance ->
            ("$city ($distance)")
        } ?: city
    } ?: ""

    fun getCityVisibility() = if (getCityName().isBlank()) View.GONE else View.VISIBLE

    /**
     * Takes the first non-null of the three offers, so a non-null specialOffer is used even when
     * it is blank.
     */
    fun getOfferText() = currentMealPlan?.specialOffer ?: (currentMealPlan?.exclusivePriceOffer ?: (currentMealPlan?.mobileOffer ?: ""))

    fun getOfferTextVisibility() = if (getOfferText().isBlank()) View.GONE else View.VISIBLE

    fun getAddedValues(): List<AddedValue>? = hotel.hotelAddedValues

    fun getTags(): List<InfoTag> = currentMealPlan?.getTags().orEmpty()

    @Bindable
    fun getFavouriteIcon(): Drawable = Util.getDrawable(context, if (hotel.fav == true) R.drawable.ic_favourite_active else R.drawable.ic_favourite_inactive)!!

    /**
     * The favourite button appears only when Util.debugMode() is true.
     */
    fun getFavouriteIconVisibility() = if (Util.debugMode()) View.VISIBLE else View.GONE

    fun getYourSelectionVisibility() = if (hotel.highlighted == true) View.VISIBLE else View.GONE

    fun getAmimirSelectionVisibility() = if (hotel.isAmimirSelection == true) View.VISIBLE else View.GONE

    fun getCardStrokeColor() = if (hotel.highlighted == true) Util.getColor(context, R.color.category) else Util.getColor(context, R.color.border)
}
