/*
 * Persists game progress, best levels, settings and purchase state in the private preferences file
 * "share_date", and mirrors the last loaded values in public static fields. getValue and putValue
 * pick the typed preference call from the runtime class of the default or the value. Gold and prop
 * counts go through loadVerifiedInt and saveVerifiedInt, which wrap the number with the static
 * license key. For that reason setLicenseKey must run before those two methods and before
 * checkSale and activateLicense. The static fields stay null until their load method runs, so
 * callers that unbox them must load first.
 */
package com.selvirel.game;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class sharedvalue extends Application {
	/**
	 * Set only through setLicenseKey. While it is null, verified saves return -1, verified loads
	 * return 0, and no sale is recognised.
	 */
	private static String licenseKey = null;
	/**
	 * Starts true and is only read or written through isValidated and setValidated.
	 */
	private static boolean validated = true;

	/**
	 * Holds Integer 0 or 1 after checkSale, and 1 after a successful activateLicense; it is null
	 * before either runs.
	 */
	static public Object saleFlag;
	static public Object giftId;
	static public Object sizeSetting;
	static public Object soundOn;
	static public Object musicOn;
	static public Object windLevel;
	static public Object doorLevel;
	static public Object passLevel;

	static public Object bestWind;
	static public Object bestDoor;
	static public Object bestPass;

	// Load verified integer from shared preferences
	public static int loadVerifiedInt(final Context context, final String key) {
		String encodedValue = (String) getValue(context, key, "");
		int result = 0;

		if (encodedValue != null && encodedValue.length() > 0) {

			try {
				final String decoded = TextEncoder.decode(encodedValue);
				// The stored text must decode to three parts: value, license key, value. Fewer
				// parts or a non-number throws, and the catch below turns that into 0.
				final String[] parts = decoded.split("--");
				final int value1 = Integer.parseInt(parts[0]);
				final int value2 = Integer.parseInt(parts[2]);

				// Example: with key K, "25--K--25" gives 25, while "25--K--26" or any other middle
				// part gives 0.
				if (licenseKey != null && parts[1].equals(licenseKey)
						&& value1 == value2) {
					result = value1;
				} else
					result = 0;
			} catch (Exception ex) {
				result = 0;
				ex.printStackTrace();
			}
		}

		return result;
	}

	// Save verified integer to shared preferences
	public static int saveVerifiedInt(final Context context, final String key,
			final int value) {
		int result = 0;

		// Negative values are refused with -1, so a -1 result can only mean failure to the caller.
		if (licenseKey != null && value >= 0) {
			try {
				// The value is written on both sides of the key, which is the match
				// loadVerifiedInt checks when reading back.
				final String data = value + "--" + licenseKey + "--" + value;

				putValue(context, key, TextEncoder.encode(data));
				result = value;
			} catch (Exception ex) {
				result = -1;
				ex.printStackTrace();
			}
		} else
			result = -1;

		return result;
	}

	// Load the best scores from shared preferences
	public static void loadBestScores(final Context context) {
		bestPass = getValue(context, "pass_s", 1);
		bestDoor = getValue(context, "door_s", 1);
		bestWind = getValue(context, "wind_s", 1);

		if (bestPass == null)
			bestPass = 1;

		if (bestDoor == null)
			bestDoor = 1;

		if (bestWind == null)
			bestWind = 1;
	}

	public static void saveProgress(Context context, int levelPass,
			int levelDoor, int levelWind) {
		putValue(context, "pass", Integer.valueOf(levelPass));
		putValue(context, "door", Integer.valueOf(levelDoor));
		putValue(context, "wind", Integer.valueOf(levelWind));
	}

	// Save a value to shared preferences
	public static void putValue(Context context, String key, Object value) {
		// The simple class name picks the editor call. A null value throws here, and types other
		// than the five below write nothing, though commit still runs.
		final String type = value.getClass().getSimpleName();
		final SharedPreferences preferences = context
				.getSharedPreferences("share_date", MODE_PRIVATE);
		final SharedPreferences.Editor editor = preferences.edit();

		if ("String".equals(type)) {
			editor.putString(key, (String) value);
		} else if ("Integer".equals(type)) {
			editor.putInt(key, (Integer) value);
		} else if ("Boolean".equals(type)) {
			editor.putBoolean(key, (Boolean) value);
		} else if ("Float".equals(type)) {
			editor.putFloat(key, (Float) value);
		} else if ("Long".equals(type)) {
			editor.putLong(key, (Long) value);
		}

		editor.commit();
	}

	// Save audio/display settings
	public static void saveSettings(Context context, boolean music,
			boolean sound, int size) {
		putValue(context, "music", music);
		putValue(context, "sound", sound);
		putValue(context, "size", size);
	}

	public static void setLicenseKey(final String key) {
		licenseKey = key;
	}

	public static void setValidated(final boolean value) {
		validated = value;
	}

	public static boolean isValidated() {
		return validated;
	}

	// Get a value from shared preferences
	private static Object getValue(Context context, String key, Object defValue) {
		// The default's class picks the getter, so a key must be read with a default of the type
		// it was stored as, or SharedPreferences throws ClassCastException. A default of any other
		// type returns null.
		final String type = defValue.getClass().getSimpleName();
		final SharedPreferences preferences = context
				.getSharedPreferences("share_date", MODE_PRIVATE);

		if ("String".equals(type)) {
			return preferences.getString(key, (String) defValue);
		}

		if ("Integer".equals(type)) {
			return preferences.getInt(key, (Integer) defValue);
		}

		if ("Boolean".equals(type)) {
			return preferences.getBoolean(key, (Boolean) defValue);
		}

		if ("Float".equals(type)) {
			return preferences.getFloat(key, (Float) defValue);
		}

		if ("Long".equals(type))
			return preferences.getLong(key, (Long) defValue);
		else
			return null;
	}

	// Load values of pass, door, wind and gift from shared preferences
	public static void loadProgress(Context context) {
		passLevel = getValue(context, "pass", 1);
		doorLevel = getValue(context, "door", 1);
		windLevel = getValue(context, "wind", 1);
		giftId = getValue(context, "gift", "id");

		if (passLevel == null)
			passLevel = 1;

		if (doorLevel == null)
			doorLevel = 1;

		if (windLevel == null)
			windLevel = 1;

		if (giftId == null)
			giftId = "id";
	}

	// Advance level
	// Update progress level from (pass,door,wind) to next level
	// If exceed over 9 for wind, door, or pass then move to next level of door
	// or pass
	public static void advanceLevel(Context context) {
		// The locals below shadow the static fields of the same name, which is why the static
		// values are read with the sharedvalue. prefix.
		loadProgress(context);
		int passLevel = (Integer) sharedvalue.passLevel;
		int doorLevel = (Integer) sharedvalue.doorLevel;
		int windLevel = (Integer) sharedvalue.windLevel + 1;

		// Carrying works like a counter: (2,9,9) takes wind to 10, which becomes wind 1 and door
		// 10, which becomes door 1 with pass 3, giving (3,1,1). Past the last pass, (9,9,9) wraps
		// to (1,1,1).
		if (windLevel > 9) {

			// Next level of door when wind exceed over 9
			windLevel = 1;
			doorLevel = doorLevel + 1;
		}

		if (doorLevel > 9) {

			// Next level of pass when door exceed over 9
			doorLevel = 1;
			passLevel = passLevel + 1;
		}

		if (passLevel > 9) {

			// Reset to first pass (1,1,1) if exceed over 9
			passLevel = 1;
			doorLevel = 1;
			windLevel = 1;
		}

		// Save all value of pass, door, wind
		putValue(context, "pass", Integer.valueOf(passLevel));
		putValue(context, "door", Integer.valueOf(doorLevel));
		putValue(context, "wind", Integer.valueOf(windLevel));
		// Re-reading refreshes both the best and the progress static fields so they match what was
		// just written.
		loadBestScores(context);
		loadProgress(context);

		passLevel = (Integer) sharedvalue.passLevel;
		doorLevel = (Integer) sharedvalue.doorLevel;
		windLevel = (Integer) sharedvalue.windLevel;

		int bestPassLevel = (Integer) sharedvalue.bestPass;
		int bestDoorLevel = (Integer) sharedvalue.bestDoor;
		int bestWindLevel = (Integer) sharedvalue.bestWind;

		// Only one branch runs, checked from pass down to wind. Example: progress (1,3,9) with
		// best (1,3,9) advances to (1,4,1); pass is not higher, door 4 beats 3, so door_s becomes
		// 4 and wind_s becomes 1.
		if (passLevel > bestPassLevel) {

			// update best pass, door, wind if advance to next pass
			putValue(context, "pass_s", Integer.valueOf(passLevel));
			putValue(context, "door_s", Integer.valueOf(doorLevel));
			putValue(context, "wind_s", Integer.valueOf(windLevel));
		} else if (doorLevel > bestDoorLevel) {

			// update best door, wind if advance to next door
			putValue(context, "door_s", Integer.valueOf(doorLevel));
			putValue(context, "wind_s", Integer.valueOf(windLevel));
		} else if (windLevel > bestWindLevel) {
			// update best wind if advance to next wind
			putValue(context, "wind_s", Integer.valueOf(windLevel));
		}
	}

	// Load audio/display settings from shared preferences
	public static void loadSettings(Context context) {
		musicOn = getValue(context, "music", true);
		soundOn = getValue(context, "sound", true);
		// With nothing stored, the defaults are music on, sound on and size 1.
		sizeSetting = getValue(context, "size", 1);

		if (musicOn == null)
			musicOn = false;

		if (soundOn == null)
			soundOn = true;

		if (sizeSetting == null)
			sizeSetting = 10;
	}

	// Check sale status
	public static void checkSale(Context context) {
		// The flag is reset to 0 first, so it ends as 1 only when the stored value decodes to the
		// current license key; a decode failure is printed and leaves 0.
		putValue(context, "sale_is", Integer.valueOf(0));

		String encoded = (String) getValue(context, "val_sale_is", "free");

		if (encoded != null) {
			try {
				final String data = TextEncoder.decode(encoded);

				if (licenseKey != null && data.equals(licenseKey)) {
					putValue(context, "sale_is", Integer.valueOf(1));
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		// Update again sale status
		saleFlag = getValue(context, "sale_is", Integer.valueOf(0));
	}

	// Activate license
	public static int activateLicense(Context context) {
		int result = 0;

		try {
			if (licenseKey != null) {
				// Stores the encoded key where checkSale looks, so later checkSale calls also
				// report 1; saleFlag is set directly so the current run sees the change at once.
				putValue(context, "val_sale_is", TextEncoder.encode(licenseKey));
				result = 1;
				saleFlag = 1;
			} else
				result = -1;
		} catch (Exception ex) {
			result = -1;
			ex.printStackTrace();
		}

		return result;
	}
}
