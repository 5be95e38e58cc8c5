/*
 * Splits a received scheme list by isFamily into two view-model lists and mirrors both into
 * AppConfig. A null list changes nothing.
 */
package app.viewmodel

import app.config.AppConfig
import to.load.tigtog.bean.MES

class FamilyListFilter(private val owner: MemberViewModel) : (List<MES>?) -> Unit {
    override fun invoke(it: List<MES>?) {
        it?.let { arr ->
            val member = arr.filter { it.isFamily == 0 }
            owner.allSchemes.value = member

            // Items whose isFamily is neither 0 nor 1 end up in neither list.
            val family = arr.filter { it.isFamily == 1 }
            owner.schemeList.value = family

            AppConfig.vipSchemes = owner.allSchemes.value
            AppConfig.familySchemes = owner.schemeList.value
        }
    }
}
