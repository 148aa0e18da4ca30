/* Stand-in for the mediation host's splash "eye" (small after-splash view) listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.splashad.api;

public interface ATSplashEyeAdListener {
    void onAdDismiss(boolean success, String msg);
}
