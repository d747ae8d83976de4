/*
 * Formats a millisecond duration as hours:minutes:seconds, with null or values under 1 giving
 * "00:00:00".
 */
package app.common

/**
 * 时间格式化工具类，用于统一处理时间格式化逻辑
 */
object TimeFormatter {
    fun formatDuration(millis: Long?): String? {
        if (millis == null || millis < 1) return "00:00:00"
        val day = (millis / (24 * 60 * 60 * 1000))
        val h = ((millis / (60 * 60 * 1000) - day * 24))
        val min = ((millis / (60 * 1000) - day * 24 * 60 - h * 60))
        val s = (millis / 1000 - day * 24 * 60 * 60 - h * 60 * 60 - min * 60)
        // Days fold into hours, so 90061000 ms gives "25:01:01".
        return (if (day * 24 + h < 10) "0$h" else (day * 24 + h).toString()) + ":" +
                (if (min < 10) "0$min" else min.toString()) + ":" +
                (if (s < 10) "0$s" else s.toString())
    }
}
