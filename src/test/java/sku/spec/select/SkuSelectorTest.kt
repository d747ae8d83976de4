/*
 * Checks SkuSelector, which turns a list of SKUs into spec groups and finds the SKU that matches
 * the chosen values. Each SKU's rule is a JSON object from spec name to value, where a value may
 * carry an image URL after a comma. The tests expect parseSkuList to give the groups in first-seen
 * order with the first SKU's values already chosen. They expect selectSpec to switch a value on or
 * off, return the fully matching SKU or null, and update isCanSelect on the other values.
 */
package sku.spec.select

import com.landarix.hnxy.box.data.model.DialogSpecsValue
import com.landarix.hnxy.box.data.model.Sku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SkuSelectorTest {

    /**
     * Only the id and the spec rule differ between the SKUs; the other constructor arguments are
     * fixed.
     */
    private fun sku(id: String, rule: String) = Sku(id, "g1", id, "", "10", rule)

    /**
     * Red comes in L and XL and carries an image; blue comes in L only. That makes three SKUs over
     * two colours and two sizes.
     */
    private val skus = listOf(
        sku("s1", """{"颜色":"红色,http://img/red.png","尺码":"L"}"""),
        sku("s2", """{"颜色":"红色,http://img/red.png","尺码":"XL"}"""),
        sku("s3", """{"颜色":"蓝色","尺码":"L"}""")
    )

    @Test
    fun picksTheSkuOfTheChosenSpecs() {
        val selector = SkuSelector()
        val (specs, first) = selector.parseSkuList(skus)
        assertEquals("s1", first?.skuId)
        assertEquals(listOf("颜色", "尺码"), specs.map { it.key })
        val colours = specs[0].valueList
        assertEquals(listOf("红色", "蓝色"), colours.map { it.value })
        assertEquals("http://img/red.png", colours[0].img)
        assertTrue(colours[0].isSelect)

        // L is still chosen from s1, so switching to blue gives s3, blue in L.
        assertEquals("s3", selector.selectSpec("颜色", colours[1])?.skuId)
        // blue comes in L only: XL is no longer selectable
        val xl = specs[1].valueList.first { it.value == "XL" }
        assertFalse(xl.isCanSelect)
        // Going back to red with L still chosen gives s1, and XL can be picked again.
        assertEquals("s1", selector.selectSpec("颜色", colours[0])?.skuId)
        assertEquals("s2", selector.selectSpec("尺码", xl)?.skuId)
    }

    @Test
    fun deselectingAnEarlierSpecKeepsTheLaterSpecsLimits() {
        val selector = SkuSelector()
        val (specs, _) = selector.parseSkuList(skus)
        val xl = specs[1].valueList.first { it.value == "XL" }
        assertEquals("s2", selector.selectSpec("尺码", xl)?.skuId)
        // Red was already chosen from s1, so choosing it again clears it; no full set of values is
        // left, so the result is null.
        assertNull(selector.selectSpec("颜色", specs[0].valueList[0]))
        // XL alone: blue (L only) can't be chosen, while L (no colour chosen) still can
        assertFalse(specs[0].valueList.first { it.value == "蓝色" }.isCanSelect)
        assertTrue(specs[1].valueList.first { it.value == "L" }.isCanSelect)
    }

    @Test
    fun unknownSpecValueOrEmptyListSelectsNothing() {
        val selector = SkuSelector()
        selector.parseSkuList(skus)
        // A value found in no SKU matches nothing and gives null.
        assertNull(selector.selectSpec("颜色", DialogSpecsValue(value = "绿色")))

        // Parsing again on the same selector with an empty list gives no groups and no first SKU.
        val (specs, first) = selector.parseSkuList(emptyList())
        assertTrue(specs.isEmpty())
        assertNull(first)
    }
}
