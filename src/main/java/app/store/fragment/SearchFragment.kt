/*
 * Shows search history and hot search terms as tag lists and turns a tapped tag into the current
 * search keyword. createObserver subscribes to both lists and asks the view model to load the
 * history. initView asks for the hot terms and wires the clear-history dialog and both tag click
 * listeners. The SearchViewModel comes from the activity, so the keyword written here is the one
 * SearchResultFragment observes.
 */
package app.store.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import app.ext.request.DialogUtils
import app.fragment.BaseMvvmFragment
import app.ui.binding.FlowTagBinding
import com.landarix.hnxy.box.R
import com.landarix.hnxy.box.ui.store.viewmodel.SearchViewModel
import com.landarix.hnxy.box.widget.tagflow.FlowTag2Layout
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SearchFragment : BaseMvvmFragment<BaseViewModel, FlowTagBinding>() {
    /**
     * Scoped to mActivity rather than the fragment, so every fragment of the same activity gets
     * one shared instance and one shared keyword LiveData.
     */
    private val viewModelLazy by lazy { ViewModelProvider(mActivity).get(SearchViewModel::class.java) }
    private val searchViewModel: SearchViewModel
        get() = viewModelLazy
    /**
     * Plain-string copy of the latest hot-term list; flHot click indices are resolved against it,
     * so it must stay in the same order as the tags passed to setTags.
     */
    private val hotContents = ArrayList<String>()


    override fun layoutId(): Int {
       return R.layout.fragment_search
    }
    override fun createObserver() {
        // 搜素历史
        searchViewModel.searchHistory.observe(this) { history ->
            history?.takeIf { it.isNotEmpty() }?.let {
                // A null or empty history is skipped, so tags already on screen stay put; clearing
                // them is left to the delete dialog.
                requireView().findViewById<FlowTag2Layout>(R.id.flHistory).setTags(it)
            }
        }
        // 获取搜索历史
        searchViewModel.loadSearchHistory()
        // 搜索热词
        searchViewModel.hotSearchList.observe(this) {
            // Cleared before refilling so each emission replaces the list instead of appending; a
            // null list ends up as an empty list passed to setTags.
            hotContents.clear()
            it?.forEach { data ->
                hotContents.add(data.content)
            }
            requireView().findViewById<FlowTag2Layout>(R.id.flHot).setTags(hotContents)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //查询热词
        searchViewModel.listSearchHot()
        // 清空搜索历史
        requireView().findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            // Only the positive action clears anything, and it clears both the stored history and
            // the shown tags, because the history observer ignores empty lists and would not
            // redraw.
            DialogUtils.showConfirmDialog(
                fragment = this,
                message = getString(R.string.store_search_clear_history_warn),
                positiveButtonText = getString(R.string.common_ok),
                positiveAction = {
                    // 点击确定
                    searchViewModel.clearSearchHistory()
                    requireView().findViewById<FlowTag2Layout>(R.id.flHistory).clearTags()
                }
            )
        }
        // 搜索历史
        requireView().findViewById<FlowTag2Layout>(R.id.flHistory).setTagClickListener { index->
            // 获取被点击的标签内容
            val clickedTag = (searchViewModel.searchHistory.value)?.get(index) ?: return@setTagClickListener
            // An empty tag string is ignored; a null history value has already returned above.
            if (clickedTag.isNotEmpty()) {
                // 更新关键字
                searchViewModel.keyword.value = clickedTag
                // Setting keyword.value on the main thread notifies observers such as
                // SearchResultFragment at once; setKeyword is then called with the same text.
                searchViewModel.setKeyword(clickedTag)
                // 添加到搜索历史
                searchViewModel.addSearchHistory(clickedTag)
            }
        }
        // 搜索热词
        requireView().findViewById<FlowTag2Layout>(R.id.flHot).setTagClickListener { index ->
            // 获取被点击的标签内容
            val clickedTag = hotContents[index]
            // hotContents[index] throws for an index outside the list, so this depends on flHot
            // showing exactly the strings in hotContents.
            if (clickedTag.isNotEmpty()) {
                // 更新关键字
                searchViewModel.keyword.value = clickedTag
                searchViewModel.setKeyword(clickedTag)
                // 添加到搜索历史
                searchViewModel.addSearchHistory(clickedTag)
            }
        }




    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
