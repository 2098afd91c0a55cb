package com.mimelin.amimir.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.mimelin.amimir.R
import com.mimelin.amimir.service.dialog.DialogBuilder
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface

/**
 * Clase para la gestión de permisos
 */
object PermissionManager {

    /**
     * Returns true only when the permission can be used now. False means a request or rationale
     * dialog was shown, and the answer arrives later through the activity with
     * permissionRequest.requestCode.
     */
    @JvmStatic
    fun checkAndAskPermission(amimirDialogInterface: AmimirDialogInterface, activity: Activity, manifestPermission: String,
                              permissionRequest: PermissionRequest, onPermissionDenied: Runnable?): Boolean {
        //Comprueba los permisos necesarios
        val requestCode = permissionRequest.requestCode

        //Desde Android 11 el permiso de escritura externa no se solicita
        val isMediaPermissionDeprecated = manifestPermission == Manifest.permission.WRITE_EXTERNAL_STORAGE && Util.isMinVersion(Build.VERSION_CODES.R)

        if (isMediaPermissionDeprecated) {
            // This returns true without checking the actual grant state.
            return true
        }

        //Si ya ha sido concedido, el resultado es positivo
        if (hasPermission(activity, manifestPermission)) {
            return true
        }

        //Si no ha sido denegado el permiso, se solicita directamente
        if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, manifestPermission)) {
            //Se pide el permiso
            ActivityCompat.requestPermissions(activity, arrayOf(manifestPermission), requestCode)
        } else {
            //Si ha sido denegado, mostrar un mensaje
            amimirDialogInterface.showDialog(DialogBuilder(activity)
                    .title(permissionRequest.getRationaleTitle(activity))
                    .message(permissionRequest.getRationaleContent(activity))
                    .positive(R.string.allow_permissions, object : DialogListener {
                        // Asking again with the same request code sends the answer to the same
                        // result handling.
                        override fun onEvent(dialog: DialogInterface) {
                            //Se vuelve a solicitar el permiso
                            ActivityCompat.requestPermissions(activity, arrayOf(manifestPermission), requestCode)
                        }
                    })
                    .negative(android.R.string.cancel, object : DialogListener {
                        override fun onEvent(dialog: DialogInterface) {
                            // cancel() rather than dismiss() is used so the onCancel listener runs
                            // and onPermissionDenied is notified.
                            dialog.cancel()
                        }
                    })
                    .onCancel(object : DialogListener{
                        override fun onEvent(dialog: DialogInterface) {
                            //Si se cancela, se notifica que el permiso ha sido denegado
                            onPermissionDenied?.run()
                        }
                    }).build())
        }

        // False is also returned when the system request was just made, since its answer is not
        // known yet.
        return false
    }

    @JvmStatic
    fun hasPermission(context: Context, manifestPermission: String): Boolean {
        // Checks only the current grant and never prompts the user.
        return ContextCompat.checkSelfPermission(context, manifestPermission) == PackageManager.PERMISSION_GRANTED
    }
}
