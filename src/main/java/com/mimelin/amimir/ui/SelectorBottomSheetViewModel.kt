/*
 * Holds what a selector bottom sheet binds: options, selected index, title and callback.
 */
package com.mimelin.amimir.ui

class SelectorBottomSheetViewModel(
    val selectorInterface: SelectorInterface,
    val options: List<String>,
    val selected: Int,
    val titleText: String,
    val selectorType: Int,
    val parentSelected: Int?
)
