/*
 * Holds a child's age, with -1 marking an age not yet chosen.
 */
package com.mimelin.amimir.model.search

data class Child(var age: Int = UNDEFINED_AGE) {
    fun hasValidAge(): Boolean {
        return age != UNDEFINED_AGE
    }

    companion object {
        const val UNDEFINED_AGE = -1
    }
}
