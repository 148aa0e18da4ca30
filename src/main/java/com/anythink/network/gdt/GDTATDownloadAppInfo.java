package com.anythink.network.gdt;

import com.anythink.core.api.ATDownloadAppInfo;

/** The app an ad offers for download, as the host reads it. */
public class GDTATDownloadAppInfo extends ATDownloadAppInfo {
    public String appName;
    public long appSize;

    GDTATDownloadAppInfo(String appName, long appSize) {
        this.appName = appName;
        this.appSize = appSize;
    }

    @Override
    public String getAppName() {
        return OpaqueFlagHelper.gdtAppName(this);
    }

    @Override
    public long getAppSize() {
        return OpaqueFlagHelper.downloadAppSize(this);
    }
}
