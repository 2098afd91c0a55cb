/*
 * Holds the picture as a single bitmap. Each rotate replaces that bitmap with a copy turned 90
 * degrees, and done crops the current bitmap and writes it as a JPEG. The saved file's Uri is
 * returned as the result data, so the caller receives the rotations the user made.
 */
package com.mimelin.amimir.ui.user.data

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityUserCropImageBinding
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.PhotoManager
import java.io.File
import java.io.FileOutputStream

/**
 * Shows the picture given in "BundleKeys.URI", lets the user rotate it, and on done returns a
 * square centre crop saved under the pictures folder's "/profile". Leaving without done, or a
 * picture that can't be read, returns RESULT_CANCELED.
 */
class ActivityUserCropImage : BaseActivity() {

    /**
     * Set first in onCreate, before initialize or any menu action reads it.
     */
    private lateinit var binding: ActivityUserCropImageBinding
    /**
     * Null only when decoding failed, in which case onCreate has already finished the activity.
     */
    private var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_crop_image)
        initialize()

        // A missing extra or a failed decode leaves bitmap null, which ends the activity without
        // setting a result.
        bitmap = intent.getParcelableExtra<Uri>("BundleKeys.URI")?.let { decode(it) }
        if (bitmap == null) {
            finish()
            return
        }
        binding.imageView.setImageBitmap(bitmap)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.crop_image, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rotate -> {
                // Rotations build on the current bitmap, swapping width and height each time; four
                // presses bring back the first orientation.
                val source = bitmap ?: return true
                val matrix = Matrix().apply { postRotate(90f) }
                bitmap = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
                binding.imageView.setImageBitmap(bitmap)
                return true
            }
            R.id.done -> {
                save()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Large pictures are sampled down so that no side exceeds MAX_SIZE.
     */
    private fun decode(uri: Uri): Bitmap? {
        return try {
            // The first pass reads only outWidth and outHeight, without allocating pixels.
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true; inSampleSize = 1 }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
            // For 5000×3000: 5000/1 > 2048 gives a sample of 2, 2500 > 2048 gives 4, and 1250
            // stops, so the result decodes at about 1250×750.
            while (maxOf(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2
            }
            options.inJustDecodeBounds = false
            // A second stream is opened because the first was consumed; this returns null if the
            // stream can't be opened or decoded.
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun save() {
        val source = bitmap ?: return
        // Centre crop: 1200×800 gives size 800, an x offset of 200 and a y offset of 0.
        val size = minOf(source.width, source.height)
        val cropped = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)

        // getExternalFilesDir returns null when external storage is unavailable, so the file falls
        // back to internal storage.
        val directory = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir, PhotoManager.TYPE_PERFIL)
        directory.mkdirs()
        val file = File(directory, PhotoManager.getUserProfileMediaId().toString() + ".jpg")
        try {
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed write ends the activity without a result.
            finish()
            return
        }

        setResult(RESULT_OK, Intent().setData(Uri.fromFile(file)))
        finish()
    }

    companion object {
        /**
         * Upper limit in pixels for the longest side after sampling.
         */
        private const val MAX_SIZE = 2048
    }
}
