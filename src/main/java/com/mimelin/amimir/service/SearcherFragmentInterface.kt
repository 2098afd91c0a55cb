package com.mimelin.amimir.service

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/**
 * Exposes two Intent launchers that a searcher fragment provides for destination and distribution
 * selection.
 */
interface SearcherFragmentInterface {

    val destinationSelectionLauncher: ActivityResultLauncher<Intent>

    val distributionSelectionLauncher: ActivityResultLauncher<Intent>

}
