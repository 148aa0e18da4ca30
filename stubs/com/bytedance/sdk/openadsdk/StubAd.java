/* Stand-in for the network SDK's ad objects: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** What every stand-in ad holds: the request it was built from, its download listener and what it was told of its bid. */
public abstract class StubAd implements TTClientBidding {
    /** The error code of a request without a code id (or an init without an app id). */
    static final int ERROR_EMPTY_ID = 1001;
    /** The size in bytes of the app every stand-in ad offers. */
    static final int APP_SIZE = 1024 * 1024;

    final Context context;
    final AdSlot slot;
    TTAppDownloadListener downloadListener;
    /** The price the app last told the ad it won at, or lost to. */
    public Double wonAt, lostTo;
    private FrameLayout view;

    StubAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    /** A plain empty view standing for the creative; nothing is drawn. */
    FrameLayout view() {
        if (view == null) view = new FrameLayout(context);
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Every stand-in ad advertises an app: a click on it starts the app's download, reported on the
     * main looper to the download listener then set: started, half way, finished, installed.
     */
    void startDownload() {
        TTAppDownloadListener l = downloadListener;
        if (l == null) return;
        String file = "app-" + slot.codeId + ".apk";
        String app = "App of " + slot.codeId;
        long total = APP_SIZE;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onDownloadActive(total, 0, file, app);
            l.onDownloadActive(total, total / 2, file, app);
            l.onDownloadFinished(total, file, app);
            l.onInstalled(file, app);
        });
    }

    /** No auction runs here: the price in cents derives from the code id, 100..999, the same for the same id. */
    @Override
    public Double getPrice() {
        return (double) (Math.floorMod(String.valueOf(slot.codeId).hashCode(), 900) + 100);
    }

    @Override
    public void win(Double price) {
        wonAt = price;
        System.out.println("toutiao ad " + slot.codeId + " told win at " + price);
    }

    @Override
    public void loss(Double price, String reason, String bidder) {
        lostTo = price;
        System.out.println("toutiao ad " + slot.codeId + " told loss to " + price + ", reason " + reason);
    }
}
