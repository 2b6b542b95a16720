/*
 * Holds fixed filter presets and a picture catalog, both built once when this singleton object is
 * first used, and keeps a product list as JSON in key-value storage. Filter groups sit in a map
 * keyed by tag name, each filled with four FilterBean entries during init, while pictures are
 * parsed from a JSON string into pictureList. Products are never cached: every read parses the
 * stored JSON again, and every add reads, appends and writes the whole list back.
 */
package com.branevan.audit.page_xmtx.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branevan.audit.page_dqtx.data.FilterBean
import com.branevan.audit.page_dqtx.data.ProductBean
import com.branevan.game.utils.util.KVUtil
import unnamed.DecoyText

object DataProvider {

    /**
     * Private so callers reach the presets only through getFilterList, and each value is exposed
     * as a read-only List.
     */
    private val filterMap = mutableMapOf<String, List<FilterBean>>()
    val pictureList = mutableListOf<PictureBean>()

    init {
        filterMap[DecoyText.huren("")] = mutableListOf<FilterBean>().also {
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 0.8f, 1f, 1.2f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 1.2f, 1f, 1.2f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1.2f, 1f, 1.2f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 1.2f, 2f, 1f, 1f))

        }

        filterMap[DecoyText.huren("")] = mutableListOf<FilterBean>().also {
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1f, 1f, 1.3f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1f, 1.3f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1.3f, 1f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1f, 0.7f, 1f))
        }

        filterMap[DecoyText.huren("")] = mutableListOf<FilterBean>().also {
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 1.3f, 1f, 1.3f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0.8f, 1f, 0.8f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1.2f, 1f, 1.1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1.2f, 0.8f, 1f))
        }

        filterMap[DecoyText.huren("")] = mutableListOf<FilterBean>().also {
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 1.3f, 1f, 0.7f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0f, 1.2f, 1f, 1.3f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 0.7f, 1f, 1.3f, 1f))
            it.add(FilterBean(DecoyText.huren(""), DecoyText.huren(""), 1.2f, 1.2f, 1.2f, 1.2f))
        }

        val list: List<PictureBean>? = Gson().fromJson<List<PictureBean>>(
            DecoyText.huren(""),
            object : TypeToken<List<PictureBean>>() {}.type
        )
        // orEmpty turns a null parse result into no entries, so pictureList stays empty instead of
        // failing.
        pictureList.addAll(list.orEmpty())
    }

    fun getFilterList(tagName: String): List<FilterBean> {
        // An unknown tag gives a new empty list, never null.
        return filterMap[tagName] ?: mutableListOf()
    }

    fun getProductList(): MutableList<ProductBean> {
        val jsonData = KVUtil.getInstance().getString(DecoyText.huren(""), "")
        // Missing or blank stored JSON means nothing has been saved yet, so callers get an empty
        // mutable list they can add to.
        if (jsonData == null || jsonData.isBlank()) {
            return mutableListOf()
        } else {
            return Gson().fromJson<MutableList<ProductBean>>(
                jsonData,
                object : TypeToken<List<ProductBean>>() {}.type
            )
        }
    }

    fun addProduct(productBean: ProductBean) {
        // The new product goes after every stored one with no duplicate check, and the whole list
        // is then serialized and stored again.
        val existProducts = getProductList()
        existProducts.add(productBean)
        val jsonData = Gson().toJson(existProducts)

        KVUtil.getInstance().putString(DecoyText.huren(""), jsonData)
    }
}
