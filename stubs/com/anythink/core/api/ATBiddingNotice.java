/* Stand-in for the mediation host's bid notice (win/loss report hook of a network ad): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface ATBiddingNotice {
    /** The bid won; price is what the host pays. */
    void notifyBidWin(double price);

    /** The bid lost to winPrice; lossCode tells why. */
    void notifyBidLoss(String lossCode, double winPrice);
}
