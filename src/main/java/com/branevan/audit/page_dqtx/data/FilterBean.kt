/*
 * Holds a named filter with a cover image and four adjustment factors, each defaulting to 1f.
 */
package com.branevan.audit.page_dqtx.data

data class FilterBean(
    val filterName: String = "",
    val coverUrl: String = "",
    val saturation: Float = 1f,//饱和度
    val brightness: Float = 1f,//亮度
    val warmth: Float = 1f,//暖度
    val contrast: Float = 1f,//对比度
)
