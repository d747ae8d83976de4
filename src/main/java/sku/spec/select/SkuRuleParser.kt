/*
 * Turns each Sku's ruleData JSON, which maps spec keys to a value or to "value,extra", into an
 * index that tells which SKU ids match any partial choice of spec values. buildConditionMaps runs
 * first: it parses each row, stores the skuId under the empty-string key and splits comma values,
 * collecting value-to-extra pairs. parseRuleData takes those rows and gets the spec keys from the
 * first row. It lists the distinct values per key and indexes every subset of each row's values,
 * joined by the separator in key order, to the ids that contain it. lookupCondition reads that
 * index and trimSeparator normalises its keys.
 */
package sku.spec.select

import com.landarix.hnxy.box.data.model.Sku
import me.hgj.jetpackmvvm.util.GsonUtil

class SkuRuleParser {

    /**
     * Only its runtime class is used, so Gson builds each ruleData row as a LinkedHashMap and
     * keeps the JSON key order that later fixes spec order.
     */
    val mapType = LinkedHashMap<String, String>()

    /**
     * Name of the single entry, inside each conditionMap value, that holds the matching SKU ids.
     */
    val pathKey = "skuArray"

    val separator = ";"

    /**
     * Drops leading and trailing separators and collapses runs, so a probe with empty slots
     * matches keys built in parseRuleData; for example ";red;;L;" becomes "red;L".
     */
    fun trimSeparator(trim: String): String {
        return trim.replace(Regex("^${separator}+"), "")
            .replace(Regex("${separator}+$"), "")
            .replace(Regex("${separator}+"), separator)
    }

    fun buildConditionMaps(goodsSpecArray: List<Sku>): Pair<Map<String, String>, List<Map<String, String>>> {

        val skuRuleData = mutableListOf<Map<String, String>>()
        val outputSpecValueMap = mutableMapOf<String, String>()

        goodsSpecArray.forEach {
            val goodsSpecID = it.skuId
            // Rows without an id or without rule data are left out of both results.
            if (goodsSpecID.isNullOrEmpty()) {
                return@forEach
            }
            val attrValuePath = it.ruleData
            if (attrValuePath.isNullOrEmpty()) {
                return@forEach
            }

            val skuLiteral = GsonUtil.fromJson(
                attrValuePath,
                mapType.javaClass
            )

            // Inject skuId into literal
            skuLiteral[""] = goodsSpecID

            skuLiteral.forEach { entry ->
                val optValue = entry.value
                // A value like "red,x" is stored as "red" in the row, and "x" is recorded under
                // "red" in the first map; only the first two comma parts are used.
                if (optValue.contains(",")) {
                    val valueList = optValue.split(",")
                    skuLiteral[entry.key] = valueList[0]
                    outputSpecValueMap[valueList[0]] = valueList[1]
                }
            }
            skuRuleData.add(skuLiteral)
        }

        return Pair(outputSpecValueMap, skuRuleData)
    }

    fun lookupCondition(
        condition: String,
        conditionMap: Map<String, Map<String, List<String>>>
    ): List<String>? {
        // Returns null when no SKU contains the given combination.
        return conditionMap[condition]?.get(pathKey)
    }

    fun parseRuleData(rootArray: List<Map<String, String>>): Triple<Map<String, List<String>>, Map<String, MutableMap<String, MutableList<String>>>, List<String>> {
        // step 1 init map
        val keyList = mutableListOf<String>()

        if (rootArray.isNotEmpty()) {
            // Spec keys and their order come only from the first row; every later row must have
            // each of these keys and the "" id, or the !! reads below throw.
            rootArray[0].keys.forEach {
                if (it == "") { // empty is key not specify,it's id
                    return@forEach
                }
                keyList.add(it)
            }
        }

        // [max attr] { <key,[value,value] }
        // format {1: [b-1-l, h-2-l]}
        val attrValuePathMap = mutableMapOf<String, MutableList<String>>()

        // scale of: path.id
        val attrValuePathList = mutableListOf<Map<String, String>>()

        // step2 Construct the path matrix
        rootArray.forEach {
            val keyPathValueList = mutableListOf<String>()
            keyList.forEach { key ->
                // for traversing the eigenvalues

                // to retrieve the value
                val listTemp = mutableListOf<String>()

                if (attrValuePathMap[key] != null) {
                    listTemp.addAll(attrValuePathMap[key]!!)
                }

                // determine whether the item value has already existed.
                if (!listTemp.contains(it[key])) {
                    listTemp.add(it[key]!!)
                }
                attrValuePathMap[key] = listTemp

                keyPathValueList.add(it[key]!!)
            }
            // Example: keys color then size and a row red/L with id 7 give path "red;L" paired
            // with id 7.
            val path = keyPathValueList.joinToString(separator)
            attrValuePathList.add(mapOf("path" to path, "" to it[""]!!))
        }

        // Collect the path list of id
        val pathList = mutableListOf<String>()
        attrValuePathList.forEach {
            pathList.add(it["path"]!!)
        }

        val conditionMap = mutableMapOf<String, MutableMap<String, MutableList<String>>>()

        // Construct conditionMap to determine the existence of items
        pathList.forEachIndexed { index, path ->
            val id = attrValuePathList[index][""]!!

            // 被拆分的路径
            val pathInfo = path.split(separator)

            // 计算每一种组合值
            val combinedPathData = mutableListOf<List<String>>()
            // Starting from one empty combination and, for each cell, appending it to copies of
            // all combinations so far yields every ordered subset: "red;L" gives [], [red], [L],
            // [red, L], so 2^n keys per row.
            combinedPathData.add(emptyList())

            pathInfo.forEach { cell: String ->
                val space = mutableListOf<List<String>>()
                for (i in 0 until combinedPathData.size) {
                    val tmp = mutableListOf<String>()
                    tmp.addAll(combinedPathData[i])
                    tmp.add(cell)
                    space.add(tmp)
                }
                combinedPathData.addAll(space)
            }

            // 遍历每一个路径
            combinedPathData.forEach {
                // The empty combination joins to "", so that key lists every id; ids pile up in
                // row order under every key their rows share.
                val key = it.joinToString(separator)

                // 将路径和对应的value组织成object
                if (conditionMap[key] != null) {
                    conditionMap[key]?.get(pathKey)?.add(id)
                } else {
                    conditionMap[key] = mutableMapOf(pathKey to mutableListOf(id))
                }
            }
        }

        // The spec map's entries follow keyList order, which SkuSelector relies on to line display
        // rows up with keys.
        return Triple(attrValuePathMap, conditionMap, keyList)
    }
}
