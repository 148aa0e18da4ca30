package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/*
 * Forwards the download callbacks to the adapter's download listener.
 * Every static helper only does its work when the value returned by its
 * guard class passes the check; otherwise it returns null, false or nothing.
 */
final class TTATRewardedVideoAdapter$6 implements TTAppDownloadListener {
	/**
	 * Adapter whose download listener receives the forwarded events. It is set once in the
	 * constructor and never reassigned.
	 */
	final TTATRewardedVideoAdapter mAdapter;

	TTATRewardedVideoAdapter$6(TTATRewardedVideoAdapter aTRewardedVideoAdapter) {
		this.mAdapter = aTRewardedVideoAdapter;
	}

    /**
     * With a guard value of 0, checks written as "<= 0" or ">= 0" pass while "< 0" and "> 0" fail.
     * The same value can therefore enable one step of a callback and disable another.
     */
    public static void notifyDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdCallBridge.getGuardValue() < 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Each of these getters returns the adapter's download listener or null. Callers null-check
     * and type-check the result, so a null here drops the event without an error.
     */
    public static ATEventInterface getPauseEventForType(Object adapter) {
        if (AdxArgChecker.getGuardValue() <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (AdCallBridge.getGuardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getInstallEventForType(Object adapter) {
        if (AdxErrorUtil.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailEventForCall(Object adapter) {
        if (PangleAdHelper.getGuardValue() <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishEventForCall(Object adapter) {
        if (DirectlyCallbackHelper.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartEventForType(Object adapter) {
        if (DirectlyAdHelper.getGuardValue() >= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventForType(Object adapter) {
        if (AdxErrorUtil.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseEventForCall(Object adapter) {
        if (AdxArgChecker.getGuardValue() <= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFinishEventForType(Object adapter) {
        if (DirectlyAdHelper.getGuardValue() >= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getPauseEvent(Object adapter) {
        if (AdxClassNames.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailEvent(Object adapter) {
        if (AdxClassNames.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartEvent(Object adapter) {
        if (AdxErrorUtil.getGuardValue() >= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static void notifyDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (DirectlyCallbackHelper.getGuardValue() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Returns false without calling into the adapter when the guard fails. onDownloadActive
     * discards the result either way.
     */
    public static boolean accessDownloadState(Object adapter) {
        if (AdCallBridge.getGuardValue() <= 0) {
            return TTATRewardedVideoAdapter.markDownloadStarted((TTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface getUpdateEvent(Object adapter) {
        if (AdxErrorUtil.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * The finish callback carries only the total byte count and no current count.
     */
    public static void notifyDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName) {
        if (AdxClassNames.getGuardValue() >= 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    public static void notifyDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName) {
        if (DirectlyCallbackHelper.getGuardValue() > 0) {
            ((CustomAdapterDownloadListener) listener).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getInstallEvent(Object adapter) {
        if (PangleAdHelper.getGuardValue() < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getFailEventForType(Object adapter) {
        if (PangleAdHelper.getGuardValue() < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventForCall(Object adapter) {
        if (AdxClassNames.getGuardValue() >= 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Installation carries only the file and app names, no byte counts.
     */
    public static void notifyInstalled(Object listener, Object fileName, Object appName) {
        if (AdCallBridge.getGuardValue() <= 0) {
            ((CustomAdapterDownloadListener) listener).onInstalled((String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getFinishEvent(Object adapter) {
        if (AdxArgChecker.getGuardValue() < 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * A failed guard reads as "not started", which sends the caller down the start branch.
     */
    public static boolean isDownloadStarted(Object adapter) {
        if (PangleAdHelper.getGuardValue() <= 0) {
            return TTATRewardedVideoAdapter.hasDownloadStarted((TTATRewardedVideoAdapter) adapter);
        }
        return false;
    }

    public static ATEventInterface getInstallEventForCall(Object adapter) {
        if (DirectlyAdHelper.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    public static ATEventInterface getStartEventForCall(Object adapter) {
        if (DirectlyAdHelper.getGuardValue() > 0) {
            return TTATRewardedVideoAdapter.getDownloadListener((TTATRewardedVideoAdapter) adapter);
        }
        return null;
    }

    /**
     * Returns the wrapped adapter only when the guard value is negative. Otherwise it returns
     * null, and every getter below receives that null as its adapter argument.
     */
    public static TTATRewardedVideoAdapter getAdapter(Object obj0) {
        if (AdCallBridge.getGuardValue() < 0) {
            return ((TTATRewardedVideoAdapter$6) obj0).mAdapter;
        }
        return null;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // isDownloadStarted returns false whenever its guard fails. In that case every progress
        // callback takes the start branch below, and none is reported as an update.
        boolean started = isDownloadStarted(getAdapter(this));
        if (!started) {
            // first progress callback is reported as the download start
            accessDownloadState(getAdapter(this));
            // The listener is fetched three times, each through a getter with its own guard. The
            // start is delivered only if the first result is non-null, the second is a
            // CustomAdapterDownloadListener and notifyDownloadStart's own guard passes.
            ATEventInterface event = getStartEvent(getAdapter(this));
            if (event != null) {
                boolean isCustom = getStartEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
                if (isCustom) {
                    notifyDownloadStart((CustomAdapterDownloadListener) getStartEventForCall(getAdapter(this)),
                            totalBytes, currBytes, fileName, appName);
                }
            }
            // Returning here keeps the first progress callback from being reported both as a start
            // and as an update.
            return;
        }

        // Same three-step lookup as the start branch, but through the update getters and
        // notifyDownloadUpdate.
        ATEventInterface event = getUpdateEvent(getAdapter(this));
        if (event != null) {
            boolean isCustom = getUpdateEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (isCustom) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) getUpdateEventForCall(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failure is forwarded only when getFailEvent, getFailEventForType and
        // notifyDownloadFail's guard all pass. Each uses a different guard class.
        ATEventInterface event = getFailEvent(getAdapter(this));
        if (event != null) {
            boolean isCustom = getFailEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (isCustom) {
                notifyDownloadFail((CustomAdapterDownloadListener) getFailEventForCall(getAdapter(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        ATEventInterface event = getFinishEvent(getAdapter(this));
        if (event != null) {
            boolean isCustom = getFinishEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (isCustom) {
                notifyDownloadFinish((CustomAdapterDownloadListener) getFinishEventForCall(getAdapter(this)), totalBytes, fileName,
                        appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // The pause lookup mixes AdxClassNames, AdxArgChecker and DirectlyCallbackHelper guards.
        // All must pass for onDownloadPause to be called.
        ATEventInterface event = getPauseEvent(getAdapter(this));
        if (event != null) {
            boolean isCustom = getPauseEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (isCustom) {
                notifyDownloadPause((CustomAdapterDownloadListener) getPauseEventForCall(getAdapter(this)), totalBytes, currBytes,
                        fileName, appName);
            }
        }
    }

	/**
	 * The idle state is not forwarded to any listener.
	 */
	@Override
	public final void onIdle() {
	}

    @Override
    public final void onInstalled(String fileName, String appName) {
        ATEventInterface event = getInstallEvent(getAdapter(this));
        if (event != null) {
            boolean isCustom = getInstallEventForType(getAdapter(this)) instanceof CustomAdapterDownloadListener;
            if (isCustom) {
                notifyInstalled((CustomAdapterDownloadListener) getInstallEventForCall(getAdapter(this)), fileName, appName);
            }
        }
    }
}
