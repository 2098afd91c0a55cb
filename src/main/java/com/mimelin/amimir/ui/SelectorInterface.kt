/*
 * Receives a tapped option's position, its selector type and an optional parent position.
 */
package com.mimelin.amimir.ui

interface SelectorInterface {
    fun selectItem(selectorType: Int, position: Int, parentPosition: Int?)
}
