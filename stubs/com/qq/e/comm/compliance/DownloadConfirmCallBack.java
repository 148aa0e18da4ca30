/* Stand-in for the ad network SDK's download-confirm callback: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
}
