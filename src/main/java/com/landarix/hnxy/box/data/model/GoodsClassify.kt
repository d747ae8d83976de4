/*
 * Category node whose secondLevels holds child categories, empty by default, forming a tree.
 */
package com.landarix.hnxy.box.data.model

data class GoodsClassify(
    var id: String,
    var icon: String,
    var level: Int,
    var sort: Int,
    var parentId: String,
    var typeName: String,
    var secondLevels: List<GoodsClassify> = emptyList()
)
