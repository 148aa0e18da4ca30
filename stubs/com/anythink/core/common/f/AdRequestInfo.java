/* Stand-in for the mediation host's loaded offer under its second name (see i_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

public class AdRequestInfo extends i_2 {
    public AdRequestInfo(String placementId, int networkFirmId, String format) {
        super(placementId, networkFirmId, format);
    }
}
