/* Stand-in for the ad network SDK's data of an express ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.pi;

public class AdData {
    private final String title;
    private final int ecpm;

    public AdData(String title, int ecpm) {
        this.title = title;
        this.ecpm = ecpm;
    }

    public String getTitle() {
        return title;
    }

    public int getECPM() {
        return ecpm;
    }
}
