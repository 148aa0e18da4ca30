/* Stand-in for the mediation host's splash adapter base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.splashad.unitgroup.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomSplashAdapter extends ATBaseAdAdapter {
    public CustomSplashEventListener mImpressionListener;

    public void setAdEventListener(CustomSplashEventListener listener) {
        mImpressionListener = listener;
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity, ViewGroup container);

    /** The ad's after-splash "eye" form, when the network made one. */
    public CustomSplashEyeAd getSplashEyeAd() {
        return null;
    }
}
