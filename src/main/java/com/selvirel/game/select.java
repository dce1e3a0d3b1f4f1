/*
 * Level picker for the three nested levels: pass, door and wind. onCreate loads the best reached
 * levels from sharedvalue and starts the selection there. In each row it enables the buttons from
 * 1 up to that level, marks the current one red, and gives every button a click listener. The
 * shared index field is the loop counter for onCreate and both update methods, so none of these
 * loops may call another of them midway.
 */
package com.selvirel.game;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

public class select extends Activity {
	// Currently selected pass, door and wind level
	int pass;
	int door;
	Context context;
	int wind;
	// Best pass, door and wind level reached so far
	int bestPass;
	int bestDoor;
	int bestWind;
	// Shared loop index
	int index;

	Button[] passButtons;
	Button[] doorButtons;
	Button[] windButtons;

	public select() {
		super();
		context = null;
		passButtons = new Button[9];
		doorButtons = new Button[9];
		windButtons = new Button[9];
	}

	// Enables door buttons up to the current door and highlights it
	public final void updateDoorButtons() {
		index = 0;

		while (index < 9) {
			doorButtons[index].setTextColor(Color.BLACK);

			// Example with door 3: buttons 1 to 3 stay enabled and buttons 4 to 9 are disabled.
			if ((index + 1) > door) {
				doorButtons[index].setEnabled(false);
			} else
				doorButtons[index].setEnabled(true);

			index = index + 1;
		}

		// door must be 1 to 9 here, because door - 1 indexes the nine-button array; every button
		// was reset to black first, so only this one stays red.
		doorButtons[door - 1].setTextColor(Color.RED);
	}

	// Enables wind buttons up to the current wind and highlights it
	public final void updateWindButtons() {
		index = 0;

		while (index < 9) {
			windButtons[index].setTextColor(Color.BLACK);

			if ((index + 1) > wind) {
				windButtons[index].setEnabled(false);
			} else
				windButtons[index].setEnabled(true);

			index = index + 1;
		}

		// The same rule applies as for doors: wind must be 1 to 9, and the reset above leaves only
		// the current button red.
		windButtons[wind - 1].setTextColor(Color.RED);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.select);

		context = this;
		// Fills sharedvalue's best fields, which hold Integer values defaulting to 1 when nothing
		// is stored; the casts below unbox them.
		sharedvalue.loadBestScores(this);
		bestPass = (Integer) sharedvalue.bestPass;
		bestDoor = (Integer) sharedvalue.bestDoor;
		bestWind = (Integer) sharedvalue.bestWind;
		pass = bestPass;
		door = bestDoor;
		wind = bestWind;

		passButtons[0] = findViewById(R.id.Level1);
		passButtons[1] = findViewById(R.id.Level2);
		passButtons[2] = findViewById(R.id.Level3);
		passButtons[3] = findViewById(R.id.Level4);
		passButtons[4] = findViewById(R.id.Level5);
		passButtons[5] = findViewById(R.id.Level6);
		passButtons[6] = findViewById(R.id.Level7);
		passButtons[7] = findViewById(R.id.Level8);
		passButtons[8] = findViewById(R.id.Level9);

		doorButtons[0] = findViewById(R.id.DoorLevel1);
		doorButtons[1] = findViewById(R.id.DoorLevel2);
		doorButtons[2] = findViewById(R.id.DoorLevel3);
		doorButtons[3] = findViewById(R.id.DoorLevel4);
		doorButtons[4] = findViewById(R.id.DoorLevel5);
		doorButtons[5] = findViewById(R.id.DoorLevel6);
		doorButtons[6] = findViewById(R.id.DoorLevel7);
		doorButtons[7] = findViewById(R.id.DoorLevel8);
		doorButtons[8] = findViewById(R.id.DoorLevel9);

		windButtons[0] = findViewById(R.id.WindLevel1);
		windButtons[1] = findViewById(R.id.WindLevel2);
		windButtons[2] = findViewById(R.id.WindLevel3);
		windButtons[3] = findViewById(R.id.WindLevel4);
		windButtons[4] = findViewById(R.id.WindLevel5);
		windButtons[5] = findViewById(R.id.WindLevel6);
		windButtons[6] = findViewById(R.id.WindLevel7);
		windButtons[7] = findViewById(R.id.WindLevel8);
		windButtons[8] = findViewById(R.id.WindLevel9);

		ImageButton startButton = findViewById(R.id.btn_StartGame);

		index = 0;

		while (index < 9) {
			passButtons[index].setTextColor(Color.BLACK);

			// Applies the same enable rule as updateDoorButtons, written inline for the pass row.
			if ((index + 1) > pass) {
				passButtons[index].setEnabled(false);
			} else
				passButtons[index].setEnabled(true);

			index = index + 1;
		}

		passButtons[pass - 1].setTextColor(Color.RED);
		updateDoorButtons();
		updateWindButtons();
		index = 0;

		// Button ids are the 1-based level numbers
		while (index < 9) {
			// setId replaces the layout ids, so this loop must come after every findViewById
			// lookup of these buttons above.
			passButtons[index].setId(index + 1);
			passButtons[index]
					.setOnClickListener(new PassLevelListener(this));
			index = index + 1;
		}

		index = 0;

		while (index < 9) {
			doorButtons[index].setId(index + 1);
			doorButtons[index]
					.setOnClickListener(new DoorLevelListener(this));
			index = index + 1;
		}

		index = 0;

		while (index < 9) {
			windButtons[index].setId(index + 1);
			windButtons[index].setOnClickListener(new WindLevelListener(this));
			index = index + 1;
		}

		startButton.setOnClickListener(new StartGameListener(this));
	}
}
