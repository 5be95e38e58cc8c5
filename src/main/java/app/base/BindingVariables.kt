package app.base

/**
 * Insertion order is kept, so variables are applied to the binding in the order they were put.
 */
class BindingVariables {

    val values: LinkedHashMap<Int, Any?> = LinkedHashMap()

    constructor()

    constructor(id: Int, value: Any) : this() {
        put(id, value)
    }

    /**
     * @param id      BR.xxx
     * @param value   (null also valid)
     */
    fun put(id: Int, value: Any?): BindingVariables {
        // Putting the same id again replaces the earlier value and keeps its original position.
        values[id] = value
        return this
    }

    /** `variables[BR.x] = value`, as the dialogs write [put]. */
    operator fun set(id: Int, value: Any?) {
        put(id, value)
    }
}
