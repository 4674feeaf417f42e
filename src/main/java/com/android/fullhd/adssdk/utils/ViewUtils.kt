/*
 * Helpers for blurring and sizing bitmaps and views. blurBitmap shrinks the image with
 * scaleBitmap, which gets its target width from dpToPx, then blurs the shrunken copy with a
 * RenderScript intrinsic. applyAdSize sizes a ViewGroup to an AdSize's pixel dimensions.
 */
package com.android.fullhd.adssdk.utils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.ViewGroup
import com.google.android.gms.ads.AdSize

private const val TAG = "ViewUtils"

/**
 * Scales the bitmap down to a 120dp wide thumbnail and blurs it with RenderScript.
 * Returns null when the input is null or blurring fails.
 */
fun blurBitmap(originalBitmap: Bitmap?, context: Context): Bitmap? {
    originalBitmap ?: return null

    try {
        val thumbnail = scaleBitmap(originalBitmap, dpToPx(context, 120)).copy(Bitmap.Config.ARGB_8888, true)
        // A separate bitmap receives the output, so the blur reads from one allocation and writes
        // to another.
        val thumbnailTemp = Bitmap.createBitmap(thumbnail)

        val rs = RenderScript.create(context)
        val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        val tmpIn = Allocation.createFromBitmap(rs, thumbnail)
        val tmpOut = Allocation.createFromBitmap(rs, thumbnailTemp)
        // The blur intrinsic accepts radii up to 25, so 20 is within range.
        theIntrinsic.setRadius(20f)
        theIntrinsic.setInput(tmpIn)
        theIntrinsic.forEach(tmpOut)
        tmpOut.copyTo(thumbnailTemp)
        tmpIn.destroy()
        tmpOut.destroy()
        theIntrinsic.destroy()
        rs.destroy()

        return thumbnailTemp
    } catch (t: Throwable) {
        return null
    }
}

fun scaleBitmap(bitmap: Bitmap, imageWidthPx: Int): Bitmap {
    val ratio = bitmap.width.toFloat() / bitmap.height.toFloat()
    // The height keeps the aspect ratio. A 1000x500 source at width 360 gives a ratio of 2.0 and a
    // height of 180.
    val imageHeightPx = (imageWidthPx.toFloat() / ratio).toInt()
    return Bitmap.createScaledBitmap(bitmap, imageWidthPx, imageHeightPx, true)
}

fun dpToPx(context: Context, dp: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    // Adding 0.5 before truncating rounds to the nearest pixel. For example, 120dp at density
    // 2.625 gives 315.5, which becomes 315.
    return (dp * displayMetrics.density + 0.5f).toInt()
}

fun ViewGroup.applyAdSize(adSize: AdSize) {
    layoutParams.apply {
        width = adSize.getWidthInPixels(context)
        height = adSize.getHeightInPixels(context)
        // Assigning the edited params back through the view's setter makes the new width and
        // height take effect.
        layoutParams = this
        requestLayout()
    }
}
