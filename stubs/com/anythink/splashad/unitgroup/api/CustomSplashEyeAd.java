/* Stand-in for the mediation host's splash "eye" ad base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.splashad.unitgroup.api;

import android.view.View;

import com.anythink.splashad.api.ATSplashEyeAdListener;

public abstract class CustomSplashEyeAd {
    protected ATSplashEyeAdListener mSplashEyeAdListener;

    public ATSplashEyeAdListener getSplashEyeAdListener() {
        return mSplashEyeAdListener;
    }

    public void setSplashEyeAdListener(ATSplashEyeAdListener listener) {
        mSplashEyeAdListener = listener;
    }

    public void setSplashView(View view) {
    }
}
