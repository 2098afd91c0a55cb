/*
 * Holds one key/value pair, and turns a possibly null list of them into either a query-string
 * fragment or a map.
 */
package com.mimelin.amimir.model.search

import com.google.gson.annotations.SerializedName

data class SearchSuggestParam(

    @SerializedName("key")
    val key: String?,

    @SerializedName("value")
    val value: String?

){

    companion object {

        @JvmStatic
        @JvmName("buildUrl")
        fun List<SearchSuggestParam>?.buildUrl(): String {

            // Each pair appends "&key=value" unencoded, so a null prints as "null"; pairs
            // (a,1),(b,2) give "&a=1&b=2", and a null or empty list gives "".
            var string = ""

            this?.forEach { searchSuggestParam ->

                string += "&${searchSuggestParam.key}=${searchSuggestParam.value}"

            }

            return string

        }

        @JvmStatic
        @JvmName("toMap")
        fun List<SearchSuggestParam>?.toMap(): Map<String, String> {

            val map = mutableMapOf<String, String>()

            this?.forEach { searchSuggestParam ->

                if(searchSuggestParam.key != null && searchSuggestParam.value != null) {

                    map.put(searchSuggestParam.key, searchSuggestParam.value)

                }

            }

            return map

        }

    }

}
