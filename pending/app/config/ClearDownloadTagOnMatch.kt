package app.config

import app.text.StringUtil

class ClearDownloadTagOnMatch(private val tag: String) : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {
		if (value) {
			// Same rule as ClearDownloadTagAction, but matches the tag captured at construction.
			if (StringUtil.contains(AppConfig.liveTime, tag, false)) {
				AppConfig.liveTime = ""
			}
		}
	}
}
