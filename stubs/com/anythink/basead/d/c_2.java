/* Stand-in for the mediation host's own-ad request parameters: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.basead.d;

public class c_2 {
    public static class a_2 {
        public a_2 a(int index) {
            return this;
        }

        public a_2 b(int count) {
            return this;
        }

        public c_2 a() {
            return new c_2();
        }
    }
}
