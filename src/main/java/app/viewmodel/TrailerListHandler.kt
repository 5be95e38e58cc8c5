/*
 * Handles a batch of trailers. It first appends their ids to the owner's lastId, then in a
 * coroutine looks up each trailer's play info in turn. The chosen play URL is unescaped into
 * shortUrl, and each playable trailer is appended to the owner's list, with ad placeholders for
 * non-VIP users. Trailers whose lookup fails or yields no URL are dropped.
 */
package app.viewmodel

import app.config.AppConfig
import app.config.AppViewModel
import app.ui.ext.setIfChanged
import com.king.video.android.imdb.QueryTrailerPlayInfo
import com.king.video.android.imdb.pojo.TrailerInfo
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import to.load.tigtog.bean.TrailerBean as MJL

class TrailerListHandler(private val owner: SubscriptionViewModel) : (Any?) -> Unit {

    override fun invoke(list: Any?) {

        (list as List<MJL>?)?.let {

            // A null or empty list changes nothing, including the flags set at the end.
            if (it.isNotEmpty()) {

                val separator = if (owner.lastId.isNotEmpty()) "," else ""

                // A comma leads the new ids only when lastId already has content. For example,
                // lastId "7" with new ids 8 and 9 gives "7,8,9".
                owner.lastId += it.joinToString(",", separator, transform = IdSelector)

                owner.launch {

                    var result: MJL?

                    for (trailer in it) {

                        result = null

                        try {

                            // The query runs on the IO dispatcher. A response whose state is
                            // false, or whose data is not TrailerInfo, leaves result null.
                            val json = withContext(Dispatchers.IO) { QueryTrailerPlayInfo(trailer.id).data }?.takeIf { data -> data.state }?.mapObj
                            val info = json as? TrailerInfo

                            // Uses the second play when there are at least two and the first
                            // otherwise, so with no plays nothing is set.
                            info?.plays?.elementAtOrNull(if (info.plays.size >= 2) 1 else 0)?.let {

                                result = if (it.url != null) {

                                    // Decode escape sequences (\uXXXX, \t, \r, \n, \f) left in the URL
                                    val url = URLDecoder.decode(it.url, "UTF-8")
                                    val len = url.length
                                    val target = StringBuffer(len)
                                    var index = 0
                                    var c: Char

                                    while (index < len) {

                                        c = url[index++]

                                        if (c == '\\') {

                                            when (val escaped = url[index++]) {

                                                'u' -> {

                                                    var value = 0

                                                    var i = 0

                                                    while (i < 4) {

                                                        c = url[index++]

                                                        value = when (c) {
                                                            in '0'..'9' -> (value shl 4) + c.toInt() - '0'.toInt()
                                                            in 'a'..'f' -> (value shl 4) + 10 + c.toInt() - 'a'.toInt()
                                                            in 'A'..'F' -> (value shl 4) + 10 + c.toInt() - 'A'.toInt()
                                                            else -> throw IllegalArgumentException("Malformed   \\uxxxx   encoding.")
                                                        }

                                                        i++
                                                    }

                                                    target.append(value.toChar())
                                                }

                                                't' -> target.append('\t')
                                                'r' -> target.append('\r')
                                                'n' -> target.append('\n')
                                                'f' -> target.append('\u000C')

                                                else -> target.append(escaped)
                                            }
                                        } else target.append(c)
                                    }

                                    trailer.shortUrl = target.toString()

                                    trailer
                                } else null
                            }
                        } catch (ignored: Throwable) {

                        }

                        // The list and the empty flag are updated as each trailer resolves, so
                        // observers see the list grow during the loop.
                        with(owner.trailers) {

                            if (result != null) {

                                // page counts trailers since the last ad and is reset to 0 when
                                // one is inserted.
                                owner.page++

                                @Suppress("UNCHECKED_CAST")
                                (value as MutableList<MJL>).add(result!!)

                                // Insert an ad placeholder after every fifth trailer
                                if (AppViewModel.sharedInstance.nonVipFlag.value && owner.page >= 5 && AppConfig.isShowShortVideoAd()) {

                                    (MJL().also { it.isAd = true }).let(value::add)

                                    owner.page = 0
                                }

                                // Re-sets the list, because the add changed it in place without
                                // any assignment to its holder.
                                value = value
                            }

                            owner.hasTrailers.setIfChanged(value.isEmpty())
                        }
                    }

                    // Select mode turns on only when no trailer has reached the list after the
                    // whole batch.
                    if (owner.trailers.value.isEmpty()) owner.selectMode.setIfChanged(true)

                    // Load-more is switched off at the end of each non-empty batch.
                    owner.canLoadMore.setIfChanged(false)
                }
            }
        }
    }
}
