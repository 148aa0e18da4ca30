/* Stand-in for the mediation host's constants: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        RMB_CENT
    }
}
