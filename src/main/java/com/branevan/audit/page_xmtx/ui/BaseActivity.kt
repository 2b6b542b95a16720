/*
 * Runs initView right after super.onCreate, once the layout passed to the constructor is inflated,
 * so subclasses can look up their views there.
 */
package com.branevan.audit.page_xmtx.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity(layoutId: Int) :
    AppCompatActivity(layoutId) {
    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

}
