package com.mimelin.amimir.ui.user

/**
 * When one is passed, a tap on the avatar calls it and skips the login or edit navigation.
 */
interface SelectedUserAvatarInterface {

    /** When user click over the avatar. */
    fun selectAvatar()
}
