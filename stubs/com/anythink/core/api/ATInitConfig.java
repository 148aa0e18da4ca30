/* Stand-in for the mediation host's network init config: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATInitConfig {
    public Map<String, Object> paramMap = new HashMap<>();
    public ATInitMediation initMediation;
}
