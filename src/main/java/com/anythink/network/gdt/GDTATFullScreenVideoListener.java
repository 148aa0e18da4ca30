/*
 * Forwards the SDK callbacks for one rewarded-video adapter to that adapter's AnyThink listeners,
 * covering load, render, exposure, click and close. Each callback fetches what it needs again
 * through static helpers: the adapter, its ad object, its extras map and its listeners. Every
 * helper does its work only when a guardValue() from one of several helper classes passes a sign
 * test, and otherwise returns null, false or nothing. onADReceive copies the ad's extra info into
 * the adapter, attaches a reward listener (plus a download-confirm listener when isAdReady reports
 * bidding) and signals data loaded, while onRenderSuccess either submits a C2S bid or signals a
 * cached load. Branching throughout is a loop over an int state that is XORed with a fixed mask
 * and dispatched by a switch.
 */
package com.anythink.network.gdt;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.core.common.b.d_2;
import com.anythink.core.common.f.e_2;
import com.anythink.network.adx.AdxMapHelper;
import com.anythink.network.adx.AdxRewardHelper;
import com.anythink.network.adx.AdxTextHelper;
import com.anythink.network.directly.DirectlyGuard;
import com.anythink.network.directly.DirectlyValueHelper;
import com.anythink.network.onlineapi.OnlineApiHelper;
import com.anythink.network.pangle.PangleSdkHelper;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardedVideoEventListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives UnifiedInterstitialAD callbacks for one GDTATRewardedVideoAdapter and turns them into
 * AnyThink rewarded-video, load and bidding notifications. Every callback reads adapter state
 * again through the static helpers below instead of caching it. Listeners set or cleared on the
 * adapter between callbacks are therefore seen by the next callback.
 */
final class GDTATFullScreenVideoListener implements UnifiedInterstitialADListener {
    /**
     * Two message texts are taken from this table. onRenderFail uses offset 0, length 19, with
     * 2286. onRenderSuccess uses offset 19, length 47, with 2487. The 66 entries must keep their
     * order, because adding or removing one shifts the second range.
     */
    private static final short[] encodedData = {2217, 2218, 2234, 2260, 2254, 2177, 2176, 2236, 2187, 2176, 2186, 2187, 2204,
            2216, 2191, 2183, 2178, 2246, 2247, 2544, 2547, 2531, 2455, 2445, 2455, 2530, 2521, 2526, 2513, 2526, 2514,
            2515, 2558, 2521, 2499, 2514, 2501, 2500, 2499, 2526, 2499, 2526, 2518, 2523, 2550, 2547, 2455, 2527, 2518,
            2515, 2455, 2517, 2514, 2514, 2521, 2455, 2515, 2514, 2500, 2499, 2501, 2520, 2510, 2514, 2515, 2457};
    /**
     * Held strongly for the life of this listener. getAdapter casts its argument to this class and
     * returns this field.
     */
    final GDTATRewardedVideoAdapter adapter;

    /**
     * Stores the adapter without a null check. A null adapter shows up only later, when a helper's
     * guard passes and it reads a field of that adapter, for example interstitialAD in
     * getAdObject, which then throws NullPointerException.
     */
    GDTATFullScreenVideoListener(GDTATRewardedVideoAdapter adapter) {
        // The field is final, so this single assignment fixes the adapter for the listener's whole
        // lifetime, and getAdapter can never return a different one.
        this.adapter = adapter;
    }

    /**
     * Each step reads its own guard. getAdapter needs DirectlyGuard > 0, and getClickListener
     * needs GdtAdHelper <= 0. getPlayClickListener and notifyPlayClicked both need DirectlyGuard
     * >= 0. The value that is tested and the value that is notified come from separate reads of
     * the adapter.
     */
    @Override
    public final void onADClicked() {
        // The null test reads getClickListener, but the notification goes through
        // getPlayClickListener. Both read the adapter through getRewardedVideoEventListener, so a change to one getter
        // has to be matched in the other.
        CustomRewardedVideoEventListener clickListener = getClickListener(getAdapter(this));
        // 1616 ^ 0x661 = 49 runs the null test. 1709 ^ 0x661 = 204 sends the click, and 1678 ^
        // 0x661 = 239 returns. With no listener the click is dropped, not kept for later.
        int state = 1616;
        // Dispatch loop: the first XOR turns 1616 into 49, and each later state is set before
        // continue, so the next XOR selects the next case. Only a return leaves the loop.
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (clickListener != null) {
                        state = 1709;
                        continue;
                    } else {
                        state = 1678;
                        continue;
                    }
                case 204:
                    notifyPlayClicked(getPlayClickListener(getAdapter(this)));
                    state = 1678;
                    continue;
                case 239:
                    return;
                default:
                    // A state that matches no case is XORed again on the next pass. Every state
                    // assigned above is chosen so that, after one XOR, it lands on a listed case.
                    continue;
            }
        }
    }

    /**
     * Close handling reads four guards. startInitManager and notifyAdClosed need PangleSdkHelper
     * <= 0, getCloseListener needs GdtAdHelper <= 0, and getVideoListener needs DirectlyGuard > 0.
     */
    @Override
    public final void onADClosed() {
        // The init manager's dropInterstitialAds() runs before the close listener is told. It runs
        // even when no close listener is set.
        startInitManager(AdxTextHelper.initManager());
        // Read only after startInitManager returns, so the adapter state seen here is whatever
        // remains after dropInterstitialAds(). If that call throws, this line and the close
        // notification are skipped and the exception leaves the callback.
        CustomRewardedVideoEventListener closeListener = getCloseListener(getAdapter(this));
        // Same steps as onADClicked: 49 tests the listener, 204 sends onRewardedVideoAdClosed, and
        // 239 returns.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            switch (state) {
                case 14:
                    return;
                case 49:
                    if (closeListener != null) {
                        state = 1709;
                        continue;
                    } else {
                        state = 1678;
                        continue;
                    }
                case 204:
                    // The listener is fetched again through getVideoListener, whose test is check
                    // > 0 on DirectlyGuard. closeListener came from a check <= 0 on GdtAdHelper.
                    // Both read getRewardedVideoEventListener of the same adapter.
                    notifyAdClosed(getVideoListener(getAdapter(this)));
                    state = 1678;
                    continue;
                case 239:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Exposure first registers the shown ad with the init manager, then forwards a play-start
     * event. On the registration path, getTrackingInfo and getAdObject need AdxTextHelper >= 0,
     * getTrackingKey needs GdtAdHelper < 0, and registerManager needs AdxRewardHelper < 0. If any
     * of these guards fails, registration does nothing or receives null pieces.
     */
    @Override
    public final void onADExposure() {
        // Registration with the init manager sits inside a catch of Throwable. A failure there,
        // including a failed cast to d_2 or e_2 in the helpers, never stops the exposure from
        // reaching the play-start listener below.
        l1:
        {
            int state;
            try {
                // The ad object is passed inside a WeakReference, so this registration alone does
                // not keep the UnifiedInterstitialAD reachable. The key is the string returned by
                // the tracking info's l().
                registerManager(AdxTextHelper.initManager(),
                        getTrackingKey(getTrackingInfo(getAdapter(this))),
                        new WeakReference<>(getAdObject(getAdapter(this))));
                // Set only after registerManager has returned normally. The catch path never
                // assigns state, because it leaves block l1 directly.
                state = 1616;
            } catch (Throwable e) {
                // Any Throwable, errors such as OutOfMemoryError included, is dropped here without
                // logging. onADReceive differs: it passes its Throwable to logWarning.
                break l1;
            }
            while (true) {
                // 1616 ^ 0x661 = 49 moves to 1647 ^ 0x661 = 14, which leaves the block. The loop
                // makes exactly two passes.
                state ^= 0x661;
                switch (state) {
                    case 14:
                        break l1;
                    case 49:
                        state = 1647;
                        continue;
                    default:
                        continue;
                }
            }
        }

        // Read on every path, whether registration ran, was skipped by its guard or threw.
        CustomRewardedVideoEventListener exposureListener = getExposureListener(getAdapter(this));
        // 1740 ^ 0x6dd = 17 tests the listener, and 1833 ^ 0x6dd = 500 sends
        // onRewardedVideoAdPlayStart. 1802 ^ 0x6dd = 471 returns. The test reads
        // getExposureListener while the call reads getPlayStartListener, and both go through
        // getRewardedVideoEventListener.
        int state = 1740;
        while (true) {
            state ^= 0x6dd;
            switch (state) {
                case 17:
                    if (exposureListener != null) {
                        state = 1833;
                        continue;
                    } else {
                        state = 1802;
                        continue;
                    }
                case 54:
                    return;
                case 471:
                    return;
                case 500:
                    // notifyPlayStart tests AdxTextHelper > 0 and getPlayStartListener tests
                    // PangleSdkHelper <= 0. The null test above used getExposureListener, which
                    // also tests AdxTextHelper > 0.
                    notifyPlayStart(getPlayStartListener(getAdapter(this)));
                    state = 1802;
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Nothing is forwarded when the user leaves the application. No listener or adapter state is
     * touched.
     */
    @Override
    public final void onADLeftApplication() {

    }

    /**
     * Nothing is forwarded on open. The play start is reported from onADExposure instead.
     */
    @Override
    public final void onADOpened() {

    }

    /**
     * Three steps run in a fixed order. First, the ad's map is copied into the adapter. Next, the
     * GDTFullScreenDownloadConfirmListener and GDTATFullScreenRewardListener listeners are attached to the
     * ad object. Last, onAdDataLoaded is reported.
     * Only the first step is inside a catch, so an exception in the later steps propagates to the
     * caller of this callback.
     */
    @Override
    public final void onADReceive() {
        // Block l1 wraps the map copy. Every way out of it continues at the listener setup below:
        // the normal end of the exit loop, break l1 for a null map, or the catch. Attaching
        // listeners therefore never depends on the copy succeeding.
        l1:
        {
            int state;
            try {
                // A null map from the ad leaves the adapter map untouched. In that case state 49
                // goes to 1678 ^ 0x661 = 239, which exits the block.
                Map map = AdxRewardHelper.extraInfoOf(getAdObject(getAdapter(this)));
                int state1 = 1616;
                l2:
                while (true) {
                    state1 ^= 0x661;
                    switch (state1) {
                        case 14:
                            break;
                        case 49:
                            if (map != null) {
                                state1 = 1709;
                                continue;
                            }
                            break;
                        case 204: {
                            // A null from getAdapterMap sends the copy down the create-map path.
                            // That happens both when getExtras returned null and when
                            // PangleSdkHelper's check is positive.
                            Map adapterMap = getAdapterMap(getAdapter(this));
                            int state2 = 1740;
                            while (true) {
                                state2 ^= 0x6dd;
                                switch (state2) {
                                    case 17:
                                        // The adapter map is created lazily. When it is null, 1833
                                        // ^ 0x6dd = 500 installs an empty HashMap and falls
                                        // through to 471, so the copy always has a target.
                                        if (adapterMap == null) {
                                            state2 = 1833;
                                            continue;
                                        }
                                        break;
                                    case 54:
                                        break;
                                    case 500: {
                                        // setAdapterMap stores the new map only when
                                        // AdxTextHelper's check is positive. If it does not, the
                                        // putAll below receives whatever getAdapterMap returns at
                                        // that moment.
                                        setAdapterMap(getAdapter(this), new HashMap<>());
                                    }
                                    case 471:
                                        // getAdapterMap is read again here instead of using
                                        // adapterMap. On the path that has just created the map,
                                        // adapterMap is still null.
                                        DirectlyValueHelper.putAll(getAdapterMap(getAdapter(this)), map);
                                        // 1864 ^ 0x759 = 17, then 48674 ^ 0x759 = 47483, which
                                        // leaves the loop below after two passes.
                                        state = 1864;
                                        // Leaves the map loop with state = 1864 already set, so
                                        // the exit loop after the try can run. Any exception
                                        // thrown before this point has already moved control to
                                        // the catch.
                                        break l2;
                                    default:
                                        continue;
                                }
                                state2 = 1802;
                            }
                        }
                        case 239:
                            break l1;
                        default:
                            continue;
                    }
                    state1 = 1678;
                }
            } catch (Throwable e) {
                // Any Throwable while reading or copying the map is passed to logWarning, and the
                // callback carries on with listener setup.
                AdxRewardHelper.logWarning(e);
                break l1;
            }
            // Only a successful copy reaches this loop. The null-map path and the catch leave by
            // break l1 and never assign state, which is why state needs no value before the try.
            while (true) {
                state ^= 0x759;
                switch (state) {
                    case 17:
                        state = 48674;
                        continue;
                    case 47483:
                        break;
                    default:
                        continue;
                }
                break;
            }
        }
        // Captured once, for the ad-object and bidding tests only. The listener attachments below
        // call getAdObject(getAdapter(this)) again instead of using these locals.
        GDTATRewardedVideoAdapter adapter = getAdapter(this);
        UnifiedInterstitialAD adObject = getAdObject(adapter);
        // 48767 ^ 0xbe90 = 239 tests the ad object. Non-null goes to 48860 ^ 0xbe90 = 76 for the
        // ready test. Null goes through 48829 ^ 0xbe90 = 45 straight to the shared code below. The
        // GDTATFullScreenRewardListener step and the load notification therefore run whether or
        // not the ad object is null.
        int state = 48767;
        // Outer loop of the ad-object dispatch. Every route through it ends in the return at case
        // 83 of the inner load-listener loop, unless a listener attachment throws.
        while (true) {
            state ^= 0xbe90;
            l9:
            {
                l10:
                switch (state) {
                    case 14:
                        break l9;
                    case 45:
                        break;
                    case 76: {
                        // isAdReady needs AdxRewardHelper < 0 and returns the adapter's isBidding.
                        // When that guard fails it returns false, and the download-confirm
                        // listener is not attached.
                        boolean adReady = isAdReady(adapter);
                        // 48891 ^ 0xbf0c = 503 tests isAdReady. True gives 49635 ^ 0xbf0c = 32495,
                        // which attaches GDTFullScreenDownloadConfirmListener. False gives 48953 ^ 0xbf0c = 53. Both leave by
                        // break l10, so GDTFullScreenDownloadConfirmListener is added only for a bidding ad.
                        int state1 = 48891;
                        while (true) {
                            state1 ^= 0xbf0c;
                            switch (state1) {
                                case 22:
                                    break;
                                case 53:
                                    break l10;
                                case 503:
                                    if (adReady) {
                                        state1 = 49635;
                                        continue;
                                    }
                                    break;
                                case 32495:
                                    // The download-confirm listener is built with this callback
                                    // object. It is attached to the ad read again from the
                                    // adapter, not to the adObject local.
                                    PangleSdkHelper.setDownloadConfirmListener(getAdObject(getAdapter(this)),
                                            new GDTFullScreenDownloadConfirmListener(this));
                                    break l10;
                                default:
                                    continue;
                            }
                            state1 = 48953;
                        }
                    }
                    case 239:
                        if (adObject != null) {
                            state = 48860;
                            continue;
                        }
                        break l9;
                    default:
                        continue;
                }
                // Reached on every path through the switch above, and always before
                // onAdDataLoaded.
                AdxRewardHelper.setRewardListener(getAdObject(getAdapter(this)), new GDTATFullScreenRewardListener(this));
                // The load listener is read only after the reward listener is attached. If
                // attaching it throws, the exception propagates before onAdDataLoaded can be sent.
                ATCustomLoadListener loadListener = getLoadListener(getAdapter(this));
                // 49666 ^ 0xc213 = 17 tests the listener. 49759 ^ 0xc213 = 76 sends onAdDataLoaded
                // and falls through to 83, the return. 49728 ^ 0xc213 = 83 returns without
                // notifying. The test reads getLoadListener and the call reads
                // getLoadListenerForRegister, and both go through getLoadListener.
                int state1 = 49666;
                while (true) {
                    state1 ^= 0xc213;
                    switch (state1) {
                        case 17:
                            if (loadListener != null) {
                                state1 = 49759;
                                continue;
                            }
                            break;
                        case 50:
                            break;
                        case 76:
                            // notifyAdDataLoaded has its own gate, DirectlyValueHelper > 0, and
                            // getLoadListenerForRegister needs GdtAdHelper <= 0. The null test
                            // above used AdxRewardHelper <= 0 through getLoadListener.
                            notifyAdDataLoaded(getLoadListenerForRegister(getAdapter(this)));
                        case 83:
                            return;
                        default:
                            continue;
                    }
                    state1 = 49728;
                }
            }
            state = 48829;
        }
    }

    /**
     * Load failure reported by the SDK. The adapter is read once and handed to notifyLoadFail,
     * gated there on GdtAdHelper <= 0. No other listener is told, so a bidding listener hears
     * nothing about this failure.
     */
    @Override
    public final void onNoAD(AdError adError) {
        // When DirectlyGuard's value is not positive, this adapter is null. notifyLoadFail then
        // casts null to ATBaseAdAdapter, and the call throws NullPointerException if its own guard
        // passes.
        GDTATRewardedVideoAdapter adapter = getAdapter(this);
        // The SDK's numeric code is turned into the String form notifyATLoadFail takes. The
        // message is read from the AdError separately.
        int code = DirectlyValueHelper.errorCodeOf(adError);
        String error = AdxRewardHelper.valueOf(code);
        String message = PangleSdkHelper.errorMsgOf(adError);
        notifyLoadFail(adapter, error, message);
    }

    /**
     * A render failure carries no AdError, so both strings come from fixed sources. As in onNoAD,
     * the only call made is notifyATLoadFail on the adapter.
     */
    @Override
    public final void onRenderFail() {
        GDTATRewardedVideoAdapter adapter = getAdapter(this);
        // This error code is the same one onRenderSuccess reports when a bid has no ad object.
        // Only the message range differs: entries 0 to 18 here, entries 19 to 65 there.
        String error = OnlineApiHelper.defaultString();
        // getEncodedData yields null when AdxRewardHelper's value is positive, and decode then
        // receives that null as its table.
        String message = PangleSdkHelper.decode(getEncodedData(), 0, 19, 2286);
        notifyLoadFail(adapter, error, message);
    }

    @Override
    public final void onRenderSuccess() {
        // The flag from isVideoReady picks the outcome. True reports a C2S bid to the bidding
        // listener, and false reports onAdCacheLoaded to the load listener. Exactly one of the two
        // paths runs, and either may end without any notification when its listener is null.
        boolean videoReady = isVideoReady(getAdapter(this));
        // 1616 ^ 0x661 = 49 tests the flag. True goes to 1709 ^ 0x661 = 204 for the bid path.
        // False goes to 1678 ^ 0x661 = 239 for the cache path. Both paths end in the return after
        // the switch.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                l3:
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (videoReady) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204: {
                        // This adapter local feeds getBiddingListener, getAdObject and
                        // notifyLoadFail. The bid step itself reads the adapter again through
                        // getAdapter(this).
                        GDTATRewardedVideoAdapter adapter = getAdapter(this);
                        ATBiddingListener biddingListener = getBiddingListener(adapter);
                        // 1740 ^ 0x6dd = 17 tests the bidding listener. Null gives 1802 ^ 0x6dd =
                        // 471, which returns with no bid and no load failure reported.
                        int state1 = 1740;
                        while (true) {
                            state1 ^= 0x6dd;
                            switch (state1) {
                                case 17:
                                    if (biddingListener != null) {
                                        state1 = 1833;
                                        continue;
                                    }
                                    break;
                                case 54:
                                    break;
                                case 471:
                                    break l3;
                                case 500: {
                                    // The price is taken from this local. The notice is built from
                                    // a fresh read of the ad object.
                                    UnifiedInterstitialAD adObject = getAdObject(adapter);
                                    // 1864 ^ 0x759 = 17 tests the ad object. Non-null gives 48736
                                    // ^ 0x759 = 47417, which builds the bid. Null gives 48705 ^
                                    // 0x759 = 47384, a load failure with entries 19 to 65 of
                                    // encodedData.
                                    int state2 = 1864;
                                    while (true) {
                                        state2 ^= 0x759;
                                        switch (state2) {
                                            case 17:
                                                if (adObject != null) {
                                                    state2 = 48736;
                                                    continue;
                                                }
                                                break;
                                            case 47384:
                                                // A missing ad object fails the load through the
                                                // adapter, not through the bidding listener. The
                                                // bidding listener gets no call on this path, so it
                                                // is not told that no bid will come.
                                                notifyLoadFail(adapter, OnlineApiHelper.defaultString(),
                                                        PangleSdkHelper.decode(getEncodedData(), 19, 47, 2487));
                                                break l3;
                                            case 47417: {
                                                // The price read from the ad object is tagged with
                                                // the RMB_CENT constant by getRmbCurrency, and the
                                                // listener receives it in that unit.
                                                double price = GdtAdHelper.ecpm(adObject);
                                                // The notice becomes the third argument, which
                                                // createBiddingResult casts to ATBiddingNotice. A
                                                // GDTATBiddingNotice that is not an ATBiddingNotice
                                                // would throw ClassCastException there.
                                                GDTATBiddingNotice notice = new GDTATBiddingNotice(getAdObject(getAdapter(this)));
                                                // Fetched again instead of reusing biddingListener,
                                                // so DirectlyValueHelper's value is read a second
                                                // time. The listener tested and the listener
                                                // notified come from separate reads.
                                                ATBiddingListener resultListener = getBiddingListener(getAdapter(this));
                                                // The token starts from a new StringBuilder filled
                                                // from bidToken(). It then passes through toStringOf
                                                // before createBiddingResult casts it to String.
                                                StringBuilder builder = new StringBuilder();
                                                // The builder starts empty, so the token holds only
                                                // what append adds from bidToken(). For example, if
                                                // ecpm returns 150.0 and the guards of
                                                // createBiddingResult and getRmbCurrency pass,
                                                // success receives 150.0, that token, the notice and
                                                // RMB_CENT.
                                                AdxRewardHelper.append(builder,
                                                        AdxMapHelper.bidToken());
                                                // The BaseAd argument is always null here. If
                                                // createBiddingResult returns null,
                                                // onC2SBiddingResultWithCache receives a null
                                                // result.
                                                notifyBiddingResult(resultListener,
                                                        createBiddingResult(price,
                                                                PangleSdkHelper.toStringOf(builder), notice,
                                                                getRmbCurrency()), null);
                                                // Once the bid is reported, break l3 reaches the
                                                // single return, and the cache path does not run.
                                                break l3;
                                            }
                                            case 47483:
                                                break;
                                            default:
                                                continue;
                                        }
                                        state2 = 48705;
                                    }
                                }
                                default:
                                    continue;
                            }
                            state1 = 1802;
                        }
                    }
                    // Cache path, reached when isVideoReady returns false. The null test uses
                    // getLoadListenerForPlay, which needs PangleSdkHelper <= 0. The call uses
                    // getLoadListenerForAdapter, which needs AdxRewardHelper <= 0, and
                    // notifyCustomLoadCached, which needs AdxMapHelper > 0.
                    case 239: {
                        ATCustomLoadListener loadListener = getLoadListenerForPlay(getAdapter(this));
                        // 48767 ^ 0xbe90 = 239 tests the listener. 48860 ^ 0xbe90 = 76 sends
                        // onAdCacheLoaded with an empty BaseAd array. Null gives 48829 ^ 0xbe90 =
                        // 45 and returns. The test reads getLoadListenerForPlay and the call reads
                        // getLoadListenerForAdapter, and both go through getLoadListener.
                        int state1 = 48767;
                        while (true) {
                            state1 ^= 0xbe90;
                            switch (state1) {
                                case 14:
                                    break;
                                case 45:
                                    break l3;
                                case 76:
                                    // The BaseAd array on this path is always empty, so the
                                    // listener gets the cache signal without any BaseAd objects.
                                    notifyCustomLoadCached(getLoadListenerForAdapter(getAdapter(this)),
                                            new BaseAd[0]);
                                    break l3;
                                case 239:
                                    if (loadListener != null) {
                                        state1 = 48860;
                                        continue;
                                    }
                                    break;
                                default:
                                    continue;
                            }
                            state1 = 48829;
                        }
                    }
                    default:
                        continue;
                }
                // Single exit for every completed path: each bid, failure and cache branch breaks
                // l3 to reach this return.
                return;
            }
            // Reached from case 49 when videoReady is false, or from case 14. 1678 ^ 0x661 = 239
            // selects the cache path on the next pass.
            state = 1678;
        }
    }

    /**
     * Nothing is forwarded here; cache readiness is reported from onRenderSuccess.
     */
    @Override
    public final void onVideoCached() {

    }

    // Static accessors; each only does its work on the branch its state check selects.
    public static ATBiddingResult createBiddingResult(double price, Object token, Object notice, Object currency) {
        // Returns ATBiddingResult.success only when check < 0; otherwise it returns null. The
        // false branch goes 49 -> 1678 ^ 0x661 = 239 -> 1740 ^ 0x6dd = 17 -> 1771 ^ 0x6dd = 54 ->
        // return. Every helper below follows this shape. The Object arguments are cast to String,
        // ATBiddingNotice and ATAdConst.CURRENCY, so a wrong type throws ClassCastException.
        int check = AdxRewardHelper.guardValue();
        // 1616 ^ 0x661 = 49 on the first pass, so the guard test always runs before anything else.
        // Every helper below starts from this same value and mask.
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATBiddingResult result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The price passes through unchanged. The currency is whatever
                        // getRmbCurrency returned, which is null unless PangleSdkHelper's value is
                        // negative.
                        result = ATBiddingResult.success(price, (String) token, (ATBiddingNotice) notice,
                                (ATAdConst.CURRENCY) currency);
                        break;
                    case 239: {
                        // Fallback result. onRenderSuccess passes it straight to
                        // notifyBiddingResult, whose own guard is also AdxRewardHelper < 0.
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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
            // Reached when the test in case 49 fails, or from case 14. 1678 ^ 0x661 = 239 picks
            // the fallback on the next pass, and the inner loop returns it after 1740 ^ 0x6dd = 17
            // and 1771 ^ 0x6dd = 54.
            state = 1678;
        }
    }

    /**
     * Returns the listener's adapter field when check > 0, otherwise null. The argument must be a
     * GDTATFullScreenVideoListener, or the cast throws. A null result here is passed on as the
     * adapter to every later helper.
     */
    public static GDTATRewardedVideoAdapter getAdapter(Object listener) {
        // Callbacks call getAdapter again before each adapter access instead of once per event, so
        // this DirectlyGuard > 0 test repeats within one event. For example, a value of 1 passes
        // 49 and reaches 204, while 0 breaks to 1678 and returns null from 239.
        int check = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                GDTATRewardedVideoAdapter result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads the final instance field, so the same adapter comes back whenever
                        // the test passes. Any other argument type throws ClassCastException.
                        result = ((GDTATFullScreenVideoListener) listener).adapter;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns mBiddingListener of the ATBaseAdAdapter when check > 0, otherwise null.
     */
    public static ATBiddingListener getBiddingListener(Object adapter) {
        // The gate is DirectlyValueHelper > 0. onRenderSuccess calls this twice: once for the null
        // test and once for the listener it notifies.
        int check = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATBiddingListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads the public mBiddingListener of ATBaseAdAdapter. Only that cast
                        // matters here, so the GDT adapter type is not required.
                        result = ((ATBaseAdAdapter) adapter).mBiddingListener;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns getRewardedVideoEventListener of the adapter when check <= 0, otherwise null. It shares that source with
     * the close, exposure, play-start, play-click and video listener getters.
     */
    public static CustomRewardedVideoEventListener getClickListener(Object adapter) {
        // Used only by onADClicked's null test. The listener that onADClicked then notifies comes
        // from getPlayClickListener.
        int check = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Casts to GDTATRewardedVideoAdapter. Any other argument type throws
                        // ClassCastException on this branch, and onADClicked does not catch it.
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Same source as getClickListener, also gated on check <= 0.
     */
    public static CustomRewardedVideoEventListener getCloseListener(Object adapter) {
        // Used only by onADClosed for its null test. It reads the same GdtAdHelper <= 0 gate as
        // getClickListener.
        int check = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns getLoadListener of the adapter when check <= 0, otherwise null. It shares that source with
     * the three load-listener getters that follow.
     */
    public static ATCustomLoadListener getLoadListener(Object adapter) {
        // onADReceive uses this for its null test before onAdDataLoaded. The gate is
        // AdxRewardHelper <= 0, the same as getLoadListenerForAdapter.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // The load listener comes from a static getter of the GDT adapter.
                        // getBiddingListener, by contrast, reads an ATBaseAdAdapter field.
                        result = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Same source and same check <= 0 rule as getLoadListener.
     */
    public static ATCustomLoadListener getLoadListenerForAdapter(Object adapter) {
        // Used by onRenderSuccess for the listener that receives onAdCacheLoaded.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Same source as getLoadListener, with its check taken from PangleSdkHelper.
     */
    public static ATCustomLoadListener getLoadListenerForPlay(Object adapter) {
        // Used by onRenderSuccess for the null test on the cache path. The gate is PangleSdkHelper
        // <= 0.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Same source as getLoadListener, with its check taken from GdtAdHelper.
     */
    public static ATCustomLoadListener getLoadListenerForRegister(Object adapter) {
        // Used by onADReceive for the listener that receives onAdDataLoaded. The gate is
        // GdtAdHelper <= 0.
        int check = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATCustomLoadListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getLoadListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Casts the argument to d_2 and returns its tracking info when check >= 0, otherwise null.
     */
    public static e_2 getTrackingInfo(Object ad) {
        // onADExposure passes the adapter itself here. This gate, AdxTextHelper >= 0, therefore
        // decides whether a tracking key can be formed.
        int check = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                e_2 result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Returns the tracking info as obtained. getTrackingKey then casts it to
                        // e_2 and calls l() on it.
                        result = ((d_2) ad).getTrackingInfo();
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Listener from getRewardedVideoEventListener when check > 0, otherwise null.
     */
    public static CustomRewardedVideoEventListener getExposureListener(Object adapter) {
        // Used only by onADExposure's null test. The gate is AdxTextHelper > 0, the same class and
        // sign as notifyPlayStart.
        int check = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Listener from getRewardedVideoEventListener when check <= 0, otherwise null.
     */
    public static CustomRewardedVideoEventListener getPlayStartListener(Object adapter) {
        // Used only for the listener that onADExposure notifies. The gate is PangleSdkHelper <= 0.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Listener from getRewardedVideoEventListener when check >= 0, otherwise null.
     */
    public static CustomRewardedVideoEventListener getPlayClickListener(Object adapter) {
        // Used only for the listener that onADClicked notifies. The gate is DirectlyGuard >= 0,
        // the same class and sign as notifyPlayClicked.
        int check = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns the adapter's map from getExtras when check <= 0, otherwise null. onReceive treats a
     * null here as a missing map and creates one.
     */
    public static Map getAdapterMap(Object adapter) {
        // The gate is PangleSdkHelper <= 0. onADReceive reads this twice: once to test for null
        // and again as the putAll target.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                Map result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // getExtras is a static of the GDT adapter. The map it returns is used
                        // directly as the target that putAll writes into.
                        result = GDTATRewardedVideoAdapter.getExtras((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns isBidding when check < 0, otherwise false. Callers read false as "not bidding".
     */
    public static boolean isAdReady(Object adapter) {
        // Used in onADReceive to decide whether to attach the download-confirm listener. The gate
        // is AdxRewardHelper < 0.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = false;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns isBidding when check >= 0, otherwise false. A false result sends onRenderSuccess down
     * the cache path.
     */
    public static boolean isVideoReady(Object adapter) {
        // Used in onRenderSuccess to choose between the bid path and the cache path. The gate is
        // DirectlyGuard >= 0.
        int check = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                boolean result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads isBidding just as isAdReady does. Only the guard class and the
                        // sign differ.
                        result = GDTATRewardedVideoAdapter.isBidding((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = false;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns the adapter's interstitialAD, typed as UnifiedInterstitialAD, when check >= 0,
     * otherwise null.
     */
    public static UnifiedInterstitialAD getAdObject(Object adapter) {
        // The gate is AdxTextHelper >= 0. The ad object is read fresh on each call: onADReceive
        // reads it for extraInfoOf, for the null test and for both listener attachments.
        int check = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                UnifiedInterstitialAD result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Reads the interstitialAD field directly, so a null adapter on this
                        // branch throws NullPointerException.
                        result = ((GDTATRewardedVideoAdapter) adapter).interstitialAD;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Listener from getRewardedVideoEventListener when check > 0, otherwise null.
     */
    public static CustomRewardedVideoEventListener getVideoListener(Object adapter) {
        // Used only for the listener that onADClosed notifies. The gate is DirectlyGuard > 0.
        int check = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                CustomRewardedVideoEventListener result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = GDTATRewardedVideoAdapter.getRewardedVideoEventListener((GDTATRewardedVideoAdapter) adapter);
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Casts the argument to e_2 and returns its l() when check < 0, otherwise null.
     */
    public static String getTrackingKey(Object trackingInfo) {
        // The gate is GdtAdHelper < 0. A null result here becomes the key that onADExposure passes
        // to registerManager.
        int check = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                String result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // l() is called on the tracking info from getTrackingInfo. A null tracking
                        // info throws NullPointerException, which onADExposure's catch absorbs.
                        result = ((e_2) trackingInfo).l();
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns the shared table itself, not a copy, when check <= 0, otherwise null. Callers must
     * not write to it.
     */
    public static short[] getEncodedData() {
        // The gate is AdxRewardHelper <= 0. Both onRenderFail and the missing-ad failure in
        // onRenderSuccess read the table through here.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                short[] result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        result = encodedData;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Assigns the map to the adapter's field extras and returns it when check > 0. Otherwise the field
     * is left unchanged and null is returned.
     */
    public static Map setAdapterMap(Object adapter, Object map) {
        // The gate is AdxTextHelper > 0. onADReceive is the only caller, and it installs a new
        // HashMap when getAdapterMap returned null.
        int check = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                Map result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // Chained assignment: the field is set and the same map is returned. An
                        // argument that is not a Map throws ClassCastException.
                        result = ((GDTATRewardedVideoAdapter) adapter).extras = (Map) map;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Returns RMB_CENT when check < 0, otherwise null. The result is the currency attached to
     * every bid price.
     */
    public static ATAdConst.CURRENCY getRmbCurrency() {
        // The gate is PangleSdkHelper < 0. Used once, for the currency of the bid built in
        // onRenderSuccess.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                ATAdConst.CURRENCY result;
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        // RMB_CENT is a fixed constant. No currency is read from the ad object or
                        // from the adapter.
                        result = ATAdConst.CURRENCY.RMB_CENT;
                        break;
                    case 239: {
                        result = null;
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Calls the init manager's dropInterstitialAds() only when check <= 0; otherwise it does nothing.
     */
    public static void startInitManager(Object initManager) {
        // The gate is PangleSdkHelper <= 0, the same class and sign as notifyAdClosed.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // Casts to GDTATInitManager, so AdxTextHelper.initManager() must return that
                    // type on this branch. Otherwise a ClassCastException escapes onADClosed,
                    // which has no catch.
                    case 204:
                        ((GDTATInitManager) initManager).dropInterstitialAds();
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onRewardedVideoAdClosed only when check <= 0. The listener must not be null on that
     * branch.
     */
    public static void notifyAdClosed(Object listener) {
        // The gate is PangleSdkHelper <= 0. onADClosed passes the listener it got from
        // getVideoListener.
        int check = PangleSdkHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // onADClosed calls this only after finding a non-null closeListener. The
                    // listener passed here comes from a separate read.
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdClosed();
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onAdCacheLoaded with the given array only when check > 0. The array must be a
     * BaseAd[].
     */
    public static void notifyCustomLoadCached(Object listener, Object ads) {
        // The gate is AdxMapHelper > 0. Only the cache path of onRenderSuccess calls this, and
        // always with an empty BaseAd array.
        int check = AdxMapHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onAdDataLoaded only when check > 0.
     */
    public static void notifyAdDataLoaded(Object listener) {
        // The gate is DirectlyValueHelper > 0. Only onADReceive calls this, after the reward
        // listener is attached.
        int check = DirectlyValueHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((ATCustomLoadListener) listener).onAdDataLoaded();
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onC2SBiddingResultWithCache only when check < 0. Both the result and the ad may be
     * null.
     */
    public static void notifyBiddingResult(Object listener, Object result, Object ad) {
        // The gate is AdxRewardHelper < 0, the same class and sign as createBiddingResult. Only
        // onRenderSuccess calls this.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // The ad argument is cast to BaseAd. null casts without error, and null is
                    // what onRenderSuccess passes.
                    case 204:
                        ((ATBiddingListener) listener).onC2SBiddingResultWithCache((ATBiddingResult) result, (BaseAd) ad);
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Calls notifyATLoadFail on the ATBaseAdAdapter only when check <= 0. Both values are cast to
     * String.
     */
    public static void notifyLoadFail(Object adapter, Object error, Object message) {
        // The gate is GdtAdHelper <= 0. onNoAD, onRenderFail and the missing-ad branch of
        // onRenderSuccess all report failures through here.
        int check = GdtAdHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check <= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // notifyATLoadFail is an ATBaseAdAdapter method, so only that cast is needed.
                    // Both strings are passed on as given, null included.
                    case 204:
                        ((ATBaseAdAdapter) adapter).notifyATLoadFail((String) error, (String) message);
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onRewardedVideoAdPlayClicked only when check >= 0.
     */
    public static void notifyPlayClicked(Object listener) {
        // The gate is DirectlyGuard >= 0. onADClicked calls this with the listener from
        // getPlayClickListener.
        int check = DirectlyGuard.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check >= 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayClicked();
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Sends onRewardedVideoAdPlayStart only when check > 0.
     */
    public static void notifyPlayStart(Object listener) {
        // The gate is AdxTextHelper > 0. onADExposure calls this with the listener from
        // getPlayStartListener.
        int check = AdxTextHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check > 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    case 204:
                        ((CustomRewardedVideoEventListener) listener).onRewardedVideoAdPlayStart();
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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

    /**
     * Calls the init manager's a(key, reference) only when check < 0. The key is cast to String
     * and the reference to WeakReference.
     */
    public static void registerManager(Object initManager, Object key, Object adReference) {
        // The gate is AdxRewardHelper < 0. Only onADExposure calls this, inside its try block, so
        // anything thrown here is swallowed there.
        int check = AdxRewardHelper.guardValue();
        int state = 1616;
        while (true) {
            state ^= 0x661;
            l2:
            {
                switch (state) {
                    case 14:
                        break l2;
                    case 49:
                        if (check < 0) {
                            state = 1709;
                            continue;
                        }
                        break l2;
                    // A null key casts to String without error and reaches register as null. The
                    // WeakReference cast needs the WeakReference that onADExposure builds.
                    case 204:
                        ((GDTATInitManager) initManager).register((String) key, (WeakReference) adReference);
                        break;
                    case 239: {
                        int state2 = 1740;
                        while (true) {
                            state2 ^= 0x6dd;
                            switch (state2) {
                                case 17:
                                    state2 = 1771;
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
