// Stand-in for vivo's ad SDK, written from adMgr's calls; not vivo's code.
package com.vivo.mobilead.unified.nativead;

import android.content.Context;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.StandIn;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** The template ad's view: it reports its show when attached; a click stands for its close button. */
public class VivoNativeExpressView extends FrameLayout {
    private final UnifiedVivoNativeExpressAdListener listener;
    private boolean destroyed;

    VivoNativeExpressView(Context context, UnifiedVivoNativeExpressAdListener listener) {
        super(context);
        this.listener = listener;
        addView(StandIn.placeholder(context, "Template", 0xFFC62828));
        setOnClickListener(v -> {
            if (!destroyed) listener.onAdClose(this);
        });
    }

    /** No video plays in this stand-in, so the media listener is never called. */
    public void setMediaListener(MediaListener mediaListener) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!destroyed) listener.onAdShow(this);
    }

    /** A destroyed view no longer reports. */
    public void destroy() {
        destroyed = true;
    }
}
