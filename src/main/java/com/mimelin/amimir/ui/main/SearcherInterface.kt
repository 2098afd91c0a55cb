/*
 * Lets a child ask its host to open the search calendar.
 */
package com.mimelin.amimir.ui.main

interface SearcherInterface {
    fun openCalendar()
}
