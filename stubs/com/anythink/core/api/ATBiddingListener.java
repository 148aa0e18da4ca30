/* Stand-in for the mediation host's bidding listener: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
