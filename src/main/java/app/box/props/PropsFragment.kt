/*
 * Shows a refreshable list of props, taking an optional type from the fragment arguments and
 * handing it to the view model as the query type. The list base class reaches the adapter,
 * RecyclerView and refresh layout through the overrides here, and the list reloads on resume once
 * isFirst is false and user info is present.
 */
package app.box.props

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragment.BaseListFragment
import app.ui.binding.UserFragmentPropsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.data.model.Props
import com.landarix.hnxy.box.ui.user.adapter.PropsAdapter
import com.landarix.hnxy.box.ui.user.viewmodel.PropsViewModel
import app.util.view.initRecyclerView

class PropsFragment :
    BaseListFragment<PropsViewModel, UserFragmentPropsBinding, Props>() {
    var propsType: Int? = null
    /**
     * Built lazily once per fragment, so initWidget and getAdapter give the base class the same
     * adapter.
     */
    private val adapter: PropsAdapter by lazy(PropsAdapterProvider)

    override fun initWidget(savedInstanceState: Bundle?) {
        // Handle arguments
        arguments?.let { args ->
            val argType = args.getInt("EXTRA_INT", -1)
            // -1 is the default for a missing key, so without a type propsType keeps its value,
            // null for a new fragment.
            if (argType != -1) {
                propsType = argType
            }
            // Called whenever arguments exist, even with a null type; with no arguments it is not
            // called.
            mViewModel.setQueryType(propsType)
        }

        // Setup recyclerview
        requireView().findViewById<RecyclerView>(R.id.rcvProps).let {
            it.initRecyclerView(
                LinearLayoutManager(requireContext()),
                adapter,
                14f
            )
        }
    }

    override fun getAdapter(): BaseQuickAdapter<Props, *> = adapter
    /**
     * Looked up through requireView on every call, so these only work while the fragment's view
     * exists.
     */
    override fun getRecyclerView(): RecyclerView = requireView().findViewById(R.id.rcvProps)
    override fun getRefreshLayout(): SmartRefreshLayout = requireView().findViewById(R.id.srlProps)
    override fun layoutId(): Int = R.layout.user_fragment_props
    override fun onRetry() {}

    override fun onResume() {
        super.onResume()
        // Refresh data on resume
        if (lifecycle.currentState == Lifecycle.State.STARTED && !isFirst && appViewModel.userInfoLiveData.value != null) {
            mViewModel.loadData(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    object PropsAdapterProvider : () -> PropsAdapter {
        override fun invoke(): PropsAdapter = PropsAdapter()
    }
}
