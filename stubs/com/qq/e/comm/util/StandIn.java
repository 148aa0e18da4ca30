/* Stand-in for the ad network SDK: what its stand-in ads share (answers on the main looper, the request's
   price, the empty-id error, the user's click and close, whether a video can play, the bid notices the app
   tells an ad); not the SDK's code. */
package com.qq.e.comm.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.HashMap;
import java.util.Map;

public final class StandIn {
    public static final int NO_PLACEMENT = 4001;
    public static final int VIDEO_ERROR = 5002;

    private StandIn() {}

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void postDelayed(Runnable answer, long millis) {
        new Handler(Looper.getMainLooper()).postDelayed(answer, millis);
    }

    /** A video streams only while the device has a network connection; without one it fails to play. */
    public static boolean canPlay(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    public static AdError videoError() {
        return new AdError(VIDEO_ERROR, "video failed to play: no network");
    }

    /**
     * The user's tap on an ad's view. The stand-in's ads are all app-download ads: the click is
     * reported, then, where the app set a confirm listener, the SDK asks it before the download
     * would start (the stand-in downloads nothing, whatever the answer).
     */
    public static void click(View view, String posId, Runnable clicked, DownloadConfirmListener confirm) {
        clicked.run();
        if (confirm != null) {
            Context context = view.getContext();
            confirm.onDownloadConfirm(context instanceof Activity ? (Activity) context : null, 0,
                    "stand-in://app-info/" + posId, new DownloadConfirmCallBack() {});
        }
    }

    /** Gives an ad view its close button: a small child view whose tap (the user's close) runs closed. */
    public static View closeButton(ViewGroup adView, Runnable closed) {
        View button = new View(adView.getContext());
        button.setOnClickListener(v -> closed.run());
        adView.addView(button, new ViewGroup.LayoutParams(48, 48));
        return button;
    }

    public static boolean empty(String id) {
        return id == null || id.isEmpty();
    }

    public static AdError noPlacement() {
        return new AdError(NO_PLACEMENT, "placement id is empty");
    }

    /** The price in cents the stand-in gives a placement: 100..999, the same for the same id. */
    public static int ecpm(String posId) {
        return Math.floorMod(String.valueOf(posId).hashCode(), 900) + 100;
    }

    /** A loaded ad's extra data: its placement id and price. */
    public static Map<String, Object> extraInfo(String posId) {
        Map<String, Object> info = new HashMap<>();
        info.put("pos_id", posId);
        info.put("ecpm", ecpm(posId));
        return info;
    }

    /** A win or loss notice the app tells an ad after its bid: printed, and handed back for the ad to keep. */
    public static Map<String, Object> told(String posId, String what, Map<String, Object> notice) {
        System.out.println("gdt ad " + posId + " told " + what + " " + notice);
        return notice;
    }
}
