/*
 * Runs the game view in a full-screen activity and shows the end-of-round dialog. onCreate
 * measures the screen and creates the interstitial ad only when sharedvalue.saleFlag is 0. It then
 * builds MonkeyGameView, loads settings, starts the music and posts a ResultPoller to run after
 * one second. Touch events are forwarded to the view, and any key opens the dialog in its exit
 * form.
 */
package com.selvirel.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Method;

public class smartmonkey extends Activity {
	Context context;
	sharedvalue sharedSettings;
	SoundManager soundManager;
	MonkeyGameView gameView;
	private int screenWidth;
	private int screenHeight;
	int pendingChoice;
	/**
	 * Exists only when saleStatus was 0 in onCreate. Every use below is guarded by that same
	 * check, and saleStatus does not change after onCreate.
	 */
	private InterstitialAd interstitialAd;
	private int saleStatus;
	/**
	 * Created in the constructor, so it posts to the thread that built the activity.
	 */
	Handler handler;

	// Loads an interstitial ad
	private void loadInterstitial() {

		// Ads are only loaded while the app has not been bought
		if (saleStatus == 0) {
			final AdRequest adRequest = new AdRequest.Builder()
					.build();
			// Called again at the end of each result dialog, so another ad is requested after each
			// one is shown.
			interstitialAd.loadAd(adRequest);
		}
	}

	// Showing result dialog
	public final void showResultDialog(final int resultCode) {

		// show the ad if the app has not been bought
		if (saleStatus == 0) {
			try {
				// isLoaded keeps the ad from being shown before its request has finished; any
				// exception from the ad is swallowed so the dialog still opens.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}
			} catch (Exception ex) {
			}
		}

		final AlertDialog dialog = new AlertDialog.Builder(this).create();
		// Neither an outside touch nor the back key closes the dialog, so only code such as the
		// button listeners can dismiss it.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		// show() comes before setContentView on the window, so the dialog's own layout is already
		// installed and is then replaced by result_content.
		dialog.show();

		final Window window = dialog.getWindow();
		window.setContentView(R.layout.result_content);

		final ImageView singleImage = window
				.findViewById(R.id.single_image);
		final ImageButton singleRestartButton = window
				.findViewById(R.id.btn_single_restart);
		final ImageButton singleExitButton = window
				.findViewById(R.id.btn_single_exit);
		final TextView singleRestartLabel = window
				.findViewById(R.id.restart_text);
		final TextView singleExitLabel = window
				.findViewById(R.id.exit_reslut);

		final ImageView leftImage = window
				.findViewById(R.id.left_image);
		final ImageButton leftButton = window
				.findViewById(R.id.btn_left);
		final TextView leftLabel = window
				.findViewById(R.id.left_text);

		final ImageView rightImage = window
				.findViewById(R.id.right_image);
		final ImageButton rightButton = window
				.findViewById(R.id.btn_right);
		final TextView rightLabel = window
				.findViewById(R.id.right_text);

		final TextView resultMessage = window
				.findViewById(R.id.result_msg);

		// Code 0 keeps only the right button, wired to the next level. Code 1 keeps only the left
		// button, wired to retry. Code 2 keeps the restart and exit pair with the WellDone text.
		// Any other code sets no listeners and leaves every view visible.
		if (resultCode == 0) {
			SoundManager.stopMusic();
			SoundManager.playWinSound();
			// Display only the right-hand choice
			leftImage.setVisibility(View.GONE);
			leftButton.setVisibility(View.GONE);
			leftLabel.setVisibility(View.GONE);
			singleImage.setVisibility(View.GONE);
			singleRestartButton.setVisibility(View.GONE);
			singleExitButton.setVisibility(View.GONE);
			singleRestartLabel.setVisibility(View.GONE);
			singleExitLabel.setVisibility(View.GONE);

			resultMessage.setText(gameView.resultText);

			rightButton
					.setOnClickListener(new NextLevelListener(this, dialog));
		} else if (resultCode == 1) {
			SoundManager.stopMusic();
			SoundManager.playLoseSound();
			// Display only the left-hand choice
			rightImage.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
			rightLabel.setVisibility(View.GONE);
			singleRestartButton.setVisibility(View.GONE);
			singleExitButton.setVisibility(View.GONE);
			singleRestartLabel.setVisibility(View.GONE);
			singleExitLabel.setVisibility(View.GONE);

			resultMessage.setText(gameView.resultText);
			leftButton.setOnClickListener(new RetryLevelListener(this,
					dialog));
		} else if (resultCode == 2) {
			SoundManager.stopMusic();
			leftImage.setVisibility(View.GONE);
			leftButton.setVisibility(View.GONE);
			leftLabel.setVisibility(View.GONE);
			rightImage.setVisibility(View.GONE);
			rightButton.setVisibility(View.GONE);
			rightLabel.setVisibility(View.GONE);
			resultMessage.setText(getResources().getString(
					R.string.WellDone));

			singleRestartButton.setOnClickListener(new ReplayClickListener(
					this));
			singleExitButton.setOnClickListener(new DialogDismissListener(
					this, dialog));
		}

		loadInterstitial();
	}

	public smartmonkey() {
		context = null;
		sharedSettings = null;
		soundManager = null;
		gameView = null;
		screenWidth = 0;
		screenHeight = 0;
		pendingChoice = -1;
		saleStatus = 0;
		handler = new Handler();
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); // no title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN); // Full Screen

		// Load the context and screen properties
		context = this;
		final int sdkVersion = Build.VERSION.SDK_INT;
		final DisplayMetrics metrics = new DisplayMetrics();
		final Display display = getWindowManager().getDefaultDisplay();

		display.getMetrics(metrics);
		screenWidth = metrics.widthPixels; // get the Phone's width in pixels
		screenHeight = metrics.heightPixels; // get the Phone's height in pixels

		// Below API 13 the metrics height is kept. From API 13 a height method is looked up by
		// reflection, and on any failure the exception is printed and the metrics height stays.
		if (sdkVersion < 13) {
			screenHeight = metrics.heightPixels;
		} else if (sdkVersion == 13) {
			try {
				final Method method = display.getClass().getMethod(
						"getRealHeight");
				screenHeight = (Integer) method.invoke(display); // return type is Object --> need to be converted to int
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		} else if (sdkVersion > 13) {
			try {
				final Method method = display.getClass()
						.getMethod("getRawHeight");
				screenHeight = (Integer) method.invoke(display);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Check sales and create the interstitial
		saleStatus = (Integer) sharedvalue.saleFlag;

		if (saleStatus == 0) {
			interstitialAd = new InterstitialAd(context);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		}

		gameView = new MonkeyGameView(context, screenWidth, screenHeight);

		// The view is attached only when both dimensions are positive; otherwise no content view
		// is set.
		if (screenWidth > 0 && screenHeight > 0) {
			setContentView(gameView);
		}

		sharedvalue.loadSettings(context);

		SoundManager.init(context);
		SoundManager.startMusic();
		loadInterstitial();

		// Start a delayed runnable with 1 seconds

		final Runnable resultPoller = new ResultPoller(this);

		handler.postDelayed(resultPoller, 1 * 1000);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the result polling, which would otherwise hold this activity.
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Any key opens the exit dialog
		showResultDialog(2);

		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int x = (int) event.getX();
		final int y = (int) event.getY();

		// Only up and move are forwarded, and move goes to onTouchDown. The initial down and any
		// multi-touch actions fall to default and are ignored.
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			gameView.onTouchUp(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			gameView.onTouchDown(x, y);
			break;
		default:
			break;
		}

		// Returning false reports the event as not handled by the activity.
		return false;
	}

}
