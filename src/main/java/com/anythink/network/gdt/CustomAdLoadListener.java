package com.anythink.network.gdt;

import com.anythink.nativead.unitgroup.api.CustomNativeAd;

/** How a self-loading native ad reports back to its adapter. */
interface CustomAdLoadListener {
    void notifyLoaded(CustomNativeAd... customNativeAds);

    void notifyError(String errorCode, String errorMsg);
}
