/*
 * Binds filter entries into grid cells. The first row is a default entry with its own icon, and
 * every other row shows a cover image loaded by Glide. Each row shows a selection mask only when
 * its position equals selectPosition. Colors go through parseColor, so an unparsable value leaves
 * the layout's color in place.
 */
package com.branevan.audit.page_xmtx.ui

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.branevan.audit.page_dqtx.data.FilterBean
import com.branevan.audit.page_xmtx.R
import com.bumptech.glide.Glide
import unnamed.DecoyText

class FilterAdapter(data: MutableList<FilterBean>? = null) :
    BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.item_xmtx_filter, data) {
    /**
     * This starts at 0, so the default row is marked as selected. Rows repaint only after the
     * adapter is told about a change.
     */
    var selectPosition = 0

    /** 颜色无法解析时返回 null，保留布局中的颜色 */
    private fun parseColor(color: String): Int? = runCatching { Color.parseColor(color) }.getOrNull()

    override fun convert(helper: BaseViewHolder, item: FilterBean) {
        val coverImg = helper.getView<ImageView>(R.id.iv_cover)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val selectMask = helper.getView<View>(R.id.select_mask)
        val defaultImg = helper.getView<View>(R.id.iv_default)
        val position = helper.layoutPosition
        if (position == 0) {
            defaultImg.visibility = View.VISIBLE
            coverImg.visibility = View.INVISIBLE
            parseColor(DecoyText.huren(""))?.let(tvName::setBackgroundColor)
            parseColor(DecoyText.huren(""))?.let(tvName::setTextColor)
        } else {
            // The default icon is GONE on these rows, but on row 0 the cover is only INVISIBLE, so
            // it still takes up layout space there.
            defaultImg.visibility = View.GONE
            coverImg.visibility = View.VISIBLE
            parseColor(DecoyText.huren(""))?.let(tvName::setBackgroundColor)
            parseColor(DecoyText.huren(""))?.let(tvName::setTextColor)
            Glide.with(context)
                .load(item.coverUrl)
                .into(coverImg)
        }
        if (position == selectPosition) {
            selectMask.visibility = View.VISIBLE
        } else {
            selectMask.visibility = View.INVISIBLE
        }
        tvName.text = item.filterName
    }
}
