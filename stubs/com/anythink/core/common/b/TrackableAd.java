/* Stand-in for the mediation host's "ad with a tracking record" type: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.b;

import com.anythink.core.common.f.TrackingInfo;

public interface TrackableAd {
    TrackingInfo getTrackingInfo();
}
