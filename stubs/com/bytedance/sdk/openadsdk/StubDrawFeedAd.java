/* Stand-in for the network SDK's draw (full-screen feed) ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;

final class StubDrawFeedAd extends StubFeedAd implements TTDrawFeedAd {
    StubDrawFeedAd(Context context, AdSlot slot, int index) {
        super(context, slot, index);
    }

    @Override
    public void setPauseIcon(Bitmap icon, int size) {
    }
}
