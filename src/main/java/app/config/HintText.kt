package app.config

/**
 * Fills a server-sent template (one of the LocalizedStrings texts) with the given values, as
 * String.format does (for example "%s spots left" with 2).
 */
fun String.hintText(vararg args: Any?): String = format(*args)
