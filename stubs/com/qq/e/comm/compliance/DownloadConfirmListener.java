/* Stand-in for the ad network SDK's download-confirm listener: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.compliance;

import android.app.Activity;

public interface DownloadConfirmListener {
    void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack callBack);
}
