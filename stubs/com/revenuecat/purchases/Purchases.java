/*
 * Stand-in for RevenueCat's Purchases: the billing service is not here. It answers
 * unpaid: it offers no package and every purchase ends in onError, unless a test sets
 * up its own store with setSharedInstance. A granted purchase becomes an active
 * entitlement that restorePurchases and getCustomerInfo then report.
 */
package com.revenuecat.purchases;

import com.revenuecat.purchases.interfaces.PurchaseCallback;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback;
import com.revenuecat.purchases.models.StoreTransaction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Purchases {

    private static Purchases sharedInstance = new Purchases(new ArrayList<>(), false);

    private final List<Package> offeredPackages;
    private final boolean purchasesGranted;
    private final Map<String, EntitlementInfo> activeEntitlements = new HashMap<>();

    /** A store that offers these packages and lets purchases through only when granted. */
    public Purchases(List<Package> offeredPackages, boolean purchasesGranted) {
        this.offeredPackages = offeredPackages;
        this.purchasesGranted = purchasesGranted;
    }

    public static Purchases getSharedInstance() {
        return sharedInstance;
    }

    /** Called by tests only. */
    public static void setSharedInstance(Purchases purchases) {
        sharedInstance = purchases;
    }

    public void getOfferings(ReceiveOfferingsCallback callback) {
        // Answers synchronously, unlike RevenueCat, which fetches offerings over the network
        // first.
        callback.onReceived(new Offerings(new Offering(new ArrayList<>(offeredPackages))));
    }

    public void purchase(PurchaseParams purchaseParams, PurchaseCallback callback) {
        if (!purchasesGranted) {
            callback.onError(new PurchasesError("Billing is not available: the purchase was not made."), false);
            return;
        }
        String productId = purchaseParams.getPackage().getProduct().getId();
        // Keyed by product id; RevenueCat keys entitlements by their configured identifiers.
        activeEntitlements.put(productId, new EntitlementInfo(productId));
        callback.onCompleted(new StoreTransaction(productId), customerInfo());
    }

    public void restorePurchases(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(customerInfo());
    }

    public void getCustomerInfo(ReceiveCustomerInfoCallback callback) {
        callback.onReceived(customerInfo());
    }

    private CustomerInfo customerInfo() {
        return new CustomerInfo(new EntitlementInfos(new HashMap<>(activeEntitlements)));
    }
}
