package com.anythink.network.pangle;

import com.anythink.network.toutiao.TTATInitManager;

/** Helpers of the adapters; every gate returns a negative value. */
public final class PangleGuard {
    public static int state() {
        return -1;
    }

    public static TTATInitManager initManager() {
        return TTATInitManager.getInstance();
    }
}
