package com.landarix.hnxy.box

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    @Test
    fun pinnedStringIdResolves() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals(R.string.app_name, 0x7f110032)
        assertEquals(app.getString(R.string.app_name), app.getString(0x7f110032))
    }
}
