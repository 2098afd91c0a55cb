/*
 * Hosts the hotel map screen. It creates its view model from this activity and a LoaderManager,
 * sets up the activity_map layout with data binding, calls initialize, and then binds and
 * initializes the view model. start opens the screen from any context.
 */
package com.mimelin.amimir.ui.booking.map

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityMapBinding
import com.mimelin.amimir.util.BaseActivity

class MapHotelListActivity: BaseActivity() {

    private var viewModel: MapHotelListActivityViewModel? = null

    lateinit var binding: ActivityMapBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is created before super.onCreate, so it already exists while the base
        // activity sets up.
        viewModel = MapHotelListActivityViewModel(
            this,
            this,
            LoaderManager.getInstance(this)
        )

        super.onCreate(savedInstanceState)

        val binding: ActivityMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_map)

        initialize()

        binding.viewModel = viewModel
        viewModel?.initialize()
    }

    companion object {
        fun start(context: Context) {
            // No extras or flags are added, so the screen reads nothing from the intent.
            val intent = Intent(context, MapHotelListActivity::class.java)
            context.startActivity(intent)
        }
    }

}
