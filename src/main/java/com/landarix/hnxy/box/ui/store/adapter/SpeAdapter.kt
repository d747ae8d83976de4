/*
 * Renders one row per ShowSku, with the key as the title and its values as tags in a
 * FlowTagLayout, and reports each choice to a registered SpecSelectListener. Each bind builds a
 * new DialogSpecsAdapter over item.valueList. The tag-select callback maps the chosen index back
 * into that same list.
 */
package com.landarix.hnxy.box.ui.store.adapter

import android.view.View
import dialog.specs.DialogSpecsAdapter
import app.ui.binding.FlowTagLayoutBinding
import app.util.click.ClickThrottle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.DialogSpecsValue
import com.landarix.hnxy.box.data.model.ShowSku

class SpeAdapter() :
    BaseQuickAdapter<ShowSku, BaseDataBindingHolder<FlowTagLayoutBinding>>(R.layout.flow_tag_layout),
    View.OnClickListener {


    interface SpecSelectListener{
        fun onSpecSelected(position:Int, key:String, value: DialogSpecsValue)
    }
    private var actionListener:SpecSelectListener?=null
    override fun onClick(v: View?) {
        // 使用防抖管理器处理点击事件：点击另一个View立即记录，同一View需间隔500ms
        val throttle = ClickThrottle.getInstance()
        if (v != null && throttle.lastClickView !== v) {
            throttle.lastClickView = v
            throttle.lastClickTime = System.currentTimeMillis()
            return
        }
        throttle.isIntervalPassed(500)
    }

    override fun convert(holder: BaseDataBindingHolder<FlowTagLayoutBinding>, item: ShowSku) {
        val binding = holder.dataBinding
        binding?:return
        binding.titleView.text = item.key
        val value = DialogSpecsAdapter(item.valueList)
        binding.flowTagLayout.setAdapter(value)
        // The checked mode and default selection are set before the select listener is attached.
        binding.flowTagLayout.setTagCheckedMode(1)
        binding.flowTagLayout.setDefaultSelect(true)
        binding.flowTagLayout.tag=item.key
        value.notifyDataSetChanged()
        binding.flowTagLayout.setOnTagSelectListener { _, selectedList ->
            if (selectedList!!.size > 0) {
                val index = selectedList[0]
                val selectedValue = item.valueList[index]
                actionListener?.onSpecSelected(holder.layoutPosition, item.key, selectedValue)
            }
        }
    }


    /**
     * Only one listener is held, and a later call replaces the earlier one. Until one is set,
     * selections are dropped.
     */
    fun setActionListener(actionListener: SpecSelectListener){
        this.actionListener=actionListener
    }



}
