/* Stand-in for the ad network SDK: what its stand-in ads share (answers on the main looper, the request's
   price, the empty-id error); not the SDK's code. */
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public final class StandIn {
    public static final int NO_PLACEMENT = 4001;

    private StandIn() {}

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static boolean empty(String id) {
        return id == null || id.isEmpty();
    }

    public static AdError noPlacement() {
        return new AdError(NO_PLACEMENT, "placement id is empty");
    }

    /** The price in cents the stand-in gives a placement: 100..999, the same for the same id. */
    public static int ecpm(String posId) {
        return Math.floorMod(String.valueOf(posId).hashCode(), 900) + 100;
    }
}
