/* Stand-in for the mediation host's banner event listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.banner.unitgroup.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATNetworkConfirmInfo;

public interface CustomBannerEventListener {
    void onBannerAdShow();

    void onBannerAdClose();

    void onBannerAdClicked();

    /** The click in the form that also names the clicked view. */
    default void onBannerAdClicked(View view) {
        onBannerAdClicked();
    }

    void onDeeplinkCallback(boolean success);

    void onDownloadConfirm(Context context, ATNetworkConfirmInfo info);
}
