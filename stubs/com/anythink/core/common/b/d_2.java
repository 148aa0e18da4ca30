/* Stand-in for the mediation host's adapter base with tracking and the request thread: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.b;

import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.BaseAd;
import com.anythink.core.common.f.e_2;

public abstract class d_2 extends BaseAd implements TrackableAd {
    private final e_2 trackingInfo = new e_2();

    @Override
    public e_2 getTrackingInfo() {
        return trackingInfo;
    }

    /** Runs the task later on the main looper (the stand-in has no request thread of its own). */
    public void runOnNetworkRequestThread(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
