/* Stand-in for the ad network SDK's face of every ad it serves (full-screen ads, banner and express views, native
   ad data): a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.ads;

import com.qq.e.comm.compliance.DownloadConfirmListener;

import java.util.Map;

public interface LiteAbstractAD {
    int getECPM();

    void setDownloadConfirmListener(DownloadConfirmListener listener);

    Map<String, Object> getExtraInfo();

    /** The app's notice that the ad won its bid. */
    void sendWinNotification(Map<String, Object> notice);

    /** The app's notice that the ad lost its bid. */
    void sendLossNotification(Map<String, Object> notice);
}
