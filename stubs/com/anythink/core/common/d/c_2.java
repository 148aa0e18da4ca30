/* Stand-in for the mediation host's second show/click counter: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.d;

import android.content.Context;

public class c_2 extends a_2 {
    private static final c_2 INSTANCE = new c_2();

    public static c_2 a(Context context) {
        return INSTANCE;
    }
}
