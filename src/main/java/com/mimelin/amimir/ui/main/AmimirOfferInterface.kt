/*
 * Receives the AmimirOffer from which a search should start; the offers adapter hands the same
 * instance to every item view model.
 */
package com.mimelin.amimir.ui.main

import com.mimelin.amimir.model.main.AmimirOffer

interface AmimirOfferInterface {

    fun searchFromOffer(amimirOffer: AmimirOffer)

}
