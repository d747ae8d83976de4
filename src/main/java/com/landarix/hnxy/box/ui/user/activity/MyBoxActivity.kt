/*
 * Shows a two-page swipeable screen of box fragments under a sliding tab strip, opening on the
 * page named in the launching intent. initView creates both fragments from one class and gives
 * them types 1 and 2 in their arguments. It hands them to a pager adapter, binds the tab strip to
 * the pager with two titles, selects the starting page and requests a banner. Both initView and
 * onNewIntent read the EXTRA_INT key as a page index, while inside the fragment arguments the same
 * key carries the fragment type.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TabPagerBinding
import app.banner.TabsPagerAdapter
import app.box.props.MyBoxFragment
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import com.landarix.hnxy.box.widget.SlidingScaleTabLayout

/** @Description: 我的盲盒页 */
class MyBoxActivity : BaseActivity<CommonViewModel, TabPagerBinding>() {

    /**
     * Read lazily from the launching intent the first time initView uses it. A missing extra gives
     * 0, the first page.
     */
    private val initialPage: Int by lazy { intent.getIntExtra("EXTRA_INT", 0) }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorAccent)
        val pager: ViewPager = findViewById<ViewPager>(R.id.vpGoods)
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val fragments: MutableList<Fragment> = ArrayList()
        // Each page receives its type through the EXTRA_INT argument
        val firstArgs = Bundle()
        firstArgs.putInt("EXTRA_INT", 1)
        // Each fragment is built with its no-argument constructor, so its type reaches it only
        // through the arguments bundle set just after.
        val firstFragment = FragmentFactory.loadFragmentClass(classLoader, MyBoxFragment::class.java.name)
            .getConstructor().newInstance()
        firstFragment.arguments = firstArgs
        fragments.add(firstFragment as MyBoxFragment)
        val secondArgs = Bundle()
        secondArgs.putInt("EXTRA_INT", 2)
        val secondFragment = FragmentFactory.loadFragmentClass(classLoader, MyBoxFragment::class.java.name)
            .getConstructor().newInstance()
        secondFragment.arguments = secondArgs
        fragments.add(secondFragment as MyBoxFragment)
        val adapter = TabsPagerAdapter(fragmentManager, fragments)

        pager.adapter = adapter
        // With a limit of 2 and only two pages, both fragments stay created while the user swipes
        // between them.
        findViewById<ViewPager>(R.id.vpGoods).offscreenPageLimit = 2
        // Titles pair with pages by order: the first title goes to the type-1 fragment, the second
        // to the type-2 fragment.
        findViewById<SlidingScaleTabLayout>(R.id.sslGoods).setViewPager(
            findViewById<ViewPager>(R.id.vpGoods),
            arrayOf<String?>(getString(R.string.user_box_open_no), getString(R.string.user_goods_status_complete))
        )
        // Set only after the adapter is attached, because the pager needs its pages before it can
        // select one.
        findViewById<ViewPager>(R.id.vpGoods).currentItem = this.initialPage
        mViewModel.loadBanner(2)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The result is null only when the intent itself is null. A missing extra gives 0, so the
        // first page is shown. For example, EXTRA_INT = 1 switches to the second page.
        val position = intent?.getIntExtra("EXTRA_INT", 0)
        if (position != null) {
            findViewById<ViewPager>(R.id.vpGoods).currentItem = position
        }
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_my_goods
    }

    override fun getPageTitle(): String {
        return getString(R.string.box_title)
    }
}
