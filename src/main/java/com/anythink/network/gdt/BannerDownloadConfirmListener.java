/*
 * Bridges the GDT SDK's download-confirmation callback to the banner adapter's event listener. The
 * SDK's scene value, app info URL and callback are packed into a GDTDownloadFirmInfo and forwarded
 * with the activity as context. Each static helper casts its Object argument and returns null or
 * does nothing when its flag check fails.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyAdHelper;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class BannerDownloadConfirmListener implements DownloadConfirmListener {

    /**
     * Adapter whose event listener receives the confirmation; set once in the constructor.
     */
    final GDTATBannerAdapter adapter;

    BannerDownloadConfirmListener(GDTATBannerAdapter abstractAdapter) {
        adapter = abstractAdapter;
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
        // A null result, either because no listener is set or because the DirectlyAdHelper flag is
        // not positive, skips the confirmation entirely.
        CustomBannerEventListener baseAdListener = getListener(getAdapter(this));
        if (baseAdListener != null) {
            GDTDownloadFirmInfo downloadFirmInfo = new GDTDownloadFirmInfo();
            downloadFirmInfo.appInfoUrl = appInfoUrl;
            downloadFirmInfo.scenes = scenes;
            downloadFirmInfo.confirmCallBack = downloadConfirmCallBack;
            // The listener is fetched again here through getBannerListener, which uses a different
            // flag check than the lookup tested above.
            confirmDownload(getBannerListener(getAdapter(this)), activity, downloadFirmInfo);
        }
    }

    public static void confirmDownload(Object o, Object o2, Object o3) {
        // Forwards only when argFlag returns zero or less; otherwise the confirmation is dropped
        // without any callback.
        if (AdxArgChecker.argFlag() <= 0) {
            ((CustomBannerEventListener) o).onDownloadConfirm((Context) o2, (ATNetworkConfirmInfo) o3);
        }
    }

    public static CustomBannerEventListener getListener(Object o) {
        if (DirectlyAdHelper.adFlag() > 0) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) o);
        }
        return null;
    }

    public static GDTATBannerAdapter getAdapter(Object o) {
        if (AdxClassNames.classFlag() >= 0) {
            return ((BannerDownloadConfirmListener) o).adapter;
        }
        return null;
    }

    public static CustomBannerEventListener getBannerListener(Object o) {
        if (AdxErrorUtil.errorFlag() >= 0) {
            return GDTATBannerAdapter.getEventListener((GDTATBannerAdapter) o);
        }
        return null;
    }
}
