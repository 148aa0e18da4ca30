/* Stand-in for the network SDK's app compliance info: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
    private final String developerName;
    private final String permissionUrl;

    public ComplianceInfo(String developerName, String permissionUrl) {
        this.developerName = developerName;
        this.permissionUrl = permissionUrl;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }
}
