/*
 * Tests the store screen, opened through the play menu's Quit button with a seeded gold balance.
 * Each of the six menu entries opens an item panel showing name, text, gold, owned count, quantity
 * and total. Plus, minus and typing recompute the total. Buying deducts gold or shows NoGold.
 * Buying the full version hides its entry and makes the main screen show the dollar, and a gold
 * pack opens buygold. Gold and owned counts are seeded and read through sharedvalue's verified
 * ints.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private static final int[] MENU = {R.id.menuItem1, R.id.menuItem2, R.id.menuItem3, R.id.menuItem4, R.id.menuItem5, R.id.menuItem6};
    /**
     * NAMES and TEXTS are indexed by item, not by entry. Entry k shows item (k + 1) % 6, so
     * menuItem1 shows item 1 (pt1) and menuItem6 shows item 0 (pt6).
     */
    private static final int[] NAMES = {R.string.pt6, R.string.pt1, R.string.pt2, R.string.pt3, R.string.pt4, R.string.pt5};
    private static final int[] TEXTS = {R.string.t6, R.string.t1, R.string.t2, R.string.t3, R.string.t4, R.string.t5};

    /**
     * Seeds the gold before navigating, so the store already has it when it opens. The route is
     * the main screen, then Normal play, then Quit.
     */
    static store openStore(int gold) {
        iqhero menu = App.launch();
        sharedvalue.saveVerifiedInt(menu, "val_goldcoin", gold);
        playgame play = App.open(menu, R.id.btnPlayNormal, playgame.class);
        return App.open(play, R.id.btnPlayQuit, store.class);
    }

    static String text(store shop, int id) {
        return MenuTest.text(shop, id);
    }

    @Test
    public void eachEntryShowsItsItemAndCloseReturnsToTheMenu() {
        store shop = openStore(100);
        // Three of item 2 are owned, so only item 2's panel should show 3 and the others 0.
        sharedvalue.saveVerifiedInt(shop, "val_prop2", 3);
        for (int entry = 0; entry < 6; entry++) {
            int item = (entry + 1) % 6;
            assertEquals(View.VISIBLE, shop.findViewById(MENU[entry]).getVisibility());
            shop.findViewById(MENU[entry]).performClick();
            // The clicked entry hides itself while its panel is open, and Close hides the panel
            // header again.
            assertEquals(View.INVISIBLE, shop.findViewById(MENU[entry]).getVisibility());
            assertEquals(shop.getString(NAMES[item]), text(shop, R.id.header));
            assertEquals(shop.getString(TEXTS[item]), text(shop, R.id.cost));
            assertEquals("100", text(shop, R.id.goldtxt));
            assertEquals(item == 2 ? "3" : "0", text(shop, R.id.proptxt));
            // Item 0 shows no owned count at all.
            assertEquals(item == 0 ? View.INVISIBLE : View.VISIBLE, shop.findViewById(R.id.proptxt).getVisibility());
            assertEquals("1", text(shop, R.id.quantity));
            // The total starts at the price of one unit, since the quantity resets to 1 for each
            // panel.
            assertEquals(String.valueOf(store.prices[item]), text(shop, R.id.totaltxt));
            shop.findViewById(R.id.btnClose).performClick();
            assertEquals(View.INVISIBLE, shop.findViewById(R.id.header).getVisibility());
        }
    }

    @Test
    public void minusPlusAndTypingChangeTheQuantityAndTotal() {
        store shop = openStore(0);
        // menuItem3 shows item 3. Going by these totals its price is 20, so quantity 3 gives 3 ×
        // 20 = 60.
        shop.findViewById(R.id.menuItem3).performClick();
        shop.findViewById(R.id.plus).performClick();
        shop.findViewById(R.id.plus).performClick();
        assertEquals("3", text(shop, R.id.quantity));
        assertEquals("60", text(shop, R.id.totaltxt));
        // Three minus clicks from 3 end at 1, not 0: the third click leaves the quantity at 1.
        for (int i = 0; i < 3; i++) {
            shop.findViewById(R.id.minus).performClick();
        }
        assertEquals("1", text(shop, R.id.quantity));
        assertEquals("20", text(shop, R.id.totaltxt));
        EditText quantity = shop.findViewById(R.id.quantity);
        // Typing also recomputes the total: 5 gives 100, and an empty field falls back to one
        // unit, 20.
        quantity.setText("5");
        assertEquals("100", text(shop, R.id.totaltxt));
        quantity.setText("");
        assertEquals("20", text(shop, R.id.totaltxt));
    }

    @Test
    public void buyingPaysGoldForTheItemsOrSaysThereIsNotEnough() {
        store shop = openStore(100);
        // menuItem5 shows item 5. Plus makes 2, and buying takes 100 gold to 20, so each costs 40.
        // The owned count val_prop5 goes from 0 to 2.
        shop.findViewById(R.id.menuItem5).performClick();
        shop.findViewById(R.id.plus).performClick();
        shop.findViewById(R.id.buyitem2).performClick();
        assertEquals(20, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));
        assertEquals(2, sharedvalue.loadVerifiedInt(shop, "val_prop5"));
        assertEquals("20", text(shop, R.id.goldtxt));
        assertEquals("2", text(shop, R.id.proptxt));

        // buyitem3 with only 20 gold left is refused with the NoGold toast, and neither count
        // changes.
        shop.findViewById(R.id.buyitem3).performClick();
        assertEquals(shop.getString(R.string.NoGold), ShadowToast.getTextOfLatestToast());
        assertEquals(20, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));
        assertEquals(2, sharedvalue.loadVerifiedInt(shop, "val_prop5"));
    }

    @Test
    public void theFullVersionIsSoldOnceAndThenTheAppShowsTheDollar() {
        // After buying the full version the gold reads 0, and both menuItem6 and the store's close
        // button are hidden.
        store shop = App.buyFullVersion(App.launch());
        assertEquals(0, sharedvalue.loadVerifiedInt(shop, "val_goldcoin"));
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.menuItem6).getVisibility());
        assertEquals(View.INVISIBLE, shop.findViewById(R.id.storeclose).getVisibility());

        // A fresh launch then shows the dollar instead of the gold coin, and its help popup shows
        // the full-version text.
        iqhero menu = App.launch();
        assertEquals(View.VISIBLE, menu.findViewById(R.id.golddollar).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.goldcoin).getVisibility());
        menu.findViewById(R.id.btnPlayHow).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertEquals(menu.getString(R.string.help_full), MenuTest.text(help, R.id.popup_text));
    }

    @Test
    public void aGoldPackOpensBuyGoldAndExitLeavesTheStore() {
        store shop = openStore(0);
        // buypack2 starts buygold, and storeclose finishes the store.
        shop.findViewById(R.id.buypack2).performClick();
        assertEquals(buygold.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
        shop.findViewById(R.id.storeclose).performClick();
        assertTrue(shop.isFinishing());
    }
}
