/* Stand-in for RevenueCat billing (not available here): see Purchases. */
package com.revenuecat.purchases;

public class EntitlementInfo {

    private final String identifier;

    public EntitlementInfo(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public String toString() {
        return "EntitlementInfo(" + identifier + ")";
    }
}
