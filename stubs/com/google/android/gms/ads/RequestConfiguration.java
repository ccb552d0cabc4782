// Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads not served at a usable version here).
package com.google.android.gms.ads;

import java.util.List;

/** Request settings; only the test device ids are kept (no ad server reads them here). */
public class RequestConfiguration {
    private final List<String> testDeviceIds;

    private RequestConfiguration(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }

    public static class Builder {
        private List<String> testDeviceIds;

        public Builder setTestDeviceIds(List<String> ids) {
            testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(testDeviceIds);
        }
    }
}
