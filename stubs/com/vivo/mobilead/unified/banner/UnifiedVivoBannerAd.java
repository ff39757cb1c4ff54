// Stand-in for vivo's ad SDK, written from adMgr's calls; not vivo's code.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final UnifiedVivoBannerAdListener listener;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StandIn.load(activity, () -> {
            if (!destroyed) listener.onAdReady(StandIn.placeholder(activity, "Banner", 0xFF1565C0));
        }, listener::onAdFailed);
    }

    /** A destroyed banner no longer answers its load. */
    public void destroy() {
        destroyed = true;
    }
}
