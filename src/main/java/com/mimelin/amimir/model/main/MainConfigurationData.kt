/*
 * Holds the main configuration parsed by Gson, namely banners, offers and two native booking
 * flags, and keeps it in a field on the Amimir instance obtained from a Context. The companion's
 * set and get write and read that shared field, so get returns null until set has stored data.
 * Both calls do nothing or return null when getInstance yields null. The flag getters read a
 * missing flag as false.
 */
package com.mimelin.amimir.model.main

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.mimelin.amimir.Amimir

data class MainConfigurationData(
    @SerializedName("banners")
    val banners: List<Banner>?,
    @SerializedName("amimir_offers")
    val amimirOffers: List<AmimirOffer>?,
    @SerializedName("native_booking_process_list_v1_android")
    val nativeBookingProcessList: Boolean?,
    @SerializedName("native_booking_process_hotel_v1_android")
    val nativeBookingProcessHotel: Boolean?,
) {
    companion object {
        private const val FORCE_NATIVE_HOTEL_ON_DEBUG = false

        @JvmStatic
        fun set(context: Context, data: MainConfigurationData?) {
            Amimir.getInstance(context)?.mainConfigurationData = data
        }

        @JvmStatic
        operator fun get(context: Context): MainConfigurationData? {
            return Amimir.getInstance(context)?.mainConfigurationData
        }

        @JvmStatic
        fun isNativeProcessListEnabled(context: Context): Boolean {
            val mainConfigurationData = get(context)
            // Returns false when no configuration is stored; otherwise returns the list flag, with
            // null read as false.
            return (mainConfigurationData != null) && mainConfigurationData.isNativeProcessListEnabled
        }

        // The native hotel booking process is always disabled, regardless of the configuration.
        @JvmStatic
        fun isNativeProcessHotelEnabled(context: Context): Boolean {
            return false
        }
    }

    val isNativeProcessHotelEnabled: Boolean
        get() = nativeBookingProcessHotel ?: false

    val isNativeProcessListEnabled: Boolean
        get() = nativeBookingProcessList ?: false
}
