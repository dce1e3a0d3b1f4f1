package net.umipay.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.OrderReceiverListener;
import net.umipay.android.interfaces.PayProcessListener;

/**
 * Stand-in for the UmiPay SDK, which can't be had here; billing is not rebuilt (see README). Its pay
 * view answers unpaid: OnPayProcess(2). Only a test's own call to setPaidForTests(true) makes it
 * answer paid: OnPayProcess(1), then one paid order built from that payment. Like the SDK's own pay
 * view, it answers after the caller's click has returned, on the main thread.
 */
public final class UmiPaySDKManager {
    private static InitCallbackListener initListener;
    private static OrderReceiverListener orderListener;
    private static PayProcessListener payListener;
    private static boolean paid = false;
    private static int orderCount = 0;

    private UmiPaySDKManager() {
    }

    public static void setPaidForTests(boolean paidForTests) {
        paid = paidForTests;
    }

    public static void initSDK(Context context, GameParamInfo info, InitCallbackListener initCallback,
            OrderReceiverListener orderReceiver) {
        initListener = initCallback;
        orderListener = orderReceiver;
        initListener.onInitCallback(0, "init");
    }

    public static void setPayProcessListener(PayProcessListener listener) {
        payListener = listener;
    }

    public static void showPayView(Context context, final UmiPaymentInfo info) {
        final boolean answerPaid = paid;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!answerPaid) {
                    payListener.OnPayProcess(2);
                    return;
                }
                payListener.OnPayProcess(1);
                orderCount++;
                List<UmipayOrderInfo> orders = new ArrayList<>();
                orders.add(new UmipayOrderInfo("O" + orderCount, info.getTradeno(), orderCount, 1, 1,
                        info.getPayMoney(), System.currentTimeMillis() / 1000L));
                orderListener.onReceiveOrders(orders);
            }
        });
    }
}
