package com.landarix.hnxy.box

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowToast

/** The latest toast's text, also of one that draws its text in its own view (the request helper's error toast). */
fun lastToast(): String? = (ShadowToast.getTextOfLatestToast()
    ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text)?.toString()

/** Runs block and fails on what the app threw meanwhile (a request's coroutine hands its crash to the default handler). */
fun noCrash(block: () -> Unit) {
    val crashes = mutableListOf<Throwable>()
    val before = Thread.getDefaultUncaughtExceptionHandler()
    Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
    try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(before) }
    assertEquals(listOf<Throwable>(), crashes)
}
