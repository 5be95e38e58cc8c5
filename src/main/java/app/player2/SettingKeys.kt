package app.player2

object SettingKeys {
    /**
     * Seven setting names; the val fixes the array, not its entries.
     */
    val keys = arrayOf("speed", "def", "server", "anthology", "tv", "cc", "bt")
}
