package com.landarix.hnxy.box.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The app's tab strip: tabs from a list of titles, and a listener told the selected tab's index.
 */
class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(context, attrs) {

    private var tabSelectedListener: ((Int) -> Unit)? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                tabSelectedListener?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setOnMyTabSelectedListener(listener: (Int) -> Unit) {
        tabSelectedListener = listener
    }

    /** Replaces the tabs by [titles] and selects the one at [selected], which tells the listener. */
    fun setTabTitles(titles: List<String>, selected: Int) {
        removeAllTabs()
        titles.forEach { addTab(newTab().setText(it), false) }
        getTabAt(selected)?.select()
    }
}
