/*
 * Stand-in for com.singular.sdk.SingularConfig (see Singular): the key, secret and the options the
 * app sets when it starts Singular in LaunchActivity.
 */
package com.singular.sdk;

public class SingularConfig {

    final String apiKey;
    final String secret;
    boolean collectOAID;
    boolean limitDataSharing;
    String customUserId;

    public SingularConfig(String apiKey, String secret) {
        this.apiKey = apiKey;
        this.secret = secret;
    }

    public SingularConfig withOAIDCollection() {
        collectOAID = true;
        return this;
    }

    public SingularConfig withLimitDataSharing(boolean limitDataSharing) {
        this.limitDataSharing = limitDataSharing;
        return this;
    }

    public SingularConfig withCustomUserId(String customUserId) {
        this.customUserId = customUserId;
        return this;
    }
}
