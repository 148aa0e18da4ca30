/* Stand-in for the network SDK's client-bidding face of an ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public interface TTClientBidding {
    Double getPrice();

    void win(Double price);

    void loss(Double price, String reason, String bidder);
}
