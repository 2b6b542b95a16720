/*
 * Sets up the KVUtil store at process start, before any activity runs.
 */
package com.branevan.audit.page_xmtx

import android.app.Application
import com.branevan.game.utils.util.KVUtil

class XmtxApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        KVUtil.init(this)
    }
}
