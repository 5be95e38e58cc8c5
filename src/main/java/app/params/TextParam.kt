/*
 * Wraps a single text string as one ParamSet.Param value.
 */
package app.params

class TextParam(
    @JvmField val text: String
) : ParamSet.Param()
