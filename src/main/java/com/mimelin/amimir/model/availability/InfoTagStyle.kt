/*
 * Closed set of four styles that an InfoTag's style can take.
 */
package com.mimelin.amimir.model.availability

enum class InfoTagStyle {
    INFO,
    SUCCESS,
    DANGER,
    DEFAULT,
}
