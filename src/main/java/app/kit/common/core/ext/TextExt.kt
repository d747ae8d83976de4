package app.kit.common.core.ext

import android.widget.TextView
import com.blankj.utilcode.util.RegexUtils

/** The trimmed text of the view. */
val TextView.str: String
    get() = text.toString().trim()

fun String.isPhone(): Boolean = RegexUtils.isMobileExact(this)

/** 6-16 letters and digits, both present. */
fun String.isValidPwd(): Boolean = matches(Regex("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,16}"))

object EditInputFilter {
    fun editPwdLength(pwd: String): Boolean = pwd.length in 6..16
}
