/*
 * Converts a decoded SVG into a Glide Drawable resource. The SVG is rendered to a Picture, and
 * that Picture is rasterized into an ARGB_8888 bitmap at its intrinsic size. The result is a
 * BitmapDrawable, so any later scaling works on pixels, not vectors.
 */
package com.mimelin.amimir.util.image

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.caverock.androidsvg.SVG

class SvgDrawableTranscoder : ResourceTranscoder<SVG, Drawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<Drawable> {
        val svg: SVG = toTranscode.get()
        val picture = svg.renderToPicture()
        val drawable = PictureDrawable(picture)

        // createBitmap throws if the intrinsic width or height is zero or negative.
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawPicture(drawable.picture)

        // The system Resources set the drawable's density, not the app's Resources.
        return SimpleResource(BitmapDrawable(Resources.getSystem(), bitmap))
    }
}
