/*
 * Moves select's door choice to the clicked button, picks the wind that goes with it, and redraws
 * the wind buttons.
 */
package com.selvirel.game;

import android.graphics.Color;
import android.view.View;

final class DoorLevelListener implements View.OnClickListener {
	final select activity;

	@Override
	public final void onClick(final View v) {
		// The old door button goes back to black before door changes.
		activity.doorButtons[activity.door - 1].setTextColor(Color.BLACK);
		// The id is the 1-based door number set in select.onCreate.
		activity.door = v.getId();

		// The best door of the best pass keeps its best wind; any other door starts at wind 1.
		if (activity.pass == activity.bestPass && activity.door == activity.bestDoor) {
			// With best pass 2, door 3 and wind 5, door 3 gives wind 5 on pass 2 but wind 1 on
			// pass 1.
			activity.wind = activity.bestWind;
		} else {
			activity.wind = 1;
		}

		activity.updateWindButtons();
		activity.doorButtons[activity.door - 1].setTextColor(Color.RED);
	}

	DoorLevelListener(final select activity) {
		super();
		this.activity = activity;
	}
}
