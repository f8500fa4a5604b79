// Local stand-in for the Google Play Billing Library (com.android.billingclient:billing 6), which no
// reachable registry serves: same API shapes, answers "unpaid" (see BillingStandIn).
package com.android.billingclient.api;

/** Told when the connection to the billing service is set up or lost. */
public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
