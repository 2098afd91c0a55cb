/*
 * Groups hotels into insert, update and delete lists, each of which may be null.
 */
package com.mimelin.amimir.model.availability

data class Item (
        val inserts: List<Hotel>?,
        val updates: List<Hotel>?,
        val deletes: List<Hotel>?
)
