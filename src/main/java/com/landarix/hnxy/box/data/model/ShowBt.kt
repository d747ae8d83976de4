/*
 * Eight action flags, each required with no default, so a caller must give every one.
 */
package com.landarix.hnxy.box.data.model

data class ShowBt(
    var send:Boolean,
    var revocation:Boolean,
    var convertibility:Boolean,
    var extract:Boolean,
    var cancel:Boolean,
    var pay:Boolean,
    var open:Boolean,
    var isSwap:Boolean
)
