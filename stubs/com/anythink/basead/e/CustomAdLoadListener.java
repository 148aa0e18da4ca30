/* Stand-in for the mediation host's own-ad listener that hears both the load and the events: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.e;

public interface CustomAdLoadListener extends LoadCallback, a_2 {
}
