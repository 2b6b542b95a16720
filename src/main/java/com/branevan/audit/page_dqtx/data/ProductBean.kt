/*
 * Carries one cover image URL, which must be given because it has no default.
 */
package com.branevan.audit.page_dqtx.data

data class ProductBean(
    val coverUrl : String
)
