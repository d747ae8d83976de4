/*
 * Shows a dimmed picker of daily privileges in a horizontal gallery and sends the user's choice to
 * the view model. The list comes from the launching intent, or from
 * DayPrivilegeViewModel.listPrivilege() when the intent has none; both paths end in
 * showPrivileges. Whenever the gallery comes to rest, bindItem fills the title, description and
 * expiry texts for the centred card and marks that card as selected in the adapter. Clicks pass
 * through a shared ClickThrottle before handleClick; a successful selection opens a web page, and
 * every selection result closes the screen.
 */
package com.landarix.hnxy.box.ui.promotion.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActivityDayPrivilegeBinding
import app.ext.request.DialogUtils
import app.util.click.ClickThrottle
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DayPrivilege
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.common.activity.WebViewActivity
import com.landarix.hnxy.box.ui.promotion.adapter.PrivilegeAdapter
import com.landarix.hnxy.box.ui.promotion.viewmodel.DayPrivilegeViewModel
import com.landarix.hnxy.box.view.layoutManager.MyHorizontalGalleryLayoutManager
import com.landarix.hnxy.box.view.layoutManager.util.BoxContentScaleTransformer
import com.landarix.hnxy.box.view.layoutManager.util.OnScrollListener
import me.hgj.jetpackmvvm.ext.view.visibleOrInvisible
import me.hgj.jetpackmvvm.util.ToastUtils
import me.hgj.jetpackmvvm.util.startActivity

class DayPrivilegeActivity : BaseActivity<DayPrivilegeViewModel, ActivityDayPrivilegeBinding>(), View.OnClickListener {

    private val adapter by lazy { PrivilegeAdapter() }
    /**
     * Null or empty when the launching intent carries no "EXTRA_DATA" list, which makes initView
     * fetch the list instead.
     */
    private val privilegeList by lazy { intent.getParcelableArrayListExtra<DayPrivilege>("EXTRA_DATA") }

    override fun layoutId() = R.layout.promotion_activity_day_privilege

    override fun initView(savedInstanceState: Bundle?) {
        // The window starts undimmed and is dimmed to 0.5 only once showPrivileges decides the
        // picker will actually be shown, so an immediate finish or redirect does not flash a dark
        // overlay.
        window.setDimAmount(0f)

        findViewById<RecyclerView>(R.id.rcvContent).apply {
            // Flinging is off, so each drag settles on a single card; onIdle then reports the
            // resting position, which bindItem uses to refresh the texts and the selection.
            layoutManager = MyHorizontalGalleryLayoutManager.create {
                setFlingEnable(false)
                setCanScrollHorizontally(true)
                setOnScrollListener(object : OnScrollListener {
                    override fun onIdle(position: Int) {
                        bindItem(position)
                    }
                })
                setViewTransformListener(BoxContentScaleTransformer(0.2F, 120, false))
            }
            adapter = this@DayPrivilegeActivity.adapter
        }

        // Both branches lead to showPrivileges: directly with the intent list here, or later
        // through the privileges observer once listPrivilege() delivers.
        if (privilegeList.isNullOrEmpty()) {
            mViewModel.listPrivilege()
        } else {
            showPrivileges(privilegeList)
        }

        findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        findViewById<TextView>(R.id.tvSelect).setOnClickListener(this)
    }

    override fun showLoading(message: String, cancelable: Boolean) {
        DialogUtils.showLoadingDialog(this, message, cancelable, true)
    }

    override fun createObserver() {
        mViewModel.privileges.observe(this) {
            showPrivileges(it)
        }

        // Only a result of true opens the privilege page; false or null still reaches finish(), so
        // the screen closes after any selection result.
        mViewModel.selectResult.observe(this) {
            if (it == true) {
                startActivity<WebViewActivity>(
                    "EXTRA_URL" to "https://about.example/activity/privilege/",
                    "EXTRA_BOOLEAN" to false
                )
            }
            finish()
        }
    }

    /**
     * Null or empty lists close the screen; if any entry is already selected, the privilege page
     * opens instead of the picker. Otherwise the root is revealed and the first card is bound.
     */
    private fun showPrivileges(privileges: List<DayPrivilege>?) {
        if (privileges.isNullOrEmpty()) {
            finish()
            return
        }

        if (privileges.any { it.isSelected }) {
            startActivity<WebViewActivity>(
                "EXTRA_URL" to "https://about.example/activity/privilege/",
                "EXTRA_BOOLEAN" to false
            )
            finish()
            return
        }

        window.setDimAmount(0.5F)
        findViewById<ConstraintLayout>(R.id.clRoot).visibleOrInvisible(true)

        adapter.setList(privileges)
        bindItem(0)
    }

    override fun onClick(v: View?) {
        val throttle = ClickThrottle.getInstance()
        // A click on a view other than the last clicked one is handled at once and recorded
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        // A repeated click on the same view, or a click with a null view, is handled only when
        // isIntervalPassed(500) returns true.
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(view: View?) {
        when (view) {
            // when compares the clicked view with each freshly looked-up view by equality, so only
            // the close icon and the select button match.
            findViewById<ImageView>(R.id.ivClose) -> {
                // The adapter data is cleared before the screen finishes.
                adapter.data.clear()
                finish()
            }

            findViewById<TextView>(R.id.tvSelect) -> {
                // A key of 0 is treated as no selection: a hint is shown and no request is sent.
                val privilegeId = adapter.getSelectedKey()
                if (privilegeId == 0) {
                    ToastUtils.showShort(getString(R.string.privilege_select_hint))
                    return
                }
                mViewModel.selectPrivilege(privilegeId)
            }
        }
    }

    /**
     * getItem can return null (for example an index past the list), in which case the texts keep
     * their previous values, but the adapter's selected position is still moved to the given
     * index.
     */
    private fun bindItem(position: Int) {
        adapter.getItem(position)?.let {
            findViewById<TextView>(R.id.tvTitle).text = it.title
            findViewById<TextView>(R.id.tvTitleDesc).text =
                String.format(getString(R.string.privilege_title_desc_f), it.description)
            findViewById<TextView>(R.id.tvTime).text =
                String.format(getString(R.string.privilege_expired_time_f), it.expiredTime)
        }
        adapter.setSelectedPosition(position)
    }

}
