/*
 * Observer that fills the subject screen's header from a banner: cover image with a default
 * placeholder, title in two places, and the description.
 */
package app.screen

import android.view.View
import app.common.BindingAdapters
import com.fenvatra.R
import to.load.tigtog.bean.Banner2
import to.load.tigtog.ui.SubjectActivity

class TopicCoverBinder(
    private val fragment: SubjectActivity
) : Function1<Banner2?, Unit> {

    override fun invoke(bn: Banner2?) {
        bn?:return
       val et = fragment.binding?:return
        val imgUrl = bn.imgUrl
        BindingAdapters.loadImage(et.favoriteButton,imgUrl,R.drawable.img_default_topic_cover)
        et.titleText.text = bn.title
        et.footerText.text = bn.title
        val desc = bn.description
        et.subtitleText.text= desc
        val len = bn.description.length
        // Only an empty description hides the subtitle; whitespace-only text stays visible.
        et.subtitleText.visibility = if(len > 0){ View.VISIBLE}else{View.GONE}



    }
}
