/*
 * Routes a click on a list row to its owner, chosen by type: a banner's onItemClick, playback of a
 * feed record's first primary or secondary URL, or a set-owner request for a family member. tag
 * and data must match the type, because each branch casts them directly and a mismatch throws
 * ClassCastException.
 */
package app.adapter

import android.os.Parcelable
import android.view.View
import app.request.launchRequestInFragment
import app.viewmodel.FamilyViewModel
import app.viewmodel.LoadingRequestLauncher
import app.viewmodel.SetOwnerRequest
import to.load.tigtog.bean.FeedRecord
import to.load.tigtog.bean.Movie
import to.load.tigtog.bean.MME
import to.load.tigtog.ui.ManageFamilyActivity

class DispatchClickListener(val tag: Any, val data: Parcelable, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // type decides which owner the click goes to and how data is read
        when (type) {
            0 -> {
                tag as BannerImageAdapter
                val meo = data as Movie
                tag.onItemClick(meo)
            }
            1 -> {
                tag as MediaAdapter
                val mkq = data as FeedRecord
                // getOrNull yields null when the list is null or empty, so onPlay can receive a
                // null URL.
                val url = mkq.content.primaryUrls?.getOrNull(0)

                tag.onPlay(url, false)
            }
            // Works like type 1 but reads secondaryUrls and passes true to onPlay.
            2 -> {
                tag as FeedAdapter
                val mkq = data as FeedRecord
                val url = mkq.content.secondaryUrls?.getOrNull(0)
                tag.onPlay(url, true)
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here and sends the member's id as a
                // SetOwnerRequest through the activity's FamilyViewModel.
                tag as ManageFamilyActivity
                data as MME

                val viewModel = tag.viewModel as FamilyViewModel
                val id = data.id
                with(viewModel) {
                    launchRequestInFragment(SetOwnerRequest(id), LoadingRequestLauncher(vm = viewModel))
                }

            }
        }
    }
}
