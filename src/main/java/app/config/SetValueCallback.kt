/*
 * Copies the fetched item's value, or null, into thirdUserId and AppConfig.bSearchKey.
 */
package app.config

import to.load.tigtog.bean.KeyedItem

internal class SetValueCallback(private val owner: AppViewModel) : Function1<KeyedItem?, Unit> {
    override fun invoke(item: KeyedItem?) {
        val key = item?.value
        owner.thirdUserId = key
        AppConfig.bSearchKey = key
    }
}
