/*
 * Passes a download-confirm request from the GDT SDK on to the rewarded-video event listener of
 * the adapter behind a GDTATRewardVideoListener. onDownloadConfirm goes from the parent listener
 * to its outerAdapter field and then to that adapter's event listener. If the listener it finds is
 * non-null, it bundles the scene, URL and SDK callback into a GDTDownloadFirmInfo and forwards it,
 * with the activity as the context, through confirmDownload. Each static helper first reads a
 * guard value and returns its value, or makes its call, only when that guard passes its own sign
 * test; otherwise it returns null or does nothing.
 */
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.pangle.PangleAdHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;

final class GDTRewardVideoDownloadConfirmListener implements DownloadConfirmListener {
    /**
     * Set once by the constructor and read through getParent; its outerAdapter field leads to the
     * adapter.
     */
    final GDTATRewardVideoListener parent;
    GDTRewardVideoDownloadConfirmListener(GDTATRewardVideoListener parent) {
        this.parent = parent;
    }
    // Returns the adapter's event listener only while the guard value is negative, otherwise null.
    public static CustomRewardedVideoEventListener getDownloadListener(Object adapter) {
        // GDTGuard is also getParent's source, and both accept only negative values, while
        // getOuterAdapter between them needs a positive value from another helper.
        int guard = GDTGuard.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // The adapter is cast before the static lookup, so an object that is not
                        // an adapter throws ClassCastException.
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }
    // Returns the outer adapter only while the guard value is positive, otherwise null.
    public static GDTATRewardedVideoAdapter getOuterAdapter(Object adListener) {
        // State 1616 ^ 1633 = 49 tests the guard. Above zero it sets 1709, and 1709 ^ 1633 = 204
        // reads the field. Zero or below sets 1678, and 1678 ^ 1633 = 239, where the inner loop
        // goes 1740 ^ 1757 = 17 and then 1771 ^ 1757 = 54 to return null.
        int guard = DirectlyCallbackHelper.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                GDTATRewardedVideoAdapter result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard > 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // adListener must be a GDTATRewardVideoListener. A null one, which arrives
                        // when getParent's guard failed but this one passed, throws
                        // NullPointerException on this field read.
                        result = ((GDTATRewardVideoListener) adListener).outerAdapter;
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    @Override
    public final void onDownloadConfirm(Activity activity, int scenes, String appInfoUrl,
            DownloadConfirmCallBack confirmCallBack) {
        // This result is used only for the null test below. The object that receives the call is
        // fetched again through getDownloadListener, which takes its guard from a different source
        // with a different sign.
        CustomRewardedVideoEventListener listener = getListener(getOuterAdapter(getParent(this)));
        int state = 1616;

        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // A null listener goes through 1678 to case 239 and returns, so the request is
                    // not forwarded.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    {
                        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
                        info.appInfoUrl = appInfoUrl;
                        info.scenes = scenes;
                        info.confirmCallBack = confirmCallBack;
                        // Runs getParent and getOuterAdapter again, reading their guards anew,
                        // before confirmDownload; the activity serves as the Context.
                        confirmDownload(getDownloadListener(getOuterAdapter(getParent(this))), activity, info);
                    }
                // Case 204 has no break, so after forwarding it falls into this return.
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    // Returns the enclosing listener only while the guard value is negative, otherwise null.
    public static GDTATRewardVideoListener getParent(Object confirmListener) {
        // Accepts only negative guard values, the same source and sign that getDownloadListener
        // uses.
        int guard = GDTGuard.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                GDTATRewardVideoListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        // A confirmListener of another class throws ClassCastException here.
                        result = ((GDTRewardVideoDownloadConfirmListener) confirmListener).parent;
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }
    // Returns the adapter's event listener only while the guard value is not negative, otherwise null.
    public static CustomRewardedVideoEventListener getListener(Object adapter) {
        // getListener and getDownloadListener perform the same lookup but differ in guard: here
        // AdxClassNames must give zero or above.
        int guard = AdxClassNames.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        if (guard >= 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239:
                        {
                            result = null;
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return result;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return result;
            }
            state = 1678;
        }
    }

    // Forwards the download confirmation only while the guard value is not negative.
    public static void confirmDownload(Object listener, Object context, Object confirmInfo) {
        int guard = PangleAdHelper.getGuardValue();
        int state = 1616;

        while (true) {
            state ^= 1633;
            fallback: {
                switch (state) {
                    case 14:
                        break fallback;
                    case 49:
                        // Only a negative guard reaches the forward call at case 204. Zero or a
                        // positive value returns through 239 with nothing forwarded.
                        if (guard < 0) {
                            state = 1709;
                            continue;
                        }
                        break fallback;
                    // A listener of the wrong type, or an info object that is not an
                    // ATNetworkConfirmInfo, throws ClassCastException; a null listener throws
                    // NullPointerException.
                    case 204:
                        ((CustomRewardedVideoEventListener) listener)
                                .onDownloadConfirm((Context) context, (ATNetworkConfirmInfo) confirmInfo);
                        break;
                    case 239:
                        {
                            int exitState = 1740;
                            while (true) {
                                exitState ^= 1757;
                                switch (exitState) {
                                    case 17:
                                        exitState = 1771;
                                        continue;
                                    case 54:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    default:
                        continue;
                }
                return;
            }
            state = 1678;
        }
    }
}
