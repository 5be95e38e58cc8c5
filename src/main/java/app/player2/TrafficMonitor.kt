/*
 * Keeps the device-wide received byte count, read when this object initialises.
 */
package app.player2

import android.net.TrafficStats

object TrafficMonitor {
    var lastRxBytes: Long = TrafficStats.getTotalRxBytes()
    const val BASE_VALUE = 0
}
