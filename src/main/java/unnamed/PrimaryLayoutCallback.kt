package unnamed

import com.kingja.loadsir.callback.Callback

class PrimaryLayoutCallback : Callback() {

    /**
     * LoadSir inflates this layout resource ID whenever this state is shown.
     */
    override fun onCreateView(): Int = 2131558496

}
