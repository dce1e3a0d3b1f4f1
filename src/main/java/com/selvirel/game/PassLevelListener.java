/*
 * Moves select's pass choice to the clicked button. Door and wind follow the new pass, and both
 * button rows are redrawn before the new pass button turns red.
 */
package com.selvirel.game;

import android.graphics.Color;
import android.view.View;

final class PassLevelListener implements View.OnClickListener {
	final select activity;

	@Override
	public final void onClick(final View v) {
		int id;
		int pass = activity.pass;
		// The old pass button goes back to black before pass changes.
		activity.passButtons[pass - 1].setTextColor(Color.BLACK);
		id = v.getId();

		// The id is the 1-based pass number set in select.onCreate.
		if (id == activity.bestPass) {
			// Returning to the best pass restores its best door and wind
			activity.pass = id;
			// With best pass 2 at door 3 and wind 5, clicking pass 2 gives door 3 and wind 5,
			// while pass 1 gives door 1 and wind 1.
			activity.door = activity.bestDoor;
			activity.wind = activity.bestWind;
		} else {
			activity.pass = id;
			// Any other pass starts at door 1 and wind 1.
			activity.door = 1;
			activity.wind = 1;
		}

		activity.updateDoorButtons();
		activity.updateWindButtons();
		pass = activity.pass;
		activity.passButtons[pass - 1].setTextColor(Color.RED);
	}

	PassLevelListener(final select activity) {
		super();
		this.activity = activity;
	}
}
