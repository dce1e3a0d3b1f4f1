package net.umipay.android.interfaces;

import java.util.List;

/**
 * Stand-in for the UmiPay SDK's order callback: it receives the paid orders and returns the ones it
 * took. The SDK can't be had here (see README).
 */
public interface OrderReceiverListener {
    List onReceiveOrders(List orders);
}
