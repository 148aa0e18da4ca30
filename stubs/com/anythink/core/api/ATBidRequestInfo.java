/* Stand-in for the mediation host's bid request info: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

import org.json.JSONObject;

public abstract class ATBidRequestInfo {
    public abstract JSONObject toRequestJSONObject();
}
