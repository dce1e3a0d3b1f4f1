/*
 * Runs the play menu: it reads the sale flag into mode to choose between the coin and dollar icons
 * and wires its four buttons to listener objects. isNetworkAvailable is shared with
 * StartSmartMonkeyClickListener, which checks it in mode 0, and showSettingsDialog fills the
 * settings controls from sharedvalue before handing them to SettingsSaveListener.
 */
package com.selvirel.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

public class playgame extends Activity {
    Context context = null;
    int mode = 0;

    /**
     * Returns false when there is no connectivity service or no active network, and otherwise
     * whether the active network reports itself available.
     */
    public static boolean isNetworkAvailable(Activity activity) {
        ConnectivityManager mgr = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected;
        if (mgr == null) {
            connected = false;
        } else {
            NetworkInfo info = mgr.getActiveNetworkInfo();
            connected = info != null && info.isAvailable();
        }
        return connected;
    }

    public final void showSettingsDialog() {
        // Stored settings are reloaded first so the dialog's controls start from the saved values.
        sharedvalue.loadSettings(this.context);
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.settings);
        ImageButton settingsButton = window.findViewById(R.id.settings_ok);
        RadioButton musicOn = window.findViewById(R.id.settings_music_on);
        RadioButton musicOff = window.findViewById(R.id.settings_music_off);
        RadioButton soundOn = window.findViewById(R.id.settings_sound_on);
        RadioButton soundOff = window.findViewById(R.id.settings_sound_off);
        SeekBar volume = window.findViewById(R.id.settings_volume);
        // Each on/off pair is set explicitly so exactly one of the two is checked; the casts
        // expect musicOn and soundOn to hold Booleans and sizeSetting an Integer.
        if ((Boolean) sharedvalue.musicOn) {
            musicOn.setChecked(true);
            musicOff.setChecked(false);
        } else {
            musicOn.setChecked(false);
            musicOff.setChecked(true);
        }
        if ((Boolean) sharedvalue.soundOn) {
            soundOn.setChecked(true);
            soundOff.setChecked(false);
        } else {
            soundOn.setChecked(false);
            soundOff.setChecked(true);
        }
        volume.setProgress((Integer) sharedvalue.sizeSetting);
        // SettingsSaveListener receives the two on buttons, the slider and the dialog.
        settingsButton.setOnClickListener(new SettingsSaveListener(this, musicOn, soundOn, volume, dialog));
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.playgame);
        this.context = this;
        this.mode = ((Integer) sharedvalue.saleFlag).intValue();
        ImageView goldCoin = findViewById(R.id.goldcoin);
        ImageView goldDollar = findViewById(R.id.golddollar);
        // Mode 0 hides the dollar icon and mode 1 the coin icon, as on the main menu; other values
        // show both.
        if (this.mode == 0) {
            goldDollar.setVisibility(View.GONE);
        } else if (this.mode == 1) {
            goldCoin.setVisibility(View.GONE);
        }
        findViewById(R.id.btnPlayRun).setOnClickListener(new StartSmartMonkeyClickListener(this));
        findViewById(R.id.btnPlayGame).setOnClickListener(new OpenSelectClickListener(this));
        findViewById(R.id.btnPlaySetting).setOnClickListener(new SettingsButtonListener(this));
        findViewById(R.id.btnPlayQuit).setOnClickListener(new StoreButtonListener(this));
    }
}
