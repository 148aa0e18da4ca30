/* Stand-in for the mediation host's native ad event type under its second name (NativeAdEventListener plus the tracking record): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.nativead.unitgroup;

import com.anythink.core.common.f.e_2;

public interface a_2 extends NativeAdEventListener {
    e_2 getDetail();
}
