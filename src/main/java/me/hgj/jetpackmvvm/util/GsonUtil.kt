/*
 * Parses and writes JSON through one shared, default-configured Gson instance. The Type overload
 * covers generic types that a Class cannot describe.
 */
package me.hgj.jetpackmvvm.util

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtil {

    val gson: Gson = Gson()

    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    fun toJson(any: Any?): String = gson.toJson(any)
}
