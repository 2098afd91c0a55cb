/*
 * Gson-mapped status code and message; both are nullable and have defaults.
 */
package com.mimelin.amimir.model.net

import com.google.gson.annotations.SerializedName

data class Result(
        @SerializedName("code")
        val code: Int? = 0,
        @SerializedName("message")
        val message: String? = null
)
