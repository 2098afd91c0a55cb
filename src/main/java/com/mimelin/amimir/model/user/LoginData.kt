/*
 * Login reply that counts as successful only when status equals "success" exactly; null or any
 * other text fails.
 */
package com.mimelin.amimir.model.user

import com.google.gson.annotations.SerializedName

data class LoginData(

    @SerializedName("status")
    val status: String?

) {

    fun isSuccess(): Boolean {
        return STATUS_SUCCESS == status
    }

    companion object {

        const val STATUS_SUCCESS = "success"

    }

}
