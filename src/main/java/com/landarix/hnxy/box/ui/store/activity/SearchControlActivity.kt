/*
 * Hosts a search screen whose container flContainer switches between a recommendation fragment and
 * a result fragment. Each switch looks the fragment up by its class-name tag, creates it through
 * FragmentFactory if missing, then shows it or adds it under that tag, hiding the fragment held in
 * currentFragment. A non-empty query from the search button or the keyboard action goes to the
 * view model, and the keyword observer shows results and echoes the keyword into the input.
 * Clearing the input returns to recommendations and hides the keyboard.
 */
package com.landarix.hnxy.box.ui.store.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import app.search.control.SearchControlEditorListener
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.landarix.hnxy.box.R
import app.ui.binding.SearchBinding
import com.landarix.hnxy.box.ui.base.activity.BaseActivity
import app.store.fragment.SearchFragment
import app.store.fragment.SearchResultFragment
import com.landarix.hnxy.box.ui.store.viewmodel.SearchViewModel
import app.util.click.ClickDebounce

import app.util.view.ViewUtils

import kotlinx.android.synthetic.main.activity_search.*

import me.hgj.jetpackmvvm.ext.view.afterTextChange
import me.hgj.jetpackmvvm.ext.view.notNull

class SearchControlActivity : BaseActivity<SearchViewModel, SearchBinding>(), View.OnClickListener{

    companion object {
        /** The keyboard's search action searches; SearchControlEditorListener leaves the action unconsumed. */
        @JvmStatic
        fun onEditorAction(activity: SearchControlActivity, view: TextView?, actionId: Int, event: KeyEvent?) {
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                activity.search()
            }
        }
    }

    /**
     * The fragment last shown in flContainer; it is null before the first switch, so that switch
     * only adds or shows and hides nothing.
     */
    private var currentFragment: Fragment? = null

    override fun layoutId(): Int = R.layout.activity_search

    fun showTitleBar(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        // 默认显示搜索推荐页
        var fragment = supportFragmentManager.findFragmentByTag(SearchFragment::class.java.name)
        fragment.notNull({}, {
            fragment = FragmentFactory.loadFragmentClass(classLoader, SearchFragment::class.java.name)
                .getConstructor().newInstance() as SearchFragment
        })
        if(fragment!!.isAdded){
            currentFragment.notNull (
                {
                    // commitAllowingStateLoss commits even after the activity state was saved
                    // instead of throwing, at the cost that the change may be lost on restore.
                    supportFragmentManager.beginTransaction().hide(it as Fragment).show(fragment!!).commitAllowingStateLoss()
                },
                {
                    supportFragmentManager.beginTransaction().show(fragment!!).commitAllowingStateLoss()
                }
            )
        }else{
            currentFragment.notNull(
                {
                    // Adding under the class-name tag is what lets findFragmentByTag find this
                    // fragment on later switches.
                    supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchFragment::class.java.name).hide(it as Fragment).commitAllowingStateLoss()
                },
                {
                    supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchFragment::class.java.name).commitAllowingStateLoss()
                }
            )
        }
        currentFragment = fragment

        tvSearch.setOnClickListener(this)
        etSearch.setOnEditorActionListener(SearchControlEditorListener(this))

        etSearch.afterTextChange {

            // Runs when the field is cleared, e.g. after deleting the last character of "ab"; the
            // same lookup, show-or-add sequence as in initView brings the recommendation fragment
            // back.
            if(it.isEmpty()){
                var fragment = supportFragmentManager.findFragmentByTag(SearchFragment::class.java.name)
                fragment.notNull({}, {
                    fragment = FragmentFactory.loadFragmentClass(classLoader, SearchFragment::class.java.name)
                        .getConstructor().newInstance() as SearchFragment
                })
                if(fragment!!.isAdded){
                    currentFragment.notNull (
                        {
                            supportFragmentManager.beginTransaction().hide(it as Fragment).show(fragment!!).commitAllowingStateLoss()
                        },
                        {
                            supportFragmentManager.beginTransaction().show(fragment!!).commitAllowingStateLoss()
                        }
                    )
                }else{
                    currentFragment.notNull(
                        {
                            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchFragment::class.java.name).hide(it as Fragment).commitAllowingStateLoss()
                        },
                        {
                            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchFragment::class.java.name).commitAllowingStateLoss()
                        }
                    )
                }
                currentFragment = fragment
                // 隐藏输入法
                ViewUtils.hideSoftInput(this@SearchControlActivity)
            }
        }
    }

    private fun search(){
        val key = ViewUtils.textOf(etSearch)
        // Null or empty text does nothing; otherwise the keyword goes to the view model and into
        // the history. The switch to results is made by the keyword observer in createObserver,
        // not here.
        if(key != null && key.isNotEmpty()){
            mViewModel.setKeyword(key)
            mViewModel.addSearchHistory(key)
        }
    }

    @ClickDebounce
    override fun onClick(v: View?) {
        // Only the search text view starts a search.
        if (v == tvSearch) {
            search()
        }
    }

    override fun createObserver() {
        // Runs for each keyword value while the activity is at least started, switching
        // flContainer to the result fragment with the same tag lookup as initView.
        mViewModel.keyword.observe(this){
                var fragment = supportFragmentManager.findFragmentByTag(SearchResultFragment::class.java.name)
                fragment.notNull({}, {
                    fragment = FragmentFactory.loadFragmentClass(classLoader, SearchResultFragment::class.java.name)
                        .getConstructor().newInstance() as SearchResultFragment
                })
                if(fragment!!.isAdded){

                currentFragment.notNull (
                        {
                            supportFragmentManager.beginTransaction().hide(it as Fragment).show(fragment!!).commitAllowingStateLoss()
                        },
                        {
                            supportFragmentManager.beginTransaction().show(fragment!!).commitAllowingStateLoss()
                        }
                    )
                }else{

                    currentFragment.notNull(
                        {

                            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchResultFragment::class.java.name).hide(it as Fragment).commitAllowingStateLoss()

                        },
                        {

                            supportFragmentManager.beginTransaction().add(R.id.flContainer, fragment!!, SearchResultFragment::class.java.name).commitAllowingStateLoss()
                        }
                    )
                }
                currentFragment = fragment
                // Writes the keyword into the field and puts the cursor after it, e.g. "cat" gives
                // selection 3. A non-empty keyword does not take the empty branch of the
                // afterTextChange handler, so the results stay visible.
                etSearch.setText(it)
                etSearch.setSelection(it.length)
        }
    }

}
