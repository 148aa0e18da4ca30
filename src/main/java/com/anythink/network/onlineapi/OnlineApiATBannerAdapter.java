/*
 * Loads one online-API offer and exposes it as a banner through the CustomBannerAdapter contract.
 * loadCustomNetworkAd reads a placement id, an index, a slot id and an OfferInfo from
 * serverExtras, builds an AdRequest, creates a CustomAdLoadListener, starts its load and then
 * attaches event and load callbacks. getBannerView later pulls the view from that listener once it
 * reports ready, and caches the network info map beside it. destory detaches and releases the
 * listener and drops the cached view. Most work runs through static helpers that take Object, cast
 * it to the needed type and make one call, but only when a flag read from another class passes a
 * sign test; otherwise they return null, false or nothing.
 */
package com.anythink.network.onlineapi;

import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.basead.d.AdInfoReader;
import com.anythink.basead.d.AdRequest;
import com.anythink.basead.d.CustomAdLoadListener;
import com.anythink.basead.e.LoadCallback;
import com.anythink.basead.e.OfferEventListener;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.common.f.OfferInfo;
import com.anythink.network.adx.AdxArgChecker;
import com.anythink.network.adx.AdxClassNames;
import com.anythink.network.adx.AdxErrorUtil;
import com.anythink.network.directly.DirectlyAdHelper;
import com.anythink.network.directly.DirectlyCallbackHelper;
import com.anythink.network.gdt.AdCallBridge;
import com.anythink.network.pangle.PangleAdHelper;

import java.util.Map;

/**
 * Instance state is written by the load methods and getBannerView, and read back through the
 * flag-gated static helpers. A load is expected before getBannerView can return a view, and
 * destory is expected last.
 */
public class OnlineApiATBannerAdapter extends CustomBannerAdapter {
    // Encoded string table read through the decodeString helpers
    private static final short[] encodedData = {1773, 1782, 1777, 1772, 1735, 1777, 1788, 2541, 2530, 2529, 2557, 2539, 2513, 2540, 2555, 2554, 2554, 2529, 2528, 2859, 2865, 2850, 2877, 2612, 2613, 2615, 2687, 2610, 2615, 1192, 1195, 1209, 1199, 1195, 1198, 1173, 1210, 1195, 1208, 1195, 1191, 1209, 605, 582, 577, 604, 631, 577, 588, 399, 384, 387, 415, 393, 435, 398, 409, 408, 408, 387, 386, 682, 688, 675, 700, 2144, 2145, 2147, 2091, 2150, 2147, 277, 278, 260, 274, 278, 275, 296, 263, 278, 261, 278, 282, 260};
    /**
     * Whatever serverExtras maps the decoded offer key to, cast to OfferInfo and handed to the
     * CustomAdLoadListener constructor; a value of another type makes that cast throw
     * ClassCastException.
     */
    OfferInfo offerInfo;
    /**
     * Set from serverExtras on load, or from MapWriter.getNetworkLabel when that entry is null;
     * getNetworkPlacementId returns it through getPlacementId.
     */
    String placementId;
    /**
     * Null until getBannerView builds it from the listener with buildNetworkInfo;
     * getNetworkInfoMap returns it unchanged, so before that call it returns null.
     */
    Map<String, Object> networkInfoMap;
    /**
     * Replaced by a new listener on every load and set to null by destory; getAdapter and
     * offerInfoOf both read this field.
     */
    private CustomAdLoadListener adapter;
    /**
     * Stored by the load callback on cache load, or by the first getBannerView call that finds the
     * offer ready, and never rebuilt while it is non-null.
     */
    View bannerView;

    /**
     * Follows the same steps as loadCustomNetworkAd, reading its keys from the earlier slices of
     * the table, but in place of the event and load callbacks it sets an OfferEventListener that
     * forwards clicks and impressions to the banner impression listener.
     */
    private void loadOfferAd(Context context, Map<String, Object> serverExtras) {
        // The two numbers after the table advance in step through it: 0 and 7 here, then 7 and 12,
        // 19 and 4, 23 and 6, and 29 and 13, so each key comes from a different run of entries.
        String placementIdKey = MapWriter.decodeString(getEncodedData(), 0, 7, 1688);
        // A missing key and a null value are treated the same, and both fall back to the network
        // label.
        if (AdxErrorUtil.getMapValue(serverExtras, placementIdKey) != null) {
            this.placementId = AdxClassNames.asString(AdxErrorUtil.getMapValue(serverExtras, placementIdKey));
        } else {
            this.placementId = MapWriter.getNetworkLabel();
        }
        // The index stays 0 unless the key exists and its value is non-null; the value is turned
        // to a string first, so numbers and numeric strings go through the same toInt call.
        String indexKey = DirectlyCallbackHelper.decodeString(getEncodedData(), 7, 12, 2446);
        int index = 0;
        if (AdxErrorUtil.containsKey(serverExtras, indexKey)) {
            Object value = AdxErrorUtil.getMapValue(serverExtras, indexKey);
            if (value != null) {
                index = DirectlyAdHelper.toInt(AdxClassNames.asString(value));
            }
        }
        // The slot id is optional: with no entry, or a null one, the decoded default on the next
        // line is used.
        String slotIdKey = AdCallBridge.decodeString(getEncodedData(), 19, 4, 2904);
        Object slotIdValue = null;
        if (AdxErrorUtil.containsKey(serverExtras, slotIdKey)) {
            slotIdValue = AdxErrorUtil.getMapValue(serverExtras, slotIdKey);
        }
        String slotId = slotIdValue != null ? AdxClassNames.asString(slotIdValue) : AdCallBridge.decodeString(getEncodedData(), 23, 6, 2567);
        String offerKey = AdxClassNames.decodeString(getEncodedData(), 29, 13, 1226);
        // The value is cast without a type check, so an entry of another type throws
        // ClassCastException.
        this.offerInfo = (OfferInfo) AdxErrorUtil.getMapValue(serverExtras, offerKey);
        // Java evaluates the arguments left to right, so the new listener is stored in the field
        // before the request is built and load is called. The request is built from the innermost
        // call outward: a fresh Builder gets the index, then the slot id, then build.
        setRequest(this.adapter = new CustomAdLoadListener(context, getRequestType(), this.offerInfo),
                buildLoadRequest(putString(withIndex(new AdRequest.Builder(), index), slotId)));
        // Goes through getAdapter, so it reads the listener stored on the line above; no listener
        // is set when getAdapter's flag test fails and it returns null.
        setOfferListener(getAdapter(this), new OfferEventListener() {
            // Passes getBannerView rather than the field, so a click before the view was fetched
            // still builds and caches it when the offer is ready.
            public final void onClick() {
                if (getImpressionListener(OnlineApiATBannerAdapter.this) != null) {
                    getImpressionListener(OnlineApiATBannerAdapter.this).onBannerAdClicked(OnlineApiATBannerAdapter.this.getBannerView());
                }
            }

            // Reports the show with no view argument, and does nothing when no impression listener
            // is set.
            public final void onImpression() {
                if (getImpressionListener(OnlineApiATBannerAdapter.this) != null) {
                    getImpressionListener(OnlineApiATBannerAdapter.this).onBannerAdShow();
                }
            }
        });
    }

    /**
     * State starts at 1616; 1616 XOR 1633 gives 49, which tests the flag. A pass sets 1709, and
     * 1709 XOR 1633 gives 204, the case that does the work; a failed test returns at once. Here
     * the callback is set only when the flag from AdxErrorUtil is zero or more. The same dispatch
     * with the same numbers shapes every static helper below; the helpers differ only in the flag
     * source, the comparison and the call made in case 204.
     */
    public static void attachLoadCallback(Object obj, Object obj2) {
        int flag = AdxErrorUtil.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                // Both arguments are cast here, so the first must be an AdInfoReader and the
                // second a LoadCallback, or a ClassCastException is thrown.
                case 204:
                    ((AdInfoReader) obj).setLoadCallback((LoadCallback) obj2);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Returns the mImpressionEventListener field inherited from CustomBannerAdapter only when the
     * DirectlyCallbackHelper flag is strictly positive; a zero or negative flag gives null, which
     * the click and impression callbacks treat as no listener.
     */
    public static CustomBannerEventListener getImpressionListener(Object obj) {
        CustomBannerEventListener customBannerEventListener;
        int flag = DirectlyCallbackHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    customBannerEventListener = ((CustomBannerAdapter) obj).mImpressionEventListener;
                    return customBannerEventListener;
                case 239:
                    int innerState = 1740;
                    customBannerEventListener = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return customBannerEventListener;
                        }
                    }
            }
        }
    }

    /**
     * Returns the private listener field only when the AdxClassNames flag is strictly positive,
     * otherwise null; destory and getBannerView both check for null before using the result.
     */
    public static CustomAdLoadListener getAdapter(Object obj) {
        CustomAdLoadListener customAdLoadListener;
        int flag = AdxClassNames.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    customAdLoadListener = ((OnlineApiATBannerAdapter) obj).adapter;
                    return customAdLoadListener;
                case 239:
                    int innerState = 1740;
                    customAdLoadListener = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return customAdLoadListener;
                        }
                    }
            }
        }
    }

    /**
     * Reads mLoadListener from ATBaseAdAdapter when the AdxErrorUtil flag is zero or more, and
     * returns null otherwise.
     */
    public static ATCustomLoadListener getLoadListener(Object obj) {
        ATCustomLoadListener loadListener;
        int flag = AdxErrorUtil.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    loadListener = ((ATBaseAdAdapter) obj).mLoadListener;
                    return loadListener;
                case 239:
                    int innerState = 1740;
                    loadListener = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return loadListener;
                        }
                    }
            }
        }
    }

    /**
     * The final step of the request chain: calls build on the Builder when the DirectlyAdHelper
     * flag is zero or more; a negative flag returns null instead of a request.
     */
    public static AdRequest buildLoadRequest(Object obj) {
        AdRequest adRequest;
        int flag = DirectlyAdHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    adRequest = ((AdRequest.Builder) obj).build();
                    return adRequest;
                case 239:
                    int innerState = 1740;
                    adRequest = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return adRequest;
                        }
                    }
            }
        }
    }

    /**
     * Returns the reader's isReady answer only when the AdxArgChecker flag is negative; for zero
     * or positive flags it returns false, so getBannerView then leaves the view unset.
     */
    public static boolean isOfferReady(Object obj) {
        boolean ready;
        int flag = AdxArgChecker.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return false;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        break;
                    } else {
                        return false;
                    }
                case 204:
                    ready = ((AdInfoReader) obj).isReady();
                    return ready;
                case 239:
                    int innerState = 1740;
                    ready = false;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return ready;
                        }
                    }
            }
        }
    }

    /**
     * Returns the cached networkInfoMap when the AdxErrorUtil flag is zero or more. getBannerView
     * treats a null result as not yet built and rebuilds the map, so a failed flag test rebuilds
     * it on every call.
     */
    public static Map getNetworkInfo(Object obj) {
        Map map;
        int flag = AdxErrorUtil.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    map = ((OnlineApiATBannerAdapter) obj).networkInfoMap;
                    return map;
                case 239:
                    int innerState = 1740;
                    map = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return map;
                        }
                    }
            }
        }
    }

    /**
     * Returns placementId only when the AdxArgChecker flag is negative, otherwise null.
     */
    public static String getPlacementId(Object obj) {
        String str;
        int flag = AdxArgChecker.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    str = ((OnlineApiATBannerAdapter) obj).placementId;
                    return str;
                case 239:
                    int innerState = 1740;
                    str = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return str;
                        }
                    }
            }
        }
    }

    /**
     * Hands out the shared table itself, with no copy, when the AdCallBridge flag is negative; any
     * other flag gives null, which then goes to the decoders as the table.
     */
    public static short[] getEncodedData() {
        short[] sArr;
        int flag = AdCallBridge.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    sArr = encodedData;
                    return sArr;
                case 239:
                    int innerState = 1740;
                    sArr = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return sArr;
                        }
                    }
            }
        }
    }

    /**
     * Builds the network info map by passing the reader to a static method of
     * com.anythink.basead.b_2; this happens only when the AdxArgChecker flag is zero or negative.
     */
    public static Map buildNetworkInfo(Object obj) {
        Map map;
        int flag = AdxArgChecker.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    map = com.anythink.basead.b_2.a((AdInfoReader) obj);
                    return map;
                case 239:
                    int innerState = 1740;
                    map = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return map;
                        }
                    }
            }
        }
    }

    /**
     * Returns the cached bannerView when the AdxArgChecker flag is zero or negative, otherwise
     * null; getBannerView reads it both to decide whether to fetch and to choose what it returns.
     */
    public static View getBannerViewField(Object obj) {
        View view;
        int flag = AdxArgChecker.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    view = ((OnlineApiATBannerAdapter) obj).bannerView;
                    return view;
                case 239:
                    int innerState = 1740;
                    view = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return view;
                        }
                    }
            }
        }
    }

    /**
     * Installs the offer event listener on the reader when the AdxErrorUtil flag is zero or more.
     * destory passes null as the listener so that no more callbacks reach this adapter.
     */
    public static void setOfferListener(Object obj, Object obj2) {
        int flag = AdxErrorUtil.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((AdInfoReader) obj).setListener((OfferEventListener) obj2);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Calls release on the listener when the AdCallBridge flag is zero or negative; it is the only
     * teardown call on the listener in this class.
     */
    public static void destroyAdapter(Object obj) {
        int flag = AdCallBridge.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((CustomAdLoadListener) obj).release();
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * Sets the slot id on the Builder and returns the Builder from setSlotId, which lets
     * buildLoadRequest continue the chain. It runs only when the PangleAdHelper flag is negative;
     * otherwise it returns null.
     */
    public static AdRequest.Builder putString(Object obj, Object obj2) {
        AdRequest.Builder builder;
        int flag = PangleAdHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    builder = ((AdRequest.Builder) obj).setSlotId((String) obj2);
                    return builder;
                case 239:
                    int innerState = 1740;
                    builder = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return builder;
                        }
                    }
            }
        }
    }

    /**
     * Starts the load by calling load on the reader with the built request, only when the
     * AdxArgChecker flag is negative.
     */
    public static void setRequest(Object obj, Object obj2) {
        int flag = AdxArgChecker.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (flag < 0) {
                        state = 1709;
                        break;
                    } else {
                        return;
                    }
                case 204:
                    ((AdInfoReader) obj).load((AdRequest) obj2);
                    return;
                case 239:
                    int innerState = 1740;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return;
                        }
                    }
            }
        }
    }

    /**
     * The first step of the request chain: sets the parsed index on a fresh Builder when the
     * DirectlyAdHelper flag is zero or more, and returns null otherwise.
     */
    public static AdRequest.Builder withIndex(Object obj, int i) {
        AdRequest.Builder builder;
        int flag = DirectlyAdHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag >= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    builder = ((AdRequest.Builder) obj).setIndex(i);
                    return builder;
                case 239:
                    int innerState = 1740;
                    builder = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return builder;
                        }
                    }
            }
        }
    }

    /**
     * Asks the listener for its view when the DirectlyCallbackHelper flag is strictly positive;
     * getBannerView calls it only after isOfferReady returned true.
     */
    public static View getAdView(Object obj) {
        View view;
        int flag = DirectlyCallbackHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag > 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    view = ((CustomAdLoadListener) obj).getView();
                    return view;
                case 239:
                    int innerState = 1740;
                    view = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return view;
                        }
                    }
            }
        }
    }

    /**
     * Returns the ONLINE_API_OFFER_REQUEST_TYPE constant when the PangleAdHelper flag is zero or
     * negative, otherwise null; the result is passed straight to the listener constructor.
     */
    public static AdInfoReader.RequestType getRequestType() {
        AdInfoReader.RequestType requestType;
        int flag = PangleAdHelper.readFlag();
        int state = 1616;
        while (true) {
            state ^= 1633;
            switch (state) {
                case 14:
                    return null;
                case 49:
                    if (flag <= 0) {
                        state = 1709;
                        break;
                    } else {
                        return null;
                    }
                case 204:
                    requestType = AdInfoReader.RequestType.ONLINE_API_OFFER_REQUEST_TYPE;
                    return requestType;
                case 239:
                    int innerState = 1740;
                    requestType = null;
                    while (true) {
                        innerState ^= 1757;
                        switch (innerState) {
                            case 17:
                                innerState = 1771;
                                break;
                            case 54:
                                return requestType;
                        }
                    }
            }
        }
    }

    /**
     * Despite its name, it returns the adapter field, read directly with no flag test.
     */
    static CustomAdLoadListener offerInfoOf(OnlineApiATBannerAdapter a) {
        return a.adapter;
    }

    /**
     * Reads mLoadListener with no flag test, unlike getLoadListener.
     */
    static ATCustomLoadListener listenerOf(OnlineApiATBannerAdapter a) {
        return a.mLoadListener;
    }

    /**
     * Reads bannerView directly, skipping the flag test in getBannerViewField.
     */
    static View bannerViewOf(OnlineApiATBannerAdapter a) {
        return a.bannerView;
    }

    /**
     * Returns the impression listener directly, with no flag test, unlike getImpressionListener.
     */
    static CustomBannerEventListener getBannerListener(OnlineApiATBannerAdapter a) {
        return a.mImpressionEventListener;
    }

    /**
     * Clears the view first, so a getBannerView call made after teardown has no cached view to
     * return.
     */
    @Override
    public void destory() {
        this.bannerView = null;
        CustomAdLoadListener adapter = getAdapter(this);
        if (adapter != null) {
            // The listener is detached before release so that events fired during release do not
            // reach this adapter.
            setOfferListener(adapter, null);
            // Calls getAdapter again rather than reusing the local, so it depends on the same flag
            // test passing a second time.
            destroyAdapter(getAdapter(this));
            // Nulling the field makes a second destory call skip the block, so release is not
            // called twice on one listener.
            this.adapter = null;
        }
    }

    /**
     * Fetches the view at most once: after the first non-null view is stored, later calls return
     * it without asking the listener again. Until the offer is ready, and before any load, it
     * returns null.
     */
    @Override
    public View getBannerView() {
        if (getBannerViewField(this) == null) {
            CustomAdLoadListener adapter = getAdapter(this);
            // The null check comes first, so isOfferReady is never handed a null listener.
            if (adapter != null && isOfferReady(adapter)) {
                this.bannerView = getAdView(getAdapter(this));
            }
        }
        // Runs on every call until a non-null map is stored, even when no view was found, and it
        // passes the listener to buildNetworkInfo without a null check.
        if (getNetworkInfo(this) == null) {
            this.networkInfoMap = buildNetworkInfo(getAdapter(this));
        }
        // Reads the field through the flag-gated getter, so the result depends on that flag and
        // not only on what was stored above.
        return getBannerViewField(this);
    }

    /**
     * Returns null until getBannerView has built the map.
     */
    @Override
    public Map<String, Object> getNetworkInfoMap() {
        return getNetworkInfo(this);
    }

    /**
     * The network name and the SDK version both report the same network label.
     */
    @Override
    public String getNetworkName() {
        return MapWriter.getNetworkLabel();
    }

    /**
     * Returns null before any load, and also whenever getPlacementId's flag test fails.
     */
    @Override
    public String getNetworkPlacementId() {
        return getPlacementId(this);
    }

    @Override
    public String getNetworkSDKVersion() {
        return MapWriter.getNetworkLabel();
    }

    /**
     * The load entry point. It reads its keys from the later runs of the table (42 and 7, 49 and
     * 12, 61 and 4, 65 and 6, 71 and 13), starts the request, and then registers callbacks on the
     * same listener. The loaded view is later read through getBannerView.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // The placement id falls back to the network label when the decoded key maps to null, and
        // the same fallback feeds getNetworkPlacementId.
        String placementIdKey = AdCallBridge.decodeString(getEncodedData(), 42, 7, 552);
        if (AdxErrorUtil.getMapValue(serverExtras, placementIdKey) != null) {
            this.placementId = AdxClassNames.asString(AdxErrorUtil.getMapValue(serverExtras, placementIdKey));
        } else {
            this.placementId = MapWriter.getNetworkLabel();
        }
        // For example, a string value "3" is parsed to index 3; a missing key, or a null value,
        // leaves the index at 0.
        String indexKey = AdxErrorUtil.decodeString(getEncodedData(), 49, 12, 492);
        int index = 0;
        if (AdxErrorUtil.containsKey(serverExtras, indexKey)) {
            Object value = AdxErrorUtil.getMapValue(serverExtras, indexKey);
            if (value != null) {
                index = DirectlyAdHelper.toInt(AdxClassNames.asString(value));
            }
        }
        // A missing slot entry and a null one both fall through to the decoded default below.
        String slotIdKey = DirectlyAdHelper.decodeString(getEncodedData(), 61, 4, 729);
        Object slotIdValue = null;
        if (AdxErrorUtil.containsKey(serverExtras, slotIdKey)) {
            slotIdValue = AdxErrorUtil.getMapValue(serverExtras, slotIdKey);
        }
        // The default slot id is decoded from a different run of the table than the one used by
        // loadOfferAd.
        String slotId = slotIdValue != null ? AdxClassNames.asString(slotIdValue) : MapWriter.decodeString(getEncodedData(), 65, 6, 2131);
        String offerKey = DirectlyAdHelper.decodeString(getEncodedData(), 71, 13, 375);
        // Cast without a check; an entry of another type throws here, before any listener is
        // created.
        this.offerInfo = (OfferInfo) AdxErrorUtil.getMapValue(serverExtras, offerKey);
        // The field assignment sits inside the first argument, so it finishes before load starts;
        // callbacks fired during load can already find the listener through getAdapter.
        setRequest(this.adapter = new CustomAdLoadListener(context, getRequestType(), this.offerInfo),
                buildLoadRequest(putString(withIndex(new AdRequest.Builder(), index), slotId)));
        // Works on the listener just stored, read back through getAdapter, so it relies on that
        // getter's flag test passing.
        getAdapter(this).a(new OnlineApiATBannerEventListener(this));
        // Attached after load has been started; it stores the banner view, then tells mLoadListener.
        attachLoadCallback(getAdapter(this), new OnlineApiATBannerLoadCallback(this));
    }
}
