/*
 * Holds a shipment's recipient, address, carrier, tracking number and list of tracking steps.
 */
package com.landarix.hnxy.box.data.model

data class Logistics(
    var userName: String,
    var phoneNumber: String,
    var detaileAddress: String,
    var area: String,
    var state: String,
    var expressName: String,
    var expressNo: String,
    var expressItems:List<LogisticsProcess>
)
