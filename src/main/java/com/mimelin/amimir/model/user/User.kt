/*
 * User profile that @Parcelize makes Parcelable, with a helper that turns its gender code into
 * display text from string resources.
 */
package com.mimelin.amimir.model.user

import android.content.Context
import android.os.Parcelable

import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

import kotlinx.parcelize.Parcelize

@Parcelize
data class User(

    val email: String?,

    var name: String?,

    var surnames: String?,

    val first_phone_prefix: String?,

    var first_phone: String?,

    val second_phone_prefix: String?,

    val second_phone: String?,

    var dni: String?,

    val postal_code: String?,

    var gender: String?,

    val profile_image: String?,

    val can_change_password: Boolean?,

): Parcelable {

    /**
     * "H" picks R.string.male and "M" picks R.string.female; null or any other code, lowercase
     * included, picks R.string.empty.
     */
    fun getGenderText(context: Context): String {
        return Util.getString(context, when(gender) {
            "H" -> R.string.male
            "M" -> R.string.female

            else -> R.string.empty

        })
    }

}
