// Local stand-in for the Google Play Billing Library (com.android.billingclient:billing 6), which no
// reachable registry serves: same API shapes, answers "unpaid" (see BillingStandIn).
package com.android.billingclient.api;

/** A response code with its debug message. */
public final class BillingResult {
    private int responseCode;
    private String debugMessage = "";

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int responseCode;
        private String debugMessage = "";

        private Builder() {
        }

        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public Builder setDebugMessage(String debugMessage) {
            this.debugMessage = debugMessage;
            return this;
        }

        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            result.debugMessage = debugMessage;
            return result;
        }
    }
}
