/*
 * Chooses one statistics backend by channel and forwards register and pay events to it, and calls
 * made before init are dropped.
 */
package app.statistics

object StatisticsManager {
    private var statistics: StatisticsApi? = null
    private val platform: String by lazy(BrandProvider)
    fun init() {
        // Any other channel, including the fallback, uses DyStatistics.
        statistics = if (platform == "oppo") {
            OppoStatistics()
        } else {
            DyStatistics()
        }
        statistics?.init()

    }

    fun register(type: String) {
        statistics?.register(type)
    }

    fun pay(type: String, name: String, id: String, quantity: Int, channel: String, price: Double) {
        statistics?.pay(type, name, id, quantity, channel, price)
    }
}
