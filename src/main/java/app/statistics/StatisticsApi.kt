/*
 * Contract for analytics back-ends: an init hook plus registration and payment event callbacks.
 */
package app.statistics

interface StatisticsApi {

    fun register(type: String)
    fun pay(
        type: String, name: String, id: String,
        typeId: Int, channel: String, money: Double
    )

    fun init()
}
