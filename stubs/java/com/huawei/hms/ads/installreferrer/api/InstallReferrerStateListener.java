// Stand-in for Huawei's install-referrer API (no registry here serves it): only the listener type that the
// Branch SDK's Huawei referrer class implements, so that the class loads. Its client is absent, so Branch skips
// Huawei's store as it does on a device without it.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
