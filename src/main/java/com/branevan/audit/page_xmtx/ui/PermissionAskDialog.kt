/*
 * Shows a full-width, centered dialog with confirm and cancel buttons and reports the choice
 * through the two callbacks passed to the constructor. onCreate sets the content view first, then
 * sizes the window, then binds the buttons. Calling findViewById before setContentView would
 * return null, and the !! would throw.
 */
package com.branevan.audit.page_xmtx.ui

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatDialog

import com.branevan.audit.page_xmtx.R

class PermissionAskDialog(
    context: Context,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit) : AppCompatDialog(context) {

    private lateinit var mBtnConfirm: View
    private lateinit var mBtnCancel: View

    private fun initView() {
        mBtnConfirm = findViewById(R.id.btn_confirm)!!
        mBtnCancel = findViewById(R.id.btn_cancel)!!

        // Confirm only runs onConfirm and leaves the dialog open, so closing it is up to the
        // caller.
        mBtnConfirm.setOnClickListener {
            onConfirm()
        }
        mBtnCancel.setOnClickListener {
            onCancel()
            dismiss()
        }
    }

    private fun setWindowSize() {
        window?.run {
            setBackgroundDrawableResource(R.color.transparent)
            val windowAttributes = this.attributes
            windowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT
            windowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            windowAttributes.gravity = Gravity.CENTER
            // The changed attributes are assigned back so the window applies the new width, height
            // and gravity.
            this.attributes = windowAttributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_audit_permission_ask)
        setWindowSize()
        initView()
    }
}
