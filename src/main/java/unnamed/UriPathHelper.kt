/*
 * Turns an image Uri into a file path. A file Uri gives its own path, and any other Uri is queried
 * for the media DATA column.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriPathHelper {
    /** 相册返回的 Uri 转为文件路径 */
    fun getPath(context: Context, uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path
        }
        // Null comes back when the query yields no cursor or no row. use closes the cursor even on
        // the early return.
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) {
                return it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
            }
        }
        return null
    }
}
