/* Stand-in for the mediation host's native ad event listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.nativead.unitgroup;

public interface NativeAdEventListener {
    void notifyAdImpression();

    void notifyAdClicked();

    void notifyAdDislikeClick();

    void notifyDeeplinkCallback(boolean success);

    void notifyAdVideoStart();

    void notifyAdVideoEnd();

    void notifyAdVideoPlayProgress(int progress);

    void notifyAdVideoVideoPlayFail(String code, String msg);
}
