/*
 * Models one hotel rate with its prices, discount, distribution and offer texts, and turns those
 * texts into display tags. getTags builds up to three tags in a fixed order: meal plan, then
 * cancellation, then last rooms. A tag is left out when its text is null or blank. appliesFilter
 * asks the filter's type which meal-plan filter ids this rate matches.
 */
package com.mimelin.amimir.model.availability

import com.mimelin.amimir.model.availability.filter.FilterId
import com.mimelin.amimir.model.availability.filter.FilterType

data class Reg (

        val discounts: Discounts?,
        val dist: List<Dist>?,
        val id: Int?,
        val name: String?,
        val pvp: Float?,
        val pvpPerNight: Float?,
        val searchId: String?,
        val tagName: String?,
        val specialOffer: String?,
        val exclusivePriceOffer: String?,
        val mobileOffer: String?,
        val freeCancellationText: String?,
        val flexibleCancellationText: String?
) {

    companion object {
        const val ID_SA = 1
        const val ID_AD = 2
        const val ID_MP = 3
        const val ID_PC = 4
        const val ID_TI = 5

        val MEAL_PLAN_FILTERS = listOf(
                FilterType.PRICE,
                FilterType.MEAL_PLAN,
                FilterType.FREE_CANCELLATION
        )
    }

    /** Filters that give no meal plan ids for this rate always apply. */
    fun appliesFilter(filterId: FilterId): Boolean {
        // The rate passes only when the returned list contains filterId, so an empty list makes
        // every filter of that type fail.
        return filterId.type.getMealPlanFilterIds(this)
                ?.contains(filterId)
                ?: true
    }

    fun getOriginalPrice(): Float? {
        return this.discounts?.priceBeforeDiscount
    }

    fun getPrice(): Float?{
        return this.pvp
    }

    fun getTags(): List<InfoTag> {
        return listOf(
                this.getMealPlanInfoTag(),
                this.getFreeCancellationInfoTag(),
                this.getLastRoomsInfoTag()
        ).mapNotNull { it }
    }

    private fun getLastRoomsInfoTag (): InfoTag? {
        // Only the first dist entry is read, so a null or empty dist list gives no tag.
        val remainingRoomsText = this.dist?.firstOrNull()?.remainingRoomsText
        return if(remainingRoomsText.isNullOrBlank()) null
        else InfoTag(remainingRoomsText, InfoTagStyle.DANGER)
    }

    private fun getFreeCancellationInfoTag (): InfoTag? {
        // Free cancellation wins: when both texts are set, only the SUCCESS tag is made.
        return when {
            !this.freeCancellationText.isNullOrBlank() -> InfoTag(this.freeCancellationText, InfoTagStyle.SUCCESS)
            !this.flexibleCancellationText.isNullOrBlank() -> InfoTag(this.flexibleCancellationText, InfoTagStyle.INFO)
            else -> null
        }
    }

    private fun getMealPlanInfoTag (): InfoTag? {
        return if(this.tagName.isNullOrBlank()) null
        else InfoTag(this.tagName, InfoTagStyle.DEFAULT)
    }
}
