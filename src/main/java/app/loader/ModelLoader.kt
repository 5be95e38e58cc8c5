package app.loader

import coil.request.Options

/**
 * Map a given model to the data to load
 * @see [FieldLoader] (FieldSource as the model, Object as the data)
 * @see UriToFileLoader (Uri as the model, File as the data)
 */
interface ModelLoader<in T: Any, out V> {
    /**
     * return data to load from [model]
     */
    fun load(model: T, options: Options): V?
}
