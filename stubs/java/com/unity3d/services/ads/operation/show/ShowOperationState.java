/*
 * Stand-in for part of Unity Ads (com.unity3d.ads:unity-ads, which no served version has; the
 * served mediation-sdk holds only com.unity3d.ironsourceads and com.unity3d.mediation, nothing
 * stood in for here). Ads are not rebuilt: written from the calls of the first-commit dispatchers
 * (app/task, zalrebex, app/ads/scar, unity/volume), with only the members they call.
 * ShowOperationState: the state of one ad show.
 */
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {

    /** A minified SDK entry a dispatcher calls; a no-op, as no Unity ad runs in this build. */
    public static void b(ShowOperationState state, String value) {
    }
}
