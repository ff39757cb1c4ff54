// Stand-in for vivo's ad SDK, written from adMgr's calls; not vivo's code.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import java.util.function.Consumer;

/** What the four ads of this stand-in share: the load's answer, the placeholder and its dialog. */
public final class StandIn {
    private StandIn() {
    }

    /** Answers on the main looper, never inside the call; fails when no network is connected. */
    public static void load(Context context, Runnable ready, Consumer<VivoAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                failed.accept(new VivoAdError(-1, "no network"));
            } else {
                ready.run();
            }
        });
    }

    /** A solid colour with one word naming the ad. */
    public static TextView placeholder(Context context, String word, int colour) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(colour);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        return view;
    }

    /** Shows the placeholder in a dialog over the activity; closing the dialog runs onClose. */
    public static void show(Activity activity, String word, int colour, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(placeholder(activity, word, colour));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
