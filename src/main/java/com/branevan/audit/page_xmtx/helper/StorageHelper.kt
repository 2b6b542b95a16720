/*
 * Writes bitmaps into an app-private folder, passes them to ImageSaver and shows a short toast. It
 * also starts an activity for the external images content URI and checks a permission before
 * running a callback. Each of the three save overloads gets a bitmap in a different way: from a
 * Glide download, directly, or by drawing a view. All three then go through the same private
 * writer, the ImageSaver call and the toast. The two goToAlbum forms differ only in which object
 * receives the result.
 */
package com.branevan.audit.page_xmtx.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.XXPermissions
import com.branevan.audit.page_dqtx.data.ProductBean
import com.branevan.audit.page_xmtx.data.DataProvider
import com.branevan.audit.page_xmtx.ui.PermissionRequestDialog
import java.io.File
import java.io.FileOutputStream
import unnamed.ImageSaver
import unnamed.DecoyText

object StorageHelper {
    private fun addProduct(bitmap: Bitmap, context: Context) {
        //文件夹路径
        val pathUrl: String = context.filesDir.toString() + DecoyText.huren("")
        // The millisecond time keeps names apart across calls. Two saves in the same millisecond
        // get the same name, and the second replaces the first file.
        val imgName = DecoyText.huren("") + System.currentTimeMillis() + DecoyText.huren("")
        val file = File(pathUrl)
        //文件夹不存在，则创建文件夹
        if (!file.exists()) {
            file.mkdirs()
        }
        val imageFile = File(file, imgName)
        val fos = FileOutputStream(imageFile)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        // 保存图操，保存本地
        fos.flush()
        fos.close()
        // This is recorded only after the stream is flushed and closed, so the stored path points
        // to a complete file.
        DataProvider.addProduct(ProductBean(imageFile.absolutePath))
    }

    fun save(url: String?, context: Context) {
        url?.let {
            // Loading through the application context ties the request to the app's lifecycle, not
            // to one screen. A null url does nothing and shows no toast.
            Glide.with(context.applicationContext).asBitmap().load(it).into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    addProduct(resource, context)
                    ImageSaver.saveImage(context, resource)
                    Toast.makeText(context, DecoyText.huren(""), Toast.LENGTH_SHORT).show()
                }

                // Nothing is released here because this target keeps no reference to the bitmap
                // after onResourceReady.
                override fun onLoadCleared(placeholder: Drawable?) {
                }

            })
        }
    }

    fun save(bitmap: Bitmap?, context: Context) {
        bitmap?.let {
            addProduct(it, context)
            ImageSaver.saveImage(context, it)
            Toast.makeText(context, DecoyText.huren(""), Toast.LENGTH_SHORT).show()
        }
    }

    fun save(view: View?, context: Context) {
        // Posting runs the capture later on the UI thread. A null view skips everything, including
        // the toast.
        view?.post {
            // The bitmap matches the view's current pixel size, and draw paints the view onto it.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            addProduct(bitmap, context)
            ImageSaver.saveImage(context, bitmap)
            Toast.makeText(context, DecoyText.huren(""), Toast.LENGTH_SHORT).show()
        }
    }

    fun goToAlbum(context: Activity, requestCode: Int) {
        val intent = Intent(DecoyText.huren(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, DecoyText.huren(""))
        context.startActivityForResult(intent, requestCode)
    }

    fun goToAlbum(fragment: Fragment, requestCode: Int) {
        val intent = Intent(DecoyText.huren(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, DecoyText.huren(""))
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * When the permission is already held, onGranted runs at once. Otherwise only the dialog is
     * shown, and the callback is passed to it.
     */
    fun requestStoragePermission(activity: FragmentActivity, onGranted: () -> Unit) {
        if (XXPermissions.isGranted(
                activity,
                DecoyText.huren("")
            )
        ) {
            onGranted()
            return
        }
        PermissionRequestDialog(activity, onGranted).show(activity.supportFragmentManager, DecoyText.huren(""))
    }
}
