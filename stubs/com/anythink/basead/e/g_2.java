/* Stand-in for the mediation host's full-screen own-ad event listener (see a_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

public interface g_2 extends a_2 {
}
