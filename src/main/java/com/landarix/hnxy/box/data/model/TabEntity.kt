/*
 * Adapts a title and two Int icon values to flyco's CustomTabEntity, with unSelected returned as
 * the unselected icon.
 */
package com.landarix.hnxy.box.data.model

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(var title: String,
                var selectedIcon:Int,
                var unSelected: Int ): CustomTabEntity {
    override fun getTabUnselectedIcon()= unSelected

    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon
}
