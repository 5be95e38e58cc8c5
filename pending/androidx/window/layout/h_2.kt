/*
 * Shares one platform layout listener per activity among many callbacks: h_2 keeps an
 * activity-to-consumer map and a callback-to-activity map under one lock, registering a consumer
 * with the WindowLayoutComponent on the first callback and removing it when the last one leaves.
 * Each consumer caches the latest converted b0_2 and replays it to callbacks that join later.
 */
package androidx.window.layout

import android.annotation.SuppressLint
import android.app.Activity
import androidx.fragment.app.q_2
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.extensions.layout.WindowLayoutInfo
import callback.DataCallback
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

class h_2(@JvmField val a: WindowLayoutComponent) : x_2 {
    /**
     * Guards both maps so a and b update them together.
     */
    @JvmField
    val b = ReentrantLock()
    /**
     * Lets b find a callback's consumer from the callback alone.
     */
    @JvmField
    val d = LinkedHashMap<Any, Activity>()
    @JvmField
    val c = LinkedHashMap<Activity, a_2>()

    /**把[ageSF]加入[activity]在[c]中的[a_2]，没有时新建并注册到[a]*/
    override fun a(activity: Activity, executor: androidx.media3.exoplayer.offline.a_2, ageSF: q_2) {b.withLock {
        c[activity]?.apply {
            a(ageSF)
        }?:let {
            a.run {
                a_2(activity).apply {
                    this@h_2.c[activity] = this
                    a(ageSF)
                    addWindowLayoutInfoListener(activity, this)
                }
            }
        }
        d[ageSF] = activity
    }}

    /**在[d]上对[callback]的条件处理，监听器清空时从[a]注销*/
    override fun b(callback: DataCallback<b0_2>) {b.withLock {
        d.remove(callback)?.let { activity ->
            c[activity]?.let { consumer ->
                consumer.c(callback)
                // The consumer is unregistered only once its last callback is gone, and dropping
                // it from c makes the next a call register a fresh one.
                if (consumer.b()) {
                    a.removeWindowLayoutInfoListener(consumer)
                    c.remove(activity)
                }
            }
        }
    }}

    /**
     * [Consumer]的子类，
     * 把[a]的布局信息分发给所有监听器
     * @param [a]本体*/
    @SuppressLint("NewApi")
    class a_2(@JvmField val a: Activity) : Consumer<WindowLayoutInfo> {
        /** 重入锁 */
        @JvmField
        val b = ReentrantLock()
        /**监听器集合 */
        @JvmField
        val d = LinkedHashSet<Any>()
        /**最后一次收到的布局信息 */
        @JvmField
        var c: b0_2? = null

        /**将[ageSF]添加到[d]，已有布局信息时先回调给它 */
        fun a(ageSF: q_2) {
            b.withLock {
                // Replaying the cached info before adding means a late joiner starts with the
                // current layout instead of waiting for the next change.
                c?.let { ageSF.accept(it) }
                d.add(ageSF)
            }
        }

        /**转换[value]存入[c]并通知[d]中的监听器*/
        override fun accept(value: WindowLayoutInfo) {
            b.withLock {
                val newLayoutInfo = i_2.b(a, value)
                this.c = newLayoutInfo
                this.d.forEach { listener ->
                    (listener as DataCallback<b0_2>).accept(newLayoutInfo)
                }
            }
        }

        /**确定[d]是否为空*/
        fun b(): Boolean = d.isEmpty()

        /**从[d]中删除[ageSF]的方法*/
        fun c(ageSF: DataCallback<b0_2>) {
            b.withLock {
                d.remove(ageSF)
            }
        }
    }}
