/*
 * Saves the item's value as the privacy policy URL, or an empty string when the item or its value
 * is null.
 */
package app.config

import to.load.tigtog.bean.KeyedItem

internal object ClearSearchKeyAction : Function1<KeyedItem?, Unit> {
    override fun invoke(item: KeyedItem?) {
        AppConfig.privacyPolicyUrl = item?.value ?: ""
    }
}
