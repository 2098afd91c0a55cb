/*
 * Hosts the bookings screen as a fragment whose content comes from BookingsFragmentViewModel. The
 * host activity must implement AmimirDialogInterface, or the cast in onAttach throws a
 * ClassCastException. onCreate builds and initializes the view model once per fragment instance,
 * and onCreateView only binds each newly inflated layout to that same view model.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.databinding.FragmentBookingsBinding
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.user.bookings.BookingsFragmentViewModel
import kotlin.jvm.JvmStatic

class BookingsFragment : Fragment() {

    private lateinit var amimirDialogInterface: AmimirDialogInterface
    private lateinit var viewModel: BookingsFragmentViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate, so this lateinit field is set by the time the view model
        // is built.
        this.amimirDialogInterface = context as AmimirDialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The LoaderManager is scoped to this fragment's lifecycle, not the activity's.
        viewModel = BookingsFragmentViewModel(requireActivity(), amimirDialogInterface, LoaderManager.getInstance(this))
        viewModel.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentBookingsBinding = FragmentBookingsBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?) = BookingsFragment().apply {
            arguments = args ?: Bundle()
        }
    }
}
