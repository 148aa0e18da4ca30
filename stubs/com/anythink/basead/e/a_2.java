/* Stand-in for the mediation host's own-ad event listener (both shapes of each event): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.c.e_2;

public interface a_2 {
    default void onAdShow() {
    }

    default void onAdClick(int clickType) {
        onAdClick();
    }

    default void onAdClick() {
    }

    default void onAdClosed() {
    }

    default void onDeeplinkCallback(boolean success) {
    }

    default void onShowFailed(e_2 error) {
        onShowFailed((AdError2) error);
    }

    default void onShowFailed(AdError2 error) {
    }

    default void onVideoAdPlayStart() {
    }

    default void onVideoAdPlayEnd() {
    }

    default void onRewarded() {
    }
}
