/* Stand-in for the network SDK's app compliance info: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public class ComplianceInfo {
    private final String appName;
    private final String appVersion;
    private final String developerName;
    private final String privacyUrl;
    private final String permissionUrl;

    public ComplianceInfo(String appName, String appVersion, String developerName, String privacyUrl, String permissionUrl) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.developerName = developerName;
        this.privacyUrl = privacyUrl;
        this.permissionUrl = permissionUrl;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeveloperName() {
        return developerName;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getPermissionUrl() {
        return permissionUrl;
    }
}
