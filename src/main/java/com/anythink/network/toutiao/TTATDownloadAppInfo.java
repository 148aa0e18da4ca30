package com.anythink.network.toutiao;

/** The download details of an app ad. */
public class TTATDownloadAppInfo {
    public String appPermissionLink;
    public String appVersion;
    public String appPrivacyLink;
    public String publisher;
}
