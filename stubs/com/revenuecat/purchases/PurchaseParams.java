/* Stand-in for RevenueCat billing (not available here): see Purchases. */
package com.revenuecat.purchases;

import android.app.Activity;

public class PurchaseParams {

    private final Package packageToPurchase;

    private PurchaseParams(Package packageToPurchase) {
        this.packageToPurchase = packageToPurchase;
    }

    Package getPackage() {
        return packageToPurchase;
    }

    public static class Builder {

        private final Package packageToPurchase;

        public Builder(Activity activity, Package packageToPurchase) {
            // Activity ignored; RevenueCat opens billing from it.
            this.packageToPurchase = packageToPurchase;
        }

        public PurchaseParams build() {
            return new PurchaseParams(packageToPurchase);
        }
    }
}
