package com.selvirel.game;

import android.view.View;

/**
 * Opens the settings dialog of the playgame screen.
 */
final class PlayButtonListener implements View.OnClickListener {
	final playgame game;

	@Override
	public final void onClick(final View view) {
		game.showSettingsDialog();
	}

	PlayButtonListener(final playgame game) {
		super();
		this.game = game;
	}
}
