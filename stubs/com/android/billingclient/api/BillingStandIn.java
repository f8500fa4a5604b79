// Local stand-in for the Google Play Billing Library (com.android.billingclient:billing 6), which no
// reachable registry serves. It answers "unpaid": nothing is owned and every purchase flow is cancelled
// (USER_CANCELED), unless a test's own call to the hooks below says otherwise. Nothing else sets them.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Test hooks and the in-memory store of owned purchases behind the stand-in BillingClient. */
public final class BillingStandIn {
    /** Owned product id -> acknowledged. */
    private static final Map<String, Boolean> owned = new LinkedHashMap<>();
    /** Owned product id -> product type. */
    private static final Map<String, String> types = new LinkedHashMap<>();
    private static boolean completeNext;

    private BillingStandIn() {
    }

    /** Marks the in-app product as bought and acknowledged earlier. */
    public static synchronized void ownPurchase(String productId) {
        owned.put(productId, true);
        types.put(productId, BillingClient.ProductType.INAPP);
    }

    /** true: the next purchase flow succeeds (once); false: it is cancelled, as by default. */
    public static synchronized void completeNextPurchase(boolean complete) {
        completeNext = complete;
    }

    /** Back to unpaid: nothing owned, purchase flows cancelled. */
    public static synchronized void reset() {
        owned.clear();
        types.clear();
        completeNext = false;
    }

    static synchronized boolean takeCompleteNext() {
        boolean complete = completeNext;
        completeNext = false;
        return complete;
    }

    static synchronized boolean isOwned(String productId) {
        return owned.containsKey(productId);
    }

    /** Records a new, not yet acknowledged purchase and returns it. */
    static synchronized Purchase buy(String productId, String productType) {
        owned.put(productId, false);
        types.put(productId, productType);
        return purchase(productId, false);
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, Boolean> e : owned.entrySet()) {
            if (productType.equals(types.get(e.getKey()))) list.add(purchase(e.getKey(), e.getValue()));
        }
        return list;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        String id = productOf(purchaseToken);
        if (id == null) return false;
        owned.put(id, true);
        return true;
    }

    static synchronized boolean consume(String purchaseToken) {
        String id = productOf(purchaseToken);
        if (id == null) return false;
        owned.remove(id);
        types.remove(id);
        return true;
    }

    private static String productOf(String purchaseToken) {
        for (String id : owned.keySet()) if (token(id).equals(purchaseToken)) return id;
        return null;
    }

    private static String token(String productId) {
        return "stand-in-token-" + productId;
    }

    private static Purchase purchase(String productId, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "STAND-IN." + productId)
                    .put("productIds", new JSONArray().put(productId))
                    .put("purchaseState", 0)
                    .put("purchaseToken", token(productId))
                    .put("acknowledged", acknowledged);
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
