package app.adapter

import androidx.recyclerview.widget.ListAdapter

/**
 * Lets rows hand a read-only List to adapters whose submitList override takes a MutableList; the
 * call still reaches that override (the same JVM method), so its copying rule applies.
 */
fun <T : Any> ListAdapter<T, *>.submitList(list: List<T>?) {
    (this as ListAdapter<T, *>).submitList(list)
}
