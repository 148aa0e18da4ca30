package com.anythink.network.gdt;

/** The app's privacy choices for the network; an app overrides what it wants to refuse. */
public class GDTATCustomController {
    public boolean getAgreePrivacyStrategy() {
        return true;
    }
}
