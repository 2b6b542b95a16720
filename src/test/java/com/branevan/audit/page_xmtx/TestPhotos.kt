/*
 * Helpers shared by the tests: idling the main looper, polling until a condition holds, and
 * writing solid red PNG photos of a given width.
 */
package com.branevan.audit.page_xmtx

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import java.io.File
import org.robolectric.Shadows.shadowOf

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done], while Glide decodes on its own threads. */
fun waitFor(done: () -> Boolean) {
    // Polls at most 100 rounds, 50 ms apart, for about 5 s. On timeout it returns without failing,
    // so callers assert afterwards.
    repeat(100) {
        idle()
        if (done()) return
        Thread.sleep(50)
    }
}

fun redBitmap(width: Int = 40): Bitmap {
    // Always 30 pixels high; only the width varies.
    val bitmap = Bitmap.createBitmap(width, 30, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.RED)
    return bitmap
}

fun writePhoto(file: File, width: Int = 40): File {
    file.outputStream().use { redBitmap(width).compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}
