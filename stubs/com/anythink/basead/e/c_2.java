/* Stand-in for the mediation host's own-ad load callback under its second name (see LoadCallback): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

public interface c_2 extends LoadCallback {
}
