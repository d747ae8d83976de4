package app.banner

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import j.o.a.c0
import j.o.a.x_2

class TabsPagerAdapter(
    fragmentManager: x_2,
    private var fragments: List<Fragment>
) : c0(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        // Throws IndexOutOfBoundsException when position is not below fragments.size.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        super.destroyItem(container, position, item)
    }
}
