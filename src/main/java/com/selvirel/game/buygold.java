/*
 * Sells three gold packs through the Umipay SDK in mode 0 or PayPal in mode 1 and credits the gold
 * to the verified counter in sharedvalue. onCreate starts the PayPal service, registers this
 * activity with the Umipay SDK for its init and order callbacks, and picks the mode from
 * sharedvalue.isValidated(). A pack tap records selectedIndex and pendingTradeNo and clears the
 * mode's ready flag; onActivityResult (PayPal) or onReceiveOrders (Umipay) then fills orderText,
 * shows the result panel and calls addGold, which sets both flags back.
 */
package com.selvirel.game;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.paypal.android.sdk.payments.PayPalConfiguration;
import com.paypal.android.sdk.payments.PayPalPayment;
import com.paypal.android.sdk.payments.PayPalService;
import com.paypal.android.sdk.payments.PaymentActivity;
import com.paypal.android.sdk.payments.PaymentConfirmation;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.umipay.android.GameParamInfo;
import net.umipay.android.UmiPaySDKManager;
import net.umipay.android.UmipayOrderInfo;
import net.umipay.android.interfaces.InitCallbackListener;
import net.umipay.android.interfaces.OrderReceiverListener;

import org.json.JSONException;

public class buygold extends Activity implements InitCallbackListener, OrderReceiverListener {
    /**
     * Prices and gold are indexed 0 to 2 in step with usdPrices and goldAmounts; pack 1, for
     * example, costs 12 through Umipay or 2 USD through PayPal and credits 220 gold.
     */
    static final int[] payAmounts = {6, 12, 30};
    private static final int[] usdPrices = {1, 2, 5};
    static final int[] goldAmounts = {100, 220, 600};
    /**
     * Passed to PayPalService in onCreate; as a static field the same object serves every instance
     * of the activity.
     */
    private static PayPalConfiguration payPalConfig = new PayPalConfiguration()
            .environment("live")
            .clientId("YOUR_PAYPAL_CLIENT_ID");

    Context context = null;
    private RadioGroup paymentGroup = null;
    RadioButton umiRadio = null;
    RadioButton payPalRadio = null;
    private Button pack1Button = null;
    private Button pack2Button = null;
    private Button pack3Button = null;
    private ImageView resultImage = null;
    private ImageButton resultButton = null;
    TextView resultText = null;
    private TextView resultLabel = null;
    private TextView goldText = null;
    String orderText = "";
    /**
     * Only an incoming order whose trade number equals this string is accepted, so a new tap
     * replaces the order being waited for.
     */
    String pendingTradeNo = "";
    String umiDesc1 = "";
    String umiDesc2 = "";
    String umiDesc3 = "";
    private String payPalDesc1 = "";
    private String payPalDesc2 = "";
    private String payPalDesc3 = "";
    /**
     * 0 selects the Umipay labels and flow, 1 the PayPal ones; the pack listeners read it on every
     * tap.
     */
    int mode = 0;
    private String orderIdLabel = "";
    private String tradeNoLabel = "";
    private String ridLabel = "";
    private String statusLabel = "";
    private String payTypeLabel = "";
    private String goldLabel = "";
    private String moneyLabel = "";
    private String timeLabel = "";
    /**
     * Pack index 0 to 2 of the last purchase started, used to look up the gold to credit when its
     * result arrives.
     */
    int selectedIndex = 0;
    /**
     * A pack tap does nothing in a mode whose flag is false, which blocks repeat purchases while
     * one is open.
     */
    boolean payPalReady = true;
    boolean umiReady = true;

    /**
     * Relabels all three pack buttons, checks the matching radio button and makes only the chosen
     * mode ready; other values change nothing. In onCreate it runs before the radio group listener
     * is attached, so that first setChecked does not reach PaymentMethodListener.
     */
    final void setMode(int choice) {
        if (choice == 0) {
            this.mode = 0;
            this.pack1Button.setText(this.umiDesc1);
            this.pack2Button.setText(this.umiDesc2);
            this.pack3Button.setText(this.umiDesc3);
            this.umiRadio.setChecked(true);
            this.umiReady = true;
            this.payPalReady = false;
        } else if (choice == 1) {
            this.mode = 1;
            this.pack1Button.setText(this.payPalDesc1);
            this.pack2Button.setText(this.payPalDesc2);
            this.pack3Button.setText(this.payPalDesc3);
            this.payPalRadio.setChecked(true);
            this.payPalReady = true;
            this.umiReady = false;
        }
    }

    /**
     * 0 hides and 1 shows the four result-panel views together; any other value leaves them as
     * they are.
     */
    final void setResultVisible(int choice) {
        if (choice == 0) {
            this.resultImage.setVisibility(View.INVISIBLE);
            this.resultButton.setVisibility(View.INVISIBLE);
            this.resultText.setVisibility(View.INVISIBLE);
            this.resultLabel.setVisibility(View.INVISIBLE);
        } else if (choice == 1) {
            this.resultImage.setVisibility(View.VISIBLE);
            this.resultButton.setVisibility(View.VISIBLE);
            this.resultText.setVisibility(View.VISIBLE);
            this.resultLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Adds to the stored gold and toasts whether the new total was saved; with 50 stored, buying
     * pack 1 adds 220 and the label shows the prefix and 270, updated even when saving fails.
     */
    final void addGold(int amount) {
        int total = sharedvalue.loadVerifiedInt(this.context, "val_goldcoin") + amount;
        // saveVerifiedInt returns the value it stored, or -1 when nothing was written
        String message = total == sharedvalue.saveVerifiedInt(this.context, "val_goldcoin", total)
                ? getResources().getString(R.string.gold_added) : getResources().getString(R.string.gold_not_saved);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        // Both flags become true whichever mode is active, unlocking the pack buttons after any
        // credited purchase.
        this.payPalReady = true;
        this.umiReady = true;
        String prefix = getResources().getString(R.string.gold_prefix);
        this.goldText.setText(prefix + total);
    }

    public final void purchasePayPal(int pack) {
        PayPalPayment item;
        // PayPal trade numbers start with U and the dollar price, so pack 2 gives U5G600T followed
        // by the epoch milliseconds.
        this.pendingTradeNo = "U" + usdPrices[pack] + "G" + goldAmounts[pack] + "T" + new Date().getTime();
        if (pack == 0) {
            item = new PayPalPayment(new BigDecimal("1"), "USD", "100 Gold/ 1 USD", "sale");
        } else if (pack == 1) {
            item = new PayPalPayment(new BigDecimal("2"), "USD", "220 Gold / 2 USD", "sale");
        } else if (pack == 2) {
            item = new PayPalPayment(new BigDecimal("5"), "USD", "600 Gold/ 5 USD", "sale");
        } else {
            item = new PayPalPayment(new BigDecimal("1"), "USD", "100 Gold / 1 USD", "sale");
        }
        Intent intent = new Intent(this, PaymentActivity.class);
        intent.putExtra("com.paypal.android.sdk.payment", item);
        startActivityForResult(intent, 1);
        // PayPal taps are ignored until onActivityResult (request code 1) sets the flag back;
        // selectedIndex keeps the pack for that callback.
        this.payPalReady = false;
        this.selectedIndex = pack;
    }

    /**
     * -1 is Activity.RESULT_OK and 0 RESULT_CANCELED; code 2 shows the invalid-payment toast. Only
     * a successful result with a confirmation credits gold, and every path, including other
     * request codes, re-enables PayPal at the end.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == -1) {
                PaymentConfirmation confirmation = data.getParcelableExtra("com.paypal.android.sdk.paymentConfirmation");
                if (confirmation != null) {
                    try {
                        // The trade number is followed by the confirmation JSON and the payment
                        // JSON, each indented by 4 spaces and separated by CRLF breaks.
                        this.orderText = new StringBuilder(String.valueOf(this.pendingTradeNo)).append("\r\n").append(confirmation.toJSONObject().toString(4)).append("\r\n").append(confirmation.getPayment().toJSONObject().toString(4)).append("\r\n\r\n").append(" PaymentConfirmation info received from PayPal.").toString();
                        this.resultText.setText(this.orderText);
                        setResultVisible(1);
                        // Gold is credited only after both JSON conversions succeed; a
                        // JSONException leaves the balance unchanged.
                        addGold(goldAmounts[this.selectedIndex]);
                    } catch (JSONException e) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.pay_unreadable), Toast.LENGTH_LONG).show();
                    }
                }
            } else if (resultCode == 0) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.pay_cancelled), Toast.LENGTH_LONG).show();
            } else if (resultCode == 2) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.pay_invalid), Toast.LENGTH_LONG).show();
            }
        }
        this.payPalReady = true;
    }

    /**
     * Views and strings load before setMode relabels the buttons, goldText is bound before any
     * listener that can reach addGold is attached, and click and radio listeners are attached
     * last.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.buygold);
        this.context = this;
        this.paymentGroup = findViewById(R.id.paymentGroup);
        this.umiRadio = findViewById(R.id.payUmiBA);
        this.payPalRadio = findViewById(R.id.payPayPalBA);
        this.pack1Button = findViewById(R.id.packButton1);
        this.pack2Button = findViewById(R.id.packButton2);
        this.pack3Button = findViewById(R.id.packButton3);
        this.resultImage = findViewById(R.id.resultTextBG);
        this.resultButton = findViewById(R.id.orderTextButton);
        this.resultText = findViewById(R.id.lastOrder);
        this.resultLabel = findViewById(R.id.orderTextButtonText);
        this.umiDesc1 = getResources().getString(R.string.umi_pack1);
        this.umiDesc2 = getResources().getString(R.string.umi_pack2);
        this.umiDesc3 = getResources().getString(R.string.umi_pack3);
        this.payPalDesc1 = getResources().getString(R.string.paypal_pack1);
        this.payPalDesc2 = getResources().getString(R.string.paypal_pack2);
        this.payPalDesc3 = getResources().getString(R.string.paypal_pack3);
        this.orderIdLabel = getResources().getString(R.string.order_id);
        this.tradeNoLabel = getResources().getString(R.string.order_trade);
        this.ridLabel = getResources().getString(R.string.order_rid);
        this.statusLabel = getResources().getString(R.string.order_status);
        this.payTypeLabel = getResources().getString(R.string.order_pay_type);
        this.goldLabel = getResources().getString(R.string.order_gold);
        this.moneyLabel = getResources().getString(R.string.order_money);
        this.timeLabel = getResources().getString(R.string.order_time);
        Intent sdkIntent = new Intent(this, PayPalService.class);
        sdkIntent.putExtra("com.paypal.android.sdk.paypalConfiguration", payPalConfig);
        startService(sdkIntent);
        GameParamInfo paramInfo = new GameParamInfo();
        paramInfo.setAppId("YOUR_UMIPAY_APP_ID");
        paramInfo.setAppSecret("YOUR_UMIPAY_APP_SECRET");
        paramInfo.setSDKCallBack(true);
        // The activity is the context and, through its two interfaces, the SDK callback for
        // onInitCallback and onReceiveOrders.
        UmiPaySDKManager.initSDK(this, paramInfo, this, this);
        UmiPaySDKManager.setPayProcessListener(new PayProcessHandler(this));
        setResultVisible(0);
        // A validated state starts in Umipay mode, otherwise PayPal mode; the radio group can
        // switch it afterwards.
        if (sharedvalue.isValidated()) {
            setMode(0);
        } else {
            setMode(1);
        }
        String prefix = getResources().getString(R.string.gold_prefix);
        int amount = sharedvalue.loadVerifiedInt(this.context, "val_goldcoin");
        this.goldText = findViewById(R.id.BuyGoldText);
        this.goldText.setText(prefix + amount);
        findViewById(R.id.BuyGoldDone).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.orderTextButton).setOnClickListener(new HideResultClickListener(this));
        this.paymentGroup.setOnCheckedChangeListener(new PaymentMethodListener(this));
        this.pack1Button.setOnClickListener(new BuyPack1ClickListener(this));
        this.pack2Button.setOnClickListener(new BuyPack2ClickListener(this));
        this.pack3Button.setOnClickListener(new BuyPack3ClickListener(this));
    }

    public void onDestroy() {
        stopService(new Intent(this, PayPalService.class));
        super.onDestroy();
    }

    /**
     * Only code -2 reacts, showing the init-failure toast and setting umiReady true; every other
     * code, including 0, is ignored.
     */
    public void onInitCallback(int code, String message) {
        if (code != 0 && code == -2) {
            Toast.makeText(this, getResources().getString(R.string.pay_init_failed), Toast.LENGTH_SHORT).show();
            this.umiReady = true;
        }
    }

    /**
     * Keeps only paid orders (status 1) whose trade number equals pendingTradeNo, builds a
     * labelled multi-line orderText for each and hands display and crediting to the main thread.
     * The returned list holds just those orders; one that throws while being read shows a toast
     * and is left out.
     */
    public List onReceiveOrders(List orders) {
        List<UmipayOrderInfo> result = new ArrayList<>();
        // only the paid order matching the pending trade number is acknowledged
        for (UmipayOrderInfo order : (List<UmipayOrderInfo>) orders) {
            try {
                if (order.getStatus() != 1 || !order.getTradeNo().equals(this.pendingTradeNo)) {
                    continue;
                }
                // Pay time arrives in seconds and DateFormat.format takes milliseconds, so 90 s
                // becomes 90000 ms; the 1000L factor keeps the product in long arithmetic.
                String payTime = DateFormat.format("yyyy-MM-dd kk:mm:ss", order.getPayTime_s() * 1000L).toString();
                // The gold line uses goldAmounts[selectedIndex] from the local purchase rather
                // than a value from the order.
                this.orderText = new StringBuilder(String.valueOf(this.orderIdLabel)).append(order.getOid()).append("\n").append(this.tradeNoLabel).append(order.getTradeNo()).append("\n").append(this.ridLabel).append(order.getRid()).append("\n").append(this.statusLabel).append(order.getStatus()).append("\n").append(this.payTypeLabel).append(order.getPayType()).append("\n").append(this.goldLabel).append(goldAmounts[this.selectedIndex]).append("\n").append(this.moneyLabel).append(order.getRealMoney()).append("\n").append(this.timeLabel).append(payTime).append("\n").toString();
                // Posting to the main looper runs OrderResultUpdater, which touches views and
                // calls addGold, on the UI thread whatever thread delivered the orders.
                new Handler(getMainLooper()).post(new OrderResultUpdater(this));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.order_unreadable), Toast.LENGTH_SHORT).show();
                continue;
            }
            try {
                result.add(order);
            } catch (Exception e2) {
            }
        }
        return result;
    }
}
