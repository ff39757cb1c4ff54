// Stand-in for vivo's ad SDK, written from adMgr's calls; not vivo's code.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final Activity activity;
    private final UnifiedVivoRewardVideoAdListener listener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /** No video plays in this stand-in, so the media listener is never called. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    public void loadAd() {
        StandIn.load(activity, listener::onAdReady, listener::onAdFailed);
    }

    /** Closing the ad counts as watching it through: the reward is verified, then the ad closes. */
    public void showAd(Activity activity) {
        StandIn.show(activity, "Reward", 0xFF2E7D32, () -> {
            listener.onRewardVerify();
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
