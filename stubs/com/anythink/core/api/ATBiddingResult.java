/* Stand-in for the mediation host's bidding result: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

import java.util.Map;

public class ATBiddingResult {
    public final double price;
    public final ATBiddingNotice biddingNotice;
    /** The network's extra data on the bid ad, or null. */
    public final Map<String, Object> extra;
    /** Why the bid failed; null on a success. */
    public final String errorMsg;

    private ATBiddingResult(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency, Map<String, Object> extra, String errorMsg) {
        this.price = price;
        this.biddingNotice = notice;
        this.extra = extra;
        this.errorMsg = errorMsg;
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency) {
        return success(price, token, notice, currency, null);
    }

    public static ATBiddingResult success(double price, String token, ATBiddingNotice notice, ATAdConst.CURRENCY currency, Map<String, Object> extra) {
        return new ATBiddingResult(price, token, notice, currency, extra, null);
    }

    public static ATBiddingResult fail(String errorMsg) {
        return new ATBiddingResult(0, null, null, null, null, errorMsg);
    }
}
