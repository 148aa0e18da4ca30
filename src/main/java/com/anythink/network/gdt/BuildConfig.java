package com.anythink.network.gdt;

import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyCallbackHelper;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static final short[] encodedShorts = {2567, 2576, 2585, 2576, 2580, 2566, 2576, 2573, 2561, 2563, 2624, 2575, 2560, 2583, 2586, 2566, 2567, 2560, 2565, 2624, 2560, 2571, 2586, 2585, 2561, 2588, 2565, 2624, 2569, 2570, 2586, 3126, 3118, 3121, 3118, 3127, 3124};
    public static final String BUILD_TYPE = AdxClassNames.decodeString(getEncodedShorts(), 0, 7, 2677);
    public static final String LIBRARY_PACKAGE_NAME = AdCallBridge.decodeString(getEncodedShorts(), 7, 24, 2670);
    public static final String SDK_VERSION_NAME = AdxErrorUtil.decodeString(getEncodedShorts(), 31, 6, 3072);

    // Returns the encoded table when the seed is non-negative, otherwise null.
    public static short[] getEncodedShorts() {
        short[] sArr = null;
        int i = 1616;
        int i2 = 1678;
        while (true) {
            int i3 = i ^ 1633;
            switch (i3) {
                case 14:
                    i = i2;
                    break;
                case 49:
                    if (DirectlyCallbackHelper.getSeed() >= 0) {
                        i = 1709;
                        break;
                    } else {
                        i = i2;
                        break;
                    }
                case 204:
                    sArr = encodedShorts;
                    return sArr;
                case 239:
                    return sArr;
                default:
                    i = i3;
                    break;
            }
        }
    }
}
