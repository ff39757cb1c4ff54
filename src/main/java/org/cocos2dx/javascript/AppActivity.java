/*
 * Lays out the screen as one frame with a bottom-anchored banner container and a full-screen
 * template-ad container above it. It then creates the shared adMgr and hands it the banner
 * container, while ysad passes the other container on.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AppActivity extends Activity {
    // The game's scripts reach the ad manager here.
    public static adMgr admgr;
    private static FrameLayout ysadLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        FrameLayout bannerLayout = new FrameLayout(this);
        root.addView(bannerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        ysadLayout = new FrameLayout(this);
        // Added second, so it draws over the banner container.
        root.addView(ysadLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        admgr = new adMgr(this);
        admgr.banner(bannerLayout);
    }

    /**
     * Needs admgr set, as onCreate does; otherwise this throws NullPointerException.
     */
    public static void ysad() {
        admgr.mubanysloadAd(ysadLayout);
    }
}
