/* Stand-in for the mediation host's offer settings under their second name (see j_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

public class OfferInfo extends j_2 {
    public OfferInfo(String placementId) {
        super(placementId);
    }
}
