/*
 * Holds one process-wide page-action listener that the host sets and other pages read. It stays
 * null until it is set, and each set replaces the previous one.
 */
package com.branevan.audit.api

/**
 * 宿主应用通过它提供页面动作
 */
object PageHandler {
    interface PageActionListener {
        fun getVersionName(): String?
        fun launchMoreSettingPage()
        fun launchFeedbackPage()
    }

    private var mListener: PageActionListener? = null

    fun getPageActionListener(): PageActionListener? = mListener

    fun setPageActionListener(listener: PageActionListener?) {
        mListener = listener
    }
}
