package app.config

/** Ad placement switches read by list builders. */
class ConfigManager private constructor() {

    /** Whether movie grids carry native ad slots (show_video_list_ad). */
    fun isEnabled(): Boolean = AppConfig.showVideoListAd

    companion object {
        @JvmStatic
        val instance = ConfigManager()
    }
}
