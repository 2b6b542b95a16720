/*
 * Shows a picture whose path arrives in the intent and lets the user pick a preset filter from a
 * horizontal list, then save the result. initView reads the extras, binds the views, loads the
 * image with Glide and wires the adapter and buttons. It then calls getData to fill
 * mFilterDataList, which the adapter already holds. Tapping an item marks it as selected and
 * copies its four tone values onto the ImageFilterView, and save passes that view to
 * StorageHelper.
 */
package com.branevan.audit.page_xmtx.ui

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.branevan.audit.page_dqtx.data.FilterBean
import com.branevan.audit.page_xmtx.R
import com.branevan.audit.page_xmtx.data.DataProvider
import com.branevan.audit.page_xmtx.helper.StorageHelper
import com.bumptech.glide.Glide

import unnamed.DecoyText

/**
 * 图像处理
 */
class FilterMakeActivity : BaseActivity(R.layout.activity_xmtx_filter_make) {

    private var mPath = ""
    private var mTagName = ""
    private val mFilterDataList = mutableListOf<FilterBean>()

    private lateinit var mIvPicture: ImageFilterView
    private lateinit var mBtnClose: View
    private lateinit var mBtnSave: View
    private lateinit var mRcyFilter: RecyclerView
    private lateinit var mFilterAdapter: FilterAdapter
    private lateinit var mTvTagName: TextView

    private fun getData() {
        // This entry sets all four values to 1.0, which leaves the picture's tone unchanged, so
        // the list always opens with an option that undoes any filter.
        val defaultBean = FilterBean(DecoyText.huren(""), "", 1.0f, 1.0f, 1.0f, 1.0f)
        mFilterDataList.add(defaultBean)
        mFilterDataList.addAll(DataProvider.getFilterList(mTagName))
        // A full refresh is needed because the adapter was built on this same list while it was
        // still empty.
        mFilterAdapter.notifyDataSetChanged()
    }

    private fun handleSelect(item: FilterBean) {
        mIvPicture.brightness = item.brightness
        mIvPicture.saturation = item.saturation
        mIvPicture.contrast = item.contrast
        mIvPicture.warmth = item.warmth
    }

    private fun save() {
        // The view is passed, not mPath, so what gets saved starts from the displayed picture with
        // the current filter values applied.
        StorageHelper.save(mIvPicture, this)
    }

    override fun initView() {
        // Both extras fall back to an empty string. A blank path skips image loading, and the tag
        // name is used both for the title and for the DataProvider lookup.
        mPath = intent.getStringExtra(DecoyText.huren("")) ?: ""
        mTagName = intent.getStringExtra(DecoyText.huren("")) ?: ""
        mIvPicture = findViewById(R.id.iv_picture)
        mBtnClose = findViewById(R.id.btn_close)
        mBtnSave = findViewById(R.id.btn_save)
        mRcyFilter = findViewById(R.id.rcy_view)
        mTvTagName = findViewById(R.id.tv_tag_name)

        mTvTagName.text = mTagName
        if (mPath.isNotBlank()) {
            Glide
                .with(applicationContext)
                .load(mPath)
                .into(mIvPicture)
        }
        mRcyFilter.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mFilterAdapter = FilterAdapter(mFilterDataList)
        mRcyFilter.adapter = mFilterAdapter
        // The click handler stores the new position and redraws every row so the old highlight
        // clears, then applies the tapped item's values.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            val item = mFilterAdapter.getItem(position)
            mFilterAdapter.selectPosition = position
            mFilterAdapter.notifyDataSetChanged()
            handleSelect(item)
        }
        mBtnClose.setOnClickListener {
            finish()
        }
        mBtnSave.setOnClickListener {
            save()
        }
        // This call must come after mFilterAdapter is assigned, because getData calls
        // notifyDataSetChanged on that lateinit property and would throw before it is set.
        getData()
    }

}
