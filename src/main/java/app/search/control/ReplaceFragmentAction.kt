/*
 * Hides the passed fragment and shows the one in the shared reference in one commit. The argument
 * must be a Fragment, and the reference must be non-null.
 */
package app.search.control

import androidx.fragment.app.Fragment
import com.landarix.hnxy.box.ui.store.activity.SearchControlActivity
import kotlin.jvm.internal.Ref

class ReplaceFragmentAction(
    private val activity: SearchControlActivity,
    private val currentFragment: Ref.ObjectRef<Fragment>,
) : Function1<Any, Unit> {
    override fun invoke(it: Any) {
        activity.supportFragmentManager.beginTransaction().hide(it as Fragment).show(
            currentFragment.element!!).commit()
    }
}
