package app.config

import app.text.StringUtil

object ClearDownloadTagAction : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {
		if (value) {
			// Clears liveTime only when passed true and it contains the current downloadTag.
			if (StringUtil.contains(AppConfig.liveTime, AppTimingState.downloadTag, false)) {
				AppConfig.liveTime = ""
			}
		}
	}
}
