/* Stand-in for the network SDK's privacy controller: a plain replacement so the adapters can run; not the SDK's code. */
package com.bytedance.sdk.openadsdk;

public class TTCustomController {
}
