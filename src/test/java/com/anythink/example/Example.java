package com.anythink.example;

import android.app.Activity;

import com.anythink.core.api.ATBiddingResult;
import com.anythink.testing.Callbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: does the host's part for every adapter in the build, under Robolectric, and prints
 * each host callback. Run it with `mvn -q test -Dtest=Example` (it is left out of the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ExampleToutiaoNative.run(activity);
        ExampleToutiaoFormats.run(activity);
        ExampleGdt.run(activity);
        ExampleAdx.run(activity);
        ExampleOnlineApi.run(activity);
    }

    /**
     * The host's part after a bid: tells the bid's notice that it won at its price, then that it lost to a higher
     * one (the stand-in SDK's ad prints what it is told), or prints why the bid failed.
     */
    static void tellWinAndLoss(Callbacks bid) {
        ATBiddingResult result = (ATBiddingResult) bid.argsOf("onC2SBiddingResultWithCache")[0];
        if (result.errorMsg != null) {
            System.out.println("bid failed: " + result.errorMsg);
            return;
        }
        result.biddingNotice.notifyBidWin(result.price);
        result.biddingNotice.notifyBidLoss("1", result.price + 1);
    }
}
