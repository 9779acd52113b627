// Stand-in for Google's Mobile Ads SDK, which no registry here serves: it keeps the request
// configuration and reports initialization complete at once; it loads and shows no ads.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    public interface InitializationStatus {
    }

    public interface OnInitializationCompleteListener {
        void onInitializationComplete(InitializationStatus initializationStatus);
    }

    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    /**
     * The status passed here declares no members, while Google's InitializationStatus offers
     * getAdapterStatusMap.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
