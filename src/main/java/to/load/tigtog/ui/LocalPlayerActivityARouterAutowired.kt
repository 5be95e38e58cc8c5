/*
 * Copies the uri extra into LocalPlayerActivity.uri for ARouter autowiring. When the intent has no
 * extras, or the extras lack a uri key, the field keeps its current value, which getString
 * receives as its default.
 */
package to.load.tigtog.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LocalPlayerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LocalPlayerActivity
        substitute.uri = if (null == substitute.intent.extras) {
            substitute.uri
        } else substitute.intent.extras!!.getString(
            "uri",
            substitute.uri
        )
    }
}
