/*
 * Shows the fragment held in the shared reference in a single committed transaction. The reference
 * must be non-null when invoked.
 */
package app.search.control

import androidx.fragment.app.Fragment
import com.landarix.hnxy.box.ui.store.activity.SearchControlActivity
import kotlin.jvm.internal.Ref

class CommitFragmentAction(
    private val activity: SearchControlActivity,
    private val currentFragment: Ref.ObjectRef<Fragment>,
) : Function0<Unit> {
    override fun invoke() {
        activity.supportFragmentManager.beginTransaction().show(
            currentFragment.element!!).commit()
    }
}
