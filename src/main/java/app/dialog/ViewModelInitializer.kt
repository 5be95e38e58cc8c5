/*
 * Supplies the lazy initializer for VideoCcDialog's adapter, building a new DialogVideoAdapter.
 */
package app.dialog

import app.adapter.DialogVideoAdapter

internal object ViewModelInitializer : () -> DialogVideoAdapter {
    override fun invoke(): DialogVideoAdapter = DialogVideoAdapter()
}
