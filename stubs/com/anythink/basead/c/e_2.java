/* Stand-in for the mediation host's own-ad error record under its second name (see AdError2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.c;

public class e_2 extends AdError2 {
    public e_2(String code, String message) {
        super(code, message);
    }
}
