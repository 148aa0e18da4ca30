package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

// Forwards Toutiao app download callbacks to the adapter's custom download listener
final class TTATSplashAdapter$4 implements TTAppDownloadListener {
    final TTATSplashAdapter adapter;

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // While the adapter is not yet active a start is reported, afterwards an update
        if (!isActiveAdapter(getAdapter(this))) {
            checkReady(getAdapter(this));
            ATEventInterface activeEvent = getActiveEvent(getAdapter(this));
            if (activeEvent != null) {
                Object startTarget = getStartTarget(getAdapter(this));
                // A null target fails instanceof, so a missing event interface skips the
                // notification instead of throwing.
                if (startTarget instanceof CustomAdapterDownloadListener) {
                    // The listener is fetched again for the call, under its own flag check; only
                    // the target fetched just before was type-checked.
                    notifyStart((CustomAdapterDownloadListener) getStartListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
                }
            }
            // Returning here keeps one progress tick from being reported both as a start and as an
            // update.
            return;
        }
        ATEventInterface updateEvent = getUpdateEvent(getAdapter(this));
        if (updateEvent != null) {
            Object updateTarget = getUpdateTarget(getAdapter(this));
            if (updateTarget instanceof CustomAdapterDownloadListener) {
                notifyUpdate((CustomAdapterDownloadListener) getUpdateListener(getAdapter(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface failEvent = getFailEvent(getAdapter(this));
        if (failEvent != null) {
            Object failTarget = getFailTarget(getAdapter(this));
            if (failTarget instanceof CustomAdapterDownloadListener) {
                notifyFail((CustomAdapterDownloadListener) getFailListener(getAdapter(this)),
                                totalBytes,
                                currBytes,
                                fileName,
                                appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface finishEvent = getFinishEvent(getAdapter(this));
        if (finishEvent != null) {
            Object finishTarget = getFinishTarget(getAdapter(this));
            if (finishTarget instanceof CustomAdapterDownloadListener) {
                notifyFinish((CustomAdapterDownloadListener) getFinishListener(getAdapter(this)),
                                totalBytes,
                                fileName,
                                appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface pauseEvent = getPauseEvent(getAdapter(this));
        if (pauseEvent != null) {
            Object pauseTarget = getPauseTarget(getAdapter(this));
            if (pauseTarget instanceof CustomAdapterDownloadListener) {
                notifyPause((CustomAdapterDownloadListener) getPauseListener(getAdapter(this)),
                                totalBytes,
                                currBytes,
                                fileName,
                                appName);
            }
        }
    }

    /**
     * There is no idle callback on the custom listener, so nothing is forwarded.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface installEvent = getInstallEvent(getAdapter(this));
        if (installEvent != null) {
            Object installTarget = getInstallTarget(getAdapter(this));
            if (installTarget instanceof CustomAdapterDownloadListener) {
                notifyInstalled((CustomAdapterDownloadListener) getInstallListener(getAdapter(this)), fileName, appName);
            }
        }
    }

    /**
     * This is the only place the adapter is set, and the field is final, so the listener stays
     * bound to one adapter.
     */
    TTATSplashAdapter$4(TTATSplashAdapter tTATSplashAdapter) {
        this.adapter = tTATSplashAdapter;
    }

    /**
     * Delivered only while the AdxClassNames flag is positive; otherwise the start is silently
     * dropped. The String casts expect the names handed in by onDownloadActive.
     */
    public static void notifyStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdxClassNames.getFlag() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Each lookup below returns the adapter's event interface only while its own flag check
     * passes, and null otherwise. A null result makes the caller skip that notification.
     */
    public static ATEventInterface getStartListener(Object adapter) {
        if (AdxArgChecker.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartTarget(Object adapter) {
        if (AdCallBridge.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getActiveEvent(Object adapter) {
        if (DirectlyAdHelper.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * With a positive AdxArgChecker flag this yields false, which sends every progress tick down
     * the start branch.
     */
    public static boolean isActiveAdapter(Object adapter) {
        if (AdxArgChecker.getFlag() <= 0) {
            return TTATSplashAdapter.isActive((TTATSplashAdapter) adapter);
        }
        return false;
    }

    /**
     * This returns the bound adapter only while the AdxArgChecker flag is negative; otherwise
     * every helper receives null.
     */
    public static TTATSplashAdapter getAdapter(Object listener) {
        if (AdxArgChecker.getFlag() < 0) {
            return ((TTATSplashAdapter$4) listener).adapter;
        }
        return null;
    }

    /**
     * The result is ignored by onDownloadActive; only the call itself takes place before the start
     * event is looked up.
     */
    public static boolean checkReady(Object adapter) {
        if (PangleAdHelper.getFlag() < 0) {
            return TTATSplashAdapter.isReady((TTATSplashAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface getUpdateEvent(Object adapter) {
        if (PangleAdHelper.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateTarget(Object adapter) {
        if (AdxArgChecker.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateListener(Object adapter) {
        if (AdxArgChecker.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailEvent(Object adapter) {
        if (AdxErrorUtil.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailTarget(Object adapter) {
        if (AdCallBridge.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailListener(Object adapter) {
        if (DirectlyCallbackHelper.getFlag() >= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * The fail event passes both byte counts, so the listener sees how far the download got before
     * failing.
     */
    public static void notifyFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (DirectlyAdHelper.getFlag() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getFinishEvent(Object adapter) {
        if (PangleAdHelper.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishListener(Object adapter) {
        if (DirectlyCallbackHelper.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishTarget(Object adapter) {
        if (AdCallBridge.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Finish carries only the total size, because the SDK callback supplies no current byte count
     * at this point.
     */
    public static void notifyFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (AdCallBridge.getFlag() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdxErrorUtil.getFlag() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getPauseEvent(Object adapter) {
        if (DirectlyCallbackHelper.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseListener(Object adapter) {
        if (AdxErrorUtil.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseTarget(Object adapter) {
        if (AdCallBridge.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Pause is forwarded only while the DirectlyAdHelper flag is strictly positive; a zero flag
     * drops it.
     */
    public static void notifyPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (DirectlyAdHelper.getFlag() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getInstallEvent(Object adapter) {
        if (AdxClassNames.getFlag() > 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getInstallTarget(Object adapter) {
        if (AdxArgChecker.getFlag() <= 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getInstallListener(Object adapter) {
        if (AdxArgChecker.getFlag() < 0) {
            return TTATSplashAdapter.getEventInterface((TTATSplashAdapter) adapter);
        }
        return null;
    }

    /**
     * Install carries no byte counts, only the file and app names from onInstalled.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        if (AdxErrorUtil.getFlag() > 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }
}
