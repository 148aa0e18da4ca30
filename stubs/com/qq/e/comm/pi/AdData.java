/* Stand-in for the ad network SDK's data of an express ad: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.pi;

public class AdData {
    private final String title;

    public AdData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
