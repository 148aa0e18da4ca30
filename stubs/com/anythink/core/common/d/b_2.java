/* Stand-in for the mediation host's show/click counter of its own ads: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.d;

import android.content.Context;

public class b_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a(Context context) {
        return INSTANCE;
    }
}
