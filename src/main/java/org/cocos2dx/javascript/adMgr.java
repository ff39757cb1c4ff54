/*
 * Loads and shows vivo SDK ads for one Activity: an interstitial that is randomly an image or a
 * video, a refreshing banner, a rewarded video and a native express ad. Each public load method
 * builds AdParams from a position ID, creates the SDK ad object with a listener, and starts
 * loading. The listener callbacks then show the ad or insert its view. The ads share visibility
 * state: an interstitial or native express ad hides the banner layout, and removing the native
 * express ad shows it again. Rewarded-video results go to a static VideoLookendListener, which
 * must be registered before a rewarded load finishes.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class adMgr {
    /**
     * Passed to every SDK ad constructor and used to show video ads and toasts.
     */
    private final Activity activity;
    public static String scene = "";
    private static final String videoID = "YOUR_VIVO_VIDEO_POS_ID";
    private static final String bannerID = "YOUR_VIVO_BANNER_POS_ID";
    private static final String ysID = "YOUR_VIVO_NATIVE_EXPRESS_POS_ID";
    private static final String cpimgID = "YOUR_VIVO_INTERSTITIAL_IMAGE_POS_ID";
    private static final String cpID = "YOUR_VIVO_INTERSTITIAL_VIDEO_POS_ID";


    public adMgr(Activity activity) {
        this.activity = activity;
    }

    /**
     * vivo插屏显示参照
     */
    private AdParams imageAdParams;//图片AdParams
    private AdParams videoAdParams;//视频AdParams
    private UnifiedVivoInterstitialAd vivoInterstitialAd;

    /**
     * Holds the branch most recently chosen by cp(). It is read only when a new
     * InterstitialAdListener is constructed, and that listener copies it.
     */
    private int suiji;
    public void cp() {
        // Math.random()*10 gives 0 to 9 and %2 turns that into 0 or 1, so each branch runs about
        // half the time. For example, 0.37 gives 3, then 1, which loads the image ad. Each load's
        // listener keeps its own suiji and ad, so a later cp() call does not change which is shown.
        suiji = (int) (Math.random() * 10) % 2;
        // The two branches differ only in position ID and load path. Image ads use loadAd and
        // showAd, while video ads use loadVideoAd, a media listener and showVideoAd.
        if (suiji == 1) {
            AdParams.Builder builder = new AdParams.Builder(cpimgID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
                    "testabcdteststststststtsst"));
            imageAdParams = builder.build();
            loadImgAd();
        } else {
            AdParams.Builder builder = new AdParams.Builder(cpID);
            builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
                    "testabcdteststststststtsst"));
            videoAdParams = builder.build();
            loadVideoAd();
        }
    }

    private void loadImgAd() {
        InterstitialAdListener listener = new InterstitialAdListener();
        // The listener gets the ad reference before loadAd starts. This lets onAdReady show this
        // exact ad even if a later cp() call replaces the outer field.
        vivoInterstitialAd = listener.vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, listener);
        vivoInterstitialAd.loadAd();
    }


    private void loadVideoAd() {
        InterstitialAdListener listener = new InterstitialAdListener();
        vivoInterstitialAd = listener.vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, listener);
        // The media listener is attached before loading starts; all of its callbacks are empty, so
        // video events change nothing here.
        vivoInterstitialAd.setMediaListener(cpmediaListener);
        vivoInterstitialAd.loadVideoAd();
    }

    private class InterstitialAdListener implements UnifiedVivoInterstitialAdListener {
        /**
         * Initialized when the listener is constructed, right after cp() sets the outer suiji, so
         * it keeps the branch that created this ad.
         */
        private final int suiji = adMgr.this.suiji;
        private UnifiedVivoInterstitialAd vivoInterstitialAd;

        @Override
        public void onAdReady() {
            // A value of 1 means an image interstitial shown with showAd. Any other value is a
            // video interstitial, which needs the activity to play.
            if (suiji == 1) {
                if (vivoInterstitialAd != null)
                    vivoInterstitialAd.showAd();
            } else {
                if (vivoInterstitialAd != null) {
                    vivoInterstitialAd.showVideoAd(activity);
                }
            }
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
            // Order matters here. remove_ysad ends by calling showbaner, so closebaner must run
            // after it, or the banner would stay visible behind the interstitial.
            remove_ysad();
            closebaner();
        }

        @Override
        public void onAdClose() {
            // Closing the interstitial hands control to AppActivity.ysad().
            AppActivity.ysad();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            // Failures are only logged; no retry happens and no other ad type is tried.
            Log.i("VivoAdError_cp:", error + "");
        }

    }

    private MediaListener cpmediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoError(VivoAdError error) {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoCompletion() {
        }
    };

    /**
     * vivoBanner 广告参照
     */
    public UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Set by banner(). Until then, closebaner and showbaner do nothing.
     */
    private ViewGroup bannerLayout = null;

    /**
     * Replaces any current banner: the previous ad is destroyed before the new one is created, and
     * the SDK refreshes the new ad every 30 seconds.
     */
    public void banner(ViewGroup bannerLayout) {
        this.bannerLayout = bannerLayout;
        AdParams.Builder builder = new AdParams.Builder(bannerID);
        builder.setRefreshIntervalSeconds(30);
        if (vivoBannerAd != null) {
            // This clears the layout just passed in, because the field was reassigned above.
            this.bannerLayout.removeAllViews();
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, builder.build(), bannerAdListener);
        vivoBannerAd.loadAd();
    }

    private final UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdReady(@NonNull View view) {
            // The SDK supplies the banner view, which is added without removing others, so
            // banner() is what keeps the layout to a single ad.
            bannerLayout.addView(view);
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.i("VivoAdError_bn:", vivoAdError + "");
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdShow() {
            // 当广告已显示
        }

        @Override
        public void onAdClose() {
            // 当广告已关闭
        }
    };

    public void closebaner() {
        // INVISIBLE keeps the layout's space, so hiding and showing the banner does not shift
        // other views.
        if (bannerLayout != null) bannerLayout.setVisibility(View.INVISIBLE);
    }

    public void showbaner() {
        if (bannerLayout != null) bannerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reports rewarded-video outcomes: true after reward verification, false when the ad fails.
     */
    public static interface VideoLookendListener {
        void VideoLookend(boolean bool);
    }

    /**
     * Static, so one receiver serves every adMgr instance. loadVideo's callbacks call it without a
     * null check, so it must be set first.
     */
    public static VideoLookendListener mVideoLookendListener;

    public static void setOnVideoLookendListener(VideoLookendListener mVideoLookendListener) {
        adMgr.mVideoLookendListener = mVideoLookendListener;
    }

    /**
     * vivoVideo 广告参照
     */
    public boolean videoInit_ing = false;
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

    public void loadVideo() {
        // The toast appears even when a load is already running and the call returns early.
        Toast.makeText(activity, "视频加载中，请稍等一下~", Toast.LENGTH_LONG).show();
        if (videoInit_ing) return;
        videoInit_ing = true;
        AdParams.Builder builder = new AdParams.Builder(videoID);
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com",
                "testabcdteststststststtsst"));

        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity, builder.build(), new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClose() {
            }

            @Override
            public void onAdFailed(VivoAdError error) {
                // Reports false. A playback error in mediaListener only clears the flag and
                // reports nothing.
                mVideoLookendListener.VideoLookend(false);
                videoInit_ing = false;
                Log.i("VivoAdError_sp:", error + "");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdReady() {
                videoInit_ing = false;
                // The flag is cleared before showing, so a loadVideo call during playback starts
                // another load.
                vivoRewardVideoAd.showAd(activity);
            }

            @Override
            public void onRewardVerify() {
                videoInit_ing = false;
                mVideoLookendListener.VideoLookend(true);
            }

        });
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private final MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            videoInit_ing = false;
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoCompletion() {
        }
    };
    /**
     * Container for the native express ad. It is set by mubanysloadAd and emptied by remove_ysad
     * and onAdReady.
     */
    private ViewGroup ysadview;

    /**
     * 模板广告参考
     */
    private VivoNativeExpressView nativeExpressView;
    private UnifiedVivoNativeExpressAd nativeExpressAd;

    public void mubanysloadAd(ViewGroup view) {
        // Stored before remove_ysad, because remove_ysad empties ysadview.
        ysadview = view;
        remove_ysad();
        AdParams.Builder builder = new AdParams.Builder(ysID);
        builder.setVideoPolicy(1);
        // Width and height go to the SDK as given. The returned view is then placed with
        // wrap-content size.
        builder.setNativeExpressWidth(60);
        builder.setNativeExpressHegiht(210);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressListener);
        nativeExpressAd.loadAd();
    }

    private final UnifiedVivoNativeExpressAdListener expressListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
            // Hides the banner while the express ad is on screen.
            closebaner();
        }

        @Override
        public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
        }

        @Override
        public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
            // Closing destroys the view and, through remove_ysad, shows the banner again.
            remove_ysad();
        }

        @Override
        public void onAdFailed(VivoAdError error) {
            Log.i("VivoAdError_ys:", error + "");
        }

        @Override
        public void onAdReady(final VivoNativeExpressView view) {
            // A null view is ignored, leaving the container unchanged.
            if (view != null) {
                nativeExpressView = view;
                nativeExpressView.setMediaListener(ysmediaListener);
                // Clearing first keeps at most one express view in the container. It is placed at
                // the bottom centre.
                ysadview.removeAllViews();
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                ysadview.addView(view, params);
            }
        }
    };

    private final MediaListener ysmediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
        }

        @Override
        public void onVideoPlay() {
        }

        @Override
        public void onVideoPause() {
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onVideoCompletion() {
        }
    };

    /**
     * Every call shows the banner, even when no express ad exists. ysadview is not null-checked;
     * nativeExpressView is only set in onAdReady, after mubanysloadAd has stored the container.
     */
    public void remove_ysad() {

        if (nativeExpressView != null) {
            nativeExpressView.destroy();
            ysadview.removeAllViews();
        }
        showbaner();
    }
}
