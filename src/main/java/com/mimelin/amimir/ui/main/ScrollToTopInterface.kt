/*
 * Lets a child ask its host to scroll back to the top.
 */
package com.mimelin.amimir.ui.main

interface ScrollToTopInterface {
    fun scrollToTop()
}
