/*
 * Wraps the material TabLayout with helpers that add text tabs, clear all tabs and pass selection
 * events to a one-method listener; unselect and reselect events are dropped.
 */
package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The backpack's tab row: named tabs and one listener told of each selected tab.
 */
class MyBackPackTablayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    interface OnMyTabSelectedListener {
        fun onTabSelected(tab: Tab)
    }

    /**
     * Each call adds one more listener instead of replacing the last one, so calling it twice
     * notifies both listeners on every selection.
     */
    fun setOnMyTabSelectedListener(listener: OnMyTabSelectedListener) {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) = listener.onTabSelected(tab)
            override fun onTabUnselected(tab: Tab) {}
            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun addNamedTab(name: String, selected: Boolean) {
        addTab(newTab().setText(name), selected)
    }

    fun resetTabs() = removeAllTabs()
}
