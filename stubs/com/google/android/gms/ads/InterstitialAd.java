// Stand-in for the ad service's client class (not the real library): see README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No ad server exists here: a load answers as a client with no network would, with a network
 * error on the main thread after loadAd returns. Nothing is ever loaded, so show does nothing.
 */
public class InterstitialAd {

    private static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public void show() {
    }
}
