/*
 * Forwards the Pangle SDK's TTAppDownloadListener callbacks for one native express ad to that ad's
 * event interface, but only when that interface also implements CustomAdapterDownloadListener.
 * Each callback reaches the ad through getOuterAd, then fetches the event interface through three
 * separate guarded lookups: a null check, an instanceof check, and a fresh fetch of the object
 * actually called. The ad's downloadStarted flag is the only state written here, and it splits
 * onDownloadActive into one start report followed by progress updates. Every static helper acts
 * only when a static code() value passes a comparison, and otherwise yields null, false or
 * nothing, so the callback stops without reporting.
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

final class TTATNativeExpressAdDownloadListener implements TTAppDownloadListener {

    /**
     * The ad whose event interface receives the forwarded callbacks and whose downloadStarted flag
     * is read and set; it is fixed at construction.
     */
    final TTATNativeExpressAd ad;

    TTATNativeExpressAdDownloadListener(TTATNativeExpressAd nativeAd) {
        this.ad = nativeAd;
    }

    @Override
    public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        // The ad is fetched once here for reading and setting the flag, but the lookups below call
        // getOuterAd again at each step.
        TTATNativeExpressAd flagAdCarrier = getOuterAd(this);
        // The first active callback reports a start, later ones report progress
        if (!readFlag(flagAdCarrier)) {
            // Set before dispatch, so every later active callback takes the update branch even if
            // no listener was attached and no start was reported. When readFlag's guard fails it
            // returns false, and this branch runs on every call.
            flagAdCarrier.downloadStarted = true;
            ATEventInterface atEvent = activeEvent(flagAdCarrier);
            if (atEvent != null) {
                Object listenerFor = activeCheckTarget(getOuterAd(this));
                // instanceof is false for null, so a missing event interface or a failed guard
                // skips the report without an exception.
                if (listenerFor instanceof CustomAdapterDownloadListener) {
                    // Example: a first active callback with totalBytes 1000 and currBytes 0 passes
                    // both values unchanged as the start. The listener is fetched again by
                    // activeTarget rather than reusing listenerFor.
                    invokeDownloadStart(
                        (CustomAdapterDownloadListener) activeTarget(getOuterAd(this)),
                        totalBytes, currBytes, fileName, appName);
                }

            }
        } else {
            // Later active callbacks, such as currBytes 400 of 1000, pass through a second set of
            // lookups with their own guards and are reported as updates.
            ATEventInterface atEvent2 = activeEventTwo(flagAdCarrier);
            if (atEvent2 != null) {
                Object listenerFor2 = activeCheckTargetTwo(getOuterAd(this));
                if (listenerFor2 instanceof CustomAdapterDownloadListener) {
                    invokeUpdate((CustomAdapterDownloadListener) activeTargetTwo(getOuterAd(this)),
                        totalBytes, currBytes, fileName, appName);
                }

            }
        }
    }

    @Override
    public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        // A null from any of the three lookups stops the pause report.
        ATEventInterface targetPausedEvent = pausedEvent(getOuterAd(this));
        if (targetPausedEvent != null) {
            Object targetFor = pausedCheckTarget(getOuterAd(this));
            if (targetFor instanceof CustomAdapterDownloadListener) {
                invokePaused(
                    (CustomAdapterDownloadListener) pausedTarget(getOuterAd(this)),
                    totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Both byte counts are passed on, so the listener can see how far the download got before
        // it failed.
        ATEventInterface targetDownloadFailedEvent = failedEvent(getOuterAd(this));
        if (targetDownloadFailedEvent != null) {
            Object targetFor = failedCheckTarget(getOuterAd(this));
            if (targetFor instanceof CustomAdapterDownloadListener) {
                invokeDownloadFail(
                    (CustomAdapterDownloadListener) failedTarget(getOuterAd(this)),
                    totalBytes, currBytes, fileName, appName);
            }
        }
    }

    @Override
    public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // No current byte count exists at finish; only the total, file name and app name are
        // passed on.
        ATEventInterface targetDownloadFinishedEvent = finishedEvent(getOuterAd(this));
        if (targetDownloadFinishedEvent != null) {
            Object targetFor = finishedCheckTarget(getOuterAd(this));
            if (targetFor instanceof CustomAdapterDownloadListener) {
                invokeFinish(
                    (CustomAdapterDownloadListener) finishedTarget(getOuterAd(this)),
                    totalBytes, fileName, appName);
            }
        }
    }

    /**
     * The idle state has no counterpart on CustomAdapterDownloadListener, so nothing is forwarded.
     */
    @Override
    public final void onIdle() {
        // no-op
    }

    @Override
    public final void onInstalled(String fileName, String appName) {
        // Install reports carry only the file and app names, with no byte counts.
        ATEventInterface targetInstalledEvent = installedEvent(getOuterAd(this));
        if (targetInstalledEvent != null) {
            Object targetFor = installedCheckTarget(getOuterAd(this));
            if (targetFor instanceof CustomAdapterDownloadListener) {
                invokeInstalled(
                    (CustomAdapterDownloadListener) installedTarget(getOuterAd(this)),
                    fileName, appName);
            }
        }
    }

    /**
     * Static accessors; each one acts only when its guard value is in range,
     * otherwise it returns the default value or does nothing.
     **/

    public static TTATNativeExpressAd getOuterAd(Object _obj) {

        // Returns the wrapped ad only when AdxArgChecker.code() is negative, otherwise null. The
        // argument must be a TTATNativeExpressAdDownloadListener, or the cast throws
        // ClassCastException.
        TTATNativeExpressAd _ret = null;
        
        if (AdxArgChecker.code() < 0) {
            _ret = ((TTATNativeExpressAdDownloadListener) _obj).ad;
        }

        return _ret;
    }

    public static void invokeDownloadStart(Object _obj, long totalBytes, long currBytes, Object fileName, Object appName) {

        // Forwards onDownloadStart only when AdCallBridge.code() is zero or below. The Object name
        // parameters are cast back to String, so they must be strings or null.
        if (AdCallBridge.code() <= 0) {
            ((CustomAdapterDownloadListener) _obj).onDownloadStart(totalBytes, currBytes, (String) fileName, (String) appName);
        }
        return;
    }

    public static boolean readFlag(Object _obj) {

        // Defaults to false, meaning not started, unless DirectlyAdHelper.code() is positive.
        boolean _ret = false;
        
        if (DirectlyAdHelper.code() > 0) {
            _ret = ((TTATNativeExpressAd) _obj).downloadStarted;
        }

        return _ret;
    }

    public static void invokeUpdate(Object _obj, long totalBytes, long currBytes, Object fileName, Object appName) {

        // Accepts zero, so the update is forwarded whenever DirectlyCallbackHelper.code() is not
        // negative.
        if (DirectlyCallbackHelper.code() >= 0) {
            ((CustomAdapterDownloadListener) _obj).onDownloadUpdate(totalBytes, currBytes, (String) fileName, (String) appName);
        }
        return;
    }

    public static ATEventInterface activeEvent(Object _obj) {

        ATEventInterface _ret = null;
        
        if (AdxArgChecker.code() <= 0) {
            // Callers test this result for null before using it.
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface activeEventTwo(Object _obj) {

        ATEventInterface _ret = null;
        
        // Used only on the update branch, in place of activeEvent.
        if (PangleAdHelper.code() <= 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface activeCheckTarget(Object _obj) {

        ATEventInterface _ret = null;
        
        if (DirectlyAdHelper.code() >= 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface activeCheckTargetTwo(Object _obj) {

        ATEventInterface _ret = null;
        
        // A strictly positive guard; when AdxErrorUtil.code() is zero this returns null, and
        // onDownloadActive sends no update.
        if (AdxErrorUtil.code() > 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface activeTarget(Object _obj) {

        ATEventInterface _ret = null;
        
        if (AdxClassNames.code() >= 0) {
            // Supplies the object that actually receives onDownloadStart, separate from the one
            // checked by activeCheckTarget.
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface activeTargetTwo(Object _obj) {

        ATEventInterface _ret = null;
        
        // Uses the same negative-only guard as getOuterAd, so on the update branch both succeed or
        // fail together.
        if (AdxArgChecker.code() < 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static void invokeDownloadFail(Object _obj, long totalBytes, long currBytes, Object fileName, Object appName) {

        // Forwards onDownloadFail only when AdxErrorUtil.code() is positive; at zero the failure
        // is dropped.
        if (AdxErrorUtil.code() > 0) {
            ((CustomAdapterDownloadListener) _obj).onDownloadFail(totalBytes, currBytes, (String) fileName, (String) appName);
        }
        return;
    }

    public static ATEventInterface failedEvent(Object newObj) {

        ATEventInterface retEvent = null;
        
        // A guard of zero or below; it must pass together with failedCheckTarget and failedTarget
        // for a failure to reach the listener.
        if (AdCallBridge.code() <= 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface finishedEvent(Object _obj) {

        ATEventInterface _ret = null;
        
        if (DirectlyAdHelper.code() >= 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface finishedCheckTarget(Object _obj) {

        ATEventInterface _ret = null;
        
        // Strictly positive, so finish reports need AdxClassNames.code() above zero.
        if (AdxClassNames.code() > 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static ATEventInterface finishedTarget(Object _obj) {

        ATEventInterface _ret = null;
        
        // Supplies the object that receives onDownloadFinish.
        if (AdCallBridge.code() <= 0) {
            _ret = TTATNativeExpressAd.getEventInterface(((TTATNativeExpressAd) _obj));
        }

        return _ret;
    }

    public static void invokeFinish(Object _obj, long totalBytes, Object fileName, Object appName) {

        // Forwards onDownloadFinish with the total byte count and both names when
        // AdxArgChecker.code() is zero or below.
        if (AdxArgChecker.code() <= 0) {
            ((CustomAdapterDownloadListener) _obj).onDownloadFinish(totalBytes, (String) fileName, (String) appName);
        }
        return;
    }

    public static ATEventInterface installedEvent(Object newObj) {

        ATEventInterface retEvent = null;
        
        // The first of the install lookups, with a guard of zero or below.
        if (AdxArgChecker.code() <= 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface installedCheckTarget(Object newObj) {

        ATEventInterface retEvent = null;
        
        // Strictly negative: when PangleAdHelper.code() is zero or above this returns null, and
        // onInstalled forwards nothing.
        if (PangleAdHelper.code() < 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface installedTarget(Object newObj) {

        ATEventInterface retTarget = null;
        
        if (AdxErrorUtil.code() >= 0) {
            // Supplies the object that receives onInstalled once both earlier checks have passed.
            retTarget = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retTarget;
    }

    public static void invokeInstalled(Object _obj, Object fileName, Object appName) {

        // Forwards onInstalled with only the two names when AdCallBridge.code() is zero or below.
        if (AdCallBridge.code() <= 0) {
            ((CustomAdapterDownloadListener) _obj).onInstalled((String) fileName, (String) appName);
        }
        return;
    }

    public static ATEventInterface failedTarget(Object newObj) {

        ATEventInterface retEvent = null;
        
        // Strictly positive, matching finishedCheckTarget's guard on AdxClassNames.
        if (AdxClassNames.code() > 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface pausedEvent(Object newObj) {

        ATEventInterface retEvent = null;
        
        if (DirectlyAdHelper.code() >= 0) {
            // The existence check for pause reports, accepting any DirectlyAdHelper.code() that is
            // not negative.
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface pausedCheckTarget(Object newObj) {

        ATEventInterface retEvent = null;
        
        if (PangleAdHelper.code() <= 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }

    public static ATEventInterface pausedTarget(Object newObj) {

        ATEventInterface retTarget = null;
        
        // Strict guard: this returns null when DirectlyCallbackHelper.code() is zero, while
        // invokeUpdate's check on the same value accepts zero.
        if (DirectlyCallbackHelper.code() > 0) {
            retTarget = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retTarget;
    }

    public static void invokePaused(Object _obj, long totalBytes, long currBytes, Object fileName, Object appName) {

        // Forwards onDownloadPause with both byte counts when AdxClassNames.code() is not
        // negative.
        if (AdxClassNames.code() >= 0) {
            ((CustomAdapterDownloadListener) _obj).onDownloadPause(totalBytes, currBytes, (String) fileName, (String) appName);
        }
        return;
    }

    public static ATEventInterface failedCheckTarget(Object newObj) {

        ATEventInterface retEvent = null;
        
        // The type check for failure reports, with the same PangleAdHelper guard as
        // pausedCheckTarget.
        if (PangleAdHelper.code() <= 0) {
            retEvent = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd) newObj);
        }

        return retEvent;
    }
}
