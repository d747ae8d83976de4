/*
 * Checks that resource ids written as raw numbers still resolve to the expected string, format
 * string and title layout, so renumbered resources fail here instead of showing wrong text or
 * missing views.
 */
package com.landarix.hnxy.box

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pinnedStringIdResolves() {
        // Compares the generated constant with the pinned number first, so a renumbering fails
        // before any lookup.
        assertEquals(R.string.app_name, 0x7f110032)
        assertEquals(app.getString(R.string.app_name), app.getString(0x7f110032))
        // BoxIndexFragment getString(2131820953), BoxListItemBinding String.format(getString(2131821337), price)
        assertEquals("玩法说明", app.getString(2131820953))
        // The pinned format string takes one number and renders 9.9 as "¥9.9".
        assertEquals("¥9.9", String.format(app.getString(2131821337), 9.9))
    }

    @Test
    fun pinnedTitleLayoutInflatesWithTheViewsItsBindingLooksUp() {
        // TabPagerBindingImpl includes 2131558440; RelativeImageBinding maps tvTitle/ivBack by number
        val root = LayoutInflater.from(app).inflate(2131558440, null)
        // The tag is the one data binding gives this layout's root, which shows the number points
        // at that layout.
        assertEquals("layout/base_top_title_yellow_0", root.tag)
        assertNotNull(root.findViewById<TextView>(2131363225))
        assertNotNull(root.findViewById<ImageView>(2131362312))
        assertEquals(R.id.tvTitle, 2131363225)
    }
}
