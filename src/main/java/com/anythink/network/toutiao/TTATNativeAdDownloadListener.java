/*
 * Forwards the SDK's TTAppDownloadListener download callbacks to the native ad's event interface
 * as CustomAdapterDownloadListener calls. Each callback gets the ad through getAd and then makes
 * three lookups of the event interface: one checks that it is non-null, one tests it with
 * instanceof CustomAdapterDownloadListener, and one supplies the object that is cast and passed to
 * a call* forwarder. Each lookup and each forwarder tests the getState value of a different helper
 * class and returns null or does nothing when its comparison fails. A callback therefore reaches
 * the listener only when every gate in its chain passes. The only state shared between calls is
 * the ad's downloadStarted flag, which the progress callback sets.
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
 * Each instance is bound to one TTATNativeAd by the constructor, and every callback reads that ad
 * through getAd rather than through the field, so all of them depend on the AdxErrorUtil gate.
 */
final class TTATNativeAdDownloadListener implements TTAppDownloadListener {

    /**
     * Supplies both the event interface that receives forwarded calls and the downloadStarted flag
     * that splits progress reports into a start and later updates.
     */
    final TTATNativeAd ad;

    TTATNativeAdDownloadListener(TTATNativeAd ad) {
        this.ad = ad;
    }

    // The first progress callback is reported as a start, every later one as an update.
    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The ad is fetched once here for the flag logic, while the lookups below call getAd again
        // each time.
        TTATNativeAd ad = getAd(this);
        if (!isActive(ad)) {
            // The flag is set before anything is forwarded, so the next progress call takes the
            // update branch even when no listener is attached. For example, a first call at 100 of
            // 1000 bytes forwards onDownloadStart, and a second at 400 of 1000 forwards
            // onDownloadUpdate, provided isActive reads the flag.
            ad.downloadStarted = true;
            if (getStartEventInterface(ad) != null) {
                // A null from a gated lookup makes instanceof false, so this single test also
                // rejects the case where that lookup's gate failed.
                boolean isListener = getStartTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    callDownloadStart((CustomAdapterDownloadListener) getStartListener(getAd(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        } else {
            // The update path uses its own three gates and ignores downloadStarted after the
            // branch is chosen.
            if (getUpdateEventInterface(ad) != null) {
                boolean isListener = getUpdateTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
                if (isListener) {
                    callDownloadUpdate((CustomAdapterDownloadListener) getUpdateListener(getAd(this)), totalBytes, currBytes, fileName, appName);
                }
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Both byte counts are forwarded so the receiver can tell how far the download got before
        // failing.
        if (getFailEventInterface(getAd(this)) != null) {
            boolean isListener = getFailTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadFail((CustomAdapterDownloadListener) getFailListener(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * The idle state has no counterpart here, so nothing is forwarded.
     */
    @Override
    public final void onIdle() {
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // Finish carries only the total size, with no current byte count.
        if (getFinishEventInterface(getAd(this)) != null) {
            boolean isListener = getFinishTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadFinish((CustomAdapterDownloadListener) getFinishListener(getAd(this)), totalBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Install forwards only the file and app names.
        if (getInstallEventInterface(getAd(this)) != null) {
            boolean isListener = getInstallTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callInstalled((CustomAdapterDownloadListener) getInstallListener(getAd(this)), fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // Pause reports the byte counts at the moment of pausing, through the same check-test-cast
        // chain.
        if (getPauseEventInterface(getAd(this)) != null) {
            boolean isListener = getPauseTypeCheckInterface(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isListener) {
                callDownloadPause((CustomAdapterDownloadListener) getPauseListener(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }
    }

    /**
     * Returns this listener's ad only when the AdxErrorUtil state is positive. Otherwise it
     * returns null.
     */
    public static TTATNativeAd getAd(final Object object) {
        if (AdxErrorUtil.getState() > 0) {
            // The cast needs this class as the argument; any other object throws
            // ClassCastException.
            return ((TTATNativeAdDownloadListener) object).ad;
        }
        return null;
    }

    /**
     * Reads downloadStarted only when the AdxArgChecker state is zero or negative. Otherwise it
     * returns false, which sends the progress callback down the start branch.
     */
    public static boolean isActive(final Object object) {
        if (AdxArgChecker.getState() <= 0) {
            return ((TTATNativeAd) object).downloadStarted;
        }
        return false;
    }

    /**
     * Each of the eighteen lookups returns TTATNativeAd.getEventInterface for the ad when its
     * helper state meets the comparison, and null otherwise. The six events Fail, Finish, Install,
     * Pause, Start and Update each have an EventInterface, a TypeCheckInterface and a Listener
     * lookup with independent gates.
     */
    public static ATEventInterface getFailTypeCheckInterface(final Object object) {
        if (AdxArgChecker.getState() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    /**
     * For a finish to be forwarded, AdxClassNames must be above 0, DirectlyAdHelper above 0,
     * PangleAdHelper below 0 and AdxArgChecker below 0. If AdxClassNames is 0, the chain stops at
     * the first check.
     */
    public static ATEventInterface getFinishListener(final Object object) {
        if (PangleAdHelper.getState() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getFailListener(final Object object) {
        if (DirectlyCallbackHelper.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getInstallListener(final Object object) {
        if (AdxClassNames.getState() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    /**
     * This gate is identical to getInstallEventInterface's, so when the install check passes, this
     * test passes too as long as the state is unchanged.
     */
    public static ATEventInterface getInstallTypeCheckInterface(final Object object) {
        if (AdxArgChecker.getState() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getUpdateListener(final Object object) {
        if (AdxClassNames.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getFailEventInterface(final Object object) {
        if (AdxClassNames.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getUpdateEventInterface(final Object object) {
        if (DirectlyAdHelper.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getPauseListener(final Object object) {
        if (DirectlyAdHelper.getState() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    /**
     * The pause and update type checks share the AdCallBridge below 0 condition.
     */
    public static ATEventInterface getPauseTypeCheckInterface(final Object object) {
        if (AdCallBridge.getState() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getFinishEventInterface(final Object object) {
        if (AdxClassNames.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getPauseEventInterface(final Object object) {
        if (DirectlyCallbackHelper.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getInstallEventInterface(final Object object) {
        if (AdxArgChecker.getState() <= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getStartTypeCheckInterface(final Object object) {
        if (DirectlyAdHelper.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getUpdateTypeCheckInterface(final Object object) {
        if (AdCallBridge.getState() < 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getFinishTypeCheckInterface(final Object object) {
        if (DirectlyAdHelper.getState() > 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    /**
     * Start's event check, its listener lookup and callDownloadStart all require AdxClassNames to
     * be at least 0. Once this check passes, the other two gates pass as well unless that state
     * changes between calls.
     */
    public static ATEventInterface getStartEventInterface(final Object object) {
        if (AdxClassNames.getState() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    public static ATEventInterface getStartListener(final Object object) {
        if (AdxClassNames.getState() >= 0) {
            return TTATNativeAd.getEventInterface((TTATNativeAd) object);
        }
        return null;
    }

    /**
     * Each forwarder casts its first argument to CustomAdapterDownloadListener and the name
     * arguments to String, and calls the listener only when its own gate holds. Otherwise the
     * event is silently dropped.
     */
    public static void callDownloadFinish(final Object object, final long l, final Object object1, final Object object2) {
        if (AdxArgChecker.getState() < 0) {
            ((CustomAdapterDownloadListener) object).onDownloadFinish(l, (String) object1, (String) object2);
        }
    }

    public static void callDownloadStart(final Object object, final long l, final long l2, final Object object2, final Object object3) {
        if (AdxClassNames.getState() >= 0) {
            ((CustomAdapterDownloadListener) object).onDownloadStart(l, l2, (String) object2, (String) object3);
        }
    }

    /**
     * getAd already requires AdxErrorUtil to be above 0, so when the ad was resolved this
     * at-least-0 gate holds too, unless the state changes in between.
     */
    public static void callDownloadFail(final Object object, final long l, final long l2, final Object object2, final Object object3) {
        if (AdxErrorUtil.getState() >= 0) {
            ((CustomAdapterDownloadListener) object).onDownloadFail(l, l2, (String) object2, (String) object3);
        }
    }

    public static void callDownloadPause(final Object object, final long l, final long l2, final Object object2, final Object object3) {
        if (AdxClassNames.getState() >= 0) {
            ((CustomAdapterDownloadListener) object).onDownloadPause(l, l2, (String) object2, (String) object3);
        }
    }

    public static void callInstalled(final Object object, final Object object1, final Object object2) {
        // Uses the same PangleAdHelper below 0 condition as getFinishListener.
        if (PangleAdHelper.getState() < 0) {
            ((CustomAdapterDownloadListener) object).onInstalled((String) object1, (String) object2);
        }
    }

    public static void callDownloadUpdate(final Object object, final long l, final long l2, final Object object2, final Object object3) {
        // Matches getAd's AdxErrorUtil gate exactly, so an update that resolved the ad also passes
        // here when the state is unchanged.
        if (AdxErrorUtil.getState() > 0) {
            ((CustomAdapterDownloadListener) object).onDownloadUpdate(l, l2, (String) object2, (String) object3);
        }
    }
}
