/* Stand-in for the mediation host's view of the app a download ad offers: a plain replacement so the adapters can run; not the host's code. */
package com.anythink.core.api;

public abstract class ATDownloadAppInfo {
    public abstract String getAppName();

    /** The app's package size in bytes. */
    public abstract long getAppSize();

    /** The details below are null where the network gives none. */
    public String getAppVersion() {
        return null;
    }

    public String getPublisher() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppPermissionUrl() {
        return null;
    }
}
