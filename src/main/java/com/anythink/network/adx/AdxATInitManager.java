package com.anythink.network.adx;

/**
 * The adx network's init manager: the adx ads come from the host's own ad module, which needs no
 * start of its own, so it holds only the one instance its callers ask for.
 */
public class AdxATInitManager {
    /** The server-extras key under which the host hands the adapters its offer settings. */
    static final String OFFER = "offer";
    static final String NETWORK_NAME = "Adx";
    static final String NETWORK_VERSION = "";

    private static AdxATInitManager sInstance;

    public static synchronized AdxATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdxATInitManager();
        }
        return sInstance;
    }
}
