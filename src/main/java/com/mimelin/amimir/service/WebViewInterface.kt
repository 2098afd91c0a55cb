/*
 * Exposes the CustomWebChromeClient that an implementing class supplies.
 */
package com.mimelin.amimir.service

import com.mimelin.amimir.ui.CustomWebChromeClient

interface WebViewInterface {
	val webChromeClient: CustomWebChromeClient
}
