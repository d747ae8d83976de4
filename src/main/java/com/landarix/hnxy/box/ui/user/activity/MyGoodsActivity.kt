/*
 * Shows two pages of goods fragments under a sliding tab strip, above a freight notice whose
 * visibility follows a flag from the view model. initView builds the pages with types 1 and 2,
 * binds the tab titles, and requests both a banner and the postage reminder. It also makes the
 * notice clickable. createObserver turns each reminder result into showing or hiding the notice,
 * and a click on the notice opens an in-app web page titled with the freight rules string.
 * onNewIntent reuses EXTRA_INT as a page index to switch tabs on an already open screen.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import app.ui.binding.TabPagerBinding
import app.banner.TabsPagerAdapter
import app.box.props.MyGoodsFragment
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.user.viewmodel.MyGoodsBaseViewModel
import com.landarix.hnxy.box.widget.SlidingScaleTabLayout
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/** @Description: 我的商品 */
class MyGoodsActivity :
    BaseActivity<MyGoodsBaseViewModel, TabPagerBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorAccent)
        val pager: ViewPager = findViewById<ViewPager>(R.id.vpGoods)
        val fragmentManager: FragmentManager = getSupportFragmentManager()
        val fragments: MutableList<Fragment> = ArrayList()
        // Each page receives its type through the EXTRA_INT argument
        val firstArgs = Bundle()
        firstArgs.putInt("EXTRA_INT", 1)
        // The fragment type travels only in the arguments bundle, since the fragment is created
        // through its no-argument constructor.
        val firstFragment = FragmentFactory.loadFragmentClass(classLoader, MyGoodsFragment::class.java.name)
            .getConstructor().newInstance()
        firstFragment.arguments = firstArgs
        fragments.add(firstFragment as MyGoodsFragment)
        val secondArgs = Bundle()
        secondArgs.putInt("EXTRA_INT", 2)
        val secondFragment = FragmentFactory.loadFragmentClass(classLoader, MyGoodsFragment::class.java.name)
            .getConstructor().newInstance()
        secondFragment.arguments = secondArgs
        fragments.add(secondFragment as MyGoodsFragment)
        val adapter = TabsPagerAdapter(fragmentManager, fragments)
        pager.adapter = adapter
        // Two pages with a limit of 2 means neither fragment is destroyed when the user swipes
        // away from it.
        findViewById<ViewPager>(R.id.vpGoods).offscreenPageLimit = 2
        // Titles are matched to pages by position: the first tab title goes to the type-1
        // fragment.
        findViewById<SlidingScaleTabLayout>(R.id.sslGoods).setViewPager(
            findViewById<ViewPager>(R.id.vpGoods),
            arrayOf<String?>(getString(R.string.user_goods_status_get), getString(R.string.user_goods_status_complete))
        )
        // A fresh launch always opens on the first page. Only onNewIntent reads EXTRA_INT as a
        // starting position.
        findViewById<ViewPager>(R.id.vpGoods).setCurrentItem(0)
        mViewModel.loadBanner(2)
        // The answer does not come back here. It arrives through postageRemindResult, which
        // createObserver turns into the notice's visibility.
        mViewModel.getPostageRemind()
        findViewById<TextView>(R.id.tvWarn).setOnClickListener { v: View? -> this.onFreightRuleClick(v) }
    }

    override fun createObserver() {
        // This activity is passed as the lifecycle owner, so updates are delivered only while it
        // is active. The value is unwrapped with !!, so it is expected never to be null.
        mViewModel.postageRemindResult.observe(this) { visible: Boolean? ->
            this.onWarnVisibilityChanged(visible!!)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The result is null only for a null intent. A missing extra gives 0, so the first page is
        // selected.
        val position = intent?.getIntExtra("EXTRA_INT", 0)
        if (position != null) {
            findViewById<ViewPager>(R.id.vpGoods).currentItem = position
        }
    }

    override fun getPageTitle(): String {
        return getString(R.string.user_goods)
    }

    private fun onWarnVisibilityChanged(visible: Boolean) {
        val tvWarn = findViewById<TextView>(R.id.tvWarn)
        // true makes the notice visible. false hides it and also removes the space it takes in the
        // layout.
        tvWarn.visibleOrGone(visible)
    }

    /**
     * The clicked view is not used. Every click opens the same freight-rule page.
     */
    private fun onFreightRuleClick(v: View?) {
        WebViewActivity.start(
            this, "https://site.example/#/freeMail", getString(R.string.freight_rule_title)
        )
    }

    override fun layoutId(): Int {
        return R.layout.user_activity_my_goods
    }
}
