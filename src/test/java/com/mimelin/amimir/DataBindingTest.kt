package com.mimelin.amimir

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.google.android.material.textfield.TextInputLayout
import com.mimelin.amimir.databinding.ActivityEditPasswordBinding
import com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    /** The change-password screen's committed binding, built by the activity through DataBindingUtil. */
    @Test
    fun editPasswordScreenBindsItsViewModelBothWays() {
        val activity = Robolectric.buildActivity(EditPasswordActivity::class.java).setup().get()
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = DataBindingUtil.getBinding<ActivityEditPasswordBinding>(root)!!
        val vm = binding.viewModel!!
        fun layout(v: View): TextInputLayout = generateSequence(v.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()

        // typed text goes back into the view model (two-way)
        binding.editName.setText("secret1")
        binding.editSurname.setText("abc")
        assertEquals("secret1", vm.currentPassword)
        assertEquals("abc", vm.password)

        // save validates; the errors it notifies are shown on the fields' layouts
        val save = ArrayList<View>().also { root.findViewsWithText(it, activity.getString(R.string.save), View.FIND_VIEWS_WITH_TEXT) }
        save.filterIsInstance<Button>().single().performClick()
        TestApp.settle(100)
        assertEquals(activity.getString(R.string.min_length_pass, 6), layout(binding.editSurname).error)
        assertEquals(activity.getString(R.string.pass_not_match), layout(binding.editDni).error)

        // fixing the fields clears the errors through notifyPropertyChanged
        binding.editSurname.setText("abcdefg")
        binding.editDni.setText("abcdefg")
        TestApp.settle(100)
        assertNull(layout(binding.editSurname).error)
        assertNull(layout(binding.editDni).error)

        // a whole-object change re-binds the view model's texts
        vm.currentPassword = "changed"
        vm.notifyChange()
        TestApp.settle(100)
        assertEquals("changed", binding.editName.text.toString())
    }
}
