/*
 * Process-wide store over one private SharedPreferences file named after the package. init must
 * run first, since getInstance reads a lateinit field and throws until it is set. Writes use
 * apply, so they are queued rather than finished before return.
 */
package com.branevan.game.utils.util

import android.content.Context
import android.content.SharedPreferences

/**
 * 键值存储，保存在 SharedPreferences
 */
class KVUtil private constructor(private val prefs: SharedPreferences) {

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun putString(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }

    companion object {
        private lateinit var instance: KVUtil

        fun init(context: Context) {
            instance = KVUtil(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
        }

        fun getInstance(): KVUtil = instance
    }
}
