/*
 * One entry of Logistics.expressItems, pairing a time string with a context string.
 */
package com.landarix.hnxy.box.data.model

data class LogisticsProcess(
var time: String,
var context: String
)
