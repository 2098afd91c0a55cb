/*
 * Models guests spread over rooms. A fixed pool of MAX_ROOMS rooms is made once, and numRooms says
 * how many, counted from the front, are active. Query params, summary texts, the map and equality
 * read only those active rooms. Once the adult check passes, validate() mutates the object: it
 * drops empty active rooms by shifting the others forward and shrinking numRooms.
 */
package com.mimelin.amimir.model.search

import android.content.Context
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

data class Distribution(var numRooms: Int = 1) {

    /**
     * Always holds MAX_ROOMS entries; rooms past numRooms keep their state but are ignored.
     */
    val rooms: List<Room>

    init {
        // The first room starts with two adults, the rest empty
        val list = ArrayList<Room>()
        for(i in 0 until MAX_ROOMS) {
            list.add(Room(if (i == 0) 2 else 0))
        }
        rooms = list
    }

    /**
     * Each non-empty room segment gets a leading "&", so a non-empty result can be appended
     * directly to an existing query string.
     */
    fun buildQueryParams(): String {
        val builder = StringBuilder()
        for(i in 0 until numRooms) {
            rooms.getOrNull(i)?.let { room ->
                val roomParams = room.buildQuerySegment(rooms.indexOf(room) + 1)
                if (!Util.isEmpty(roomParams)) {
                    builder
                            .append("&")
                            .append(roomParams)

                }
            }
        }
        return builder.toString()
    }

    /**
     * Sums adults and children over the active rooms and adds the room-count text. With no guests
     * at all, the result begins with ", ".
     */
    fun buildSearchString(context: Context): String {
        val builder = StringBuilder()
        var adults = 0
        var children = 0
        for(i in 0 until numRooms) {
            rooms.getOrNull(i)?.let { room ->
                adults += room.numAdults
                children += room.numChildren
            }
        }
        if (adults > 0) {
            builder.append(adults).append(" ")
                    .append(if (adults == 1) Util.getString(context, R.string.adult)
                    else Util.getString(context, R.string.adults))
        }
        if (children > 0) {
            if (adults > 0) {
                builder.append(", ")
            }
            builder.append(children).append(" ")
                    .append(if (children == 1) Util.getString(context, R.string.child)
                    else Util.getString(context, R.string.children))
        }
        val roomsText =  if (numRooms == 1) Util.getString(context, R.string.single_room_list_item)
        else Util.getString(context, R.string.rooms_list_item, numRooms.toString())
        builder.append(", ").append(roomsText)
        return builder.toString()
    }

    /**
     * Like buildSearchString, this counts only the first numRooms. The adult count is shown even
     * when it is 0.
     */
    fun getDistributionText(context: Context): String {
        var adults = 0
        var children = 0
        for (room in rooms.take(numRooms)) {
            adults += room.numAdults
            children += room.numChildren
        }
        var text = Util.getString(context, if (adults == 1) R.string.adult else R.string.adults)
        text = "$adults $text"
        if (children != 0) {
            val childText = Util.getString(context, if (children == 1) R.string.child else R.string.children)
            text = "$text, $children $childText"
        }
        return text
    }

    /**
     * Equality and hashCode both derive from buildQueryParams, so inactive rooms never affect
     * them.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Distribution -> buildQueryParams() == other.buildQueryParams()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return buildQueryParams().hashCode()
    }

    /**
     * Rooms are numbered from 1; a later room's key replaces an earlier identical key.
     */
    fun toMap(): Map<String, String> {
        val map = HashMap<String, String>()

        for(i in 0 until numRooms) {
            rooms.getOrNull(i)?.let { room ->
                map.putAll(room.toMap(i + 1))
            }
        }

        return map
    }

    /**
     * Returns 0 when valid, otherwise an ERROR_ constant. Adults are checked first, so no adults
     * plus missing ages reports ERROR_ADULTS_SELECTED.
     */
    fun validate(): Int {
        var totalAdults = 0
        var totalChildrenWithoutAge = 0
        var emptyRooms = 0

        val validRooms: ArrayList<Room> = ArrayList()

        for(i in 0 until numRooms) {
            rooms.getOrNull(i)?.let { room ->
                val childrenWithInvalidAges = room.checkUndefinedChildrenAges()
                totalChildrenWithoutAge += childrenWithInvalidAges.size
                totalAdults += room.numAdults

                if (room.numAdults == 0 && room.numChildren == 0) {
                    emptyRooms++
                } else {
                    validRooms.add(room)
                }
            }
        }

        // Returning here leaves numRooms and rooms untouched, since compaction has not run yet.
        if (totalAdults <= 0) {
            return ERROR_ADULTS_SELECTED
        }

        // Drop empty rooms by moving the non-empty ones to the front
        if(emptyRooms > 0) {
            // Example: numRooms 3 with rooms [2+0, empty, 1+0] becomes numRooms 2, with slots 0
            // and 1 copied from the 2+0 and 1+0 rooms. The slot past the new count keeps its old
            // contents.
            numRooms -= emptyRooms

            for ((index, room) in validRooms.withIndex()) {
                rooms.getOrNull(index)?.copyRoom(room)
            }
        }

        if(totalChildrenWithoutAge == 1) {
            return ERROR_AGE_SELECTED
        } else if(totalChildrenWithoutAge > 1) {
            return ERROR_AGES_SELECTED
        }

        return 0
    }
    companion object {

        const val ERROR_ADULTS_SELECTED = 1
        const val ERROR_AGE_SELECTED = 2
        const val ERROR_AGES_SELECTED = 3
        const val MAX_ROOMS = 6
    }
}
