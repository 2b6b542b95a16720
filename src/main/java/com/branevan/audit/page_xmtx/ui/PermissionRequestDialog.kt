/*
 * Dialog fragment that asks for READ_EXTERNAL_STORAGE and runs onGranted only after a grant.
 */
package com.branevan.audit.page_xmtx.ui

import android.Manifest
import android.app.Dialog
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class PermissionRequestDialog(
    activity: FragmentActivity,
    private val onGranted: () -> Unit) : DialogFragment() {

    /**
     * Registered at construction, as the Activity Result API requires before the fragment starts.
     * Any answer dismisses the dialog before onGranted may run.
     */
    private val mRequest = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        dismiss()
        if (granted) {
            onGranted()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        PermissionAskDialog(requireActivity(), {
            mRequest.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }, {})
}
