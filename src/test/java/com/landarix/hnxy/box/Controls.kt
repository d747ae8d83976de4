package com.landarix.hnxy.box

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

fun View.onScreen(): Rect = IntArray(2).let { getLocationOnScreen(it); Rect(it[0], it[1], it[0] + width, it[1] + height) }

private fun View.name(): String = if (id > 0) resources.getResourceEntryName(id) else javaClass.simpleName

private fun shownTexts(view: View): List<TextView> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Fails unless the control is shown with a size and with a text, a hint or a picture. */
fun assertShows(control: View) {
    assertTrue("${control.name()} is not shown", control.isShown && control.width > 0 && control.height > 0)
    assertTrue("${control.name()} shows nothing", control is TextView || control.background != null || (control as? ImageView)?.drawable != null)
}

/** The word a user reads on a control: its own text or hint, or the word its parent draws in the middle of its placeholder. */
fun wordOn(control: View): String {
    assertShows(control)
    if (control is TextView) return control.text.ifBlank { control.hint ?: "" }.toString()
    val at = control.onScreen()
    return shownTexts(control.parent as View).firstOrNull { it.text.isNotBlank() && it.onScreen().let { label -> at.contains(label.centerX(), label.centerY()) } }?.text?.toString() ?: ""
}

/** Fails when two of the views overlap on the screen. */
fun assertApart(vararg views: View) {
    for (i in views.indices) for (j in i + 1 until views.size)
        assertFalse("${views[i].name()} overlaps ${views[j].name()}", Rect.intersects(views[i].onScreen(), views[j].onScreen()))
}


/** Fails unless each control is shown (assertShows) and lies inside its window, not below or beside it. */
fun assertInWindow(vararg controls: View) = controls.forEach { control ->
    assertShows(control)
    val at = IntArray(2).also { control.getLocationInWindow(it) }
    assertTrue("${control.name()} lies outside the window", Rect(0, 0, control.rootView.width, control.rootView.height)
        .contains(Rect(at[0], at[1], at[0] + control.width, at[1] + control.height)))
}
