/*
 * Pairs a tag name with its cover image URL as an immutable value.
 */
package com.branevan.audit.page_dqtx.data

data class FilterTagBean(
    val tagName: String = "",
    val coverUrl : String = ""
)
