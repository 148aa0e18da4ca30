/* Stand-in for the mediation host's native adapter base: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.nativead.unitgroup.api;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomNativeAdapter extends ATBaseAdAdapter {
    /** How many ads the host asks for. */
    public int mRequestNum = 1;
}
