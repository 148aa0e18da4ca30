/*
 * Returns the network SDK version as reported by the Pangle init manager.
 */
package com.anythink.network.toutiao;

import com.anythink.network.pangle.PangleAdHelper;

public class TTATConst {
    public static String getNetworkVersion() {
        return PangleAdHelper.getInitManager().getNetworkVersion();
    }
}
