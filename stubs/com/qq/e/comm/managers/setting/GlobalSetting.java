/* Stand-in for the ad network SDK's global settings: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private GlobalSetting() {}

    /** Nothing in the tree sets the state, so it stays at its default, 0. */
    public static Integer getPersonalizedState() {
        return 0;
    }
}
