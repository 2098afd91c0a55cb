/*
 * Shows the user profile menu through a data-bound layout whose view model is built from the host
 * activity, its dialog interface and this fragment's LoaderManager. The host must implement
 * AmimirDialogInterface, which onAttach captures before onCreate builds the view model.
 * onCreateView binds that view model, and onResume swaps in a fresh one. scrollToTop and update
 * then act on that binding and view model.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.databinding.FragmentUserProfileBinding
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.main.ScrollToTopInterface
import com.mimelin.amimir.util.Util

class UserProfileFragment : Fragment(), ScrollToTopInterface {

    private lateinit var amimirDialogInterface: AmimirDialogInterface
    private lateinit var fragmentUserProfileBinding: FragmentUserProfileBinding
    private lateinit var userProfileFragmentViewModel: UserProfileFragmentViewModel

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): UserProfileFragment {
            val userProfileFragment = UserProfileFragment()
            // A null bundle becomes an empty one, so arguments is never null after this factory.
            userProfileFragment.arguments = args ?: Bundle()
            return userProfileFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context does not implement AmimirDialogInterface.
        amimirDialogInterface = context as AmimirDialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        userProfileFragmentViewModel = UserProfileFragmentViewModel(requireActivity(), amimirDialogInterface, LoaderManager.getInstance(this), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentUserProfileBinding = FragmentUserProfileBinding.inflate(inflater, container, false)
        fragmentUserProfileBinding.viewModel = userProfileFragmentViewModel
        return fragmentUserProfileBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Each resume builds and rebinds a new view model, so bound getters reflect the session
        // state at resume time.
        val uspvm = UserProfileFragmentViewModel(requireActivity(), amimirDialogInterface, LoaderManager.getInstance(this), this)
        userProfileFragmentViewModel = uspvm
        fragmentUserProfileBinding.viewModel = uspvm
    }

    override fun scrollToTop() {
        Util.smoothScrollToTop(fragmentUserProfileBinding.scrollView)
    }

    fun update() {
        // Makes the binding re-read every getter of the view model, such as the logged-in and
        // logged-out section visibilities.
        userProfileFragmentViewModel.notifyChange()
    }
}
