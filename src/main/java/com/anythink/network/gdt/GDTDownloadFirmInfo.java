package com.anythink.network.gdt;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/** What the network's download-confirm request hands the host: the app info page, the scene and the callback. */
public class GDTDownloadFirmInfo extends ATNetworkConfirmInfo {
    public String appInfoUrl;
    public int scenes;
    public DownloadConfirmCallBack confirmCallBack;
}
