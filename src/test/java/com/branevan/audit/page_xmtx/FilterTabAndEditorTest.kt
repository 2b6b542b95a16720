/*
 * Drives MainActivity and FilterMakeActivity under Robolectric with native graphics to check the
 * filter grid, the storage permission dialog, the album request and the editor. Tests idle the
 * main looper after clicks because fragment commits and result callbacks run as queued tasks.
 * tapTile is the shared step that taps a tile and reports whether a permission dialog appeared.
 * Intents are read from the shadow activity, whose next-started queries remove the entry they
 * return, so each call sees the following intent.
 */
package com.branevan.audit.page_xmtx

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.audit.page_xmtx.data.DataProvider
import com.branevan.audit.page_xmtx.ui.FilterMakeActivity
import com.branevan.audit.page_xmtx.ui.MainActivity
import com.branevan.audit.page_xmtx.ui.PermissionRequestDialog
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Categories, picking a photo, the album result and the filter editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTabAndEditorTest {
    /**
     * JUnit makes a new instance per test, so every test gets a freshly created, started and
     * resumed MainActivity.
     */
    private val activity = Robolectric.setupActivity(MainActivity::class.java)

    /**
     * Taps the tile at adapter position 1 and returns the permission dialog it shows, or null when
     * the tap opened none. Idling first lets the grid bind, and idling afterwards lets the dialog
     * fragment attach.
     */
    private fun tapTile(): PermissionRequestDialog? {
        idle()
        activity.findViewById<RecyclerView>(R.id.rcy_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<PermissionRequestDialog>().firstOrNull()
    }

    @Test
    fun filterTabBindsFourTilesInTwoColumns() {
        idle()
        val grid = activity.findViewById<RecyclerView>(R.id.rcy_view)
        // The grid must lay its four tiles out in two columns, and the last tile must carry a
        // cover image view.
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(4, grid.childCount)
        assertNotNull(grid.getChildAt(3).findViewById<View>(R.id.iv_cover))
    }

    @Test
    fun permissionDialogCancelClosesItAndConfirmSendsAlbumIntentOnceGranted() {
        val shadow = shadowOf(activity)
        // Cancel must close the dialog without starting anything for a result.
        tapTile()!!.dialog!!.findViewById<View>(R.id.btn_cancel).performClick()
        idle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(""))
        assertNull(shadow.nextStartedActivityForResult)

        val dialog = tapTile()!!
        dialog.dialog!!.findViewById<View>(R.id.btn_confirm).performClick()
        // Robolectric records the permission request as a started activity with the
        // request-permissions action. Popping it here leaves the later read to see the album
        // intent.
        val request = shadow.lastRequestedPermission
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, request.requestedPermissions.single())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.nextStartedActivityForResult.intent.action)
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // No system dialog answers under Robolectric, so the grant is applied on the shadow
        // application and then delivered by hand. The dialog must then be gone, and the album
        // intent must carry the external images Uri.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle()
        assertFalse(dialog.isAdded)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, shadow.nextStartedActivityForResult.intent.data)
    }

    @Test
    fun grantedCheckSendsAlbumIntentAtOnceAndItsResultOpensTheEditor() {
        shadowOf(activity.application).grantPermissions("")
        // Here the tap must show no dialog and start the album intent straight away.
        assertNull(tapTile())
        val album = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, album.data)

        val photo = writePhoto(File(activity.cacheDir, "photo.png"))
        // Returning RESULT_OK with a file Uri must start FilterMakeActivity with that file's path
        // as a string extra.
        shadowOf(activity).receiveResult(album, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val editorIntent = shadowOf(activity).nextStartedActivity
        assertEquals(FilterMakeActivity::class.java.name, editorIntent.component!!.className)
        assertEquals(photo.path, editorIntent.getStringExtra(""))

        // The editor is built from that exact intent. The picture loads off the main thread, hence
        // waitFor before the drawable check.
        val editor = Robolectric.buildActivity(FilterMakeActivity::class.java, editorIntent).setup().get()
        val picture = editor.findViewById<ImageFilterView>(R.id.iv_picture)
        waitFor { picture.drawable != null }
        assertNotNull(picture.drawable)
        assertEquals(photo.path, editor.findViewById<TextView>(R.id.tv_tag_name).text.toString())
        val row = editor.findViewById<RecyclerView>(R.id.rcy_view)
        // With a photo intent the row holds one item. Tapping it resets brightness and warmth from
        // 0.5 back to 1, and the close button finishes the editor.
        assertEquals(1, row.adapter!!.itemCount)
        picture.brightness = 0.5f
        picture.warmth = 0.5f
        row.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(1f, picture.brightness)
        assertEquals(1f, picture.warmth)
        editor.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(editor.isFinishing)
    }

    @Test
    fun editorItemTapMovesMaskAndAppliesItsValues() {
        val editor = Robolectric.buildActivity(FilterMakeActivity::class.java).setup().get()
        val row = editor.findViewById<RecyclerView>(R.id.rcy_view)
        val filter = DataProvider.getFilterList("")[1]
        // Without an intent the row holds five items, one more than the four filters the other
        // test counts, and the first item starts selected.
        assertEquals(5, row.adapter!!.itemCount)
        fun mask(position: Int) = row.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.select_mask).visibility
        assertEquals(View.VISIBLE, mask(0))
        assertEquals(Color.WHITE, row.getChildAt(1).findViewById<TextView>(R.id.tv_name).currentTextColor)
        // Tapping position 2 must move the selection mask there and apply the values of filter
        // list index 1, so row positions run one ahead of list indexes. Idling lets the rows
        // rebind before the masks are read.
        row.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        idle()
        assertEquals(View.INVISIBLE, mask(0))
        assertEquals(View.VISIBLE, mask(2))
        val picture = editor.findViewById<ImageFilterView>(R.id.iv_picture)
        assertEquals(filter.brightness, picture.brightness)
        assertEquals(filter.saturation, picture.saturation)
        assertEquals(filter.contrast, picture.contrast)
        assertEquals(filter.warmth, picture.warmth)
    }
}
