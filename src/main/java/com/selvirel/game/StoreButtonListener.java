/*
 * Opens the store activity on click, built from the playgame instance's context and started from
 * that activity.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;

final class StoreButtonListener implements View.OnClickListener {
	final playgame game;

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(game.context, store.class);
		game.startActivity(intent);
	}

	StoreButtonListener(final playgame game) {
		super();
		this.game = game;
	}
}
