package net.umipay.android.interfaces;

/**
 * Stand-in for the UmiPay SDK's callback of initSDK: the SDK can't be had here (see README).
 */
public interface InitCallbackListener {
    void onInitCallback(int code, String message);
}
