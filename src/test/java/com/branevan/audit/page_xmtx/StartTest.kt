/*
 * Launches MainActivity under Robolectric with native graphics to check the two tabs and the host
 * listener actions reached from the mine tab. Tab switches are fragment commits, so each one is
 * followed by idle before the container is inspected.
 */
package com.branevan.audit.page_xmtx

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.branevan.audit.page_xmtx.ui.FilterFragment
import com.branevan.audit.page_xmtx.ui.MainActivity
import com.branevan.audit.page_xmtx.ui.MineFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun startShowsFilterTabThenMineTabAndLeavesScreenshot() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        idle()
        // The filter fragment must be shown without any tap.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is FilterFragment)

        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // Draws the decor view into a bitmap the size of the window and writes it as a PNG,
        // relative to the working directory. The target directory must already exist, or opening
        // the stream throws.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        activity.findViewById<View>(R.id.tab_mine).performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is MineFragment)
    }

    @Test
    fun mineTabShowsVersionAndOpensSettingsAndFeedbackThroughHostListener() {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        activity.findViewById<View>(R.id.tab_mine).performClick()
        idle()
        // The version text must read 1.0, taken from the package info through the listener
        // MainActivity installed.
        assertEquals("1.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())

        activity.findViewById<View>(R.id.item_setting).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // Uri.fromParts builds package:<name>, so the scheme-specific part is the package name.
        assertEquals(activity.packageName, settings.data!!.schemeSpecificPart)
        activity.findViewById<View>(R.id.item_feedback).performClick()
        val feedback = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        // Feedback must be a SENDTO intent with a mailto Uri.
        assertEquals("mailto", feedback.data!!.scheme)
    }
}
