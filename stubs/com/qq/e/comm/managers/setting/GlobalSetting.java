/* Stand-in for the ad network SDK's global settings: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
    private static Integer personalizedState = 0;

    private GlobalSetting() {}

    public static void setPersonalizedState(int state) {
        personalizedState = state;
    }

    public static Integer getPersonalizedState() {
        return personalizedState;
    }
}
