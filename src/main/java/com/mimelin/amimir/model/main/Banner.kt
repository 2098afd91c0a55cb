/*
 * Gson-parsed banner with desktop and mobile image URLs, an action string and a target URL, all
 * nullable.
 */
package com.mimelin.amimir.model.main

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("desktop_url")
    val desktopUrlImage: String?,
    @SerializedName("mobile_url")
    val mobileUrlImage: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("target_url")
    val targetUrl: String?
)
