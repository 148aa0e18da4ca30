/*
 * Forwards app-download events from the TTAppDownloadListener callbacks to the download listener
 * held by the wrapped TTATInterstitialAdapter, but only when that listener is a
 * CustomAdapterDownloadListener. Each callback gets the adapter through getAdapter(this), fetches
 * the listener through one of the numbered static accessors, checks it is non-null and of the
 * right type, then passes the event to a static notify helper. Every static helper acts only when
 * a state value read from a separate helper class passes a sign check; otherwise it returns null
 * or false, or does nothing. onDownloadActive reads and sets a started flag on the adapter, so the
 * first progress event is reported as a start and later ones as updates.
 */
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

/**
 * Bound to one adapter for its whole life; all event routing goes through that adapter's listener
 * and started flag.
 */
final class TTATInterstitialDownloadListener implements TTAppDownloadListener {
    /**
     * Set once in the constructor and read only through getAdapter, which can return null instead
     * of this value.
     */
    final TTATInterstitialAdapter adapter;

    TTATInterstitialDownloadListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    // Each helper below does its work only when its state check passes;
    // otherwise it does nothing or returns null / false.

    public static void notifyDownloadFinish(Object o, long totalBytes, Object fileName, Object appName) {
        // Runs only when pangleState is negative. A zero or positive state drops the finish event.
        // A non-null o that is not a CustomAdapterDownloadListener throws ClassCastException.
        if (PangleAdHelper.pangleState() < 0) {
            ((CustomAdapterDownloadListener) o).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
    }

    /**
     * Every numbered getEventInterface variant returns the adapter's listener through
     * accessDownloadListener. They differ only in which state they read and whether zero passes.
     * For example, with argState at 0 this method returns null while getEventInterface2 returns
     * the listener.
     */
    public static ATEventInterface getEventInterface(Object o) {
        if (AdxArgChecker.argState() < 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface2(Object o) {
        if (AdxArgChecker.argState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Reports an install only for a strictly positive classState, so a zero state skips the event.
     */
    public static void notifyInstalled(Object o, Object fileName, Object appName) {
        if (AdxClassNames.classState() > 0) {
            ((CustomAdapterDownloadListener) o).onInstalled((String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterface4(Object o) {
        if (AdxErrorUtil.errorState() > 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface3(Object o) {
        if (DirectlyAdHelper.helperState() > 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface5(Object o) {
        if (PangleAdHelper.pangleState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface6(Object o) {
        if (AdxArgChecker.argState() < 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyDownloadUpdate(Object o, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Unlike the finish path, this check lets a zero errorState through.
        if (AdxErrorUtil.errorState() >= 0) {
            ((CustomAdapterDownloadListener) o).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterface7(Object o) {
        if (AdxClassNames.classState() >= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface8(Object o) {
        if (AdCallBridge.bridgeState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Reads the adapter's started flag through hasDownloadStarted. When classState is not positive
     * it returns false, and onDownloadActive then treats the download as not yet started.
     */
    public static boolean isAdapterReady(Object o) {
        if (AdxClassNames.classState() > 0) {
            return TTATInterstitialAdapter.hasDownloadStarted((TTATInterstitialAdapter) o);
        }
        return false;
    }

    public static ATEventInterface getEventInterface9(Object o) {
        if (AdxArgChecker.argState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface10(Object o) {
        if (AdxErrorUtil.errorState() >= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyDownloadFail(Object o, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Requires a strictly positive callbackState. The start and other checks on callbackState
        // use >= 0, so a zero state lets starts through but drops failures.
        if (DirectlyCallbackHelper.callbackState() > 0) {
            ((CustomAdapterDownloadListener) o).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterface11(Object o) {
        if (AdCallBridge.bridgeState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface12(Object o) {
        if (AdxArgChecker.argState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface13(Object o) {
        if (DirectlyCallbackHelper.callbackState() >= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * Sets the adapter's started flag through markDownloadStarted and returns that call's result.
     * onDownloadActive ignores the boolean and calls this only for the side effect.
     */
    public static boolean isAdapterEnabled(Object o) {
        if (PangleAdHelper.pangleState() <= 0) {
            return TTATInterstitialAdapter.markDownloadStarted((TTATInterstitialAdapter) o);
        }
        return false;
    }

    public static ATEventInterface getEventInterface14(Object o) {
        if (DirectlyAdHelper.helperState() > 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    /**
     * o must be a TTATInterstitialDownloadListener; any other type throws ClassCastException.
     */
    public static TTATInterstitialAdapter getAdapter(Object o) {
        // When argState is zero or positive this returns null. Every callback passes that result
        // straight into the next helper without checking it.
        if (AdxArgChecker.argState() < 0) {
            return ((TTATInterstitialDownloadListener) o).adapter;
        }
        return null;
    }

    public static void notifyDownloadPause(Object o, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Lets a zero helperState through, unlike getEventInterface3 and getEventInterface14,
        // which need a positive one.
        if (DirectlyAdHelper.helperState() >= 0) {
            ((CustomAdapterDownloadListener) o).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    public static ATEventInterface getEventInterface15(Object o) {
        if (AdxArgChecker.argState() < 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface16(Object o) {
        if (AdxArgChecker.argState() <= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface17(Object o) {
        if (DirectlyCallbackHelper.callbackState() >= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static ATEventInterface getEventInterface18(Object o) {
        if (DirectlyAdHelper.helperState() >= 0) {
            return TTATInterstitialAdapter.accessDownloadListener((TTATInterstitialAdapter) o);
        }
        return null;
    }

    public static void notifyDownloadStart(Object o, long totalBytes, long currBytes, Object fileName, Object appName) {
        // Lets a zero callbackState through.
        if (DirectlyCallbackHelper.callbackState() >= 0) {
            ((CustomAdapterDownloadListener) o).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The started flag splits the progress stream: false means no start has been reported yet,
        // true means later calls are plain progress.
        boolean started = isAdapterReady(getAdapter(this));
        if (!started) {
            // first progress callback: mark the download as started and report its start
            isAdapterEnabled(getAdapter(this));
            // The listener is fetched three times, through getEventInterface2, getEventInterface14
            // and getEventInterface16, and each reads its own state. The start reaches the
            // listener only if all three and notifyDownloadStart's own check pass.
            ATEventInterface eventInterface = getEventInterface2(getAdapter(this));
            if (eventInterface != null
                    && getEventInterface14(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadStart((CustomAdapterDownloadListener) getEventInterface16(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        } else {
            // Once the flag is set, each further active callback becomes a progress update
            // carrying the current and total byte counts.
            ATEventInterface eventInterface = getEventInterface12(getAdapter(this));
            if (eventInterface != null
                    && getEventInterface8(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
                notifyDownloadUpdate((CustomAdapterDownloadListener) getEventInterface(getAdapter(this)),
                        totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // The failure is forwarded only if getEventInterface3 and getEventInterface18 (each gated
        // on helperState) and then getEventInterface11 and notifyDownloadFail (each with its own
        // state check) all pass.
        ATEventInterface eventInterface = getEventInterface3(getAdapter(this));
        if (eventInterface != null
                && getEventInterface18(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFail((CustomAdapterDownloadListener) getEventInterface11(getAdapter(this)),
                    totalBytes, currBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // A finish carries only the total byte count, with no current count. The listener is
        // looked up through getEventInterface7, getEventInterface6 and getEventInterface15 before
        // notifyDownloadFinish.
        ATEventInterface eventInterface = getEventInterface7(getAdapter(this));
        if (eventInterface != null
                && getEventInterface6(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadFinish((CustomAdapterDownloadListener) getEventInterface15(getAdapter(this)),
                    totalBytes, fileName, appName);
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A pause is forwarded with both byte counts. The lookups go through getEventInterface13,
        // getEventInterface9 and getEventInterface5, each gated on a different state.
        ATEventInterface eventInterface = getEventInterface13(getAdapter(this));
        if (eventInterface != null
                && getEventInterface9(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyDownloadPause((CustomAdapterDownloadListener) getEventInterface5(getAdapter(this)),
                    totalBytes, currBytes, fileName, appName);
        }
    }

    /**
     * The idle state produces no event for the listener and does not touch the started flag.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // An install carries only the file and app names, with no byte counts. The lookups go
        // through getEventInterface4, getEventInterface17 and getEventInterface10 before
        // notifyInstalled.
        ATEventInterface eventInterface = getEventInterface4(getAdapter(this));
        if (eventInterface != null
                && getEventInterface17(getAdapter(this)) instanceof CustomAdapterDownloadListener) {
            notifyInstalled((CustomAdapterDownloadListener) getEventInterface10(getAdapter(this)),
                    fileName, appName);
        }
    }
}
