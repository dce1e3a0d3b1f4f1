/*
 * Checks the screens a player sees first: the gold coin shown while the full version is not
 * bought, the help and about popups, and the stored gold shown by the shop. Each test starts from
 * a new launch of iqhero.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    static String text(Object root, int id) {
        // Views are looked up in the dialog when one is given, otherwise in the activity. The view
        // must be a TextView, or the cast fails.
        View view = root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void openTheAppShowsTheGoldCoinWhileNotBought() {
        iqhero menu = App.launch();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.goldcoin).getVisibility());
        // Before buying, the coin is shown and the dollar is gone, not merely hidden.
        assertEquals(View.GONE, menu.findViewById(R.id.golddollar).getVisibility());
    }

    @Test
    public void howToPlayShowsTheFreeHelpUntilOkClosesIt() {
        iqhero menu = App.launch();
        menu.findViewById(R.id.btnPlayHow).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(menu.getString(R.string.help_title), text(dialog, R.id.popup_title));
        // Without the full version, the help shows the free text.
        assertEquals(menu.getString(R.string.help_free), text(dialog, R.id.popup_text));
        dialog.findViewById(R.id.popup_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aboutShowsTheAboutText() {
        iqhero menu = App.launch();
        menu.findViewById(R.id.btnPlayAbout).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.about_title), text(dialog, R.id.popup_title));
        assertEquals(menu.getString(R.string.about_text), text(dialog, R.id.popup_text));
    }

    @Test
    public void playOpensThePlayMenuWithTheGoldCoin() {
        playgame play = App.open(App.launch(), R.id.btnPlayNormal, playgame.class);
        assertEquals(View.VISIBLE, play.findViewById(R.id.goldcoin).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.golddollar).getVisibility());
    }

    @Test
    public void buyGoldOpensWithTheStoredGold() {
        iqhero menu = App.launch();
        // Gold is stored before the shop opens, so the shop's first text must already show it.
        sharedvalue.saveVerifiedInt(menu, "val_goldcoin", 250);
        buygold shop = App.open(menu, R.id.btnPlayBuy, buygold.class);
        assertEquals(menu.getString(R.string.gold_prefix) + 250, text(shop, R.id.BuyGoldText));
    }
}
