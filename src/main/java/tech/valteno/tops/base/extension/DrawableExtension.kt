/*
 * Encodes a Drawable as PNG bytes. A BitmapDrawable's own bitmap is compressed directly; any other
 * drawable is first rendered onto a new bitmap.
 */
package tech.valteno.tops.base.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import java.io.ByteArrayOutputStream

fun Drawable.toByteArray(): ByteArray {
    if (this is BitmapDrawable && this.bitmap != null) {
        val byteArrayOutputStream = ByteArrayOutputStream()
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream)
        return byteArrayOutputStream.toByteArray()
    }
    // Drawables with no intrinsic size report zero or negative dimensions, so they are drawn into
    // a 1x1 bitmap to keep createBitmap from throwing.
    val bitmap: Bitmap = if ((intrinsicWidth <= 0) or (intrinsicHeight <= 0)) {
        Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565)
    } else {
        Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
    }
    val canvas = Canvas(bitmap)
    // Bounds must match the canvas for draw() to fill it. This changes the drawable's own bounds,
    // which other users of the same drawable will see.
    this.setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 60, byteArrayOutputStream)
    return byteArrayOutputStream.toByteArray()
}
