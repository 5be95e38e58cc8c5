package util

/**
 * Android build ids of real devices, keyed by device model. IMDBBaseOperation picks one entry at
 * random per operation and puts its value in the Build/ field of its Android User-Agent, so
 * requests do not all carry the same agent string.
 */
object UserAgents {
    val list: List<Map.Entry<String, String>> = linkedMapOf(
        "BLA-AL00" to "HUAWEIBLA-AL00",
        "Pixel 2" to "OPM1.171019.011",
        "Pixel XL" to "OPM1.171019.016",
        "Nexus 5X" to "OPM3.171019.013",
        "Nexus 6P" to "OPM6.171019.030.E1",
        "MI 8" to "OPM1.171019.026",
        "SM-G9600" to "M1AJQ",
        "ONEPLUS A6000" to "OPM1.171019.011"
    ).entries.toList()
}
