package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

/**
 * Saves the music, sound and size choices from the settings dialog, then closes it.
 */
final class SettingsSaveListener implements View.OnClickListener {
	final playgame game;
	private final RadioButton musicCheck;
	private final RadioButton soundCheck;
	private final SeekBar sizeBar;
	private final AlertDialog dialog;

	SettingsSaveListener(final playgame pg,
			final RadioButton cb, final RadioButton cb2,
			final SeekBar s, final AlertDialog d) {
		super();
		game = pg;
		musicCheck = cb;
		soundCheck = cb2;
		sizeBar = s;
		dialog = d;
	}

	@Override
	public final void onClick(final View arg0) {
		final boolean musicOn = musicCheck.isChecked();
		final boolean soundOn = soundCheck.isChecked();
		// The SeekBar progress is stored as the size with no scaling.
		final int size = sizeBar.getProgress();
		sharedvalue.saveSettings(game.context, musicOn, soundOn, size);
		// The settings are saved before the dialog closes.
		dialog.cancel();
	}
}
