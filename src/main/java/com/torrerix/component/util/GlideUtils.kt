/*
 * Puts decoded images on views. Every method asks ImageLoader.decode for a Drawable from the path,
 * falls back to the supplied drawables, and does nothing when all of them are null. The many names
 * are aliases over loadBackground, loadImage and loadBitmap. @JvmOverloads gives Java callers
 * versions without the trailing default arguments.
 */
package com.torrerix.component.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import unnamed.ImageLoader

/** Images and backgrounds from the app's image paths (see [ImageLoader]). */
object GlideUtils {

    /** The image as the view's background; the placeholder or colour while there is none. */
    @JvmStatic
    fun loadBackground(url: String?, view: View) = loadBackground(view.context, view, url)

    @JvmStatic
    @JvmOverloads
    fun loadBackground(context: Context, view: View, url: String?, drawable: Drawable? = null, backgroundColor: Drawable? = null) {
        // The fallback order is decoded image, then drawable, then backgroundColor. With none of
        // them, the view keeps its current background.
        val image = ImageLoader.decode(context, url) ?: drawable ?: backgroundColor ?: return
        view.background = image
    }

    @JvmStatic
    fun loadBg(context: Context, view: View, url: String?) = loadBackground(context, view, url)

    @JvmStatic
    fun renderBgImg(url: String?, view: View) = loadBackground(view.context, view, url)

    /** The image into an ImageView, or as the background of any other view. */
    @JvmStatic
    fun loadImage(url: String?, view: View) = loadImage(view.context, view, url)

    @JvmStatic
    @JvmOverloads
    fun loadImage(context: Context, view: View, url: String?, placeholder: Drawable? = null) {
        val image = ImageLoader.decode(context, url) ?: placeholder ?: return
        // An ImageView gets the image as its content, so its scale type applies; any other view
        // takes the image as its background.
        if (view is ImageView) view.setImageDrawable(image) else view.background = image
    }

    @JvmStatic
    @JvmOverloads
    fun load(context: Context, view: View, url: String?, placeholderDrawable: Drawable? = null) =
        loadImage(context, view, url, placeholderDrawable)

    @JvmStatic
    @JvmOverloads
    fun showImage(context: Context, imageView: View, url: String?, drawable: Drawable? = null) =
        loadImage(context, imageView, url, drawable)

    /** The image as a bitmap of the given size, or onFail when there is none. */
    @JvmStatic
    fun loadBitmap(context: Context, url: String?, width: Int, height: Int, onReady: (Bitmap) -> Unit, onFail: () -> Unit) {
        // Only a BitmapDrawable can be scaled here; a null result or another Drawable type goes to
        // onFail instead.
        val image = ImageLoader.decode(context, url) as? BitmapDrawable ?: return onFail()
        // With filtering on, createScaledBitmap stretches the image to exactly width by height,
        // ignoring the aspect ratio.
        onReady(Bitmap.createScaledBitmap(image.bitmap, width, height, true))
    }
}
