/*
 * Models a room's occupancy as an adult count, a child count and a fixed pool of Child slots that
 * hold ages. Only the first numChildren slots are read when serializing. Both serializers emit
 * hab<n> for adults and ehab<n> for semicolon-separated ages, but they treat zero adults and
 * unusable ages differently.
 */
package com.mimelin.amimir.model.search

/**
 * Represents a hotel search room taking into consideration the number of adults, the children and their ages.
 */
class Room(
    var numAdults: Int
) {

    var numChildren: Int = 0
    /**
     * The pool is always MAX_CHILDREN long whatever numChildren is, so ages in slots past the
     * current count survive when the count changes.
     */
    private val children = List(MAX_CHILDREN) { Child() }

    /**
     * Gets the age of the child present in the specified position.
     * @param childPosition The child position index.
     * @return Returns the children age or -1 if is not present in the specified index.
     */
    fun getAge(childPosition: Int): Int {
        return children.getOrNull(childPosition)?.age ?: -1
    }

    fun setAge(childPosition: Int, age: Int) {
        // An out-of-range position is ignored, because getOrNull returns null.
        children.getOrNull(childPosition)?.age = age
    }

    fun buildQuerySegment(numHabitacion: Int): String {
        return buildString {
            // Zero adults are still emitted; room 1 with 2 adults and children aged 4 and 9 gives
            // hab1=2&ehab1=4;9; with a trailing semicolon.
            if (numAdults >= 0) {
                append("hab").append(numHabitacion).append("=").append(numAdults)
            }
            if (numChildren > 0) {
                append("&ehab").append(numHabitacion).append("=")

                // Indexes past MAX_CHILDREN give null and are skipped, so a count above eight does
                // not throw.
                repeat(numChildren) { i ->
                    val age = children.getOrNull(i)?.age
                    if (age != null) {
                        append(age).append(";")
                    }
                }
            }
        }
    }

    /**
     * Returns the positions among the first numChildren slots whose age fails hasValidAge; an
     * empty list means every counted child has a usable age.
     */
    fun checkUndefinedChildrenAges(): ArrayList<Int> {
        val undefinedChildren = ArrayList<Int>()
        repeat(numChildren) { i ->
            val age = children.getOrNull(i)
            if (age == null || !age.hasValidAge()) {
                undefinedChildren.add(i)
            }
        }
        return undefinedChildren
    }

    fun copyRoom(room: Room) {
        numAdults = room.numAdults
        numChildren = room.numChildren
        // Copies every slot, not only the counted ones, so both pools end up with the same ages;
        // the index always fits because both pools are MAX_CHILDREN long.
        for ((index, child) in room.children.withIndex()) {
            this.setAge(index, child.age)
        }
    }

    fun toMap(roomIndex: Int): Map<String, String> {
        val map = mutableMapOf<String, String>()

        val numChildren = this.numChildren

        // Unlike buildQuerySegment, zero adults are omitted here.
        if (numAdults > 0) {
            map["hab$roomIndex"] = numAdults.toString()
        }

        if (numChildren <= 0) {
            return map
        }

        val childrenAges = ArrayList<String>()

        for (i in 0 until numChildren) {
            children.getOrNull(i)?.let {
                // Ages failing hasValidAge are dropped, so with numChildren 2, ages 4 and an
                // invalid one give ehab0=4.
                if (it.hasValidAge()) {
                    childrenAges.add(it.age.toString())
                }
            }
        }

        // When no counted child has a valid age, the ehab key is left out entirely.
        if (childrenAges.isEmpty()) {
            return map
        }

        map["ehab$roomIndex"] = childrenAges.joinToString(";")

        return map
    }

    companion object {
        const val MAX_ADULTS = 8
        const val MAX_CHILDREN = 8
        const val MAX_AGE = 17
    }
}
