/*
 * Declares the click callback that starts Google sign-in from a login screen.
 */
package com.mimelin.amimir.ui.user.login

interface ExternalLoginInterface {

    fun onClickGoogleSignInButton()
}
