/* Stand-in for the ad network SDK's native ad event listener: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.ads.nativ;

public interface NativeADEventListener {
    void onADExposed();

    void onADClicked();
}
