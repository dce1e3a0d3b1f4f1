/*
 * Saves pass, door and wind first, so the smartmonkey screen started next finds them. It then
 * finishes select so that screen leaves the back stack.
 */
package com.selvirel.game;

import android.content.Intent;
import android.view.View;

/**
 * Stores the chosen pass, door and wind as the current level and starts the game there.
 */
final class StartGameListener implements View.OnClickListener {
	final select activity;

	@Override
	public final void onClick(final View v) {
		sharedvalue.saveProgress(activity.context, activity.pass, activity.door, activity.wind);
		activity.startActivity(new Intent(activity.context, smartmonkey.class));
		activity.finish();
	}

	StartGameListener(final select activity) {
		super();
		this.activity = activity;
	}
}
