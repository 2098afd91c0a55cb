/*
 * Copies an image chosen from the gallery, given as a Uri, to a target file path and returns a
 * file Uri for that path, or null when it cannot. For content Uris on API 26 and later it first
 * tries a direct byte copy through saveFileFromContentResolver. If that copy fails, and for older
 * versions and other schemes, it checks the type against a short list of image extensions. It then
 * finds the image's file path, decodes it to a Bitmap and writes it as a JPEG at the target. The
 * source Uri and the target path both come from the loader's Bundle.
 */
package com.mimelin.amimir.util.net.task

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.Locale

class SaveGalleryImageOnPhotoManagerPathTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): Any? {
        val bundle = args
        val data = bundle.getParcelable<Uri>("BundleKeys.GALLERY_URI")
        val targetPath = bundle.getString("BundleKeys.TARGET_PATH")

        // Without a source Uri or a target path there is nothing to copy, so the loader yields
        // null.
        if (data == null || targetPath == null) {
            return null
        }

        val image_extensions = arrayOf("jpg", "jpeg", "gif", "png")
        val isValidImage: Boolean
        val isContentSchema = Util.equals(ContentResolver.SCHEME_CONTENT, data.scheme)
        val contentResolver = context.contentResolver

        if (isContentSchema) {
            //API >= 26
            if (Util.isMinVersion(Build.VERSION_CODES.O)) {
                // A successful direct copy returns at once and skips the type check, so the bytes
                // land at the target as they are, without re-encoding.
                if (saveFileFromContentResolver(contentResolver!!, data, targetPath)) {
                    val file = File(targetPath)
                    return Uri.fromFile(file)
                }

            }

            // Otherwise check the MIME type against the known image extensions
            val mimeType = contentResolver.getType(data)
            var check = false
            for (ext in image_extensions) {
                // This is a suffix match on the MIME type, so "image/jpeg", "image/png" and
                // "image/gif" pass while "image/webp" does not.
                if(null != mimeType && mimeType.lowercase(Locale.getDefault()).endsWith(ext)) {
                    check = true
                    break
                }
            }
            isValidImage = check
        } else {
            val path = data.toString()
            var check = false
            for (ext in image_extensions) {
                if (path.lowercase(Locale.getDefault()).endsWith(ext)) {
                    check = true
                    break
                }
            }
            isValidImage = check
        }

        if (!isValidImage) {
            return null
        }

        //Looking for the data path in case the image is external
        var src: String? = null
        if(isContentSchema) {
            // Only the MediaStore DATA column is requested; with no cursor or no first row, src
            // stays null and the load ends.
            val cursor: Cursor? = contentResolver.query(data, arrayOf(MediaStore.Images.Media.DATA), null, null, null)
            cursor?.use {
                src = if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)) else null
            }
        } else {
            //Extracting the image data from the Data path
            src = data.path
        }

        if (src == null) {
            return null
        }

        // Re-parsing keeps only the path part of the value; a null path ends the load with null.
        src = Uri.parse(src).path ?: return null
        val imagePath = File(src)
        val imgBitmap: Bitmap
        try {
            // decodeStream returns null for data it cannot decode, which also ends the load; only
            // a missing file is caught here.
            imgBitmap = FileInputStream(imagePath).use { BitmapFactory.decodeStream(it) } ?: return null
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            return null
        }

        try {
            // Quality 100 keeps the most detail JPEG allows; a PNG or GIF source is still written
            // as JPEG bytes at the target path.
            FileOutputStream(targetPath).use { out ->
                imgBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
            }
        } catch (e: IOException) {
            // A write failure is printed and no Uri is returned.
            e.printStackTrace()
            return null
        }

        val file = File(targetPath)

        return Uri.fromFile(file)
    }

    /**
     * Opens the content Uri read-only and streams its bytes into the output file, replacing any
     * file already there. It returns false if the descriptor cannot be opened or the copy throws.
     * Closing the AutoCloseInputStream in use also closes the descriptor.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    fun saveFileFromContentResolver(contentResolver: ContentResolver, input: Uri, output: String): Boolean {
        val parcelFileInput: ParcelFileDescriptor?
        try {
            parcelFileInput = contentResolver.openFileDescriptor(input, "r", null)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        val targetFile = File(output)
        var check = true
        if (parcelFileInput != null) {
            try {
                ParcelFileDescriptor.AutoCloseInputStream(parcelFileInput).use { fileInputStream ->
                    Files.copy(fileInputStream, targetFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                check = false
            }
        }
        return check
    }
}
