/* Stand-in for the ad network SDK's load parameters: a plain replacement so the adapters can run; not the SDK's code. */
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    public void setDevExtra(Map<String, String> devExtra) {
    }
}
