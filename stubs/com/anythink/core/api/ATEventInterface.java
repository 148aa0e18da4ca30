/* Stand-in for the mediation host's extra-event listener type: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public interface ATEventInterface {
}
