package me.hgj.jetpackmvvm.ext.util

import android.util.Log
import com.tencent.mmkv.MMKV
import me.hgj.jetpackmvvm.util.GsonUtil

fun String.loge(tag: String = "JetpackMvvm") = Log.e(tag, this)

fun Any?.toJson(): String? = this?.let { GsonUtil.toJson(it) }

/**
 * Stores the value in MMKV under key (objects as JSON); null removes the key.
 */
fun Any?.toCache(key: String) {
    val kv = MMKV.defaultMMKV()
    when (this) {
        null -> kv.removeValueForKey(key)
        is Boolean -> kv.encode(key, this)
        is Int -> kv.encode(key, this)
        is Long -> kv.encode(key, this)
        is String -> kv.encode(key, this)
        else -> kv.encode(key, GsonUtil.toJson(this))
    }
}
