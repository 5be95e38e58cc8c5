/*
 * Builds a Google Mobile Ads query for one ad format and routes its result to a signal callback.
 * collectSignal picks a fixed signal name from the format's ordinal and then calls generateSignal.
 * generateSignal builds an AdRequest from requestBuilder, wraps the handler and callback in a
 * QueryInfoCallback, and maps the same ordinal to an AdFormat before calling QueryInfo.generate.
 * requestBuilder must be assigned before either method runs.
 */
package app.ads.scar;

import listeners.QueryListenerAdapter;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import formats.AdFormatType;

import signals.SignalProvider;

import callbacks.SignalCallback;

import queries.QueryInfoCallback;

import requests.AdManager;

final public class GmaScarSignalAdapter extends SignalProvider {

    public AdManager requestBuilder;

    @Override
    public final void generateSignal(Context context, String str, AdFormatType format, com.unity3d.scar.adapter.common.a_2 handler, SignalCallback callback) {
        AdRequest request = this.requestBuilder.createRequestBuilder().build();
        QueryInfoCallback queryCallback = new QueryInfoCallback(str, new QueryListenerAdapter(handler, null, callback), 1);
        // format ordinals: 0 interstitial, 1 rewarded, 2 banner
        int ordinal = format.ordinal();
        // Ordinals past 2 map to AdFormat.UNKNOWN, so a fourth format value still starts a query
        // rather than failing.
        QueryInfo.generate(context, ordinal == 0 ? AdFormat.INTERSTITIAL : ordinal == 1 ? AdFormat.REWARDED : ordinal == 2 ? AdFormat.BANNER : AdFormat.UNKNOWN, request, queryCallback);
    }

    @Override
    public final void collectSignal(Context context, AdFormatType format, com.unity3d.scar.adapter.common.a_2 handler, SignalCallback callback) {
        // For an ordinal past 2 no name is chosen, and this initial value is passed on unchanged.
        String str = "";
        int ordinal = format.ordinal();
        if (ordinal == 0) {
            str = "gmaScarBiddingInterstitialSignal";
        } else if (ordinal == 1) {
            str = "gmaScarBiddingRewardedSignal";
        } else if (ordinal == 2) {
            str = "gmaScarBiddingBannerSignal";
        }
        generateSignal(context, str, format, handler, callback);
    }
}
