/*
 * Tests the gold shop opened from the menu. They check which payment method the locale selects,
 * and that each payment path adds gold only when paid. The Umi path is switched by a static test
 * flag, and the PayPal path by results fed to the activity through Robolectric.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import net.umipay.android.UmiPaySDKManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyGoldTest {
    @After
    public void unpaid() {
        UmiPaySDKManager.setPaidForTests(false);
    }

    static buygold openBuyGold() {
        return App.open(App.launch(), R.id.btnPlayBuy, buygold.class);
    }

    static String text(buygold shop, int id) {
        return MenuTest.text(shop, id);
    }

    @Test
    public void thePaymentMethodFollowsTheLanguageAndTheRadioButtons() {
        buygold shop = openBuyGold();
        assertTrue(((RadioButton) shop.findViewById(R.id.payPayPalBA)).isChecked());
        assertEquals(shop.getString(R.string.paypal_pack1), text(shop, R.id.packButton1));

        // The "zh" qualifier makes the next shop that opens pick Umi by default.
        RuntimeEnvironment.setQualifiers("zh");
        buygold chinese = openBuyGold();
        assertTrue(((RadioButton) chinese.findViewById(R.id.payUmiBA)).isChecked());
        assertEquals(chinese.getString(R.string.umi_pack3), text(chinese, R.id.packButton3));
        // Choosing PayPal on the Chinese screen switches the pack labels to the PayPal ones.
        chinese.findViewById(R.id.payPayPalBA).performClick();
        assertEquals(chinese.getString(R.string.paypal_pack3), text(chinese, R.id.packButton3));
    }

    @Test
    public void umiAddsNothingUnpaidAndThePacksGoldOncePaid() {
        RuntimeEnvironment.setQualifiers("zh");
        buygold shop = openBuyGold();
        shop.findViewById(R.id.packButton1).performClick();
        // Running the main looper lets the posted payment result reach the shop before the checks.
        ShadowLooper.idleMainLooper();
        assertEquals(shop.getString(R.string.pay_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));
        // With nothing paid, no order is shown.
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.lastOrder).getVisibility());

        UmiPaySDKManager.setPaidForTests(true);
        shop.findViewById(R.id.packButton2).performClick();
        ShadowLooper.idleMainLooper();
        String order = text(shop, R.id.lastOrder);
        // Each order line holds a label from the strings followed by its value; pack 2 is expected
        // to give 220 gold for 12.
        assertTrue(order, order.contains(shop.getString(R.string.order_trade) + "C12G220T"));
        assertTrue(order, order.contains(shop.getString(R.string.order_status) + "1\n"));
        assertTrue(order, order.contains(shop.getString(R.string.order_gold) + "220\n"));
        assertTrue(order, order.contains(shop.getString(R.string.order_money) + "12\n"));
        // The time line must start with a date written as four digits, then two, then two.
        assertTrue(order, order.matches("(?s).*" + shop.getString(R.string.order_time) + "\\d{4}-\\d\\d-\\d\\d .*"));
        assertEquals(View.VISIBLE, shop.findViewById(R.id.lastOrder).getVisibility());
        assertEquals(220, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));
        assertEquals(shop.getString(R.string.gold_prefix) + 220, text(shop, R.id.BuyGoldText));
        assertEquals(shop.getString(R.string.gold_added), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payPalAddsNothingCancelledAndThePacksGoldWhenConfirmed() {
        buygold shop = openBuyGold();
        shop.findViewById(R.id.packButton3).performClick();
        // Pack 3 starts the PayPal PaymentActivity instead of paying at once.
        Intent payment = shadowOf(shop).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        // A cancelled result carries no data and must leave the gold at 0.
        shadowOf(shop).receiveResult(payment, Activity.RESULT_CANCELED, null);
        assertEquals(shop.getString(R.string.pay_cancelled), ShadowToast.getTextOfLatestToast());
        assertEquals(0, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));

        shop.findViewById(R.id.packButton3).performClick();
        payment = shadowOf(shop).getNextStartedActivity();
        PayPalPayment asked = payment.getParcelableExtra("com.paypal.android.sdk.payment");
        // The confirmation wraps the very payment the shop asked for, with "PAY-7" as its id.
        Intent confirmed = new Intent().putExtra("com.paypal.android.sdk.paymentConfirmation",
                new PaymentConfirmation("PAY-7", asked));
        shadowOf(shop).receiveResult(payment, Activity.RESULT_OK, confirmed);
        String order = text(shop, R.id.lastOrder);
        // The order text must carry the expected code, the payment id and the amount of 5, and the
        // pack adds 600 gold.
        assertTrue(order, order.startsWith("U5G600T"));
        assertTrue(order, order.contains("PAY-7") && order.contains("\"amount\": \"5\""));
        assertEquals(600, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));

        // orderTextButton hides the order, and BuyGoldDone finishes the shop.
        shop.findViewById(R.id.orderTextButton).performClick();
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.lastOrder).getVisibility());
        shop.findViewById(R.id.BuyGoldDone).performClick();
        assertTrue(shop.isFinishing());
    }
}
