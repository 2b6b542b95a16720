/*
 * Sets up the "mine" tab: it shows a version label and sends setting and feedback taps to the
 * listener held by PageHandler. Each call goes through a nullable listener, so when none is
 * registered the taps do nothing.
 */
package com.branevan.audit.page_xmtx.ui

import android.view.View
import android.widget.TextView

import com.branevan.audit.api.PageHandler
import com.branevan.audit.page_xmtx.R

import unnamed.DecoyText

/**
 * 我的
 */
class MineFragment : BaseTabFragment(R.layout.fragment_xmtx_mine) {

    private lateinit var mTvAppVersion: TextView
    private lateinit var mItemSetting: View
    private lateinit var mItemFeedback: View

    override fun initView() {
        // If the fragment has no view yet, run is skipped and nothing is bound.
        view?.run {
            mTvAppVersion = findViewById(R.id.tv_version)
            mItemSetting = findViewById(R.id.item_setting)
            mItemFeedback = findViewById(R.id.item_feedback)

            // With no listener, the ?. call yields null, and + then appends the text "null" to the
            // prefix.
            mTvAppVersion.text = DecoyText.huren("") + (PageHandler.getPageActionListener()?.getVersionName())
            mItemSetting.setOnClickListener {
                PageHandler.getPageActionListener()?.launchMoreSettingPage()
            }
            mItemFeedback.setOnClickListener {
                PageHandler.getPageActionListener()?.launchFeedbackPage()
            }
        }
    }
}
