// Stand-in for PayPal Checkout's CreateOrder (com.paypal.checkout:android-sdk, not in the build).
package com.paypal.checkout.createorder;

public interface CreateOrder {
    void create(CreateOrderActions createOrderActions);
}
