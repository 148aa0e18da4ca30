/* Stand-in for the mediation host's native ad object base: keeps what the adapters hand over (title, logo, interaction type, download app) and forwards each event to the host's listener; a plain replacement so the adapters can run; not the host's code. */
package com.anythink.nativead.unitgroup.api;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATDownloadAppInfo;
import com.anythink.core.api.ATEventInterface;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.e_2;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.NativeAdEventListener;

import java.util.Map;
import java.util.UUID;

public abstract class CustomNativeAd extends BaseAd implements NativeAdEventListener {
    public NativeAdEventListener mNativeEventListener;
    public ATEventInterface mDownloadListener;
    private final e_2 detail = new e_2();
    private final String showId = UUID.randomUUID().toString();
    private Bitmap adLogo;
    private int nativeInteractionType;
    private double videoDuration;
    private ATDownloadAppInfo adAppInfo;
    private String title;

    public void setNativeEventListener(NativeAdEventListener listener) {
        mNativeEventListener = listener;
    }

    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    /** The tracking record of this ad. */
    public e_2 getDetail() {
        return detail;
    }

    public String getShowId() {
        return showId;
    }

    @Override
    public void notifyAdImpression() {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdImpression();
    }

    @Override
    public void notifyAdClicked() {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdClicked();
    }

    @Override
    public void notifyAdDislikeClick() {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdDislikeClick();
    }

    @Override
    public void notifyDeeplinkCallback(boolean success) {
        if (mNativeEventListener != null) mNativeEventListener.notifyDeeplinkCallback(success);
    }

    @Override
    public void notifyAdVideoStart() {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdVideoStart();
    }

    @Override
    public void notifyAdVideoEnd() {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdVideoEnd();
    }

    @Override
    public void notifyAdVideoPlayProgress(int progress) {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdVideoPlayProgress(progress);
    }

    @Override
    public void notifyAdVideoVideoPlayFail(String code, String msg) {
        if (mNativeEventListener != null) mNativeEventListener.notifyAdVideoVideoPlayFail(code, msg);
    }

    /** The host's own record; nothing here reads it back. */
    public void setNetworkInfoMap(Map<String, Object> map) {
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(double duration) {
        videoDuration = duration;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public void setAdLogo(Bitmap logo) {
        adLogo = logo;
    }

    /** How the ad acts on a click (the network's own code: a landing page, an app download, ...). */
    public int getNativeInteractionType() {
        return nativeInteractionType;
    }

    public void setNativeInteractionType(int type) {
        nativeInteractionType = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Assets the host draws; the stand-in draws none. */
    public void setDescriptionText(String text) {
    }

    public void setIconImageUrl(String url) {
    }

    public void setMainImageUrl(String url) {
    }

    public void setCallToActionText(String text) {
    }

    public void setAdChoiceIconUrl(String url) {
    }

    /** The app the ad offers for download, if it is an app ad. */
    public ATDownloadAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public void setAdAppInfo(ATDownloadAppInfo info) {
        adAppInfo = info;
    }

    public View getAdMediaView(Object... args) {
        return null;
    }

    public void prepare(View view, ATNativePrepareInfo prepareInfo) {
    }

    public void clear(View view) {
    }

    public void destroy() {
    }

    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
