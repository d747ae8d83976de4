/*
 * Hands a payment string from the "EXTRA_STRING" extra to the UnionPay SDK, then waits for the
 * result in onActivityResult. The "pay_result" value becomes a Boolean on the app-wide
 * AppViewModel's switchLiveData, and the activity always finishes.
 */
package com.landarix.hnxy.box.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.view.lazyValue
import com.unionpay.UPPayAssistEx
import com.landarix.hnxy.box.app.MphApplcation
import com.landarix.hnxy.box.ui.base.viewmodel.AppViewModel

class UPPayResultActivity : AppCompatActivity(){

    /**
     * Taken from the application-level provider, so observers elsewhere in the app see the posted
     * result.
     */
    val appViewModel: AppViewModel by lazyValue {
        MphApplcation.instance.appViewModelProvider.get(AppViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.getStringExtra("EXTRA_STRING")
        UPPayAssistEx.startPay(this, null, null, uri, "00");
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (null != data) {
            val bundle = data.extras
            val result = bundle?.getString("pay_result")
            // "success" posts true, while "fail" and "cancel" post false. A missing or unknown
            // result posts nothing, yet the activity still finishes.
            if (result.equals("success", ignoreCase = true)) {
                appViewModel.switchLiveData.postValue(true)
            } else if (result.equals("fail", ignoreCase = true)) {
                appViewModel.switchLiveData.postValue(false)
            } else if (result.equals("cancel", ignoreCase = true)) {
                appViewModel.switchLiveData.postValue(false)
            }
        }
        this@UPPayResultActivity.finish()
    }

}
