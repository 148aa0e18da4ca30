package com.anythink.network.gdt;

import com.anythink.core.api.ATBiddingNotice;

/** The bid notice of one network ad (a native ad wrapper, a banner view or a full-screen ad). */
public class GDTATBiddingNotice implements ATBiddingNotice {
    final Object ad;

    GDTATBiddingNotice(Object ad) {
        this.ad = ad;
    }
}
