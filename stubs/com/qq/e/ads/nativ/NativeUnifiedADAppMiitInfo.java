/* Stand-in for the ad network SDK's details of the app a native ad offers: a plain replacement so the adapters can run;
   not the SDK's code. */
package com.qq.e.ads.nativ;

public class NativeUnifiedADAppMiitInfo {
    private final String appName;
    private final long packageSizeBytes;

    NativeUnifiedADAppMiitInfo(String appName, long packageSizeBytes) {
        this.appName = appName;
        this.packageSizeBytes = packageSizeBytes;
    }

    public String getAppName() {
        return appName;
    }

    public long getPackageSizeBytes() {
        return packageSizeBytes;
    }
}
