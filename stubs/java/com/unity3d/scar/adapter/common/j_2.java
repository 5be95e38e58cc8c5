/*
 * Stand-in for part of Unity Ads (com.unity3d.ads:unity-ads, which no served version has; the
 * served mediation-sdk holds only com.unity3d.ironsourceads and com.unity3d.mediation, nothing
 * stood in for here). Ads are not rebuilt: written from the calls of the first-commit dispatchers
 * (app/task, zalrebex, app/ads/scar, unity/volume), with only the members they call.
 * com.unity3d.scar.adapter.common.j_2 (minified name): the base of the GMA SCAR adapter
 * (zalrebex/GmaZalreBex): built with the error handler, which it keeps as d, and keeping the
 * loaded ads by placement id in b.
 */
package com.unity3d.scar.adapter.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class j_2 {

    public final Map<String, Object> b = new ConcurrentHashMap<>();
    public final d_2 d;

    public j_2(d_2 errorHandler) {
        this.d = errorHandler;
    }
}
