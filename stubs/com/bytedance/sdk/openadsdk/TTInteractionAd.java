/* Stand-in for the network SDK's interaction (pop-up) ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTInteractionAd extends TTClientBidding {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }

    Map<String, Object> getMediaExtraInfo();
}
