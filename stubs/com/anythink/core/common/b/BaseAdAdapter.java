/* Stand-in for the mediation host's adapter base under its second name (see d_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.common.b;

public abstract class BaseAdAdapter extends d_2 {
}
