package app.text

/**
 * Open base of the string-function holders such as [StringSlices]; it declares no members of its
 * own.
 */
open class StringFunctionsBase
