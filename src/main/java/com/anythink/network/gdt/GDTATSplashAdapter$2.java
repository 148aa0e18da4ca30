package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

/**
 * Download-confirm listener for the splash adapter. It hands the SDK prompt to the splash event
 * listener wrapped in a GDTDownloadFirmInfo.
 */
final class GDTATSplashAdapter$2 implements DownloadConfirmListener {
    final GDTATSplashAdapter adapter;

    /**
     * The adapter is stored without a null check and is read back only through getAdapter.
     */
    GDTATSplashAdapter$2(GDTATSplashAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper does its work only when the guard flag passes; otherwise it returns without it.
    public static GDTATSplashAdapter getAdapter(Object self) {
        int flag = DirectlyCallbackHelper.controlFlag();
        int depth = 1616;
        while (true) {
            depth ^= 0x661;
            switch (depth) {
                case 14:
                    return null;
                case 49:
                    // The adapter is returned only for a zero or positive flag. A negative flag
                    // yields null, and the listener lookup then gets null.
                    if (flag >= 0) {
                        depth = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    return ((GDTATSplashAdapter$2) self).adapter;
                case 239:
                    int nested = 1740;
                    while (true) {
                        nested ^= 0x6dd;
                        switch (nested) {
                            case 17:
                                nested = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    public static void callDownloadConfirm(Object self, Object context, Object info) {
        int flag = DirectlyCallbackHelper.controlFlag();
        int depth = 1616;
        while (true) {
            depth ^= 0x661;
            switch (depth) {
                case 14:
                    return;
                case 49:
                    // onDownloadConfirm runs only for a zero or positive flag; otherwise the built
                    // info is dropped.
                    if (flag >= 0) {
                        depth = 1709;
                    } else {
                        return;
                    }
                    break;
                case 204:
                    ((CustomSplashEventListener) self).onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) info);
                    return;
                case 239:
                    int nested = 1740;
                    while (true) {
                        nested ^= 0x6dd;
                        switch (nested) {
                            case 17:
                                nested = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    public static CustomSplashEventListener findListener(Object self) {
        int flag = DirectlyAdHelper.controlFlag();
        int depth = 1616;
        while (true) {
            depth ^= 0x661;
            switch (depth) {
                case 14:
                    return null;
                case 49:
                    // This needs a strictly positive flag; zero yields null. onDownloadConfirm
                    // then skips the confirm entirely.
                    if (flag > 0) {
                        depth = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    return GDTATSplashAdapter.getSplashEventListener((GDTATSplashAdapter) self);
                case 239:
                    int nested = 1740;
                    while (true) {
                        nested ^= 0x6dd;
                        switch (nested) {
                            case 17:
                                nested = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    public static CustomSplashEventListener getListener(Object self) {
        int flag = DirectlyAdHelper.controlFlag();
        int depth = 1616;
        while (true) {
            depth ^= 0x661;
            switch (depth) {
                case 14:
                    return null;
                case 49:
                    if (flag > 0) {
                        depth = 1709;
                    } else {
                        return null;
                    }
                    break;
                case 204:
                    return GDTATSplashAdapter.getSplashEventListener((GDTATSplashAdapter) self);
                case 239:
                    int nested = 1740;
                    while (true) {
                        nested ^= 0x6dd;
                        switch (nested) {
                            case 17:
                                nested = 1771;
                                break;
                            case 54:
                                return null;
                        }
                    }
            }
        }
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl, DownloadConfirmCallBack downloadConfirmCallBack) {
        // This listener only gates the branch. The call below fetches the listener again through
        // getListener rather than reusing this one.
        CustomSplashEventListener listener = findListener(getAdapter(this));
        int phase = 1616;
        while (true) {
            phase ^= 0x661;
            switch (phase) {
                case 14:
                    phase = 1678;
                    break;
                case 49:
                    // With no listener, 1678 ^ 0x661 = 239 returns without building info.
                    // downloadConfirmCallBack is never touched in that case.
                    if (listener != null) {
                        phase = 1709;
                    } else {
                        phase = 1678;
                    }
                    break;
                case 204:
                    // The SDK callback is passed on unchanged inside info; this class never
                    // invokes it itself.
                    GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                    info.appInfoUrl = appInfoUrl;
                    info.scenes = scenes;
                    info.confirmCallBack = downloadConfirmCallBack;
                    // The activity is passed as the Context argument of onDownloadConfirm.
                    callDownloadConfirm(getListener(getAdapter(this)), activity, info);
                    // falls through
                case 239:
                    return;
            }
        }
    }
}
