/*
 * A request bean that pairs a field name with a sort value.
 */
package com.landarix.hnxy.box.data.model

import com.landarix.hnxy.box.data.base.ReqBaseBean

data class Sort(
    var field: String,
    var sort: String
) : ReqBaseBean()
