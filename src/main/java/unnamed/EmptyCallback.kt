/*
 * Supplies the layout shown when a LoadSir-managed view is empty.
 */
package unnamed

import com.landarix.hnxy.box.R
import com.kingja.loadsir.callback.Callback

class EmptyCallback : Callback() {

    override fun onCreateView(): Int = R.layout.common_empty

}
