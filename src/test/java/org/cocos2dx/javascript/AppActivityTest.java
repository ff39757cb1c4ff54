package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;
    private ViewGroup bannerLayout;
    private ViewGroup ysadLayout;

    @Before
    public void start() {
        // setup runs onCreate through onResume; idle then delivers the banner load that onCreate
        // started.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        idle();
        // The content view holds onCreate's root frame, whose children keep their add order:
        // banner container first, template container second.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        bannerLayout = (ViewGroup) root.getChildAt(0);
        ysadLayout = (ViewGroup) root.getChildAt(1);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void networkOff() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void startLoadsBannerIntoBottomContainer() {
        assertEquals(1, bannerLayout.getChildCount());
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) bannerLayout.getLayoutParams()).gravity);
    }

    @Test
    public void bannerKeepsOneAndHidesAndShows() {
        View first = bannerLayout.getChildAt(0);
        AppActivity.admgr.banner(bannerLayout);
        idle();
        assertEquals(1, bannerLayout.getChildCount());
        assertNotSame(first, bannerLayout.getChildAt(0));
        AppActivity.admgr.closebaner();
        assertEquals(View.INVISIBLE, bannerLayout.getVisibility());
        AppActivity.admgr.showbaner();
        assertEquals(View.VISIBLE, bannerLayout.getVisibility());

        // A manager that never loaded a banner must survive hide and show without throwing.
        adMgr noBanner = new adMgr(activity);
        noBanner.closebaner();
        noBanner.showbaner();
    }

    @Test
    public void interstitialHidesAdsAndBringsTemplateBackOnClose() {
        AppActivity.ysad();
        idle();
        assertEquals(1, ysadLayout.getChildCount());
        AppActivity.admgr.cp();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, ysadLayout.getChildCount());
        assertEquals(View.INVISIBLE, bannerLayout.getVisibility());
        dialog.dismiss();
        idle();
        assertEquals(1, ysadLayout.getChildCount());

        // With the network off, the failed interstitial load must log once under this tag.
        networkOff();
        AppActivity.admgr.cp();
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("VivoAdError_cp:").size());
    }

    @Test
    public void rewardedVideoRewardsOnceAndRetriesAfterFailure() {
        List<Boolean> results = new ArrayList<>();
        adMgr.setOnVideoLookendListener(results::add);
        // The first call only starts the load and toasts; a second call before idle still yields a
        // single dialog.
        AppActivity.admgr.loadVideo();
        assertEquals("视频加载中，请稍等一下~", ShadowToast.getTextOfLatestToast());
        AppActivity.admgr.loadVideo();
        idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        assertEquals(List.of(true), results);

        networkOff();
        AppActivity.admgr.loadVideo();
        idle();
        AppActivity.admgr.loadVideo();
        idle();
        // Trace: true from the watched ad, then one false per failed load, so a failure does not
        // stop later loads.
        assertEquals(List.of(true, false, false), results);
    }

    @Test
    public void templateAdShowsNewestBottomCentreUntilClosed() {
        AppActivity.ysad();
        idle();
        View first = ysadLayout.getChildAt(0);
        AppActivity.ysad();
        idle();
        assertEquals(1, ysadLayout.getChildCount());
        View newest = ysadLayout.getChildAt(0);
        assertNotSame(first, newest);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) newest.getLayoutParams()).gravity);
        assertEquals(View.INVISIBLE, bannerLayout.getVisibility());
        newest.performClick();
        assertEquals(0, ysadLayout.getChildCount());
        assertEquals(View.VISIBLE, bannerLayout.getVisibility());
    }

    @Test
    public void removeTemplateAdWithoutOneShowsBanner() {
        AppActivity.admgr.closebaner();
        // Removing with no template ad shown must still bring the banner back.
        AppActivity.admgr.remove_ysad();
        assertEquals(View.VISIBLE, bannerLayout.getVisibility());
    }
}
