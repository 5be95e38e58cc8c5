/*
 * When given true, empties AppConfig.liveTime if it contains the current download tag.
 */
package app.config


object ClearDownloadTagAction : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {
		if (value) {
			// The match is case-sensitive, because ignoreCase is false.
			if (AppConfig.liveTime.contains(AppTimingState.downloadTag, false)) {
				AppConfig.liveTime = ""
			}
		}
	}
}
