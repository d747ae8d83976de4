/*
 * Shows three pages of props fragments, created from one class with types 1, 2 and 3. A custom tab
 * layout is kept in step with the pager in both directions. Selecting a tab moves the pager to
 * that tab's position, and a page selected by swiping selects the tab at the same position. Both
 * directions therefore depend on the three named tabs being added in the same order as the three
 * fragments. The view model is the plain base type, so the screen makes no requests of its own.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.binding.BackpackTabsBinding
import app.banner.TabsPagerAdapter
import app.box.props.PropsFragment
import com.google.android.material.tabs.TabLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.widget.MyBackPackTablayout
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class PropsActivity : BaseActivity<BaseViewModel, BackpackTabsBinding>() {
    override fun getPageTitle(): String {
        return getString(R.string.user_props)
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorAccent)
        findViewById<MyBackPackTablayout>(R.id.mtbType).setOnMyTabSelectedListener(
            object : MyBackPackTablayout.OnMyTabSelectedListener {
                // A tab's position is used directly as the page index. Tab order must therefore
                // match fragment order: normal, used, invalid for types 1, 2, 3.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    findViewById<ViewPager>(R.id.vpContent).currentItem =
                        tab.position
                }
            })
        findViewById<MyBackPackTablayout>(R.id.mtbType).resetTabs()
        // Only the first tab is passed true, matching the pager, which starts on page 0.
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(getString(R.string.user_coupon_status_normal), true)
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(
            getString(R.string.user_coupon_status_used),
            false
        )
        findViewById<MyBackPackTablayout>(R.id.mtbType).addNamedTab(
            getString(R.string.user_coupon_status_invalid),
            false
        )
        val pager: ViewPager = findViewById<ViewPager>(R.id.vpContent)
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val fragments: MutableList<Fragment> = ArrayList()
        // Each page receives its type through the EXTRA_INT argument
        val firstArgs = Bundle()
        // Each type's position in the list matches the tab added above for it, for example type 3
        // at index 2 for the invalid tab.
        firstArgs.putInt("EXTRA_INT", 1)
        val firstFragment = FragmentFactory.loadFragmentClass(classLoader, PropsFragment::class.java.name)
            .getConstructor().newInstance()
        firstFragment.arguments = firstArgs
        fragments.add(firstFragment as PropsFragment)
        val secondArgs = Bundle()
        secondArgs.putInt("EXTRA_INT", 2)
        val secondFragment = FragmentFactory.loadFragmentClass(classLoader, PropsFragment::class.java.name)
            .getConstructor().newInstance()
        secondFragment.arguments = secondArgs
        fragments.add(secondFragment as PropsFragment)
        val thirdArgs = Bundle()
        thirdArgs.putInt("EXTRA_INT", 3)
        val thirdFragment = FragmentFactory.loadFragmentClass(classLoader, PropsFragment::class.java.name)
            .getConstructor().newInstance()
        thirdFragment.arguments = thirdArgs
        fragments.add(thirdFragment as PropsFragment)

        val adapter = TabsPagerAdapter(fragmentManager, fragments)
        pager.adapter = adapter
        // With three pages and a limit of 3, every fragment stays created once laid out, so
        // switching tabs does not rebuild any of them.
        findViewById<ViewPager>(R.id.vpContent).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.vpContent).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // getTabAt returns null for a position with no tab, and the safe call then skips
                // the selection instead of failing.
                findViewById<MyBackPackTablayout>(R.id.mtbType).getTabAt(position)
                    ?.select()
            }

            // Only completed page selections matter here. Scroll progress and scroll state changes
            // are deliberately left empty.
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        })
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_props
    }
}
