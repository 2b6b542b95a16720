// Stub of the XXPermissions library (served by no registry here): only the check that StorageHelper calls.
package com.hjq.permissions

import android.content.Context
import android.content.pm.PackageManager

object XXPermissions {
    @JvmStatic
    fun isGranted(context: Context, vararg permissions: String): Boolean =
        permissions.all { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
}
