/*
 * Runs the main menu: on creation it derives a license key from device identifiers, records
 * whether the locale language is Chinese, lets sharedvalue work out the sale flag and uses that
 * flag as the mode that picks the coin or dollar icon. Its buttons open the game, help, about and
 * buy-gold screens; help and about write the title and message fields and show them through
 * showDialog.
 */
package com.selvirel.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.UUID;

public class iqhero extends Activity {
    Context context = null;
    ImageButton playButton = null;
    int mode = 0;
    String title = "";
    String message = "";

    /**
     * The popupbox layout is installed only after show(), and its views are looked up on the
     * dialog's window rather than the activity; outside touches do not close it.
     */
    public final void showDialog(String dialogTitle, String dialogMessage) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.popupbox);
        ImageButton popButton = window.findViewById(R.id.popup_ok);
        ((TextView) window.findViewById(R.id.popup_title)).setText(dialogTitle);
        ((TextView) window.findViewById(R.id.popup_text)).setText(dialogMessage);
        popButton.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        this.context = this;
        TelephonyManager tm = (TelephonyManager) getSystemService("phone");
        // Concatenating with an empty string turns a null id or serial into the text "null", so
        // the hashCode calls below never run on null.
        String deviceId = "" + tm.getDeviceId();
        String simSerial = "" + tm.getSimSerialNumber();
        // device-bound key built from the android id, device id and SIM serial hashes
        long androidIdHash = ("" + Settings.Secure.getString(getContentResolver(), "android_id")).hashCode();
        // The device id hash fills the upper 32 bits of the UUID's low half, with the SIM serial
        // hash ORed in; the android id hash forms the high half.
        long deviceBits = (long) deviceId.hashCode() << 32;
        long mixedBits = simSerial.hashCode() | deviceBits;
        sharedvalue.setLicenseKey("s20t-" + new UUID(androidIdHash, mixedBits).toString() + "-mp09");
        String countryCode = getResources().getConfiguration().locale.getLanguage();
        // True for any locale language beginning or ending in zh.
        sharedvalue.setValidated(countryCode.startsWith("zh") || countryCode.endsWith("zh"));
        sharedvalue.checkSale(this.context);
        // The cast expects saleFlag to hold an Integer once checkSale has run.
        this.mode = ((Integer) sharedvalue.saleFlag).intValue();
        ImageView goldCoin = findViewById(R.id.goldcoin);
        ImageView goldDollar = findViewById(R.id.golddollar);
        if (this.mode == 0) {
            goldDollar.setVisibility(View.GONE);
        } else if (this.mode == 1) {
            goldCoin.setVisibility(View.GONE);
        }
        this.playButton = findViewById(R.id.btnPlayNormal);
        this.playButton.setEnabled(true);
        this.playButton.setOnClickListener(new OpenGameClickListener(this));
        findViewById(R.id.btnPlayHow).setOnClickListener(new HelpClickListener(this));
        findViewById(R.id.btnPlayAbout).setOnClickListener(new InfoClickListener(this));
        findViewById(R.id.btnPlayBuy).setOnClickListener(new OpenBuyGoldClickListener(this));
    }
}
