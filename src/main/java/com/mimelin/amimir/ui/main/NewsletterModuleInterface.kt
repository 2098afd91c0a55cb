/*
 * Lets the newsletter module ask its host to focus the email input.
 */
package com.mimelin.amimir.ui.main

interface NewsletterModuleInterface {
    fun focusEmailInput()
}
