/*
 * Receives dislike-menu callbacks for a banner and turns a selection in that menu into a
 * banner-close event on the adapter's event listener. Each instance keeps the adapter it was built
 * with. The static helpers each read a guard value from a different class, and only when it passes
 * do they return the adapter, return its listener through TTATBannerAdapter.eventListenerOf, or
 * call onBannerAdClose; otherwise they return null or do nothing. Both onSelected overloads first
 * check that a listener exists and then fetch one again to close the banner, while the cancel,
 * refuse and show callbacks do nothing.
 */
package com.anythink.network.toutiao;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;
import com.bytedance.sdk.openadsdk.TTAdDislike;

final class TTATBannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    /**
     * Read only through getAdapter, which returns it when AdxClassNames.guardValue() is zero or
     * above.
     */
    final TTATBannerAdapter adapter;

    TTATBannerDislikeCallback(TTATBannerAdapter outer) {
        this.adapter = outer;
    }

    // Flattened dispatch: the body runs only when the guard value allows it, otherwise null is returned.
    public static CustomBannerEventListener getListener(Object obj) {
        // Trace of the dispatch: 1616 ^ 0x661 gives 49, so the guard is tested first. A num of
        // zero or below sets 1709, which XORs to 204 and returns the adapter's listener. A
        // positive num leaves the switch and sets 1678, which XORs to 239 and returns null.
        int num = AdCallBridge.guardValue();
        int key = 1616;
        CustomBannerEventListener listener;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    listener = TTATBannerAdapter.eventListenerOf((TTATBannerAdapter) obj);
                    return listener;
                case 239:
                    listener = null;
                    // This loop runs two passes, 1740 to 17 and then 1771 to 54, and changes
                    // nothing outside itself before null is returned.
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return listener;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Casts obj to the event listener and calls onBannerAdClose when PangleAdHelper.guardValue()
     * is zero or below; a positive value returns without calling anything. The cast is applied to
     * obj itself, so callers pass a listener, not an adapter.
     */
    public static void closeBanner(Object obj) {
        int num = PangleAdHelper.guardValue();
        int key = 1616;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    CustomBannerEventListener listener = (CustomBannerEventListener) obj;
                    listener.onBannerAdClose();
                    return;
                case 239:
                    for (int i = 1740; i != 54; i ^= 0x6dd) {
                        i = i != 17 ? i : 1771;
                    }
                    return;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Same dispatch as getListener, but the listener is returned only when
     * AdxErrorUtil.guardValue() is zero or above; a negative value yields null.
     */
    public static CustomBannerEventListener getSelectListener(Object obj) {
        int num = AdxErrorUtil.guardValue();
        int key = 1616;
        CustomBannerEventListener selectListener;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num >= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    selectListener = TTATBannerAdapter.eventListenerOf((TTATBannerAdapter) obj);
                    return selectListener;
                case 239:
                    selectListener = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return selectListener;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Returns the adapter field of a TTATBannerDislikeCallback when AdxClassNames.guardValue() is
     * zero or above, else null, so both onSelected methods depend on this guard before they can
     * reach a listener.
     */
    public static TTATBannerAdapter getAdapter(Object obj) {
        int num = AdxClassNames.guardValue();
        int key = 1616;
        TTATBannerAdapter adapter;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num >= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    adapter = ((TTATBannerDislikeCallback) obj).adapter;
                    return adapter;
                case 239:
                    adapter = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return adapter;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Needs AdCallBridge.guardValue() to be strictly negative, unlike getListener and
     * getDislikeListener, which also accept zero; otherwise it returns null.
     */
    public static CustomBannerEventListener getCloseListener(Object obj) {
        int num = AdCallBridge.guardValue();
        int key = 1616;
        CustomBannerEventListener closeListener;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num < 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    closeListener = TTATBannerAdapter.eventListenerOf((TTATBannerAdapter) obj);
                    return closeListener;
                case 239:
                    closeListener = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return closeListener;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Same guard and body as getListener; onSelected(int, String, boolean) uses it to get the
     * listener it hands to closeBanner.
     */
    public static CustomBannerEventListener getDislikeListener(Object obj) {
        int num = AdCallBridge.guardValue();
        int key = 1616;
        CustomBannerEventListener dislikeListener;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (num <= 0) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    dislikeListener = TTATBannerAdapter.eventListenerOf((TTATBannerAdapter) obj);
                    return dislikeListener;
                case 239:
                    dislikeListener = null;
                    for (int key2 = 1740; key2 != 54; key2 ^= 0x6dd) {
                        key2 = key2 != 17 ? key2 : 1771;
                    }
                    return dislikeListener;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    /**
     * Dismissing the menu without a choice leaves the banner open and notifies no listener.
     */
    @Override
    public final void onCancel() {
    }

    @Deprecated
    public final void onRefuse() {
    }

    @Deprecated
    public final void onSelected(int i, String str) {
        // The listener fetched here is only tested for null. The close goes to a second fetch
        // through getCloseListener, which checks AdCallBridge instead of AdxErrorUtil, so for
        // example a positive AdCallBridge value can give a non-null select listener but a null
        // close listener.
        CustomBannerEventListener selectListener = getSelectListener(getAdapter(this));
        int key = 1616;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    // Non-null sets 1709, which XORs to 204 and closes the banner; null falls to
                    // 1678, which XORs to 239 and returns without notifying.
                    if (selectListener != null) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    closeBanner(getCloseListener(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            key = 1678;
        }
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int i, String str, boolean z) {
        // The interface form of the selection callback: a found listener leads to closeBanner with
        // the listener from getDislikeListener, and with no listener the method returns quietly.
        CustomBannerEventListener listener = getListener(getAdapter(this));
        int key = 1616;
        while (true) {
            key ^= 0x661;
            switch (key) {
                case 14:
                    break;
                case 49:
                    if (listener != null) {
                        key = 1709;
                        continue;
                    } else {
                        break;
                    }
                case 204:
                    // Both the adapter and the listener are fetched again here instead of reusing
                    // the listener tested above.
                    closeBanner(getDislikeListener(getAdapter(this)));
                    return;
                case 239:
                    return;
                default:
                    continue;
            }
            key = 1678;
        }
    }
}
