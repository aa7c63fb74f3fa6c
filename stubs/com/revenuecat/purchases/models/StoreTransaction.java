/* Stand-in for RevenueCat billing (not available here): see Purchases. */
package com.revenuecat.purchases.models;

public class StoreTransaction {

    private final String productId;

    public StoreTransaction(String productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return "StoreTransaction(" + productId + ")";
    }
}
