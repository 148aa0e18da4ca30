/* Stand-in for the mediation host's tracking record under its second name (see TrackingInfo): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.f;

public class e_2 extends TrackingInfo {
}
