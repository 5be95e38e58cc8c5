package config

import app.config.hintText

/**
 * Fills the app name into a server-sent template (cast_toast_install_app_new), as the other
 * LocalizedStrings templates are filled ("%s").
 */
fun String.format(app: String): String = hintText(app)
