/*
 * Stand-in for part of the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin 10.x, which no
 * served version has; the served inmobi-ads 7.2.7 jar in the pom is from 2019 and lacks the classes
 * stood in for here, and this adds nothing that jar already has). Ads are not rebuilt.
 * com.inmobi.media.*: minified SDK internals (R8 names, with the decompiler's _2 suffix) that the
 * first-commit dispatchers in app/task, app/dispatch, app/dispatch2 and adapter/ActionClickListener
 * call. Only the members called are here; as the SDK does nothing in this build, each is a no-op
 * (the key handlers report the key as not consumed).
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package com.inmobi.media

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import com.inmobi.ads.AdMetaInfo
import java.lang.ref.WeakReference

class b7_2 {
    companion object {
        fun a(target: b7_2, context: Context) {}
    }
}

class c8_2

class dd_2 {
    companion object {
        fun a(map: Map<*, *>) {}
    }
}

class e5_2

class e9_2 {
    companion object {
        fun B(target: e9_2, info: AdMetaInfo) {}
    }
}

class eb_2 {
    companion object {
        fun b(target: eb_2) {}
        fun c(target: eb_2) {}
    }
}

class f2_2

class g6_2 {
    companion object {
        fun b(target: g6_2) {}
        fun b(target: g6_2, value: String) {}
        fun c(target: g6_2) {}
    }
}

class gb_2 {
    class h {
        companion object {
            fun a(target: gb_2, handler: h, view: View, keyCode: Int, event: KeyEvent): Boolean = false
        }
    }

    companion object {
        fun a(target: gb_2, value: String) {}
        fun b(target: gb_2) {}
    }
}

class h2_2 {
    class b_2 {
        class a {
            companion object {
                fun a(webView: WebView) {}
            }
        }
    }

    companion object {
        fun a(target: f2_2, value: e5_2) {}
    }
}

class h9_2

class j1_2 {
    companion object {
        fun a(target: j1_2) {}
    }
}

class j8_2 {
    companion object {
        fun a(value: Any, target: j8_2) {}
    }
}

class j9_2 {
    companion object {
        fun a(target: j9_2) {}
        fun b(target: j9_2) {}
    }
}

class je_2 {
    companion object {
        fun a(target: je_2) {}
    }
}

class k6_2 {
    companion object {
        fun a(target: k6_2, value: h9_2) {}
    }
}

class l0_2 {
    class c {
        companion object {
            fun a(target: l0_2) {}
        }
    }
}

class m1_2 {
    companion object {
        fun c(target: m1_2) {}
        fun d(target: m1_2) {}
    }
}

class n4_2 {
    companion object {
        fun a(target: n4_2) {}
    }
}

class n6_2 {
    companion object {
        fun a(target: n6_2) {}
        fun c(target: n6_2) {}
    }
}

class o2_2 {
    class b_2 {
        companion object {
            fun a(list: List<*>) {}
        }
    }
}

class o8_2 {
    companion object {
        fun a(target: o8_2, holder: c8_2, view: View?) {}
        fun a(ref: WeakReference<*>) {}
        fun b(ref: WeakReference<*>) {}
    }
}

class od_2 {
    companion object {
        fun e(context: Context) {}
    }
}

class pb_2 {
    companion object {
        fun a(target: pb_2, value: rb_2) {}
    }
}

/** The first parameter is typed Any: the dispatcher passes a minified kotlin.jvm.internal class. */
class ra_2 {
    companion object {
        fun a(ref: Any, target: ra_2, result: Int) {}
    }
}

class rb_2

class s0_2 {
    companion object {
        fun a(target: s0_2) {}
    }
}

class s7_2 {
    companion object {
        fun a(target: s7_2) {}
    }
}

class t7_2 {
    companion object {
        fun a(target: t7_2, view: View, keyCode: Int, event: KeyEvent): Boolean = false
    }
}

class v7_2 {
    companion object {
        fun a(value: z1_2, target: v7_2) {}
    }
}

class vc_2

class vd_2 {
    companion object {
        fun a(target: vd_2) {}
    }
}

class w2_2 {
    companion object {
        fun a(target: w2_2) {}
    }
}

class w7_2 {
    companion object {
        fun a(target: w7_2) {}
        fun b(target: w7_2) {}
        fun d(target: w7_2) {}
        fun e(target: w7_2) {}
    }
}

class z1_2
