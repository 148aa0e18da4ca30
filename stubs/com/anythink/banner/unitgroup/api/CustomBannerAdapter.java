/* Stand-in for the mediation host's banner adapter base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    public CustomBannerEventListener mImpressionEventListener;

    public void setAdEventListener(CustomBannerEventListener listener) {
        mImpressionEventListener = listener;
    }

    public abstract View getBannerView();
}
