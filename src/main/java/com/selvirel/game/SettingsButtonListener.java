/*
 * A click only calls playgame.showSettingsDialog; the listener keeps no state beyond the screen it
 * was built for.
 */
package com.selvirel.game;

import android.view.View;

/**
 * Opens the settings dialog of the playgame screen.
 */
final class SettingsButtonListener implements View.OnClickListener {
	final playgame game;

	@Override
	public final void onClick(final View view) {
		game.showSettingsDialog();
	}

	SettingsButtonListener(final playgame game) {
		super();
		this.game = game;
	}
}
