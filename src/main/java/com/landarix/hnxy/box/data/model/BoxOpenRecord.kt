package com.landarix.hnxy.box.data.model

/**盒子开启记录*/
data class BoxOpenRecord(
    var lastTime: String,
    var boxOpens: List<BoxOpenRecordContent>
)
