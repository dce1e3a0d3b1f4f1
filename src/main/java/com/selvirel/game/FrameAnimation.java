/*
 * Holds a list of bitmaps decoded from raw resources and draws one per call, moving to the next
 * frame only after more than 100 ms have passed since the last move. The constructor decodes every
 * frame up front; draw then paints the current frame scaled into the given rectangle and advances
 * the index and timestamp, so the animation only progresses while draw keeps being called. Setting
 * finished to true from outside stops all drawing.
 */
package com.selvirel.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

public final class FrameAnimation {
    private Bitmap[] frames = null;
    private int frameCount = 0;
    private int frameIndex = 0;
    private long lastFrameTime = 0;
    private boolean loaded = false;
    public boolean finished = false;

    public FrameAnimation(Context contextRef, int[] ids) {
        this.frameCount = ids.length;
        this.frames = new Bitmap[this.frameCount];
        for (int i = 0; i < this.frameCount; i++) {
            int id = ids[i];
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel with no alpha, half the memory of ARGB_8888.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inInputShareable = true;
            try (InputStream stream = contextRef.getResources().openRawResource(id)) {
                this.frames[i] = BitmapFactory.decodeStream(stream, null, options);
            } catch (IOException e) {
                this.frames[i] = null;
            }
        }
        this.loaded = true;
    }

    public final void draw(Canvas canvas, Paint paint, RectF rectF) {
        if (!this.finished) {
            // A null source rectangle draws the whole bitmap, stretched to fill rectF; the frame
            // drawn is the one before this call's advance.
            canvas.drawBitmap(this.frames[this.frameIndex], null, rectF, paint);
            long currentTimeMillis = System.currentTimeMillis();
            // The first draw always advances because lastFrameTime starts at 0; after that three
            // frames step 0, 1, 2 and back to 0, each shown at least 100 ms.
            if (currentTimeMillis - this.lastFrameTime > 100) {
                this.frameIndex += 1;
                this.lastFrameTime = currentTimeMillis;
                if (this.frameIndex >= this.frameCount) {
                    this.finished = true;
                    // once loaded, the animation wraps around to the first frame
                    if (this.loaded) {
                        this.finished = false;
                        this.frameIndex = 0;
                    }
                }
            }
        }
    }
}
