/* Stand-in for the mediation host's offer settings that the host puts in the server extras of its own ad formats (placement id and the creative): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

public class j_2 {
    public String placementId;
    public int networkFirmId;
    public String title, description, callToAction, iconUrl, imageUrl, adChoiceIconUrl;
    /** The creative's deeplink, opened on a click; none when null. */
    public String deeplink;

    public j_2(String placementId) {
        this.placementId = placementId;
    }
}
