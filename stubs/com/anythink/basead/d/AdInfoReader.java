/* Stand-in for the mediation host's own ad module: the ad object base that loads an offer from the offer settings, answers on the main looper, and fires its events when shown; a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.e.OfferEventListener;
import com.anythink.core.common.f.AdRequestInfo;
import com.anythink.core.common.f.j_2;

import java.util.Map;

public abstract class AdInfoReader implements AdViewHolder, View.OnClickListener, View.OnAttachStateChangeListener {
    public enum RequestType {
        ONLINE_API_OFFER_REQUEST_TYPE
    }

    public static final String ERROR_NO_PLACEMENT = "10001";
    public static final String ERROR_NOT_READY = "10002";

    protected final Context context;
    protected final j_2 offer;
    private final String format;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LoadCallback loadCallback;
    private com.anythink.basead.e.a_2 eventListener;
    private AdRequestInfo payload;
    private View view;
    private boolean destroyed;
    private boolean shown;

    protected AdInfoReader(Context context, j_2 offer, String format) {
        this.context = context;
        this.offer = offer;
        this.format = format;
    }

    /** Starts a load; the answer comes later on the main looper to the load callback set by then. */
    public void a(c_2 request) {
        payload = null;
        handler.post(this::finishLoad);
    }

    public void load(AdRequest request) {
        a((c_2) request);
    }

    /** The ad-source key the host gave for this load. */
    public void a(String key) {
    }

    public void a(com.anythink.basead.e.c_2 callback) {
        loadCallback = callback;
    }

    public void setLoadCallback(LoadCallback callback) {
        loadCallback = callback;
        if (callback instanceof com.anythink.basead.e.a_2) eventListener = (com.anythink.basead.e.a_2) callback;
    }

    public void a(com.anythink.basead.e.a_2 listener) {
        eventListener = listener;
    }

    public void setListener(OfferEventListener listener) {
        eventListener = listener;
    }

    public boolean isReady() {
        return payload != null && !destroyed;
    }

    public AdRequestInfo getAdPayload() {
        return payload;
    }

    private void finishLoad() {
        LoadCallback callback = loadCallback;
        String placementId = offer == null ? null : offer.placementId;
        if (destroyed) return;
        if (TextUtils.isEmpty(placementId)) {
            if (callback != null) callback.onAdLoadFailed(new com.anythink.basead.c.e_2(ERROR_NO_PLACEMENT, "placement id is empty"));
            return;
        }
        payload = new AdRequestInfo(placementId, offer.networkFirmId, format);
        if (callback != null) callback.onAdDataLoaded();
        if (callback != null) callback.onAdCacheLoaded();
    }

    /**
     * The ad's view (a banner's creative, a full-screen ad's screen), made once the offer is loaded: a tap on it is the
     * ad's click, its close control (child 0) the user's close; showing it on screen fires the show event.
     */
    @Override
    public View getView() {
        if (view == null && isReady()) {
            FrameLayout frame = new FrameLayout(context);
            ImageView close = new ImageView(context);
            close.setContentDescription("close");
            close.setOnClickListener(v -> close());
            frame.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            frame.setOnClickListener(this);
            frame.addOnAttachStateChangeListener(this);
            view = frame;
        }
        return view;
    }

    /**
     * Shows a full-screen ad: its screen (see getView) goes over the activity unless already placed (a splash's
     * container), then the events a watched ad gets; the close comes when the user closes the screen.
     */
    public void a(Activity activity, Map<String, ?> extra) {
        com.anythink.basead.e.a_2 l = eventListener;
        if (!isReady()) {
            if (l != null) l.onShowFailed(new com.anythink.basead.c.e_2(ERROR_NOT_READY, "ad is not ready"));
            return;
        }
        View screen = getView();
        if (activity != null && screen.getParent() == null) {
            activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        onShown();
        if (l == null) return;
        l.onVideoAdPlayStart();
        l.onVideoAdPlayEnd();
        if ("rewarded".equals(format)) l.onRewarded();
    }

    /** The user's close: the ad's view leaves the screen, then the close event. */
    private void close() {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        if (eventListener != null) eventListener.onAdClosed();
    }

    /** Shows a view-based ad once: the show event. */
    protected void onShown() {
        if (shown || !isReady()) return;
        shown = true;
        if (eventListener != null) eventListener.onAdShow();
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        onShown();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

    /** The ad's click; an offer with a deeplink then opens it and reports whether it opened. */
    @Override
    public void onClick(View v) {
        com.anythink.basead.e.a_2 l = eventListener;
        if (!isReady() || l == null) return;
        l.onAdClick(1);
        if (offer.deeplink != null) l.onDeeplinkCallback(openDeeplink(v.getContext(), offer.deeplink));
    }

    private static boolean openDeeplink(Context context, String deeplink) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    public void release() {
        destroyed = true;
        eventListener = null;
        loadCallback = null;
        if (view != null) {
            view.setOnClickListener(null);
            view.removeOnAttachStateChangeListener(this);
        }
    }
}
