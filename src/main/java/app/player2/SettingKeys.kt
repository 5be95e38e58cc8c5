package app.player2

object SettingKeys {
    /**
     * Seven setting names; the val fixes the array, not its entries.
     */
    @get:JvmName("keyArray")
    val keys = arrayOf("speed", "def", "server", "anthology", "tv", "cc", "bt")

    /** [keys] under the names the player dialogs and their adapters read. */
    fun getKeys(): Array<String> = keys
    val TYPES: Array<String> get() = keys
}
