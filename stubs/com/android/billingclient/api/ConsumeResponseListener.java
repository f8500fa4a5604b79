// Local stand-in for the Google Play Billing Library (com.android.billingclient:billing 6), which no
// reachable registry serves: same API shapes, answers "unpaid" (see BillingStandIn).
package com.android.billingclient.api;

/** Receives the outcome of consuming a purchase. */
public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
