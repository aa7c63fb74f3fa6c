/* Stand-in for RevenueCat billing (not available here): see Purchases. */
package com.revenuecat.purchases.models;

public class Price {

    private final String formatted;

    public Price(String formatted) {
        this.formatted = formatted;
    }

    public String getFormatted() {
        return formatted;
    }
}
