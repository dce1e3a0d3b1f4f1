/*
 * Test helpers that move between screens by clicking buttons, and read or write private state of
 * the game by reflection. open checks which activity a click started before building it, so a
 * wrong button fails at once.
 */
package com.selvirel.game;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;

/** Drives the app as a user does: from the launcher activity, through its buttons. */
final class App {
    private App() {
    }

    static iqhero launch() {
        // setup takes the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(iqhero.class).setup().get();
    }

    /** Clicks the view and builds the activity that the click started, as Android would. */
    static <T extends Activity> T open(Activity from, int viewId, Class<T> type) {
        from.findViewById(viewId).performClick();
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Building from the started intent passes its extras on to the new activity.
        return Robolectric.buildActivity(type, started).setup().get();
    }

    /** Buys the full version in the store with gold given for it, as a user would. */
    static store buyFullVersion(iqhero menu) {
        // Exactly the price of item 0 is given, so the purchase leaves 0 gold.
        sharedvalue.saveVerifiedInt(menu, "val_goldcoin", store.prices[0]);
        playgame play = open(menu, R.id.btnPlayNormal, playgame.class);
        store shop = open(play, R.id.btnPlayQuit, store.class);
        shop.findViewById(R.id.menuItem6).performClick();
        shop.findViewById(R.id.buyitem1).performClick();
        return shop;
    }

    static Object get(Object target, String name) throws Exception {
        // getDeclaredField finds only fields declared by the target's own class, not inherited
        // ones.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    /** One frame of the game loop, drawn on a bitmap where Robolectric gives no surface canvas. */
    static void frame(MonkeyGameView view) throws Exception {
        Method draw = MonkeyGameView.class.getDeclaredMethod("drawGame", Canvas.class);
        draw.setAccessible(true);
        // The 320x470 size matches the screen that GameTest's coordinates assume.
        draw.invoke(view, new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888)));
    }

    static void touch(Activity activity, int action, int x, int y) {
        // Down time and event time are both 0; the event is recycled once it has been dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        activity.dispatchTouchEvent(event);
        event.recycle();
    }
}
