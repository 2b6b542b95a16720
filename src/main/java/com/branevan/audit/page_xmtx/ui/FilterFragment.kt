/*
 * Shows a two-column grid of filter tags. Tapping a tag stores it and asks StorageHelper for
 * permission, with opening the album as the callback. When the album returns an image, the
 * fragment resolves the image's path and starts FilterMakeActivity with the stored tag name and
 * that path. The tap and the later result are linked only through mSelectFilter and
 * REQUEST_CODE_ALBUM.
 */
package com.branevan.audit.page_xmtx.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branevan.audit.page_dqtx.data.FilterTagBean
import com.branevan.audit.page_xmtx.R
import com.branevan.audit.page_xmtx.helper.StorageHelper
import unnamed.UriPathHelper
import unnamed.DecoyText

class FilterFragment : BaseTabFragment(R.layout.fragment_xmtx_filter) {
    private lateinit var mRcyView: RecyclerView
    private lateinit var mAdapter: FilterTagAdapter
    private val mTagList = mutableListOf<FilterTagBean>()
    private var mSelectFilter: FilterTagBean? = null

    companion object {
        /**
         * onActivityResult matches this code to tell the album's result apart from other results.
         */
        val REQUEST_CODE_ALBUM = 10000
    }

    private fun getData() {
        mTagList.add(FilterTagBean(DecoyText.huren(""), DecoyText.huren("")))
        mTagList.add(FilterTagBean(DecoyText.huren(""), DecoyText.huren("")))
        mTagList.add(FilterTagBean(DecoyText.huren(""), DecoyText.huren("")))
        mTagList.add(FilterTagBean(DecoyText.huren(""), DecoyText.huren("")))
        // The adapter holds mTagList itself, so a full refresh is enough after filling the list.
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        val view = view ?: return
        mRcyView = view.findViewById(R.id.rcy_view)
        mRcyView.layoutManager = GridLayoutManager(requireContext(), 2)
        mAdapter = FilterTagAdapter(mTagList)
        mRcyView.adapter = mAdapter
        // The tag is stored before the permission request because the album result arrives later,
        // in onActivityResult.
        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectFilter = mAdapter.getItem(position)
            StorageHelper.requestStoragePermission(requireActivity()) {
                StorageHelper.goToAlbum(this@FilterFragment, REQUEST_CODE_ALBUM)
            }
        }
        getData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_ALBUM && resultCode == Activity.RESULT_OK && data != null) {
            val selectedImageUri: Uri? = data.data
            if (selectedImageUri != null) {
                val selectedImagePath = UriPathHelper.getPath(requireContext(), selectedImageUri)
                val intent = Intent(requireContext(), FilterMakeActivity::class.java)
                // If no tag was stored, toString on the null name puts the text "null" into the
                // extra.
                intent.putExtra(DecoyText.huren(""), mSelectFilter?.tagName.toString())
                intent.putExtra(DecoyText.huren(""), selectedImagePath)
                startActivity(intent)
            }
        }
    }
}
