/*
 * Start screen that swaps a filter fragment and a mine fragment in one container and also acts as
 * the host page-action listener. initView installs the listener, wires both tab buttons, then
 * shows the filter tab.
 */
package com.branevan.audit.page_xmtx.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment

import com.branevan.audit.api.PageHandler
import com.branevan.audit.page_xmtx.R

/**
 * 启动页：滤镜、我的两个标签，并充当宿主提供 PageHandler 的监听
 */
class MainActivity : BaseActivity(R.layout.activity_main) {

    /**
     * replace leaves one fragment in the container, and each tap builds a fresh instance. commit
     * runs later on the main looper, not before return.
     */
    private fun showTab(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
    }

    override fun initView() {
        // Replaces any listener set before, so the most recently created MainActivity answers
        // version, settings and feedback requests.
        PageHandler.setPageActionListener(object : PageHandler.PageActionListener {
            override fun getVersionName(): String? = packageManager.getPackageInfo(packageName, 0).versionName

            override fun launchMoreSettingPage() {
                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
            }

            override fun launchFeedbackPage() {
                startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")))
            }
        })
        findViewById<View>(R.id.tab_filter).setOnClickListener { showTab(FilterFragment()) }
        findViewById<View>(R.id.tab_mine).setOnClickListener { showTab(MineFragment()) }
        showTab(FilterFragment())
    }
}
