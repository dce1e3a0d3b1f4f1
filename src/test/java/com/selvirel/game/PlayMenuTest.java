/*
 * Drives the play menu under Robolectric, reached through the Normal play button of the launched
 * first screen. It checks four things: the settings dialog keeps the music, sound and volume
 * choices and the game follows them; Run starts the game only while a network is active; the level
 * picker opens buttons up to the saved bests; and advancing a level carries from wind into door
 * into pass. Navigation goes through App.open and storage through sharedvalue. The static fields
 * of SoundManager and sharedvalue are read right after the step that sets them.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayMenuTest {
    /**
     * Reaches the play menu the way a user does, by clicking the Normal play button on a freshly
     * launched screen.
     */
    static playgame playMenu() {
        return App.open(App.launch(), R.id.btnPlayNormal, playgame.class);
    }

    /** Lets MediaPlayer.create find the music under Robolectric. */
    static void registerMusic() {
        // Gives ShadowMediaPlayer a 1000 ms track with no preparation delay for the raw music
        // resource URI, so a player made from that resource has media to play. Both tests that
        // open the game call it just before doing so.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.selvirel.game/" + R.raw.music),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    private static boolean checked(Dialog dialog, int id) {
        return ((RadioButton) dialog.findViewById(id)).isChecked();
    }

    @Test
    public void settingsAreSavedShownAgainAndFollowedByTheGame() {
        playgame play = playMenu();
        play.findViewById(R.id.btnPlaySetting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A fresh install starts with both music and sound on.
        assertTrue(checked(dialog, R.id.settings_music_on));
        assertTrue(checked(dialog, R.id.settings_sound_on));
        // Turns music and sound off and sets the volume to 7, then OK must close the dialog.
        dialog.findViewById(R.id.settings_music_off).performClick();
        dialog.findViewById(R.id.settings_sound_off).performClick();
        ((SeekBar) dialog.findViewById(R.id.settings_volume)).setProgress(7);
        dialog.findViewById(R.id.settings_ok).performClick();
        assertFalse(dialog.isShowing());

        // Reopening builds a new dialog, which must show the saved choices rather than the
        // defaults.
        play.findViewById(R.id.btnPlaySetting).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(checked(again, R.id.settings_music_off));
        assertTrue(checked(again, R.id.settings_sound_off));
        assertEquals(7, ((SeekBar) again.findViewById(R.id.settings_volume)).getProgress());

        // With music off the game must not start the track, and with sound off a result dialog
        // must not play the win sound.
        registerMusic();
        smartmonkey game = App.open(play, R.id.btnPlayRun, smartmonkey.class);
        assertFalse(SoundManager.music.isPlaying());
        game.showResultDialog(0);
        assertFalse(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.win));
    }

    @Test
    public void runStartsTheGameOnlineAndSaysNoNetworkOffline() {
        playgame play = playMenu();
        registerMusic();
        smartmonkey game = App.open(play, R.id.btnPlayRun, smartmonkey.class);
        // Settings are at their defaults here, so music is on and the game starts playing it.
        assertTrue(SoundManager.music.isPlaying());

        // Clearing the active network makes the next Run click start no activity and show the
        // no_network toast instead.
        ConnectivityManager network = (ConnectivityManager) play.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        play.findViewById(R.id.btnPlayRun).performClick();
        assertNull(shadowOf(play).getNextStartedActivity());
        assertEquals(play.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Checks one row of nine level buttons. Buttons 1 to enabledUpTo must be enabled and the rest
     * disabled, and only button number red is drawn red while the others are black. For example,
     * (3, 3) expects buttons 1 to 3 enabled and button 3 red.
     */
    private static void assertRow(Button[] row, int enabledUpTo, int red) {
        for (int i = 0; i < 9; i++) {
            assertEquals("button " + (i + 1), i < enabledUpTo, row[i].isEnabled());
            assertEquals("button " + (i + 1), i + 1 == red ? Color.RED : Color.BLACK, row[i].getCurrentTextColor());
        }
    }

    @Test
    public void levelsOpenUpToTheBestAndStartTheChosenOne() {
        playgame play = playMenu();
        // Saved bests of 3, 5 and 2 open that many buttons per row, and the highest open one
        // starts as the chosen, red one.
        sharedvalue.putValue(play, "pass_s", 3);
        sharedvalue.putValue(play, "door_s", 5);
        sharedvalue.putValue(play, "wind_s", 2);
        select levels = App.open(play, R.id.btnPlayGame, select.class);
        assertRow(levels.passButtons, 3, 3);
        assertRow(levels.doorButtons, 5, 5);
        assertRow(levels.windButtons, 2, 2);

        // Expected rule, traced through these clicks: a row opens up to its best only while every
        // row above is at its own best, otherwise only level 1 is open. Pass 2 is below its best
        // of 3, so door and wind open only 1. Pass 3 with door 3 still leaves wind at 1. Door 5
        // then opens wind up to 2.
        levels.passButtons[1].performClick();
        assertRow(levels.doorButtons, 1, 1);
        assertRow(levels.windButtons, 1, 1);
        levels.passButtons[2].performClick();
        levels.doorButtons[2].performClick();
        assertRow(levels.windButtons, 1, 1);
        levels.doorButtons[4].performClick();
        assertRow(levels.windButtons, 2, 2);
        // Choosing wind 1 moves the red mark from button 2 to button 1.
        levels.windButtons[0].performClick();
        assertEquals(Color.RED, levels.windButtons[0].getCurrentTextColor());
        assertEquals(Color.BLACK, levels.windButtons[1].getCurrentTextColor());

        // Start finishes the picker and leaves the chosen 3, 5 and 1 in sharedvalue's level
        // fields.
        App.open(levels, R.id.btn_StartGame, smartmonkey.class);
        assertTrue(levels.isFinishing());
        assertEquals(3, ((Integer) sharedvalue.passLevel).intValue());
        assertEquals(5, ((Integer) sharedvalue.doorLevel).intValue());
        assertEquals(1, ((Integer) sharedvalue.windLevel).intValue());
    }

    /**
     * Saves the given progress, advances once, then reloads both progress and bests from storage.
     * It returns pass, door and wind, then best pass, best door and best wind. Bests carry over
     * between calls in the same test, because the context stays the same.
     */
    private static int[] advanceFrom(Context context, int pass, int door, int wind) {
        sharedvalue.saveProgress(context, pass, door, wind);
        sharedvalue.advanceLevel(context);
        sharedvalue.loadProgress(context);
        sharedvalue.loadBestScores(context);
        return new int[] {(Integer) sharedvalue.passLevel, (Integer) sharedvalue.doorLevel, (Integer) sharedvalue.windLevel,
                (Integer) sharedvalue.bestPass, (Integer) sharedvalue.bestDoor, (Integer) sharedvalue.bestWind};
    }

    @Test
    public void advancingCarriesWindIntoDoorIntoPassWrapsAndOnlyRaisesTheBest() {
        Context context = App.launch();
        // Traces: from 1,1,1 wind steps to 2. From 1,3,9 wind wraps to 1 and door goes to 4, and
        // best 1,4,1 replaces 1,1,2 because the levels compare pass first. From 2,9,9 both wrap
        // and pass goes to 3. From 9,9,9 everything wraps to 1,1,1, but the lower position leaves
        // the best at 3,1,1.
        assertEquals("[1, 1, 2, 1, 1, 2]", java.util.Arrays.toString(advanceFrom(context, 1, 1, 1)));
        assertEquals("[1, 4, 1, 1, 4, 1]", java.util.Arrays.toString(advanceFrom(context, 1, 3, 9)));
        assertEquals("[3, 1, 1, 3, 1, 1]", java.util.Arrays.toString(advanceFrom(context, 2, 9, 9)));
        assertEquals("[1, 1, 1, 3, 1, 1]", java.util.Arrays.toString(advanceFrom(context, 9, 9, 9)));
    }
}
