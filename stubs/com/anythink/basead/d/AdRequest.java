/* Stand-in for the mediation host's own-ad request parameters under their second name (see c_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

public class AdRequest extends c_2 {
    public static class Builder {
        public Builder setIndex(int index) {
            return this;
        }

        public Builder setSlotId(String slotId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
