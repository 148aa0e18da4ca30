/* Stand-in for the mediation host's own-ad request parameters: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

public class c_2 {
    final int index;
    final int count;
    final String slotId;

    c_2(int index, int count, String slotId) {
        this.index = index;
        this.count = count;
        this.slotId = slotId;
    }

    public static class a_2 {
        private int index;
        private int count = -1;

        public a_2 a(int index) {
            this.index = index;
            return this;
        }

        public a_2 b(int count) {
            this.count = count;
            return this;
        }

        public c_2 a() {
            return new c_2(index, count, null);
        }
    }
}
