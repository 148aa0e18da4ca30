/* Stand-in for the mediation host's native ad object base: keeps the assets and forwards each event to the host's listener; a plain replacement so the adapters can run; not the host's code. */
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
import com.anythink.nativead.unitgroup.a_2;

import java.util.Map;
import java.util.UUID;

public abstract class CustomNativeAd extends BaseAd implements a_2 {
    public NativeAdEventListener mNativeEventListener;
    public ATEventInterface mDownloadListener;
    private final e_2 detail = new e_2();
    private final String showId = UUID.randomUUID().toString();
    private Bitmap adLogo;
    private int nativeInteractionType;
    private Map<String, Object> networkInfoMap;
    private double videoDuration;
    private ATDownloadAppInfo adAppInfo;
    private String title, descriptionText, iconImageUrl, mainImageUrl, callToActionText, adChoiceIconUrl;

    public void setNativeEventListener(NativeAdEventListener listener) {
        mNativeEventListener = listener;
    }

    public void setDownloadListener(ATEventInterface listener) {
        mDownloadListener = listener;
    }

    @Override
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

    public Map<String, Object> getNetworkInfoMap() {
        return networkInfoMap;
    }

    public void setNetworkInfoMap(Map<String, Object> map) {
        networkInfoMap = map;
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

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String text) {
        descriptionText = text;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String url) {
        iconImageUrl = url;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String url) {
        mainImageUrl = url;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String text) {
        callToActionText = text;
    }

    public String getAdChoiceIconUrl() {
        return adChoiceIconUrl;
    }

    public void setAdChoiceIconUrl(String url) {
        adChoiceIconUrl = url;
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
