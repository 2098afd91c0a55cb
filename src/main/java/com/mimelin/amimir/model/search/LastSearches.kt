/*
 * Keeps a capped list of recent searches, stored as one JSON string in preferences. load reads
 * that string and falls back to an empty list when it is empty or cannot be parsed. It then drops
 * searches whose start date is before today, and writes the list back only if something was
 * removed. Inserting at an index trims the tail once the list holds more than ten entries. save
 * serializes the whole list with the shared Gson instance and writes nothing when serialization
 * yields nothing.
 */
package com.mimelin.amimir.model.search

import android.content.Context
import com.mimelin.amimir.service.VPTPreferencesManager
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.NetFunctions
import org.joda.time.LocalDate

class LastSearches : ArrayList<LastSearch>() {

    override fun add(index: Int, element: LastSearch) {
        super.add(index, element)
        // Each call adds one element, so a single removal restores the cap; inserting into a list
        // of 10 gives 11 and drops the element at the end.
        if (this.size > MAX_LAST_SEARCHES) {
            this.removeLast()
        }
    }

    private fun toJson(): String? {
        return try {
            val json = NetFunctions.getGSON().toJson(this)
            if (Util.isEmpty(json)) null
            else json
        } catch (e: Exception) {
            null
        }
    }

    fun removeOldSearches() {
        val today = LocalDate.now()
        val iterator = iterator()
        while (iterator.hasNext()) {
            val search = iterator.next()
            val date = search.startDate
            // Searches without a start date are kept, and so is one starting today, because
            // isBefore is strict.
            if (date != null && date.isBefore(today)) {
                iterator.remove()
            }
        }
    }

    fun save(context: Context) {
        val json = toJson()
        if (json != null) {
            VPTPreferencesManager.putString(context, REPOSITORY_KEY, json)
        }
    }

    companion object {

        private const val REPOSITORY_KEY = "LAST_SEARCHES_KEY"

        private const val MAX_LAST_SEARCHES = 10

        @JvmStatic
        fun load(context: Context): LastSearches {
            val json = VPTPreferencesManager.getString(context, REPOSITORY_KEY, "")
            val lastSearches = fromJson(json)
            val oldSize = lastSearches.size
            lastSearches.removeOldSearches()
            // Comparing sizes avoids rewriting preferences when nothing expired.
            if (lastSearches.size != oldSize) {
                lastSearches.save(context)
            }
            return lastSearches
        }

        private fun fromJson(json: String?): LastSearches {
            if (Util.isEmpty(json)) {
                return LastSearches()
            }
            return try {
                NetFunctions.getGSON().fromJson(json, LastSearches::class.java)
            } catch (e: Exception) {
                LastSearches()
            }
        }

    }
}
