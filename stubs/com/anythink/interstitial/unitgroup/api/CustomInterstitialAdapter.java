/* Stand-in for the mediation host's interstitial adapter base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    public CustomInterstitialEventListener mImpressListener;

    public void setAdEventListener(CustomInterstitialEventListener listener) {
        mImpressListener = listener;
    }

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);
}
