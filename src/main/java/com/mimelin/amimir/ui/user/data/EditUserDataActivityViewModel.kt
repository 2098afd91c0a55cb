/*
 * Backs the screen for editing the signed-in user's data. It holds the User being edited, exposes
 * its fields to data binding, and takes edits back through setters that raise hasUserInfoChanged,
 * which enables the save button. Downloading, saving, cancelling the account and copying gallery
 * images each run as a loader: onCreateLoader builds the task for an id, and onLoadFinished
 * applies the result and then destroys that loader. initialize must run before the bound getters
 * are useful, since it restores the user or starts the download. Avatar choice leaves through
 * camera, gallery or crop activities started for a result, and recogerImagenRequest and
 * uploadImageUser take images back into the loader flow.
 */
package com.mimelin.amimir.ui.user.data

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ItemSelectorBottomSheetBinding
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.SelectorBottomSheetViewModel
import com.mimelin.amimir.ui.SelectorInterface
import com.mimelin.amimir.ui.user.SelectedUserAvatarInterface
import com.mimelin.amimir.ui.user.UserAvatarImageViewModel
import com.mimelin.amimir.ui.user.data.editpassword.EditPasswordActivity
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.PermissionManager
import com.mimelin.amimir.util.PermissionRequest
import com.mimelin.amimir.util.PhotoManager
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.task.CancelUserTask
import com.mimelin.amimir.util.net.task.DownloadUserTask
import com.mimelin.amimir.util.net.task.EditUserDataTask
import com.mimelin.amimir.util.net.task.SaveGalleryImageOnPhotoManagerPathTask
import java.security.InvalidParameterException

class EditUserDataActivityViewModel(private val activity: Activity,
                                    dialogManager: AmimirDialogInterface,
                                    private val savedInstanceState: Bundle?,
                                    private val loaderManager: LoaderManager) :
    BaseViewModel(activity, dialogManager), SelectedUserAvatarInterface, SelectorInterface,
    LoaderManager.LoaderCallbacks<Any> {

    /**
     * Stays null until it is restored from saved state or a downloaded or saved User arrives.
     * Every bound getter returns an empty string for a null user.
     */
    var user: User? = null

    /**
     * Set only by the camera branch of selectAvatar, to the Uri of the new profile image file.
     * This class never reads it.
     */
    var pictureUri: Uri? = null

    private var errorName = false

    /**
     * Set when the save started from askForBack. onLoadFinished clears it after the edit loader
     * finishes and closes the activity only if a User came back, so a failed save keeps the screen
     * open.
     */
    private var finishAfterSave = false

    /**
     * Kept so that selectItem can dismiss the sheet once a gender is picked.
     */
    private var genderBottomSheetDialog: BottomSheetDialog? = null

    /**
     * The setter notifies BR.buttonSaveEnabled, so the bound save button follows every change. It
     * is reset to false whenever a downloaded or saved User is applied.
     */
    var hasUserInfoChanged = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonSaveEnabled)
        }

    /**
     * The bundle keys are plain string literals, so state must be saved under exactly these
     * strings to be found. The download loader starts only when no user was restored.
     */
    fun initialize() {
        user = savedInstanceState?.getParcelable("BundleKeys.USER")
        hasUserInfoChanged = savedInstanceState?.getBoolean("BundleKeys.HAS_USER_INFO_CHANGED")
            ?: false

        if (user == null) initLoader(R.id.loader_user, loaderManager, null, this, true)
    }

    @Bindable
    fun getButtonSaveEnabled(): Boolean {
        return hasUserInfoChanged
    }

    @Bindable
    fun getChangePasswordVisibility(): Int {
        // Only an explicit true shows the option. A null user or a null flag gives GONE.
        return if (user?.can_change_password == true) View.VISIBLE else View.GONE
    }

    @Bindable
    fun getDni(): String {
        return user?.dni ?: ""
    }

    @Bindable
    fun getGender(): String {
        return user?.getGenderText(context) ?: ""
    }

    @Bindable
    fun getName(): String {
        return user?.name ?: ""
    }

    fun getNameErrorText(): String? {
        return if (errorName) Util.getString(context, R.string.error_empty_name) else null
    }

    @Bindable
    fun getPhone(): String {
        return user?.first_phone ?: ""
    }

    @Bindable
    fun getSurname(): String {
        return user?.surnames ?: ""
    }

    /**
     * Returns a new instance on every call and passes this as the avatar callback, whose
     * selectAvatar opens the picture source dialog.
     */
    @Bindable
    fun getUserAvatarImageViewModel(): UserAvatarImageViewModel {
        return UserAvatarImageViewModel(context, this)
    }

    /**
     * Nothing happens until the user accepts. The loader_cancel_user result then shows a
     * server-response dialog or an offline dialog in onLoadFinished.
     */
    fun onClickCancelAccount() {

        Util.getDefaultMaterialAlertDialog(activity)
            .title(R.string.cancel_account)
            .message(R.string.confirm_cancel_user)
            .negative(
                android.R.string.cancel,
                null)
            .positive(R.string.accept,
                object : DialogListener {
                    override fun onEvent(dialog: DialogInterface) {
                        cancelUserLoader()
                    }
                }).show(amimirDialogInterface)

    }

    fun onClickChangePassword() {
        EditPasswordActivity.start(context)
    }

    fun onClickGender() {
        val genders = arrayListOf<String>(Util.getString(context, R.string.male),
            Util.getString(context, R.string.female),
            Util.getString(context, R.string.dash))

        // indexOf gives -1 when the text is not in the list, including for a null user. The check
        // then falls back to the last entry: -1 becomes 3 - 1 = 2, the dash.
        var selectedGender = genders.indexOf(user?.getGenderText(context))

        if (selectedGender < 0 || selectedGender >= genders.size) {
            selectedGender = genders.size - 1
        }

        val layoutInflater = LayoutInflater.from(activity)
        // This object is passed as the SelectorInterface, so the tapped position arrives in
        // selectItem.
        val selectorViewModel = SelectorBottomSheetViewModel(this,
            genders,
            selectedGender,
            Util.getString(context, R.string.gender),
            0,
            null)
        val binding = ItemSelectorBottomSheetBinding.inflate(layoutInflater, null, false)
        binding.viewModel = selectorViewModel
        genderBottomSheetDialog = BottomSheetDialog(context)
        genderBottomSheetDialog?.setContentView(binding.root)
        genderBottomSheetDialog?.show()
    }

    /**
     * Returns whether a save started. A null user counts as an empty name. notifyChange makes the
     * unbound error text reappear. The save result comes back under loader_edit_user_data.
     */
    fun onClickSaveButton(): Boolean {
        errorName = user?.name.isNullOrEmpty()
        return if (errorName) {
            notifyChange()
            false
        } else {
            EditUserDataTask.start(user, loaderManager, this, amimirDialogInterface)
            true
        }
    }

    /**
     * Any args given to initLoader are handed straight to the task. An id not listed here throws.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        return when (id) {
            R.id.loader_user -> DownloadUserTask(activity, args)
            R.id.loader_save_gallery_image_to_photo_manager -> SaveGalleryImageOnPhotoManagerPathTask(
                activity,
                args)
            R.id.loader_edit_user_data -> EditUserDataTask(activity, args)
            R.id.loader_cancel_user -> CancelUserTask(activity, args)
            else -> throw InvalidParameterException("Unknown loader")
        }
    }

    /**
     * The download and save loaders share the same handling. A User result replaces the edited
     * user, reopens the session with it, rebinds every field and only then clears the change flag.
     * Any other result, null included, leaves the current edits and the flag as they were.
     */
    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        if (loader.id == R.id.loader_user || loader.id == R.id.loader_edit_user_data) {
            hideLoader()

            if (data is User) {
                user = data
                AmimirSession.open(activity, data)
                notifyChange()

                hasUserInfoChanged = false
            }

            if (loader.id == R.id.loader_edit_user_data && finishAfterSave) {
                finishAfterSave = false
                if (data is User) activity.finish()
            }
        } else if (loader.id == R.id.loader_save_gallery_image_to_photo_manager) {
            hideLoader()
            if (data is Uri) {
                // Copying the gallery image has finished, so the copied file is sent to the crop
                // screen. The result returns to the activity as CROP_IMAGE.
                val intent = Intent(activity, ActivityUserCropImage::class.java)
                val bundle = Bundle()
                bundle.putParcelable("BundleKeys.URI", data)
                intent.putExtras(bundle)
                activity.startActivityForResult(intent, Constants.RequestCode.CROP_IMAGE)
                // Reopens the session with the user currently being edited, not with the copied
                // image.
                AmimirSession.open(activity, user)
                notifyChange()
            }
        } else if (loader.id == R.id.loader_cancel_user) {
            hideLoader()
            // Any result that is not a ServerResponse, null included, is shown as the server being
            // offline.
            if (data is ServerResponse<*>) {
                Util.showServerResponseDialog(context, data.result, amimirDialogInterface)
            } else {
                Util.showServerOfflineDialog(context, amimirDialogInterface)
            }
        }

        // Runs for every id, handled or not, so the next start with the same id makes
        // LoaderManager build a new task from onCreateLoader instead of delivering the old result
        // again.
        loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {

    }

    /**
     * Creates a new profile image file as the copy target and passes it together with the picked
     * gallery Uri. onLoadFinished receives the copied file's Uri and opens the crop screen with
     * it.
     */
    fun recogerImagenRequest(mUri: Uri?) {
        val args = Bundle()
        args.putString("BundleKeys.TARGET_PATH",
            PhotoManager.createImageFile(activity, PhotoManager.getUserProfileMediaId(), "/profile").path)
        args.putParcelable("BundleKeys.GALLERY_URI", mUri)
        initLoader(R.id.loader_save_gallery_image_to_photo_manager,
            loaderManager,
            args,
            this,
            true)
    }

    /**
     * The camera path depends on the API level. On Android 11 and later, pictureUri is set before
     * asking for consent, and a failed send is only printed. Earlier versions take the photo only
     * if checkAndAskPermission reports the permission is already held. Otherwise the request goes
     * out under PermissionRequest.CAMERA and no photo is taken on this tap. The gallery path needs
     * the same permission on every version.
     */
    override fun selectAvatar() {
        Util.getDefaultMaterialAlertDialog(context)
            .title(R.string.select_img)
            .positive(R.string.take_picture,
                object : DialogListener {

                    override fun onEvent(dialog: DialogInterface) {
                        // On Android 11 and later, MediaStore.createWriteRequest asks for user
                        // consent to write the profile content URI. The result comes back as
                        // PERMISSION_WRITE_IMAGE_BEFORE_CAMERA.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            pictureUri = PhotoManager.getUriFromFileProvider(activity,
                                PhotoManager.createImageFile(context,
                                    PhotoManager.getUserProfileMediaId(),
                                    "/profile"))

                            val req = MediaStore.createWriteRequest(context.contentResolver,
                                listOf(PhotoManager.getUserProfileContentUri()))
                            try {
                                activity.startIntentSenderForResult(req.intentSender,
                                    Constants.RequestCode.PERMISSION_WRITE_IMAGE_BEFORE_CAMERA,
                                    null,
                                    0,
                                    0,
                                    0)
                            } catch (e: IntentSender.SendIntentException) {
                                e.printStackTrace()
                            }
                        } else {
                            val hasStoragePermissions =
                                PermissionManager.checkAndAskPermission(amimirDialogInterface,
                                    activity,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    PermissionRequest.CAMERA,
                                    null)

                            if (hasStoragePermissions) {
                                pictureUri =
                                    PhotoManager.takeFoto(activity, PhotoManager.getUserProfileMediaId(), "/profile")
                            }
                        }
                    }
                }).negative(R.string.search_in_gallery, object : DialogListener {
                override fun onEvent(dialog: DialogInterface) {
                    val hasStoragePermissions =
                        PermissionManager.checkAndAskPermission(amimirDialogInterface,
                            activity,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            PermissionRequest.GALLERY,
                            null)

                    if (hasStoragePermissions) {
                        val intent = Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // The picked image comes back to the activity as GALLERY_IMAGE.
                        activity.startActivityForResult(intent, Constants.RequestCode.GALLERY_IMAGE)
                    }
                }
            }).show(amimirDialogInterface)
    }

    /**
     * Positions follow the list built in onClickGender. Position 0 (male) stores H, 1 (female)
     * stores M, and any other position, such as the dash at 2, stores an empty string. Choosing
     * the current value returns early without marking a change. For example, position 1 when the
     * gender is already M does nothing.
     */
    override fun selectItem(selectorType: Int, position: Int, parentPosition: Int?) {
        genderBottomSheetDialog?.dismiss()
        val gender = when (position) {
            0 -> "H"
            1 -> "M"
            else -> ""
        }

        if (gender == user?.gender) {
            return
        }

        hasUserInfoChanged = true
        user?.gender = gender
        notifyChange()
    }

    /**
     * The equality check keeps binding from marking unchanged text as a change. A null input is
     * stored as an empty string, so a null input when the stored value is "" still raises the
     * flag. With a null user, any non-null value raises the flag but stores nothing. The other
     * setters work the same way.
     */
    fun setDni(dni: String?) {
        if (dni == this.user?.dni) {
            return
        }
        hasUserInfoChanged = true
        this.user?.dni = dni ?: ""
    }

    fun setName(name: String?) {
        if (name == this.user?.name) {
            return
        }
        hasUserInfoChanged = true
        this.user?.name = name ?: ""
    }

    fun setPhone(phone: String?) {
        if (phone == this.user?.first_phone) {
            return
        }
        hasUserInfoChanged = true
        this.user?.first_phone = phone ?: ""
    }

    fun setSurname(surname: String?) {
        if (surname == this.user?.surnames) {
            return
        }
        hasUserInfoChanged = true
        this.user?.surnames = surname ?: ""
    }

    /**
     * Sends the result intent's Uri, or null if the intent or its data is missing. The answer
     * arrives under loader_edit_user_data, so a returned User is applied like any other save.
     */
    fun uploadImageUser(data: Intent?) {
        EditUserDataTask.start(data?.data, loaderManager, this, amimirDialogInterface)
    }

    private fun cancelUserLoader() {
        initLoader(R.id.loader_cancel_user, loaderManager, null, this, true)
    }

    /**
     * Returns false when nothing changed, so the caller can go back. True means the dialog is
     * showing and the caller should stay. Discard finishes the activity without saving.
     */
    fun askForBack(): Boolean {
        if (!hasUserInfoChanged) return false

        Util.getDefaultMaterialAlertDialog(context)
            .message(R.string.ask_save)
            .positive(R.string.save,
                object : DialogListener {
                    override fun onEvent(dialog: DialogInterface) {
                        // An empty name keeps the screen open so the error can be shown. Otherwise
                        // the activity finishes once the save task delivers the saved user.
                        if (!onClickSaveButton()) return
                        finishAfterSave = true
                    }
                }).negative(R.string.discard,
                object : DialogListener {
                    override fun onEvent(dialog: DialogInterface) {
                        activity.finish()
                    }
                }).show(amimirDialogInterface)

        return true
    }
}
