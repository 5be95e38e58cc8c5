/*
 * Uses the value held by a FieldSource as the data to load; it may be null.
 */
package app.loader

import coil.request.Options
import source.FieldSource

/**
 * FieldSource => Any?
 */
class FieldLoader : ModelLoader<FieldSource, Any?> {
    override fun load(model: FieldSource, options: Options): Any? {
        return model.value
    }
}
