/*
 * Reports every item pair as different, so a list update treats each old item as removed and each
 * new one as inserted.
 */
package app.ui.ext

import androidx.recyclerview.widget.DiffUtil

internal class AlwaysChangedDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = false

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = false
}
