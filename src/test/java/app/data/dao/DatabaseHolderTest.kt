package app.data.dao

import com.landarix.hnxy.box.data.model.BoxInfoDb
import me.hgj.jetpackmvvm.base.Ktx
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home screen's box cache: Room through MphDatabase_Impl and BoxInfoDao. */
@RunWith(RobolectricTestRunner::class)
class DatabaseHolderTest {
    @Test
    fun boxesAreCachedAndReplaced() {
        Ktx.app = RuntimeEnvironment.getApplication()
        // Room refuses the main thread, as the view model's IO dispatcher does too.
        Executors.newSingleThreadExecutor().submit(::cacheRoundTrip).get()
    }

    private fun cacheRoundTrip() {
        val dao = DatabaseHolder.getDatabase().boxInfoDao()
        dao.deleteAll() // the database outlives a test: the home tab of an earlier one may have cached boxes
        dao.insertAndReturnIdsList(listOf(BoxInfoDb("b1", "b1", "Box", price = 9.9), BoxInfoDb("b2")))
        assertEquals(listOf("b1", "b2"), dao.getAllBoxInfo().map { it.id })
        dao.deleteAll()
        assertEquals(0, dao.getAllBoxInfo().size)
    }
}
