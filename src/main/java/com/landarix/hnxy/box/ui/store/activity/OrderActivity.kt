/*
 * Hosts the user's orders as five swipeable tabs. Each tab is an OrderFragment whose "EXTRA_INT"
 * argument is 1, 2, 6, 7 or 0. The tabs pair in order with the titles to be paid, to be delivered,
 * awaiting receipt, finished and all. The intent chooses the first tab. The top menu text becomes
 * a customer-service entry that records two analytics events before opening the service screen.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.banner.TabsPagerAdapter
import app.store.fragment.OrderFragment
import app.ui.binding.SlidingTabBinding
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.umeng.analytics.MobclickAgent
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.base.viewmodel.CommonViewModel
import kotlinx.android.synthetic.main.activity_order.*
import me.hgj.jetpackmvvm.ext.view.visibleOrGone

/**
 * 我的订单
 */
class OrderActivity : BaseActivity<CommonViewModel, SlidingTabBinding>() {

    /**
     * Page index into the five tabs; the default 0 opens the to-be-paid tab.
     */
    private val initialTab by lazy { intent.getIntExtra("EXTRA_INT", 0) }

    override fun getPageTitle(): String = getString(R.string.my_order)

    override fun layoutId(): Int {
        return R.layout.activity_order
    }

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.colorSecondPrimary)
        rlTop.setBackgroundColor(ContextCompat.getColor(this, R.color.colorSecondPrimary))

        // Page order must match the title order below, since title i labels page i.
        vpOrder.adapter = TabsPagerAdapter(
            supportFragmentManager,
            listOf<Fragment>(
                newFragment<OrderFragment>("EXTRA_INT" to 1),
                newFragment<OrderFragment>("EXTRA_INT" to 2),
                newFragment<OrderFragment>("EXTRA_INT" to 6),
                newFragment<OrderFragment>("EXTRA_INT" to 7),
                newFragment<OrderFragment>("EXTRA_INT" to 0)
            )
        )
        // With five pages there are only four others, so a limit of 5 keeps every page in the
        // retained range from any position.
        vpOrder.offscreenPageLimit = 5
        // The titles array needs exactly one entry per page, five here.
        sslOrder.setViewPager(
            vpOrder,
            arrayOf(
                getString(R.string.to_be_payed),
                getString(R.string.to_be_delivered),
                getString(R.string.wait_for_receiving_the_goods),
                getString(R.string.finished),
                getString(R.string.all)
            )
        )
        // Set after the adapter and tab strip are attached, so the tab strip can follow the
        // selected page.
        vpOrder.currentItem = initialTab

        tvMenu.setOnClickListener { onServiceClick(it) }
        tvMenu.visibleOrGone(true)
        tvMenu.setText(R.string.customer_service)
        // Requests banner data with argument 3 through the shared view model.
        mViewModel.loadBanner(3)
    }

    /**
     * 按类名创建Fragment，参数放入arguments
     */
    private inline fun <reified T : Fragment> newFragment(vararg params: Pair<String, Any>): T {
        // Only String, Boolean, Int, Float, Double and Long values are stored; a pair of any other
        // type is skipped without error. For example, "EXTRA_INT" to 6 becomes putInt("EXTRA_INT",
        // 6).
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                is String -> bundle.putString(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                is Int -> bundle.putInt(key, value)
                is Float -> bundle.putFloat(key, value)
                is Double -> bundle.putDouble(key, value)
                is Long -> bundle.putLong(key, value)
            }
        }
        // The reified T supplies the class name at runtime. getConstructor() needs a public
        // no-argument constructor and throws NoSuchMethodException otherwise.
        val fragment = FragmentFactory.loadFragmentClass(classLoader, T::class.java.name)
            .getConstructor().newInstance()
        fragment.arguments = bundle
        // The class was loaded by T's own name, so the cast holds.
        return fragment as T
    }

    private fun onServiceClick(clickView: View) {
        MobclickAgent.onEvent(MphApplcation.instance, "10046")
        MobclickAgent.onEvent(MphApplcation.instance, "10049")
        // Both the page title and the entry label are passed with the consult source.
        val source = ConsultSource("我的订单", "客服", "custom information string")
        Unicorn.openServiceActivity(MphApplcation.instance, "我的订单", source)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only delegates to the base class.
        super.onActivityResult(requestCode, resultCode, data)
    }


}
