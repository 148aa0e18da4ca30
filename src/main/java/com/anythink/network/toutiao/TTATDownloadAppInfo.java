/*
 * Copies an app ad's download details into public fields when the object is built, and the getters
 * hand them to the host. Only the name and size getters return their fields directly. The other
 * four getters pass this object to helper methods and return whatever those helpers give.
 */
package com.anythink.network.toutiao;

import com.anythink.core.api.ATDownloadAppInfo;
import com.anythink.network.gdt.OpaqueFlagHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTNativeAd;

/** The download details of an app ad, taken from the ad and its compliance info, as the host reads them. */
public class TTATDownloadAppInfo extends ATDownloadAppInfo {
    public String appName;
    public long appSize;
    public String appPermissionLink;
    public String appVersion;
    public String appPrivacyLink;
    public String publisher;

    /**
     * The getters of info are called directly, so a null info throws NullPointerException. The
     * size and publisher come from helper methods, not from the getters of info.
     */
    TTATDownloadAppInfo(TTNativeAd ad, ComplianceInfo info) {
        appName = info.getAppName();
        appSize = OpaqueFlagHelper.nativeAppSize(ad);
        appPermissionLink = PangleAdHelper.getPermissionUrl(info);
        appVersion = info.getAppVersion();
        appPrivacyLink = info.getPrivacyUrl();
        publisher = OpaqueFlagHelper.developerName(info);
    }

    @Override
    public String getAppName() {
        return appName;
    }

    @Override
    public long getAppSize() {
        return appSize;
    }

    @Override
    public String getAppPermissionUrl() {
        return PangleAdHelper.getAppPermissionLink(this);
    }

    @Override
    public String getAppVersion() {
        return PangleAdHelper.getAppVersion(this);
    }

    @Override
    public String getAppPrivacyUrl() {
        return OpaqueFlagHelper.privacyLink(this);
    }

    @Override
    public String getPublisher() {
        return OpaqueFlagHelper.publisher(this);
    }
}
