package app.viewmodel

import app.base.BaseViewModel
import app.common.ToastUtil
import app.config.AppViewModel
import android.widget.Toast
import com.king.video.android.imdb.QueryTrailerPlayInfo
import com.king.video.android.imdb.pojo.TrailerInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import to.load.tigtog.bean.TrailerBean
import java.net.URLDecoder

/**
 * Resolves the play address of [trailer] (QueryTrailerPlayInfo, as the trailer feed does: the
 * second play entry when there are two or more, otherwise the first) off the main thread, then on
 * the main thread hides [viewModel]'s loading and hands the trailer's title and the address to
 * [onSuccess]. A failed lookup shows the failure toast and calls [onFail]. [goFullScreen] says
 * whether the trailer was started from the poster (true) or from the trailer list (false).
 */
class PlayTrailerBlock(
    private val trailer: TrailerBean,
    val goFullScreen: Boolean,
    private val viewModel: BaseViewModel,
    private val onSuccess: (String, String) -> Unit,
    private val onFail: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val url = try {
            val info = QueryTrailerPlayInfo(trailer.id).data?.takeIf { it.state }?.mapObj as? TrailerInfo
            info?.plays?.elementAtOrNull(if (info.plays.size >= 2) 1 else 0)?.url
                ?.let { unescape(URLDecoder.decode(it, "UTF-8")) }
        } catch (ignored: Throwable) {
            null
        }
        withContext(Dispatchers.Main) {
            viewModel.hideLoading()
            if (url != null) {
                trailer.shortUrl = url
                onSuccess(trailer.title, url)
            } else {
                ToastUtil.show(Toast.LENGTH_LONG, AppViewModel.sharedInstance.userInfoState.value.c_fail)
                onFail?.invoke()
            }
        }
    }

    // Turns the escapes left in the address (\uXXXX, \t, \r, \n, \f, \x) into their characters.
    private fun unescape(s: String): String {
        val out = StringBuilder(s.length)
        var i = 0
        while (i < s.length) {
            val c = s[i++]
            if (c != '\\' || i >= s.length) {
                out.append(c)
                continue
            }
            when (val e = s[i++]) {
                'u' -> {
                    out.append(s.substring(i, i + 4).toInt(16).toChar())
                    i += 4
                }
                't' -> out.append('\t')
                'r' -> out.append('\r')
                'n' -> out.append('\n')
                'f' -> out.append('\u000C')
                else -> out.append(e)
            }
        }
        return out.toString()
    }
}
