package app.common

/**
 * 时间格式化工具类，用于统一处理时间格式化逻辑
 */
object TimeFormatter {
    fun formatDuration(l: Long?): String? {
        if (l == null || l < 1) return "00:00:00"
        val day = (l / (24 * 60 * 60 * 1000))
        val h = ((l / (60 * 60 * 1000) - day * 24))
        val min = ((l / (60 * 1000) - day * 24 * 60 - h * 60))
        val s = (l / 1000 - day * 24 * 60 * 60 - h * 60 * 60 - min * 60)
        val text = (if (day * 24 + h < 10) "0$h" else (day * 24 + h).toString()) + ":" +
                (if (min < 10) "0$min" else (min / 1).toString()) + ":" +
                (if (s < 10) "0$s" else (s / 1).toString())
        return text
    }
}
