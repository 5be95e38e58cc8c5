/*
 * Stand-in for part of Unity Ads (com.unity3d.ads:unity-ads, which no served version has; the
 * served mediation-sdk holds only com.unity3d.ironsourceads and com.unity3d.mediation, nothing
 * stood in for here). Ads are not rebuilt: written from the calls of the first-commit dispatchers
 * (app/task, zalrebex, app/ads/scar, unity/volume), with only the members they call.
 * com.unity3d.scar.adapter.common.d_2 (minified name): the error handler a SCAR adapter is built with.
 */
package com.unity3d.scar.adapter.common;

public interface d_2 {
}
