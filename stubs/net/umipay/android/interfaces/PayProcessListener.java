package net.umipay.android.interfaces;

/**
 * Stand-in for the UmiPay SDK's payment progress callback: 1 paid, 2 cancelled. The SDK can't be had
 * here (see README).
 */
public abstract class PayProcessListener {
    public abstract void OnPayProcess(int result);
}
