// Local stand-in for the Google Play Billing Library (com.android.billingclient:billing 6), which no
// reachable registry serves: same API shapes, answers "unpaid" (see BillingStandIn).
package com.android.billingclient.api;

import java.util.List;

/** Told the outcome of a purchase flow; purchases is null unless the result is OK. */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
