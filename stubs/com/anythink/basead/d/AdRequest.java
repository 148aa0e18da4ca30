/* Stand-in for the mediation host's own-ad request parameters under their second name (see c_2): a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

public class AdRequest extends c_2 {
    AdRequest(int index, String slotId) {
        super(index, -1, slotId);
    }

    public static class Builder {
        private int index;
        private String slotId;

        public Builder setIndex(int index) {
            this.index = index;
            return this;
        }

        public Builder setSlotId(String slotId) {
            this.slotId = slotId;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(index, slotId);
        }
    }
}
