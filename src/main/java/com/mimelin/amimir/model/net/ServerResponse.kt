/*
 * Generic envelope that Gson fills from a JSON object, with a status under "result" or "response"
 * and a payload under "data". Because erasure drops T at runtime, the companion builds the
 * parameterized Type that Gson needs to decode a concrete payload class.
 */
package com.mimelin.amimir.model.net

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

data class ServerResponse<out T>(
        @SerializedName(value = "result", alternate = ["response"])
        val result: Result? = null,
        @SerializedName("data")
        val data: T? = null
) {
    companion object {
        @JvmStatic
        fun getType(clazz: Class<out Any>): Type {
            return TypeToken
                    .getParameterized(ServerResponse::class.java, clazz)
                    .type
        }

        @JvmStatic
        fun getTypeOfList(clazz: Class<out Any>): Type {
            // For example, clazz Foo yields the Type of ServerResponse<MutableList<Foo>>.
            return TypeToken
                    .getParameterized(ServerResponse::class.java,
                            TypeToken.getParameterized(MutableList::class.java, clazz).type)
                    .type
        }
    }
}
