package app.common

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that always starts with a value, so Kotlin callers read [getValue] as T and not
 * as T?. The generated bindings register it with updateLiveDataRegistration. [d], [get],
 * [current] and [config] read the value, [requireValue] reads it and fails on null, [k] writes it.
 */
open class ObservableValue<T>(initial: T) : MutableLiveData<T>(initial) {

    // LiveData itself stores null until set; here the value was given at construction, so
    // it is handed out as T. A null written later through setValue(null) passes through.
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): T = super.getValue() as T

    fun get(): T = getValue()

    fun d(): T = getValue()

    fun current(): T = getValue()

    fun config(): T = getValue()

    fun requireValue(): T & Any = checkNotNull(super.getValue()) { "ObservableValue has no value" }

    fun k(value: T?) {
        setValue(value)
    }
}
