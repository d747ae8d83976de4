/*
 * Keeps the state of a spec-picking dialog: which value of each spec is chosen, which values can
 * still lead to a listed SKU, and which SKU a full choice maps to. parseSkuList must run first; it
 * resets everything, builds the parser's index and display rows, and preselects the values of the
 * first SKU. selectSpec then toggles one value, reorders the choices by spec key and recomputes
 * availability through updateSelectableStates. Once every spec has a value, it looks the joined
 * path up in conditionMap. The display rows, chosen values and index are shared by these methods
 * and refilled only by parseSkuList.
 */
package sku.spec.select

import com.landarix.hnxy.box.data.model.DialogSpecsValue
import com.landarix.hnxy.box.data.model.ShowSku
import com.landarix.hnxy.box.data.model.Sku
import me.hgj.jetpackmvvm.util.GsonUtil
import me.hgj.jetpackmvvm.util.LogUtils

class SkuSelector {
    private val parser = SkuRuleParser()

    /**
     * SKUs by id, filled before parsing so ids from the index can be turned back into objects; a
     * repeated id keeps the last SKU.
     */
    private val skuMap = mutableMapOf<String, Sku>()

    /**
     * Spec keys in rule order; index i lines up with showSkuList[i] and with slot i of each probe
     * path.
     */
    private val dataKeys = arrayListOf<String>()

    private val showSkuList = arrayListOf<ShowSku>()

    private val conditionMap = mutableMapOf<String, MutableMap<String, MutableList<String>>>()

    /**
     * Spec key to chosen value, with the part after any comma dropped.
     */
    private val selectedValues = mutableMapOf<String, String>()

    private var selectedSku: Sku? = null

    /**
     * Number of spec keys; a SKU is resolved only when this many values are chosen.
     */
    private var specCount = 0

    fun parseSkuList(beanArray: List<Sku>): Pair<List<ShowSku>, Sku?> {
        reset()

        beanArray.forEachIndexed { index, sku ->
            if (index == 0) {
                selectedSku = sku
            }
            skuMap[sku.skuId] = sku
        }

        val (outputSpecValueMap, skuRuleData) = parser.buildConditionMaps(beanArray)

        val (specsMap, generatedConditionMap, dataKeys) = parser.parseRuleData(skuRuleData)

        this.dataKeys.addAll(dataKeys)
        specCount = specsMap.size
        specsMap.forEach {
            val valueList = arrayListOf<DialogSpecsValue>()
            for (v in it.value) {
                // Despite the name, this is the text that followed the comma in the rule value; it
                // becomes the value's image, and values without one get none.
                val skuId = outputSpecValueMap[v]
                if (skuId == null) {
                    valueList.add(
                        DialogSpecsValue(
                            value = v,
                        )
                    )
                } else {
                    valueList.add(
                        DialogSpecsValue(
                            value = v,
                            img = outputSpecValueMap[v],
                        )
                    )
                }
            }
            showSkuList.add(ShowSku(it.key, valueList))
        }

        conditionMap.putAll(generatedConditionMap)

        if (selectedSku != null && selectedSku?.ruleData != null) {
            val defaultValueMap =
                GsonUtil.fromJson(selectedSku?.ruleData!!, LinkedHashMap::class.java)
                        as MutableMap<String, String>

            dataKeys.forEach {
                // Keys missing from the default SKU's rule data stay unselected.
                val nv = defaultValueMap[it] ?: return@forEach
                if (nv.contains(",")) {
                    val split = nv.split(",")
                    selectedValues[it] = split[0]
                } else {
                    selectedValues[it] = nv
                }
            }

            showSkuList.forEach {
                val defKey = selectedValues[it.key]
                it.valueList.forEach { vs ->
                    if (defKey == vs.value) {
                        vs.isSelect = true
                    }
                }
            }

            // Runs only when the default SKU has rule data; otherwise availability is not computed
            // here.
            updateSelectableStates()
        }

        return Pair(showSkuList, selectedSku)
    }

    fun updateSelectableStates() {
        // Unchosen specs become empty strings so each position still matches its key.
        val selectedValueList = dataKeys.map { selectedValues[it] ?: "" }

        showSkuList.forEachIndexed { index, showSku ->
            val testArray = Array(specCount) { "" }
            for (idx in 0..specCount) {
                if (idx < selectedValueList.size) {
                    testArray[idx] = selectedValueList[idx]
                }
            }
            showSku.valueList.forEach specLoop@{ specValue ->
                val selectedValue = selectedValues[showSku.key]
                // The chosen value of this row is skipped, so it keeps its selected and selectable
                // flags.
                if (selectedValue == specValue.value) return@specLoop
                testArray[index] = specValue.value
                // Example with color and size, red chosen and size open: probing size L gives
                // "red;L", and probing color blue gives "blue;", which trims to "blue". Each probe
                // overwrites only this row's slot, so other rows' choices stay in it.
                val testPath = testArray.joinToString(parser.separator).let {
                    parser.trimSeparator(it)
                }
                // A probe is selectable when any SKU contains that partial combination; either way
                // the value is shown unselected.
                if (conditionMap[testPath] == null) {
                    specValue.isCanSelect = false
                    specValue.isSelect = false
                } else {
                    specValue.isCanSelect = true
                    specValue.isSelect = false
                }
            }
        }
    }

    fun selectSpec(key: String, mDialogSpecsValue: DialogSpecsValue): Sku? {
        // Tapping a selected value clears that spec; tapping another value replaces the spec's
        // choice.
        if (!mDialogSpecsValue.isSelect) {
            selectedValues[key] = mDialogSpecsValue.value
        } else {
            selectedValues.remove(key)
        }

        showSkuList.forEach {
            val selectedValue = selectedValues[it.key]
            it.valueList.forEach { specValue ->
                if (selectedValue == specValue.value) {
                    specValue.isSelect = true
                }
                // If a chosen value is no longer available, the other choices are dropped and only
                // the tapped value is kept, so the new choice wins over the old ones.
                if (selectedValue == specValue.value && !specValue.isCanSelect) {
                    selectedValues.clear()
                    selectedValues[key] = mDialogSpecsValue.value
                    specValue.isSelect = true
                    specValue.isCanSelect = true
                }
            }
        }

        val selectedValuesMap = mutableMapOf<String, String>()
        // Rebuilding in dataKeys order gives the map the key order the index paths use, and drops
        // keys that are not spec keys.
        for (index in dataKeys) {
            selectedValues[index]?.let { selectedValuesMap.put(index, it) }
        }
        selectedValues.clear()
        selectedValues.putAll(selectedValuesMap)
        updateSelectableStates()
        if (specCount == selectedValues.size) {
            var lookupKey = ""
            val selectedValueList = mutableListOf<String>()
            selectedValues.entries.forEachIndexed { _, entry ->
                selectedValueList.add(entry.value)
            }

            // Example: color red and size L give "red;L"; the first id listed for that key picks
            // the SKU.
            lookupKey = selectedValueList.joinToString(parser.separator)
            val skuInfoList = parser.lookupCondition(lookupKey, conditionMap)
            // Returns null without changing selectedSku when no SKU has the full combination.
            if (skuInfoList == null || skuInfoList.isEmpty()) {
                LogUtils.errorInfo("无此属性搭配")
                return null
            }
            selectedSku = skuMap[skuInfoList[0]]
            LogUtils.errorInfo(" bean >>>> $selectedSku")
            return selectedSku
        }
        // With any spec still open, no SKU is selected.
        selectedSku = null
        return null
    }

    fun reset() {
        selectedSku = null
        specCount = 0
        dataKeys.clear()
        conditionMap.clear()
        selectedValues.clear()
        showSkuList.clear()
        skuMap.clear()
    }
}
