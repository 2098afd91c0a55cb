/*
 * Hosts the user data editing screen. onCreate builds the view model from the saved state and a
 * loader manager and binds it, and onPostCreate starts its work. A back press from the toolbar or
 * the key first goes to the view model, which may consume it. Saved state keeps the user and a
 * changed flag. Photo results go from camera to media provider to cropping to upload, while
 * gallery picks and cancellations are handed to the view model.
 */
package com.mimelin.amimir.ui.user.data

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityEditUserDataBinding
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.PhotoManager
import com.mimelin.amimir.util.constants.Constants

class ActivityEditUserData : BaseActivity() {
    private lateinit var viewModel: EditUserDataActivityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loaderManager = LoaderManager.getInstance(this)
        // The view model exists before binding assigns it, and it receives the bundle that
        // onSaveInstanceState fills with the user and the changed flag.
        viewModel = EditUserDataActivityViewModel(this, this, savedInstanceState, loaderManager )
        val binding = DataBindingUtil.setContentView<ActivityEditUserDataBinding>(this, R.layout.activity_edit_user_data)
        initialize()
        binding.viewModel = viewModel
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // This runs in onPostCreate, so it comes after the layout, initialize and binding set up
        // in onCreate.
        viewModel.initialize()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // If askForBack returns true, the view model handles the exit itself; either way
                // the item is reported as consumed.
                if (!viewModel.askForBack()) {
                    super.onOptionsItemSelected(item)
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // True consumes the key; false falls through to the default back handling.
            if (viewModel.askForBack()) {
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BundleKeys.USER", viewModel.user)
        outState.putBoolean("BundleKeys.HAS_USER_INFO_CHANGED", viewModel.hasUserInfoChanged)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            when(requestCode) {
                // Camera picture taken
                Constants.RequestCode.TAKE_A_PICTURE -> {
                    // If the view model holds no pictureUri, the camera result is dropped.
                    val pictureUri = viewModel.pictureUri

                    if (pictureUri != null) {
                        // The photo is added to the media provider before the same URI goes to
                        // cropping, whose result returns as CROP_IMAGE.
                        PhotoManager.putPhotoIntoMediaProvider(this, pictureUri)
                        // Go to crop picture activity
                        val intent = Intent(this, ActivityUserCropImage::class.java)
                        val b = Bundle()
                        b.putParcelable("BundleKeys.URI", pictureUri)
                        intent.putExtras(b)
                        startActivityForResult(intent, Constants.RequestCode.CROP_IMAGE)
                    }
                }
                // Picture picked from the gallery
                Constants.RequestCode.GALLERY_IMAGE -> {
                    val selectedImage = data?.data
                    viewModel.recogerImagenRequest(selectedImage)
                }
                // Cropped picture
                Constants.RequestCode.CROP_IMAGE -> {
                    viewModel.uploadImageUser(data)
                }
                // Once this request returns OK, PhotoManager starts the profile photo capture.
                Constants.RequestCode.PERMISSION_WRITE_IMAGE_BEFORE_CAMERA -> {
                    PhotoManager.takeUserProfilePhoto(this)
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            // Any cancelled result, whether from camera, gallery or cropping, only hides the view
            // model's loader.
            viewModel.hideLoader()
        }
    }
}
