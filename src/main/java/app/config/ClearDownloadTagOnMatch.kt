/*
 * Works like ClearDownloadTagAction, but checks against a tag fixed at construction.
 */
package app.config


class ClearDownloadTagOnMatch(private val tag: String) : (Boolean) -> Unit {

	override fun invoke(value: Boolean) {
		if (value) {
			if (AppConfig.liveTime.contains(tag, false)) {
				AppConfig.liveTime = ""
			}
		}
	}
}
