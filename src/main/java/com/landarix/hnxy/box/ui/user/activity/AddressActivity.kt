/*
 * Lists the user's shipping addresses and shows loading, empty and error states. From the list the
 * user can edit, delete after confirming, set a default, or, in select mode, return the tapped
 * address to the caller. loadAddresses shows the loading state and asks AddressViewModel for the
 * list. The addressList observer then switches the state and fills the adapter. The deletion and
 * default-setting observers act on clickedPosition, which onItemChildClick sets before sending
 * each request.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SingleLabelBinding
import app.util.click.ClickDebounce
import app.ext.request.DialogUtils.showConfirmDialog
import app.util.view.initRecyclerView
import app.util.view.lazyValue
import app.util.view.showEmpty
import app.util.view.showError
import app.util.view.showLoading
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.adapter.AddressAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.AddressViewModel

/**
 * Title: AddressActivity
 * Description: 收货地址
 */
class AddressActivity : BaseActivity<AddressViewModel, SingleLabelBinding>(),
    OnItemChildClickListener {

    companion object {

        /**
         * Opened for a result with request code 105. When selectReceiver is true, tapping a row
         * finishes the screen and returns that address under "resultData".
         */
        fun start(context: Activity, selectReceiver: Boolean) {
            context.startActivityForResult(
                Intent(context, AddressActivity::class.java)
                    .putExtra("EXTRA_BOOLEAN", selectReceiver),
                105
            )
        }
    }

    private val adapter: AddressAdapter by lazyValue {
        AddressAdapter(arrayListOf())
    }

    /**
     * Holds the row of the most recent child click. Later result observers apply their change to
     * this row, whichever row that is when the result arrives.
     */
    private var clickedPosition: Int = 0

    private val selectMode: Boolean by lazyValue {
        intent.getBooleanExtra("EXTRA_BOOLEAN", false)
    }

    override fun getPageTitle(): String?
        = getString(R.string.title_address)

    override fun createObserver() {
        mViewModel.addressList.observe(this) { list ->
            if (list == null) {
                loadService?.showError()
                return@observe
            }
            if (list.isEmpty()) {
                loadService?.showEmpty()
                return@observe
            }
            loadService?.showSuccess()
            adapter.setList(list)
        }
        // Serves as the deletion result. It removes the remembered row, and when the last row is
        // gone it switches to the empty state.
        mViewModel.addResult.observe(this) { success ->
            adapter.removeAt(clickedPosition)
            if (adapter.itemCount < 1) {
                loadService?.showEmpty()
            }
        }
        mViewModel.setDefaultResult.observe(this) { success ->
            adapter.setDefaultAddress(clickedPosition)
        }
    }

    /**
     * Loading, empty and error states are drawn over the address list only.
     */
    override fun getLoadSirTargetView(): View {
        return findViewById<RecyclerView>(R.id.rcvAddress)
    }

    override fun onRetry() {
        loadAddresses()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rcvAddress = findViewById<RecyclerView>(R.id.rcvAddress)
        rcvAddress.initRecyclerView(
            layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false),
            adapter = adapter,
            space = 14.0f
        )
        // Only these view IDs inside a row reach onItemChildClick.
        adapter.addChildClickViewIds(
            R.id.editAddress,
            R.id.btnDelete,
            R.id.btnSetDefault,
            R.id.tvSetDefault,
            R.id.item
        )
        adapter.setOnItemChildClickListener(this)
        loadAddresses()
        findViewById<TextView>(R.id.tvAddressAdd).setOnClickListener { onAddClick(it) }
    }


    private fun loadAddresses() {
        // The loading state is shown before the request, so the addressList observer is what
        // replaces it.
        loadService?.showLoading()
        mViewModel.listAddress()
    }

    private fun onAddClick(view: View) {
        AddressAddActivity.start(this@AddressActivity, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 103 with RESULT_OK triggers a reload of the whole list; every other
        // result is ignored.
        if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            loadAddresses()
        }
    }

    @ClickDebounce
    override fun onItemChildClick(adapters: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position is stored first so that the delete and set-default results can find their
        // row.
        clickedPosition = position
        when (view.id) {
            R.id.editAddress -> {
                AddressAddActivity.start(this@AddressActivity, adapter.getItem(position))
            }
            R.id.btnDelete -> {
                showConfirmDialog(this@AddressActivity,
                    getString(R.string.user_address_delete_warn),
                    positiveButtonText = getString(R.string.common_ok),
                    positiveAction = {
                        mViewModel.deleteAddress(this@AddressActivity.adapter.getItem(position).id)
                    }
                )
            }
            R.id.btnSetDefault, R.id.tvSetDefault -> {
                // A row that is already default sends no request. A null id makes the handler
                // return without calling the view model.
                if (!this.adapter.getItem(position).isDefault) {
                    mViewModel.setDefault(this.adapter.getItem(position).id?.toInt() ?: return)
                }
            }
            R.id.item -> {
                // Outside select mode, tapping the row itself does nothing.
                if (selectMode) {
                    val intent = Intent()
                    intent.putExtra("resultData", this@AddressActivity.adapter.getItem(position))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_address
    }
}
