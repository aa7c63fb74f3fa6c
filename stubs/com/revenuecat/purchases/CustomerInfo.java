/* Stand-in for RevenueCat billing (not available here): see Purchases. */
package com.revenuecat.purchases;

public class CustomerInfo {

    private final EntitlementInfos entitlements;

    public CustomerInfo(EntitlementInfos entitlements) {
        this.entitlements = entitlements;
    }

    public EntitlementInfos getEntitlements() {
        return entitlements;
    }
}
