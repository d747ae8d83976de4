/*
 * Callback that stores each received value in the wrapped live data.
 */
package app.ext.request

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

internal class SetDataLambda (val data: UnPeekLiveData<Any>): (Any ) -> Unit{
    override fun invoke(p1: Any) {
        data.value = p1
    }
}
