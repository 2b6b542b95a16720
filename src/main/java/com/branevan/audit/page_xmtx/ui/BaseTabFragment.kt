/*
 * Gives tab fragments a layout id and calls initView once the view exists.
 */
package com.branevan.audit.page_xmtx.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

abstract class BaseTabFragment(layoutId: Int) :
    Fragment(layoutId) {
    abstract fun initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

}
