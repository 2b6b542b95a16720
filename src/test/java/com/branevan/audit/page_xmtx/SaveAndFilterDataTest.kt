/*
 * Checks, under Robolectric with native graphics, that saving from the filter editor does four
 * things: writes a PNG into the app files directory, records it as a product, adds it to the image
 * collection and shows a toast. It also checks that saved products keep their save order and what
 * filter values DataProvider returns.
 */
package com.branevan.audit.page_xmtx

import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.RecyclerView
import com.branevan.audit.page_dqtx.data.ProductBean
import com.branevan.audit.page_xmtx.data.DataProvider
import com.branevan.audit.page_xmtx.helper.StorageHelper
import com.branevan.audit.page_xmtx.ui.FilterMakeActivity
import com.branevan.audit.page_xmtx.ui.MainActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Saving, the saved works and the filter lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveAndFilterDataTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun saveButtonWritesPngAddsProductPutsItInGalleryAndToasts() {
        val editor = Robolectric.setupActivity(FilterMakeActivity::class.java)
        val picture = editor.findViewById<ImageFilterView>(R.id.iv_picture)
        picture.setImageBitmap(redBitmap())
        // Applies a row item to the picture before saving, so the save renders the edited view.
        editor.findViewById<RecyclerView>(R.id.rcy_view).findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        editor.findViewById<View>(R.id.btn_save).performClick()
        idle()

        // Exactly one product must exist. Its cover file sits directly in filesDir, has the view's
        // width, and keeps a strongly red centre pixel.
        val saved = File(DataProvider.getProductList().single().coverUrl)
        assertEquals(context.filesDir, saved.parentFile)
        val png = BitmapFactory.decodeFile(saved.path)
        assertEquals(picture.width, png.width)
        assertTrue(Color.red(png.getPixel(png.width / 2, png.height / 2)) > 200)
        // The image collection row with id 1 must hold a PNG of the same width.
        val gallery = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1)
        assertEquals(picture.width, context.contentResolver.openInputStream(gallery)!!.use { BitmapFactory.decodeStream(it) }.width)
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun savedWorksKeepTheirOrderAcrossRestartAndNullsSaveNothing() {
        assertEquals(emptyList<ProductBean>(), DataProvider.getProductList())
        // The null bitmap and null string overloads must add nothing.
        StorageHelper.save(null as Bitmap?, context)
        StorageHelper.save(null as String?, context)
        assertEquals(emptyList<ProductBean>(), DataProvider.getProductList())

        StorageHelper.save(redBitmap(), context)
        val photo = writePhoto(File(context.cacheDir, "url.png"), 20)
        // Second save, from a file Uri string of a 20-pixel-wide photo. The list reaches two
        // entries only after waiting.
        StorageHelper.save(Uri.fromFile(photo).toString(), context)
        waitFor { DataProvider.getProductList().size == 2 }
        // Starting MainActivity afterwards must leave both entries in save order, 40 then 20
        // pixels wide. Each save must add one insert to the content resolver.
        Robolectric.setupActivity(MainActivity::class.java)

        val widths = DataProvider.getProductList().map { BitmapFactory.decodeFile(it.coverUrl).width }
        assertEquals(listOf(40, 20), widths)
        assertEquals(2, shadowOf(context.contentResolver).insertStatements.size)
    }

    @Test
    fun filterListsByTagAndPictureList() {
        val values = DataProvider.getFilterList("").take(2).flatMap { listOf(it.saturation, it.brightness, it.warmth, it.contrast) }
        // The first two filters, as saturation, brightness, warmth and contrast, are 1.3, 1, 0.7,
        // 1 and then 0, 1.2, 1, 1.3. An unknown tag gives no filters.
        assertEquals(listOf(1.3f, 1f, 0.7f, 1f, 0f, 1.2f, 1f, 1.3f), values)
        assertEquals(4, DataProvider.getFilterList("").size)
        assertTrue(DataProvider.getFilterList("unknown").isEmpty())
        assertTrue(DataProvider.pictureList.isEmpty())
    }
}
