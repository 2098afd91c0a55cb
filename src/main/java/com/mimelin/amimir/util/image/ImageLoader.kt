/*
 * Loads images into ImageViews through Glide using a fallback chain. A single source or a list of
 * sources becomes nested requests, where each source's error request loads the next source.
 * Sources that fail isValidSource (null, zero, blank string, empty Uri, empty list) are skipped at
 * every entry point. Besides the view-bound load, it offers a blocking bitmap fetch and view-less
 * cache preloading.
 */
package com.mimelin.amimir.util.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.ColorRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.ImageViewTarget
import com.bumptech.glide.request.target.Target
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ImageLoader {

    @JvmOverloads
    @JvmStatic
    fun load(imageView: ImageView, source: Any?, skipCache: Boolean = false, rounded: Boolean = false,
             adjustBoundsToHeight: Boolean = false, @ColorRes placeHolder: Int? = null, onFailListener: ((ImageView) -> Unit)? = null) {
        // A finishing Activity gets no request, so nothing is started for a screen being torn
        // down.
        imageView.context.let { context ->
            if (context is Activity && context.isFinishing) return
        }
        if (!isValidSource(source)) return

        // A list is taken as the fallback order as it stands. Any other value becomes a
        // one-element list.
        val sourceList: List<Any?> = if (source is List<*>)  {
            source
        } else {
            arrayListOf(source)
        }

        // The chain starts at attempt 0. A null result means no entry was valid, so the view is
        // left untouched.
        buildGlideRequest(imageView.context, imageView, sourceList, skipCache, rounded, adjustBoundsToHeight, placeHolder, 0, onFailListener)?.let {
            it.into(imageView)
        }
    }

    /**
     * Recursion builds the request for attempt+1 first and uses it as this one's error request.
     * For example, with sources [a, "", c]: attempt 2 builds c with no error request, attempt 1
     * skips "" and returns c's request, and attempt 0 builds a with error(c).
     */
    private fun buildGlideRequest(context: Context, imageView: ImageView, sourceList: List<Any?>,
                                  skipCache: Boolean, rounded: Boolean, adjustBoundsToHeight: Boolean,
                                  @ColorRes placeHolder: Int?, attempt: Int,
                                  onFailListener: ((ImageView) -> Unit)?): RequestBuilder<Drawable>? {
        if (attempt >= sourceList.size) return null

        // Try loading the next source in case this one fails
        val errorRequest = buildGlideRequest(context, imageView, sourceList, skipCache, rounded, adjustBoundsToHeight,
            placeHolder, attempt + 1, onFailListener)

        val source = sourceList[attempt]
        // An invalid entry passes the rest of the chain straight through, so it costs no request.
        if (!isValidSource(source)) return errorRequest

        // With skipCache set, both memory and disk caching are turned off for this source.
        val diskCacheStrategy = if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC
        var request = Glide.with(context)
            .load(source)
            .skipMemoryCache(skipCache)
            .diskCacheStrategy(diskCacheStrategy)
            .let {
                if (placeHolder != null) it.placeholder(placeHolder) else it
            }
            .thumbnail(
                Glide.with(context)
                    .load(source)
                    .sizeMultiplier(0.1f)
            ).addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Returning false from this listener lets Glide still set the resource on the
                    // target.
                    if (!adjustBoundsToHeight) return false
                    val imageViewTarget = target as? ImageViewTarget<*> ?: return false
                    imageViewTarget.view.let { view ->
                        view.adjustViewBounds = true
                        val layoutParams = imageView.layoutParams
                        // WRAP_CONTENT height together with adjustViewBounds lets the view take
                        // the image's aspect ratio.
                        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view.layoutParams = layoutParams
                    }
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Only the last request in the chain calls onFailListener and returns true,
                    // which marks the failure as handled. Earlier requests return false, so Glide
                    // moves on to their error request.
                    return if (errorRequest == null && onFailListener != null) {
                        onFailListener(imageView)
                        true
                    } else false
                }
            })

        // The flag is the same at every level, so each source in the chain gets the circle crop.
        if (rounded) request = request.apply(RequestOptions.circleCropTransform())
        if (errorRequest != null) request = request.error(errorRequest)

        return request
    }

    private fun isValidSource(source: Any?): Boolean {
        if (source == null) return false
        if (source is Int && source == 0) return false
        if (source is String && source.isBlank()) return false
        if (source is Uri && source == Uri.EMPTY) return false
        if (source is List<*> && source.isEmpty()) return false
        return true
    }

    @JvmStatic
    fun loadSynchronously(context: Context, source: Any?, skipMemoryCache: Boolean = false): Bitmap? {
        if (!isValidSource(source)) return null

        return try {
            Glide.with(context)
                .asBitmap()
                .load(source)
                .skipMemoryCache(skipMemoryCache)
                .submit(1024, 512)
                .get()
        } catch (e: Exception) {
            // Any exception, including a load failure or an interruption, yields null.
            null
        }
    }

    @JvmStatic
    fun preLoad(context: Context, sources: ArrayList<*>?) {
        sources?.forEach { source ->
            if (isValidSource(source)) {
                Glide.with(context).load(source).preload()
            }
        }
    }
}
