/*
 * Holds a single cover image address as an immutable value.
 */
package com.branevan.audit.page_xmtx.data

data class PictureBean(
    val coverUrl: String,
)
