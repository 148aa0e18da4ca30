/* Stand-in for the mediation host's own-ad offer event listener (impression and click only): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

public interface OfferEventListener extends a_2 {
    void onClick();

    void onImpression();

    @Override
    default void onAdShow() {
        onImpression();
    }

    @Override
    default void onAdClick() {
        onClick();
    }
}
