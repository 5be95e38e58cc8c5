package to.load.tigtog.bean

import json.MoshiHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/** The strings package of the start (mod_t in the config zip), read as ConfigDownloadJob reads it. */
class LocalizedStringsTest {
    @Test fun stringsDocumentReadsObfuscatedAndPlainKeys() {
        val doc = """{"c0":"Retry","f40":"Expires on %s","unknown":"x"}"""
        val strings = MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(doc)!!
        assertEquals("Retry", strings.c_retry)
        assertEquals("Expires on %s", strings.vip_expiry_date)
        assertEquals("Text", strings.vip_expiry_date_not_login)

        val back = MoshiHolder.adapter(LocalizedStrings::class.java).fromJson(MoshiHolder.adapter(LocalizedStrings::class.java).toJson(strings))!!
        assertEquals("Expires on %s", back.vip_expiry_date)
    }
}
