// Stand-in for PayPal Checkout's Order (com.paypal.checkout:android-sdk, not in the build), reduced to the one
// purchase unit the app orders: a currency and an amount.
package com.paypal.checkout.order;

public final class Order {
    public final String currencyCode;
    public final String value;

    public Order(String currencyCode, String value) {
        this.currencyCode = currencyCode;
        this.value = value;
    }
}
