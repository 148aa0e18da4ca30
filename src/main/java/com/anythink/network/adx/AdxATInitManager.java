package com.anythink.network.adx;

/**
 * The adx network's init manager: the adx ads come from the host's own ad module, which needs no
 * start of its own, so it only names the network.
 */
public class AdxATInitManager {
    /** The server-extras key under which the host hands the adapters its offer settings. */
    static final String OFFER = "offer";

    private static AdxATInitManager sInstance;

    public static synchronized AdxATInitManager getInstance() {
        if (sInstance == null) {
            sInstance = new AdxATInitManager();
        }
        return sInstance;
    }

    public String getNetworkName() {
        return "Adx";
    }

    /** The host's own ad module has no version of its own. */
    public String getNetworkVersion() {
        return "";
    }
}
