package com.anythink.network.toutiao;

public class TTATConst {
    public static String getNetworkVersion() {
        return TTATInitManager.getInstance().getNetworkVersion();
    }
}
