/*
 * Shows the language picker layout through data binding, runs the base activity's initialize()
 * once the content view exists, then attaches a LanguageActivityViewModel tied to this activity.
 */
package com.mimelin.amimir.ui.menu

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityLanguageBinding
import com.mimelin.amimir.util.BaseActivity

class LanguageActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLanguageBinding>(this, R.layout.activity_language)
        initialize()
        binding.viewModel = LanguageActivityViewModel(this)
    }
}
