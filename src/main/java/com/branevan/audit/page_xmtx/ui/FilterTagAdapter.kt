/*
 * Fills item_xmtx_filter_tag rows from FilterTagBean items. BaseQuickAdapter inflates each row and
 * calls convert, which loads coverUrl into the cover image through Glide and shows tagName. The
 * list may be null when the adapter is created.
 */
package com.branevan.audit.page_xmtx.ui

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.audit.page_dqtx.data.FilterTagBean
import com.branevan.audit.page_xmtx.R

import com.bumptech.glide.Glide

class FilterTagAdapter(data: MutableList<FilterTagBean>? = null) :
    BaseQuickAdapter<FilterTagBean, BaseViewHolder>(R.layout.item_xmtx_filter_tag, data) {

    override fun convert(holder: BaseViewHolder, item: FilterTagBean) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        Glide.with(context).load(item.coverUrl).into(ivCover)
        tvName.text = item.tagName
    }

}
