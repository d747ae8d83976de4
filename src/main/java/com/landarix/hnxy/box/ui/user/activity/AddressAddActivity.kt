/*
 * Provides a form screen for adding a new address or editing one passed in the launching Intent.
 * initView reads the cached area list from MMKV, asks the app ViewModel to load it if missing, and
 * pre-fills the fields in edit mode. Every tap goes through onClick's throttle and then to
 * handleClick. There the area picker fills in the three region codes, and the complete button
 * validates the form and hands it to the ViewModel. When addResult emits, a success toast is
 * shown, RESULT_OK is set and the screen closes.
 */
package com.landarix.hnxy.box.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.tencent.mmkv.MMKV
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Address
import com.landarix.hnxy.box.data.model.AreaData
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import com.landarix.hnxy.box.ui.user.viewmodel.AddressViewModel
import com.landarix.hnxy.box.view.address.AreaPickerView
import app.ui.binding.FormEditBinding
import app.utils.ToastUtil
import com.blankj.utilcode.util.RegexUtils
import app.util.view.ViewUtils
import app.util.click.ClickThrottle
import app.utils.GsonUtils
import kotlinx.android.synthetic.main.frag_address_item.*

class AddressAddActivity : BaseActivity<AddressViewModel, FormEditBinding>(), View.OnClickListener {

    // Built on the first tap of the area field and reused on later taps, so the JSON is parsed
    // only once per screen.
    private var areaPicker: AreaPickerView? = null
    
    // 省市县代码
    private var provinceCode: String = ""
    // These codes stay empty strings unless edit mode copies them from the address or the picker
    // sets them, and they are submitted as they stand.
    private var cityCode: String = ""
    private var countyCode: String = ""

    // 编辑时传入的地址
    private val addressLazy by lazy {
        // Read once on first access; it is null when the launcher passed no address, and that null
        // is what selects add mode.
        intent.getParcelableExtra<Address>(EXTRA_DATA)
    }

    override fun getPageTitle(): String = getString(R.string.address_title_add)

    override fun layoutId(): Int = R.layout.frag_address_item

    fun created(): Boolean = false


    override fun createObserver() {
        // Any value emitted on addResult, whatever it holds, ends the screen with RESULT_OK, which
        // the caller of start receives under request code 0x67.
        mViewModel.addResult.observe(this) { success ->
            ToastUtil.show(R.string.tip_success, Toast.LENGTH_SHORT)
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The picker later reads the same "area_data" key, so the area list has to be loaded
        // before the area field is tapped.
        val mmkv = MMKV.defaultMMKV()
        val areaData = mmkv.decodeString("area_data")
        if (areaData.isNullOrEmpty()) {
            appViewModel.loadAreaData()
        }
        // 处理编辑/添加逻辑
        getAddress()?.let { addr ->
            // 编辑模式
            tvTitle.text = getString(R.string.address_title_edit)
            etUserName.setText(addr.userName)
            etPhone.setText(addr.phoneNumber)
            tvArea.text = addr.area
            etDetail.setText(addr.detaileAddress)
            scDefault.isChecked = addr.isDefault
            
            // 设置省市县代码
            addr.provinceCode?.let { code ->
                provinceCode = code
                // Assumes the city and county codes are present whenever the province code is; if
                // the province code is null, all three codes stay empty.
                cityCode = addr.cityCode!!
                countyCode = addr.countyCode!!
            }
            
            // 设置详细地址字数统计
            tvDetailNum.text = "${addr.detaileAddress?.length}/30"
        }

        // 监听详细地址输入
        etDetail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Updates the counter after every edit, for example "12/30" after twelve
                // characters; the 30 is only displayed and is not enforced here.
                tvDetailNum.text = "${s?.length}/30"
            }
        })

        // 设置点击事件

        tvComplete.setOnClickListener(this)
        // Both views share this listener, and handleClick tells them apart by comparing view
        // identity.
        tvArea.setOnClickListener(this)

    }

    fun getAddress() :Address?{
        return addressLazy
    }

    override fun onClick(v: View?) {
        // 防止同一控件短时间内重复点击
        val throttle = ClickThrottle.getInstance()
        // A tap on a view other than the last one recorded runs at once and becomes the new
        // reference for throttling. A repeat tap on the same view runs only if isIntervalPassed(500)
        // allows it.
        if (v != null && throttle.lastClickView !== v) {
            handleClick(v)
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        if (throttle.isIntervalPassed(500)) {
            handleClick(v)
        }
    }

    private fun handleClick(v: View?) {
        when (v) {

            tvArea -> {
                // 打开省市县选择器
                if (areaPicker == null) {
                    val mmkv = MMKV.defaultMMKV()
                    val areaData = mmkv.decodeString("area_data")
                    // Parses the cached JSON into a tree: each province's childs are its cities,
                    // and each city's childs are its counties.
                    val dataList = GsonUtils.fromJson<List<AreaData>>(areaData, GsonUtils.getListType(AreaData::class.java))
                    areaPicker = AreaPickerView(this, R.style.ActionSheetDialogStyle ,dataList).apply {
                        setAreaPickerViewCallback { select ->
                            val province = dataList[select[0]]
                            // select holds three indices in order province, city, county; for
                            // example, [2, 0, 5] picks dataList[2], then its childs[0], then that
                            // city's childs[5].
                            val city = dataList[select[0]].childs[select[1]]
                            val county = dataList[select[0]].childs[select[1]].childs[select[2]]
                            
                            // 保存地区代码
                            provinceCode = province.code
                            cityCode = city.code
                            countyCode = county.code
                            
                            // 显示地区名称
                            this@AddressAddActivity.tvArea.text = province.name + city.name + county.name
                        }
                        setSelect(1)
                    }
                }
                areaPicker?.show()
            }

            tvComplete -> {
                // 获取输入内容
                val userName = ViewUtils.textOf(etUserName)
                val phone = ViewUtils.textOf(etPhone)
                // The area text is the displayed name string rather than the codes, so it counts
                // as filled even when the codes are still empty.
                val area = tvArea.text.toString()
                val detail = ViewUtils.textOf(etDetail)
                // After validation, the stored address id is sent along with the fields: it is
                // null in add mode and the existing id in edit mode.
                val isDefault = scDefault.isChecked

                // 表单验证
                if (userName.isNullOrEmpty()) {
                    // The checks run in a fixed order and stop at the first failure; with an empty
                    // name and a malformed phone, only the name toast appears.
                    ToastUtil.show(R.string.tip_addr_user_name, Toast.LENGTH_SHORT)
                    return
                }
                if (phone.isNullOrEmpty()) {
                    ToastUtil.show(R.string.tip_addr_phone, Toast.LENGTH_SHORT)
                    return
                }
                if (area.isNullOrEmpty()) {
                    ToastUtil.show(R.string.tip_addr_area, Toast.LENGTH_SHORT)
                    return
                }
                if (detail.isNullOrEmpty()) {
                    ToastUtil.show(R.string.tip_addr_detail, Toast.LENGTH_SHORT)
                    return
                }
                // The phone format is checked only after all fields are known to be non-empty.
                if (!RegexUtils.isMobileExact(phone)) {
                    ToastUtil.show(R.string.tip_addr_phone_error, Toast.LENGTH_SHORT)
                    return
                }

                // 提交数据
                mViewModel.addAddress(
                    getAddress()?.id,
                    userName,
                    phone,
                    area,
                    detail,
                    isDefault,
                    provinceCode,
                    cityCode,
                    countyCode
                )
            }
        }
    }

    companion object {
        const val EXTRA_DATA = "EXTRA_DATA"

        fun start(context: Activity, address: Address?) {
            val intent = Intent(context, AddressAddActivity::class.java)
                .putExtra(EXTRA_DATA, address)
            // Pass null as the address to open the screen in add mode; the result arrives under
            // request code 0x67.
            context.startActivityForResult(intent, 0x67)
        }
    }
}
