/*
 * Hosts three CouponFragment pages in a ViewPager under a custom tab bar, one page per coupon
 * status tab. The pages are given EXTRA_INT 1, 2 and 3, in the same order as the tabs. Tabs and
 * pages are synced both ways: selecting a tab sets the pager's current item, and swiping to a page
 * selects the tab at that position. The activity has no screen-specific view model and uses the
 * plain BaseViewModel.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.widget.MyBackPackTablayout
import app.ui.binding.BackPackTabBinding
import app.box.props.CouponFragment
import app.banner.TabsPagerAdapter
import app.util.view.newFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CouponActivity : BaseActivity<BaseViewModel, BackPackTabBinding>() {
    override fun layoutId() = R.layout.back_pack_tab
    override fun getPageTitle() = getString(R.string.my_coupon)
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.bar_color)
        findViewById<MyBackPackTablayout>(R.id.mtbType)
            .setOnMyTabSelectedListener(object : MyBackPackTablayout.OnMyTabSelectedListener {
                // Tab positions are used directly as pager indices, so the tab order must match
                // the fragment order below.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    findViewById<ViewPager>(R.id.vpContent).currentItem = tab.position
                }
            })
        // Clearing first leaves the bar with exactly the three tabs added here, even if it already
        // held tabs.
        findViewById<MyBackPackTablayout>(R.id.mtbType).removeAllTabs()
        // Passing true makes this first tab the selected one, matching pager index 0 set below.
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(getString(R.string.user_coupon_status_normal), true)
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(getString(R.string.user_coupon_status_used), false)
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(getString(R.string.user_coupon_status_invalid), false)
        findViewById<ViewPager>(R.id.vpContent).adapter =
            TabsPagerAdapter(
                supportFragmentManager,
                arrayOf(
                    newFragment<CouponFragment>("EXTRA_INT" to 1),
                    newFragment<CouponFragment>("EXTRA_INT" to 2),
                    newFragment<CouponFragment>("EXTRA_INT" to 3)
                ).asList()
            )
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // recreate fragments.
        findViewById<ViewPager>(R.id.vpContent).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.vpContent).currentItem = 0
        findViewById<ViewPager>(R.id.vpContent).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position with no tab, and then no tab is selected.
                findViewById<MyBackPackTablayout>(R.id.mtbType).getTabAt(position)?.let {
                    it.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })

    }

}
