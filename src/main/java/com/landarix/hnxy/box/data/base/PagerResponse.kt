package com.landarix.hnxy.box.data.base

/**
 * One page of a list: {items, pageIndex, pageSize, total, totalPage}; pageIndex starts at 1.
 */
data class PagerResponse<T>(
    var items: MutableList<T> = ArrayList(),
    var pageIndex: Int = 1,
    var pageSize: Int = 0,
    var total: Int = 0,
    var totalPage: Int = 0
) {
    fun isEmpty() = items.isEmpty()

    fun hasMore() = pageIndex < totalPage
}
