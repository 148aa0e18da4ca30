/*
 * Relays the outcome of a banner ad load from the LoadCallback interface to the adapter's
 * ATCustomLoadListener. Each of the three callbacks reads the listener from the owning adapter
 * and, when it is not null, forwards a data-loaded, cache-loaded or load-error event. The
 * cache-loaded path first stores the offer's view on the adapter as its banner view, then reports
 * success if a banner view is present and an error if it is not. Every field read, field write and
 * notification goes through a static helper that takes plain Object arguments, casts them, and
 * acts only when a flag read from another helper passes that helper's own test.
 */
package com.anythink.network.onlineapi;

import android.view.View;

import com.anythink.basead.c.AdError2;
import com.anythink.basead.d.CustomAdLoadListener;
import com.anythink.basead.e.LoadCallback;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

/**
 * Created by the adapter with a reference to itself, so every callback can reach the adapter's
 * listener, offer info and banner view through that back reference.
 */
final class OnlineApiATBannerLoadCallback implements LoadCallback {
    /**
     * Table of 24 entries passed to PangleAdHelper.decodeString to build the error message sent
     * when no banner view is present; getEncodedData is its only reader.
     */
    private static final short[] encodedData = {1171, 1202, 1200, 1205, 1202, 1209, 1276, 1214, 1213, 1202, 1202, 1209, 1198, 1162, 1205, 1209, 1195, 1276, 1249, 1276, 1202, 1193, 1200, 1200};
    /**
     * Set once in the constructor; getAdapter reads it so the static helpers can reach the adapter
     * from a callback instance.
     */
    final OnlineApiATBannerAdapter adapter;

    @Override
    public final void onAdCacheLoaded() {
        // The view must be stored on the adapter before the listener check, because the later null
        // test reads the banner view back from the adapter.
        OnlineApiATBannerAdapter adapter = getAdapter(this);
        setBannerView(adapter, getView(getOfferInfo(adapter)));
        // Fetched only for the null test; the notifications below read the listener again through
        // other helpers instead of reusing this local.
        ATCustomLoadListener listener = getLoadListener2(getAdapter(this));
        // Each pass XORs the state with 0x661 before the switch: 1616 gives 49 (the listener
        // test), and 1709 gives 204 (the notify step).
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    // With no listener there is no one to tell, so the method returns without
                    // reading the banner view.
                    if (listener != null) {
                        state = 1709;
                        continue;
                    } else {
                        return;
                    }
                // A nested state machine with key 0x6dd decides between success and failure: 1740
                // ^ 0x6dd gives 17 (the view test), 1833 gives 500 (success), and 1802 gives 471
                // (error).
                case 204: {
                    // Read back from the adapter, so a null view from getView, or a failed gate in
                    // either helper, leads to the error branch.
                    View bannerView = getBannerView(getAdapter(this));
                    int state2 = 1740;
                    while (true) {
                        state2 ^= 0x6dd;
                        switch (state2) {
                            case 17:
                                // A non-null view jumps to 500; a null view breaks out of the
                                // switch, which sets 1802 and leads to 471.
                                if (bannerView != null) {
                                    state2 = 1833;
                                    continue;
                                }
                                break;
                            case 54:
                                break;
                            case 471:
                                // Error code comes from MapWriter.getKey and the message from
                                // decoding the encodedData table; the event goes to the listener
                                // fetched through getLoadListener7.
                                notifyAdLoadError(getLoadListener7(getAdapter(this)), MapWriter.getKey(), PangleAdHelper.decodeString(getEncodedData(), 0, 24, 1244));
                                return;
                            case 500:
                                // Success is reported with an empty BaseAd array, so the listener
                                // receives no ad objects here, only the event.
                                notifyAdCacheLoaded(getLoadListener6(getAdapter(this)), new BaseAd[0]);
                                return;
                            default:
                                continue;
                        }
                        state2 = 1802;
                    }
                }
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public final void onAdDataLoaded() {
        // Same layout as the other callbacks: state 49 tests the listener, and 204 forwards the
        // event.
        ATCustomLoadListener listener = getLoadListener5(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    } else {
                        return;
                    }
                case 204:
                    // The listener is fetched again through getLoadListener3, whose gate differs
                    // from that of getLoadListener5 above, so the two reads need not both succeed.
                    notifyAdDataLoaded(getLoadListener3(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    @Override
    public final void onAdLoadFailed(AdError2 adError) {
        // The null test uses getLoadListener, while the notify step below fetches through
        // getLoadListener4.
        ATCustomLoadListener listener = getLoadListener(getAdapter(this));
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (listener != null) {
                        state = 1709;
                        continue;
                    } else {
                        return;
                    }
                case 204:
                    // Forwards the error's code and message as strings; each of the two getters
                    // has its own gate and yields null when that gate fails.
                    notifyAdLoadError(getLoadListener4(getAdapter(this)), getErrorCode(adError), getErrorMessage(adError));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    // Each accessor below does its work only when its flag check passes; otherwise it returns null.
    public static short[] getEncodedData() {
        // In every helper, 1616 ^ 0x661 gives 49 for the flag test; a pass sets 1709, which gives
        // 204, the action, and a failure sets 1678, which gives 239 and returns null. Here the
        // test passes only when flagF is negative.
        int flag = PangleAdHelper.flagF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return encodedData;
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static View getView(Object offerInfo) {
        // Gate passes only when flagA is negative; otherwise null is returned instead of the
        // offer's view.
        int flag = AdCallBridge.flagA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The argument is cast to CustomAdLoadListener, so a non-null value of another
                    // type would throw ClassCastException.
                    return ((CustomAdLoadListener) offerInfo).getView();
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static CustomAdLoadListener getOfferInfo(Object adapter) {
        int flag = AdxClassNames.flagB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // This gate passes when flagB is zero or positive, the reverse of the negative
                    // tests in several other helpers.
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Delegates to the adapter's offerInfoOf; the cast requires an
                    // OnlineApiATBannerAdapter.
                    return OnlineApiATBannerAdapter.offerInfoOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener(Object adapter) {
        int flag = AdxArgChecker.flagC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes only when flagC is negative; this is the listener read used for the
                    // null test in onAdLoadFailed.
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener2(Object adapter) {
        int flag = AdxArgChecker.flagC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Same read as getLoadListener, but the test accepts zero as well, so at a
                    // flagC of 0 this helper returns the listener while getLoadListener returns
                    // null.
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener3(Object adapter) {
        int flag = DirectlyAdHelper.flagD();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes only when flagD is strictly positive.
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static View getBannerView(Object adapter) {
        int flag = AdCallBridge.flagA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes when flagA is zero or negative, while getView requires flagA below
                    // zero; at a flagA of 0 the view is never fetched but this read still runs.
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.bannerViewOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Listener for the error path in onAdLoadFailed; gate passes when flagA is at most zero.
     */
    public static ATCustomLoadListener getLoadListener4(Object adapter) {
        int flag = AdCallBridge.flagA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static ATCustomLoadListener getLoadListener5(Object adapter) {
        int flag = AdxClassNames.flagB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes only when flagB is strictly positive; used for the null test in
                    // onAdDataLoaded.
                    if (flag > 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Listener for the success notice in onAdCacheLoaded; gate passes when flagA is at most zero.
     */
    public static ATCustomLoadListener getLoadListener6(Object adapter) {
        int flag = AdCallBridge.flagA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Listener for the no-view error in onAdCacheLoaded; gate passes when flagF is at most zero.
     */
    public static ATCustomLoadListener getLoadListener7(Object adapter) {
        int flag = PangleAdHelper.flagF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return OnlineApiATBannerAdapter.listenerOf((OnlineApiATBannerAdapter) adapter);
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static OnlineApiATBannerAdapter getAdapter(Object callback) {
        int flag = DirectlyCallbackHelper.flagE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes when flagE is zero or positive; a failure gives null here, and that
                    // null is then passed to every helper that takes the adapter.
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // The argument must be an OnlineApiATBannerLoadCallback; the field read is the
                    // adapter given to the constructor.
                    return ((OnlineApiATBannerLoadCallback) callback).adapter;
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static View setBannerView(Object adapter, Object view) {
        int flag = PangleAdHelper.flagF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Writes only when flagF is at most zero; when the gate fails the adapter's
                    // bannerView is left as it was.
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    // Assigns the adapter's bannerView field directly and returns the value just
                    // stored, which may be null if the view lookup failed.
                    return ((OnlineApiATBannerAdapter) adapter).bannerView = (View) view;
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static String getErrorCode(Object adError) {
        int flag = PangleAdHelper.flagF();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes when flagF is at most zero; otherwise the error code forwarded to the
                    // listener is null.
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((AdError2) adError).getErrorCode();
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static String getErrorMessage(Object adError) {
        int flag = AdxArgChecker.flagC();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Passes only when flagC is negative; otherwise the message forwarded is null.
                    if (flag < 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    return ((AdError2) adError).getErrorMessage();
                case 239:
                    return null;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static void notifyAdDataLoaded(Object listener) {
        int flag = AdxClassNames.flagB();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Invokes the listener only when flagB is zero or positive; when the gate
                    // fails the event is not sent.
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener) listener).onAdDataLoaded();
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static void notifyAdCacheLoaded(Object listener, Object baseAdArr) {
        int flag = AdCallBridge.flagA();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Calls onAdCacheLoaded only when flagA is at most zero, passing the array
                    // through after a cast to BaseAd[].
                    if (flag <= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) baseAdArr);
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    public static void notifyAdLoadError(Object listener, Object str, Object str2) {
        int flag = DirectlyCallbackHelper.flagE();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    break;
                case 49:
                    // Calls onAdLoadError only when flagE is zero or positive; both values are
                    // cast to String, so null code or message values pass through unchanged.
                    if (flag >= 0) {
                        state = 1709;
                        continue;
                    }
                    break;
                case 204:
                    ((ATCustomLoadListener) listener).onAdLoadError((String) str, (String) str2);
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            state = 1678;
        }
    }

    /**
     * Kept package-private, so only classes in this package can create the callback for an
     * adapter.
     */
    OnlineApiATBannerLoadCallback(OnlineApiATBannerAdapter onlineApiATBannerAdapter) {
        this.adapter = onlineApiATBannerAdapter;
    }
}
