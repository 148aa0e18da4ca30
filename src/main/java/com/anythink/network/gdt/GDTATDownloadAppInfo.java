package com.anythink.network.gdt;

/** The app an ad offers for download. */
public class GDTATDownloadAppInfo {
    public String appName;
    public long appSize;
}
