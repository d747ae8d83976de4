/*
 * Base list adapter that also serves as a TagAdapter: it exposes datas by position and inflates
 * layoutId through data binding, leaving subclasses to fill each binding in bindItem.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.ViewDataBinding
import app.ui.tagflow.TagAdapter
import androidx.databinding.DataBindingUtil
import me.hgj.jetpackmvvm.base.Ktx

abstract class BaseDataAdapter<T>(
    var datas: List<T>,
    var selectedPosition: Int,
    var layoutId: Int
) : BaseAdapter(), TagAdapter {
    protected val selectedPositions: MutableList<Int> = ArrayList()

    /**
     * An out-of-range start, such as -1 or datas.size, leaves selectedPositions empty.
     */
    init {
        if (selectedPosition >= 0 && selectedPosition < datas.size)
            selectedPositions.add(selectedPosition)
    }

    override fun getCount(): Int {
        return datas.size
    }

    override fun getItem(position: Int): T {
        return datas[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new view is inflated on every call and convertView is not reused; layoutId must be a
        // data binding layout, or bind returns null and the !! throws.
        val itemView = LayoutInflater.from(Ktx.app).inflate(layoutId, parent, false)
        this.bindItem(DataBindingUtil.bind<ViewDataBinding>(itemView)!!, this.datas[position])
        return itemView
    }

    protected abstract fun bindItem(binding: ViewDataBinding, item: T)
}
