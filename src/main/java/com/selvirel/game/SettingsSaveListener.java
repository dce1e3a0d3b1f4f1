/*
 * Saves the settings dialog's choices on click: the two radio buttons and the seek bar are read,
 * stored through sharedvalue.saveSettings, and only then is the dialog cancelled.
 */
package com.selvirel.game;

import android.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

final class SettingsSaveListener implements View.OnClickListener {
	final playgame game;
	private final RadioButton musicCheck;
	private final RadioButton soundCheck;
	private final SeekBar sizeBar;
	private final AlertDialog dialog;

	SettingsSaveListener(final playgame game,
			final RadioButton musicCheck, final RadioButton soundCheck,
			final SeekBar sizeBar, final AlertDialog dialog) {
		super();
		this.game = game;
		this.musicCheck = musicCheck;
		this.soundCheck = soundCheck;
		this.sizeBar = sizeBar;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(final View view) {
		final boolean musicOn = musicCheck.isChecked();
		final boolean soundOn = soundCheck.isChecked();
		// The raw seek bar progress is stored as the "size" setting without any scaling.
		final int size = sizeBar.getProgress();
		sharedvalue.saveSettings(game.context, musicOn, soundOn, size);
		dialog.cancel();
	}
}
