package app.viewmodel

import to.load.tigtog.bean.TrailerBean

/**
 * The id TrailerListHandler lists a trailer by in SubscriptionViewModel.lastId: its title's video
 * id, as getRandomTrailers takes them (ids) to leave those titles out.
 */
object IdSelector : (TrailerBean) -> CharSequence {
    override fun invoke(trailer: TrailerBean): CharSequence = trailer.video_id.toString()
}
