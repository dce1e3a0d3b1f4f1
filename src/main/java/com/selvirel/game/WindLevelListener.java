/*
 * Moves select's wind choice to the clicked button: the old wind button turns black, the new one
 * turns red, and pass and door stay as they are.
 */
package com.selvirel.game;

import android.graphics.Color;
import android.view.View;

final class WindLevelListener implements View.OnClickListener {
	final select activity;

	@Override
	public final void onClick(final View v) {
		activity.windButtons[activity.wind - 1].setTextColor(Color.BLACK);
		// The id is the 1-based wind number set in select.onCreate.
		activity.wind = v.getId();
		activity.windButtons[activity.wind - 1].setTextColor(Color.RED);
	}

	WindLevelListener(final select activity) {
		super();
		this.activity = activity;
	}
}
