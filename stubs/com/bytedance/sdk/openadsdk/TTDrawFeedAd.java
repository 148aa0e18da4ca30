/* Stand-in for the network SDK's draw (full-screen feed) ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import android.graphics.Bitmap;

public interface TTDrawFeedAd extends TTFeedAd {
    void setPauseIcon(Bitmap icon, int size);
}
