/* Stand-in for the mediation host's download-confirm info handed to the host: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public class ATNetworkConfirmInfo {
}
