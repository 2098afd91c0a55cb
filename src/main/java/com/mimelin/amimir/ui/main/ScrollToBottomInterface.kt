/*
 * Lets a child ask its host to jump to the bottom of the screen.
 */
package com.mimelin.amimir.ui.main

interface ScrollToBottomInterface {
    fun scrollToBottom()
}
