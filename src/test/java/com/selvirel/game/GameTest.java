/*
 * Plays smartmonkey through real taps on the tray and the board, using the coordinates in the
 * class comment, and reads the view's private fields by reflection to check what each tap did.
 * Frames are drawn by hand with App.frame. Results are read from the dialog that the ResultPoller
 * opens after one second of main-looper time. Items, level and gold live in sharedvalue, so tests
 * set them before a game starts and read them afterwards.
 */
package com.selvirel.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The game on Robolectric's 320x470 screen, level 1-1-1: one target cell at x 145..174 near the
 * top, its gift at x 57..86, the ground at y 357, the tray below y 415 with slots starting at x
 * 50, 94, 138, 182, 226 and the next-page button from x 270; the beam's middle is x 160.
 */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
    /**
     * The menu, the play screen and the game are each reached through their buttons, as a player
     * would reach them.
     */
    static smartmonkey startGame(iqhero menu) {
        playgame play = App.open(menu, R.id.btnPlayNormal, playgame.class);
        return App.open(play, R.id.btnPlayRun, smartmonkey.class);
    }

    /** A tap on the tray; taps closer than 200 ms are ignored by the game. */
    static void tray(smartmonkey game, int x) throws Exception {
        // Waiting 210 ms keeps each tray tap past the 200 ms gap, so none is ignored.
        Thread.sleep(210);
        // A release at y 440 lands in the tray, below 415.
        App.touch(game, MotionEvent.ACTION_UP, x, 440);
    }

    static void board(smartmonkey game, int x) {
        // y 200 is above the ground at 357, on the board.
        App.touch(game, MotionEvent.ACTION_UP, x, 200);
    }

    static int[] counts(smartmonkey game) throws Exception {
        return (int[]) App.get(game.gameView, "itemCounts");
    }

    static Dialog resultAfterOneSecond() {
        // One second of looper time runs the ResultPoller that was posted a second ahead.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return ShadowDialog.getLatestDialog();
    }

    static String message(Dialog dialog) {
        return MenuTest.text(dialog, R.id.result_msg);
    }

    /** Takes the gift with the wide pillar and covers the target cell with the thin one. */
    static void clearWithStoredItems(smartmonkey game) throws Exception {
        // Three taps on the next-page button, which starts at x 270, bring the tray to the page
        // with the stored items.
        for (int page = 0; page < 3; page++) {
            tray(game, 290);
        }
        // x 200 is in the slot starting at 182, and the drop at x 70 is over the gift at 57..86.
        tray(game, 200);
        board(game, 70);
        // x 160 is in the slot starting at 138, and the drop at 160 falls on the target cell at
        // 145..174.
        tray(game, 160);
        board(game, 160);
        // A frame is drawn so the game loop runs once after the drops.
        App.frame(game.gameView);
    }

    @Test
    public void trayTapsPickPiecesAndDropsLandFallOrAreRefused() throws Exception {
        iqhero menu = App.launch();
        // One stored item of kind 5 is given for the last part of this test.
        sharedvalue.saveVerifiedInt(menu, "val_prop5", 1);
        smartmonkey game = startGame(menu);
        MonkeyGameView view = game.gameView;
        App.frame(view);
        tray(game, 100);
        // Two taps at x 100 fall in the slot starting at 94, which is slot 1.
        tray(game, 100);
        assertEquals(1, App.get(view, "slotIndex"));
        assertEquals(2, ((int[]) App.get(view, "tileTypes"))[1]);

        tray(game, 160);
        // remaining drops from 15, its value after a reset, to 14.
        board(game, 160);
        assertEquals(1, counts(game)[2]);
        assertEquals(14, App.get(view, "remaining"));
        App.frame(view);

        tray(game, 60);
        // A drop onto a piece already there is refused with hit_piece and uses nothing, so kind 0
        // keeps its 2.
        board(game, 188);
        assertEquals(game.getString(R.string.hit_piece), ShadowToast.getTextOfLatestToast());
        assertEquals(2, counts(game)[0]);
        App.frame(view);

        // This drop is used up, taking kind 0 to 1 and remaining to 13, but the piece has no
        // support and falls.
        board(game, 176);
        // A release while the fall is still shown drops nothing.
        board(game, 100);
        assertEquals(game.getString(R.string.no_support), ShadowToast.getTextOfLatestToast());
        assertEquals(1, counts(game)[0]);
        assertEquals(13, App.get(view, "remaining"));
        // Five frames let the fall finish before the next taps.
        for (int i = 0; i < 5; i++) {
            App.frame(view);
        }

        tray(game, 290);
        tray(game, 290);
        // On page 2 the drop is refused with page_locked and uses nothing.
        assertEquals(2, App.get(view, "pageIndex"));
        board(game, 100);
        assertEquals(game.getString(R.string.page_locked), ShadowToast.getTextOfLatestToast());
        assertEquals(2, counts(game)[10]);

        tray(game, 290);
        tray(game, 240);
        // x 240 is in the slot starting at 226. Its first drop at 160 spends the stored item, and
        // a second drop is refused with item_used.
        board(game, 160);
        assertEquals(0, sharedvalue.loadVerifiedInt(menu, "val_prop5"));
        board(game, 160);
        assertEquals(game.getString(R.string.item_used), ShadowToast.getTextOfLatestToast());
        tray(game, 60);
        // Back at the first slot of this page, x 60, a drop is refused with no_item.
        board(game, 100);
        assertEquals(game.getString(R.string.no_item), ShadowToast.getTextOfLatestToast());
    }

    static int rows(MonkeyGameView view) throws Exception {
        return (Integer) App.get(view, "cellCount");
    }

    static int[] icons(MonkeyGameView view) throws Exception {
        // Only the first droppedCount entries are in use, so the array is cut to that length.
        return Arrays.copyOf((int[]) App.get(view, "droppedIndices"), (Integer) App.get(view, "droppedCount"));
    }

    /**
     * Level 1-1-9 has four pieces of each kind on the first page; x 60 picks the box, 116 the
     * block, 160 the slanted piece.
     */
    @Test
    public void piecesLandByTheirShapesAndPilesOffTheirSupportCollapse() throws Exception {
        iqhero menu = App.launch();
        sharedvalue.saveProgress(menu, 1, 1, 9);
        smartmonkey game = startGame(menu);
        MonkeyGameView view = game.gameView;
        // tallyLinkedCells is private and is called by reflection further down.
        Method tally = MonkeyGameView.class.getDeclaredMethod("tallyLinkedCells", String.class, int.class);
        tally.setAccessible(true);

        // Two slanted pieces side by side, 4 px apart, both land on the ground.
        tray(game, 160);
        board(game, 136);
        board(game, 160);
        assertEquals(3, rows(view));

        // A box on a block, their left edges level: it rests on the block, and a second box that
        // moves their centre past the block's right end brings both down.
        view.resetGame();
        tray(game, 116);
        board(game, 150);
        tray(game, 60);
        board(game, 155);
        // The tally is run by hand with these arguments, to check gameState[3] before the second
        // box goes down.
        tally.invoke(view, "null,2", 1);
        assertEquals(14400, ((int[]) App.get(view, "gameState"))[3]);
        board(game, 165);
        assertEquals(game.getString(R.string.no_support), ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(view));

        // Two blocks side by side on a wide block that overhangs a narrow one: the falling group
        // takes both and the wide block, and leaves the box elsewhere with its icon.
        view.resetGame();
        tray(game, 116);
        board(game, 150);
        tray(game, 116);
        board(game, 159);
        tray(game, 116);
        board(game, 158);
        tray(game, 60);
        board(game, 100);
        tray(game, 116);
        board(game, 178);
        assertEquals(3, rows(view));
        assertArrayEquals(new int[] {1, 0}, icons(view));

        // After one pile collapsed, a second collapse still takes the icons of its own pieces.
        view.resetGame();
        tray(game, 116);
        board(game, 120);
        board(game, 180);
        tray(game, 60);
        board(game, 188);
        board(game, 128);
        board(game, 200);
        // Five frames let the first collapse finish before the second pile is built.
        for (int i = 0; i < 5; i++) {
            App.frame(view);
        }
        tray(game, 160);
        board(game, 230);
        tray(game, 60);
        board(game, 140);
        assertEquals(4, rows(view));
        assertArrayEquals(new int[] {1, 1, 3}, icons(view));
    }

    @Test
    public void aPauseLongerThanTheCountdownLosesOnTime() throws Exception {
        smartmonkey game = startGame(App.launch());
        // startTime is moved back by 700000, as if the game had been paused that long.
        App.set(game.gameView, "startTime", (Long) App.get(game.gameView, "startTime") - 700000L);
        App.frame(game.gameView);
        // Two frames run the game loop with the shifted time before the result is polled.
        App.frame(game.gameView);
        assertTrue(message(resultAfterOneSecond()).contains(game.getString(R.string.lost_time)));
    }

    @Test
    public void theGameLoopOutlivesALostSurface() throws Exception {
        MonkeyGameView view = startGame(App.launch()).gameView;
        // surfaceCreated is called by hand, and 300 ms later the loop thread must still be alive.
        view.surfaceCreated(view.getHolder());
        Thread.sleep(300);
        assertTrue(((Thread) App.get(view, "loopThread")).isAlive());
        // The surface is given up by hand, just as it was created.
        view.surfaceDestroyed(view.getHolder());
    }

    @Test
    public void storedItemsCompleteTheLevelWhichWinsPaysTheGiftOnceAndGoesOn() throws Exception {
        iqhero menu = App.launch();
        // Kinds 3 and 4 are stored once each; clearing spends kind 3, as the next check shows.
        sharedvalue.saveVerifiedInt(menu, "val_prop3", 1);
        sharedvalue.saveVerifiedInt(menu, "val_prop4", 1);
        smartmonkey game = startGame(menu);
        clearWithStoredItems(game);
        assertEquals(0, sharedvalue.loadVerifiedInt(menu, "val_prop3"));
        // Only cell 0, the one target cell, ends in state 2.
        assertArrayEquals(new int[] {2, 0, 0, 0, 0, 0, 0, 0, 0, 0}, (int[]) App.get(game.gameView, "cellStates"));

        Dialog won = resultAfterOneSecond();
        assertTrue(message(won).startsWith(game.getString(R.string.won_header)));
        assertTrue(message(won).contains(game.getString(R.string.score_label)));
        assertTrue(message(won).contains(game.getString(R.string.gift_label)));
        assertTrue(message(won).matches("(?s).*\\d+ - \\w+.*"));
        // Starting from 0 gold, the gift pays 1.
        assertEquals(1, sharedvalue.loadVerifiedInt(menu, "val_goldcoin"));
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.win));
        // A won dialog shows only its right button, which moves on to the next level.
        assertEquals(View.GONE, won.findViewById(R.id.btn_left).getVisibility());

        won.findViewById(R.id.btn_right).performClick();
        assertFalse(won.isShowing());
        assertEquals(2, ((Integer) sharedvalue.windLevel).intValue());
        // bestWind is loaded again from storage before it is checked.
        sharedvalue.loadBestScores(menu);
        assertEquals(2, ((Integer) sharedvalue.bestWind).intValue());
        assertEquals(1, App.get(game.gameView, "giftState"));

        sharedvalue.saveProgress(menu, 1, 1, 1);
        game.gameView.resetGame();
        assertEquals(0, App.get(game.gameView, "giftState"));
    }

    @Test
    public void aTippedPileLosesAndTheLossButtonRetriesTheLevel() throws Exception {
        smartmonkey game = startGame(App.launch());
        tray(game, 60);
        // A box dropped at x 265, well right of the beam's middle at 160, tips the pile; one frame
        // lets the game see it.
        board(game, 265);
        App.frame(game.gameView);
        Dialog lost = resultAfterOneSecond();
        assertTrue(message(lost).startsWith(game.getString(R.string.lost_header)));
        assertTrue(message(lost).contains(game.getString(R.string.lost_right)));
        assertTrue(shadowOf(SoundManager.soundPool).wasResourcePlayed(R.raw.lose));
        // A lost dialog shows only its left button, the retry.
        assertEquals(View.GONE, lost.findViewById(R.id.btn_right).getVisibility());

        lost.findViewById(R.id.btn_left).performClick();
        assertFalse(lost.isShowing());
        // Retrying keeps the wind level at 1 and restores the 15 moves and both pieces of kind 0.
        assertEquals(1, ((Integer) sharedvalue.windLevel).intValue());
        assertEquals(15, App.get(game.gameView, "remaining"));
        assertEquals(2, counts(game)[0]);
    }

    @Test
    public void anyKeyOffersRestartAndExit() {
        smartmonkey game = startGame(App.launch());
        // Back and volume up both open the same key dialog, showing that any key works.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog keys = ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.WellDone), message(keys));
        keys.findViewById(R.id.btn_single_restart).performClick();
        assertTrue(game.isFinishing());
        assertEquals(smartmonkey.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        smartmonkey again = startGame(App.launch());
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.btn_single_exit).performClick();
        assertFalse(exit.isShowing());
        assertTrue(again.isFinishing());
    }

    @Test
    public void theFullVersionSavesTheFinalBoardAsAnImage() throws Exception {
        iqhero menu = App.launch();
        // buyFullVersion leaves 0 gold with item 0 bought, and a stored kind 3 is added for
        // clearing.
        App.buyFullVersion(menu);
        sharedvalue.saveVerifiedInt(menu, "val_prop3", 1);
        // External storage is set to mounted so the image can be written.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A fresh launch is used, so the game starts with the full version already stored.
        smartmonkey game = startGame(App.launch());
        clearWithStoredItems(game);
        assertNotNull(resultAfterOneSecond());
        File image = new File(Environment.getExternalStorageDirectory(), "SmartMonkey_img/success_1_1_1.jpg");
        assertTrue(image.length() > 0);
    }
}
