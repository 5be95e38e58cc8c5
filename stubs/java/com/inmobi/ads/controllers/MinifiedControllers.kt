/*
 * Stand-in for part of the InMobi SDK (com.inmobi.monetization:inmobi-ads-kotlin 10.x, which no
 * served version has; the served inmobi-ads 7.2.7 jar in the pom is from 2019 and lacks the classes
 * stood in for here, and this adds nothing that jar already has). Ads are not rebuilt.
 * com.inmobi.ads.controllers.*: minified ad-unit controllers (R8 names, with the decompiler's _2
 * suffix) that app/dispatch/CallbackRunnable and app/dispatch2/DispatchRunnable call. Only the
 * members called; each is a no-op, as no InMobi ad loads in this build.
 */
@file:Suppress("ClassName", "UNUSED_PARAMETER", "unused")

package com.inmobi.ads.controllers

import android.content.Context
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.gb_2
import com.inmobi.media.vc_2
import java.lang.ref.WeakReference

class a_2 {
    companion object {
        fun a(context: Context, target: a_2) {}
        fun a(target: a_2, value: vc_2) {}
        fun c(target: a_2, view: gb_2) {}
    }
}

/** Named with the dollar sign, as CallbackRunnable imports it (an R8 inner class of a_2 flattened). */
class `a_2$k` {
    companion object {
        fun b(target: a_2, ref: WeakReference<*>) {}
    }
}

class d_2 {
    companion object {
        fun B(target: d_2, info: AdMetaInfo) {}
    }
}

class e_2 {
    companion object {
        fun j(target: e_2, value: vc_2) {}
        fun p(target: e_2, bytes: ByteArray) {}
        fun q(target: e_2, status: InMobiAdRequestStatus) {}
    }
}
