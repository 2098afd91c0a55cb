/*
 * Shows the user's favourite hotels. The layout is bound to a FavouriteHotelsActivityViewModel
 * that is built before super.onCreate runs, and the door-hanger animation starts on the empty-list
 * image. Loading the list waits until onPostCreate, after the layout and binding are in place.
 */
package com.mimelin.amimir.ui.user.favourite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.animation.AnimationUtils

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityFavouriteHotelsBinding
import com.mimelin.amimir.util.BaseActivity

class FavouriteHotelsActivity : BaseActivity() {

    private lateinit var binding: ActivityFavouriteHotelsBinding
    lateinit var viewModel: FavouriteHotelsActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = FavouriteHotelsActivityViewModel(this, this, LoaderManager.getInstance(this))
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite_hotels)
        initialize()
        binding.viewModel = viewModel
        findViewById<AppCompatImageView>(R.id.empty_favourite_image)
                .startAnimation(AnimationUtils.loadAnimation(this, R.anim.hotel_door_hanger))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starts the favourites loader only after onCreate has set the binding, so its results
        // update a view model already attached to the layout.
        viewModel.initialize()
    }

    companion object {

        /**
         * Exposed as a static method for Java callers.
         */
        @JvmStatic
        fun start(context: Context) = context.startActivity(Intent(context, FavouriteHotelsActivity::class.java))
    }
}
