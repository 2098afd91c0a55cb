/*
 * Three target kinds; DEFAULT is what UriTargetActivityData takes when no type is given.
 */
package com.mimelin.amimir.util

enum class UriTargetActivityType {
    DEFAULT,
    EXTERNAL,
    PRIVACY
}
