/*
 * Bridges Retrofit calls and raw JSON strings into coroutines. await enqueues a call and suspends
 * until its callback either resumes with the body or throws. convert parses a string with Gson
 * into the reified type. emitResult runs a block that produces a string and parses the result on
 * the IO dispatcher.
 */
package me.hgj.jetpackmvvm.net

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import kotlinx.coroutines.Dispatchers

internal suspend inline fun <reified T> Call<T>.await(): T {
    // Each callback branch calls resume or resumeWithException exactly once, which is what
    // suspendCoroutine requires.
    return suspendCoroutine { continuation ->
        enqueue(object : Callback<T> {
            override fun onFailure(call: Call<T>, t: Throwable) {
                continuation.resumeWithException(t)
            }

            override fun onResponse(call: Call<T>, response: Response<T>) {
                // The error message is the error body's text, or a fixed text when there is no error body.
                if (!response.isSuccessful) response.errorBody()?.string().also {
                    if (it != null) continuation.resumeWithException(RuntimeException(it))
                    else continuation.resumeWithException(RuntimeException("response error is null"))
                } else {
                    // A successful response with a null body, such as a 204, is still raised as an
                    // error, with the same text used for a missing error body.
                    when (val body = response.body()) {
                        null -> continuation.resumeWithException(RuntimeException("response error is null"))
                        else -> continuation.resume(body)
                    }
                }
            }
        })
    }
}

inline fun <reified T> convert(str: String): T {
    return Gson().fromJson(
            str, object : TypeToken<T>() {}.type
    )
}

internal suspend inline fun <reified T> emitResult(crossinline block: suspend () -> String): T {
    // Both the block and the JSON parsing run in Dispatchers.IO.
    return withContext(Dispatchers.IO) {
        convert<T>(block())
    }
}
