/* Stand-in for the mediation host's ad object base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public abstract class BaseAd {
}
