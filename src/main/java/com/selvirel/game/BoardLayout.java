/*
 * Holds a board layout as public static state and rebuilds it for one level at a time through
 * setupLevel. That method picks a background color from colorIndex and stores the pixel x offset
 * and the scale. It turns fixed lengths into the sizes array, then uses a table keyed by chapter
 * and level to fill pieceCounts, mark one selected slot and place preset pieces. Each placement
 * and the selection turn a grid column and row into RectF bounds with the same integer formulas.
 * Other code reads the fields directly, and after a call they hold that level's values, apart from
 * entries the call does not overwrite.
 */
package com.selvirel.game;

import android.graphics.Color;
import android.graphics.RectF;

/**
 * Has only static members and no declared constructor, so the implicit constructor exists but an
 * instance carries no state of its own.
 */
public final class BoardLayout {
   /**
    * Ten entries, all null until setupLevel runs. It then fills entries 0 to 4 with empty rects,
    * and each addPiece replaces the entry at its index with a fresh RectF, so an entry from 5 to 9
    * stays null until some level places a piece there.
    */
   public static RectF[] slotRects = new RectF[10];
   /**
    * Filled the same way as slotRects: entries 0 to 4 are reset by setupLevel and each addPiece
    * writes the entry at its index.
    */
   public static RectF[] faceRects = new RectF[10];
   /**
    * Unlike the other two rect arrays, setupLevel never resets baseRects, so an entry is null
    * until addPiece first writes it and afterwards keeps its last rect.
    */
   public static RectF[] baseRects = new RectF[10];
   /**
    * Eleven entries, one more than the rect arrays, each starting at -1. Only addPiece writes them
    * and setupLevel does not reset them, so an index not placed in the current level keeps the
    * value an earlier level gave it.
    */
   public static int[] slotValues = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
   /**
    * Starts as an empty rect. selectSlot replaces the object rather than changing it, so a
    * reference taken before a setupLevel call keeps the old bounds.
    */
   public static RectF selectRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
   /**
    * Inner bounds of the selection, built with the same offsets as a face rect and always replaced
    * together with selectRect.
    */
   public static RectF selectInnerRect = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
   /**
    * Packed color int from Color.rgb, with full alpha.
    */
   public static int backgroundColor;
   /**
    * Ten counts. setPieceCounts writes all ten, with the last five sharing one value, and until
    * the first matching level they hold the static defaults.
    */
   public static int[] pieceCounts;
   /**
    * Pixel lengths recomputed from the current scale by every setupLevel call; all 21 entries are
    * zero before the first call.
    */
   public static int[] sizes;
   /**
    * Number of addPiece calls for the current level, reset to 0 by setupLevel and afterwards held
    * between 1 and 9.
    */
   public static int placedCount;
   /**
    * Index from the last selectSlot call. setupLevel sets it to 0 first, so a level that calls no
    * selectSlot leaves it at 0.
    */
   public static int selectedIndex;
   /**
    * Pixel value added to every x edge after the grid-to-pixel division, so it is not scaled; y
    * edges get no offset at all.
    */
   private static int offsetX;
   /**
    * Multiplier in the grid conversion. It and offsetX stay 0 until setupLevel, which stores both
    * before it calls addPiece or selectSlot, the only methods that read them.
    */
   private static int scale;

   static {
      // This is the same color that setupLevel assigns for colorIndex 1.
      backgroundColor = Color.rgb(250, 230, 60);
      // Chapter or level values outside 1 to 9 reach no setPieceCounts call, so these defaults, or
      // the last level's counts, stay in place.
      pieceCounts = new int[]{5, 5, 5, 5, 5, 2, 2, 2, 2, 2};
      sizes = new int[21];
      placedCount = 0;
      selectedIndex = 0;
      offsetX = 0;
      scale = 0;
   }

   // Grid positions are converted with integer math in units of 1/3000 of the scale.
   private static void addPiece(int value, int index, int column, int row) {
      // Counted before the clamp at the end of setupLevel; a value of -1 is counted like any
      // other.
      ++placedCount;
      // index picks the array entry and is independent of column. A negative index throws here.
      // Index 10 passes here because slotValues has 11 entries, but it throws on slotRects below
      // after this write and the count have already happened.
      slotValues[index] = value;
      // Slot rect: 240 units wide starting 60 units left of column*120, and 1200 units tall ending
      // at row*120 + 320. With scale 1500 and offsetX 0, column 4 row 0 gives left 420*1500/3000 =
      // 210, right 660*1500/3000 = 330, top -880*1500/3000 = -440 and bottom 160. Any row below 8
      // gives a negative top, and Java division truncates toward zero, so scale 1000 gives -293
      // rather than -294.
      slotRects[index] = new RectF((column * 120 - 60) * scale / 3000 + offsetX, (row * 120 - 1200 + 320) * scale / 3000, (column * 120 - 60 + 240) * scale / 3000 + offsetX, (row * 120 + 320) * scale / 3000);
      // Face rect: a 120-unit square inset 60 units from each side of the slot, spanning row*120 +
      // 140 to row*120 + 260, which ends 60 units above the slot's bottom. The same column 4 row 0
      // case at scale 1500 gives left 240, top 70, right 300 and bottom 130.
      faceRects[index] = new RectF((column * 120 - 60 + 60) * scale / 3000 + offsetX, (row * 120 + 320 - 60 - 120) * scale / 3000, (column * 120 - 60 + 240 - 60) * scale / 3000 + offsetX, (row * 120 + 320 - 60) * scale / 3000);
      // Base rect: the same x edges as the slot but only its lowest 240 units, from row*120 + 80
      // to row*120 + 320. The example case gives top 40 and bottom 160, inside the slot's -440 to
      // 160.
      baseRects[index] = new RectF((column * 120 - 60) * scale / 3000 + offsetX, (row * 120 + 320 - 240) * scale / 3000, (column * 120 - 60 + 240) * scale / 3000 + offsetX, (row * 120 + 320) * scale / 3000);
   }

   /**
    * Marks index as selected and builds the selection bounds with the same formulas as a slot rect
    * and a face rect in addPiece, so it lines up with a piece placed at the same column and row.
    * It touches neither placedCount nor slotValues, and it reads scale and offsetX, so it gives
    * correct bounds only after setupLevel has stored them.
    */
   private static void selectSlot(int index, int column, int row) {
      selectedIndex = index;
      selectRect = new RectF((column * 120 - 60) * scale / 3000 + offsetX, (row * 120 - 1200 + 320) * scale / 3000, (column * 120 - 60 + 240) * scale / 3000 + offsetX, (row * 120 + 320) * scale / 3000);
      selectInnerRect = new RectF((column * 120 - 60 + 60) * scale / 3000 + offsetX, (row * 120 + 320 - 60 - 120) * scale / 3000, (column * 120 - 60 + 240 - 60) * scale / 3000 + offsetX, (row * 120 + 320 - 60) * scale / 3000);
   }

   /**
    * Rebuilds all layout state for one chapter and level. left is the pixel x offset added to
    * every rect, and gridScale is the scale that grid units are converted with.
    */
   public static void setupLevel(int colorIndex, int chapter, int level, int left, int gridScale) {
      // A colorIndex outside 1 to 9 matches no case and leaves backgroundColor as the previous call
      // or the static default set it.
      switch(colorIndex) {
      case 1:
         // Same color as the static default.
         backgroundColor = Color.rgb(250, 230, 60);
         break;
      case 2:
         backgroundColor = Color.rgb(255, 96, 96);
         break;
      case 3:
         backgroundColor = Color.rgb(252, 235, 166);
         break;
      case 4:
         backgroundColor = Color.rgb(255, 192, 203);
         break;
      case 5:
         backgroundColor = Color.rgb(255, 165, 0);
         break;
      case 6:
         backgroundColor = Color.rgb(204, 170, 136);
         break;
      case 7:
         backgroundColor = Color.rgb(219, 112, 219);
         break;
      case 8:
         backgroundColor = Color.rgb(255, 255, 55);
         break;
      case 9:
         backgroundColor = Color.rgb(177, 221, 92);
      }

      // Only entries 0 to 4 of slotRects and faceRects are reset here. Every level that places
      // five or more pieces writes all five, while smaller levels leave the unplaced ones empty.
      // Entries 5 to 9, every baseRects entry and all slotValues keep what earlier levels wrote.
      slotRects[0] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      slotRects[1] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      slotRects[2] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      slotRects[3] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      slotRects[4] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      faceRects[0] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      faceRects[1] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      faceRects[2] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      faceRects[3] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      faceRects[4] = new RectF(0.0F, 0.0F, 0.0F, 0.0F);
      // offsetX and scale are stored before the sizes and before any selectSlot or addPiece call,
      // because all of those read them. Moving these lines down would compute every rect and size
      // from the previous level's scale.
      offsetX = left;
      scale = gridScale;
      // Counters restart at zero before the level table runs, so before the clamp placedCount
      // equals the number of addPiece calls for this level.
      placedCount = 0;
      selectedIndex = 0;
      // Each size is a fixed length in the same 1/3000 units, truncated. With gridScale 1500: 55
      // gives 27, 185 gives 92, 40 gives 20, 200 gives 100, 120 gives 60 and 15 gives 7. Only
      // entries 0 to 16 are written; entries 17 to 20 of the 21-entry array stay 0.
      sizes[0] = 55 * scale / 3000;
      sizes[1] = 55 * scale / 3000;
      sizes[2] = 185 * scale / 3000;
      sizes[3] = 40 * scale / 3000;
      sizes[4] = 40 * scale / 3000;
      sizes[5] = 185 * scale / 3000;
      sizes[6] = 55 * scale / 3000;
      sizes[7] = 55 * scale / 3000;
      sizes[8] = 185 * scale / 3000;
      sizes[9] = 185 * scale / 3000;
      sizes[10] = 200 * scale / 3000;
      sizes[11] = 55 * scale / 3000;
      sizes[12] = 40 * scale / 3000;
      sizes[13] = 120 * scale / 3000;
      sizes[14] = 200 * scale / 3000;
      sizes[15] = 40 * scale / 3000;
      sizes[16] = 15 * scale / 3000;
      // Each chapter and level pair calls setPieceCounts first, usually selectSlot next, then
      // addPiece once per preset piece. The selected index runs 1, 1, 2, 2, 3, 3, 4, 4, 5 for
      // chapters 1 to 9. The piece count grows from 1 in chapter 1 to 7, 8 or 9 in chapter 9. A
      // chapter outside 1 to 9 matches nothing, leaving pieceCounts unchanged and placedCount at 0
      // until the clamp below.
      switch(chapter) {
      case 1:
         switch(level) {
         case 1:
            // The sixth argument sets pieceCounts entries 5 to 9. It is 1 throughout chapter 1, 2
            // in chapters 2 to 5 and 3 in chapters 6 to 9.
            setPieceCounts(2, 2, 2, 2, 2, 1);
            selectSlot(1, 1, 2);
            // Arguments are value, index, column, row: here value 5 goes to index 0 at column 4,
            // row 0.
            addPiece(5, 0, 4, 0);
            break;
         case 2:
            setPieceCounts(2, 3, 3, 3, 2, 1);
            selectSlot(1, 1, 1);
            addPiece(1, 0, 6, 2);
            break;
         case 3:
            setPieceCounts(2, 3, 3, 3, 2, 1);
            selectSlot(1, 7, 1);
            addPiece(2, 0, 1, 4);
            break;
         case 4:
            setPieceCounts(3, 3, 3, 3, 3, 1);
            selectSlot(1, 2, 0);
            addPiece(4, 0, 6, 3);
            break;
         case 5:
            setPieceCounts(3, 3, 3, 3, 3, 1);
            selectSlot(1, 8, 2);
            addPiece(0, 0, 1, 0);
            break;
         case 6:
            setPieceCounts(3, 3, 3, 3, 3, 1);
            selectSlot(1, 3, 0);
            addPiece(4, 0, 8, 3);
            break;
         case 7:
            setPieceCounts(4, 3, 4, 3, 4, 1);
            selectSlot(1, 5, 0);
            addPiece(3, 0, 0, 2);
            break;
         case 8:
            setPieceCounts(4, 3, 4, 3, 4, 1);
            selectSlot(1, 3, 1);
            addPiece(5, 0, 7, 0);
            break;
         case 9:
            setPieceCounts(4, 4, 4, 4, 4, 1);
            selectSlot(1, 4, 0);
            // Column 0, row 0 has the smallest x and y in the grid. With scale 1500 and offsetX 0
            // its slot rect runs from x -30 to 90, because the slot starts 60 units left of the
            // column.
            addPiece(0, 0, 0, 0);
         }
         // Each inner switch is followed by a break on its outer case, so a level outside 1 to 9
         // in a valid chapter lands here having placed nothing.
         break;
      case 2:
         switch(level) {
         case 1:
            setPieceCounts(3, 4, 4, 4, 3, 2);
            selectSlot(1, 7, 0);
            addPiece(1, 0, 3, 0);
            // Within a level the indexes used run from 0 up to the piece count minus one, so each
            // added piece fills a distinct entry.
            addPiece(2, 1, 6, 5);
            break;
         case 2:
            setPieceCounts(3, 2, 3, 2, 3, 2);
            selectSlot(1, 1, 0);
            addPiece(2, 0, 2, 4);
            addPiece(1, 1, 6, 3);
            break;
         case 3:
            setPieceCounts(3, 3, 4, 3, 3, 2);
            selectSlot(1, 4, 1);
            addPiece(0, 0, 0, 4);
            addPiece(0, 1, 8, 3);
            break;
         case 4:
            setPieceCounts(4, 3, 4, 3, 4, 2);
            selectSlot(1, 8, 0);
            addPiece(5, 0, 1, 2);
            addPiece(0, 1, 6, 2);
            break;
         case 5:
            setPieceCounts(4, 3, 4, 3, 4, 2);
            selectSlot(1, 4, 0);
            addPiece(2, 0, 2, 2);
            addPiece(0, 1, 8, 2);
            break;
         case 6:
            setPieceCounts(4, 4, 4, 4, 4, 2);
            selectSlot(1, 0, 2);
            addPiece(0, 0, 5, 0);
            addPiece(6, 1, 7, 4);
            break;
         case 7:
            setPieceCounts(4, 4, 4, 4, 4, 2);
            selectSlot(1, 8, 1);
            addPiece(1, 0, 1, 2);
            addPiece(6, 1, 3, 4);
            break;
         case 8:
            setPieceCounts(4, 4, 4, 4, 4, 2);
            selectSlot(1, 4, 1);
            addPiece(3, 0, 6, 3);
            addPiece(0, 1, 8, 1);
            break;
         case 9:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(1, 4, 0);
            addPiece(0, 0, 0, 0);
            addPiece(5, 1, 1, 2);
         }
         break;
      case 3:
         switch(level) {
         case 1:
            setPieceCounts(4, 4, 5, 4, 4, 2);
            selectSlot(2, 0, 0);
            addPiece(1, 0, 3, 4);
            addPiece(0, 1, 5, 1);
            addPiece(2, 2, 7, 3);
            break;
         case 2:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(2, 4, 0);
            addPiece(2, 0, 1, 4);
            addPiece(0, 1, 2, 1);
            addPiece(1, 2, 7, 2);
            break;
         case 3:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(2, 4, 0);
            addPiece(3, 0, 0, 4);
            addPiece(0, 1, 6, 5);
            addPiece(4, 2, 8, 2);
            break;
         case 4:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(2, 0, 4);
            addPiece(0, 0, 1, 2);
            addPiece(4, 1, 3, 0);
            addPiece(0, 2, 6, 2);
            break;
         case 5:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(2, 6, 0);
            addPiece(0, 0, 0, 0);
            addPiece(6, 1, 5, 1);
            addPiece(0, 2, 8, 2);
            break;
         case 6:
            setPieceCounts(5, 5, 5, 5, 5, 2);
            selectSlot(2, 5, 1);
            addPiece(1, 0, 6, 3);
            addPiece(5, 1, 7, 0);
            addPiece(0, 2, 8, 2);
            break;
         case 7:
            setPieceCounts(5, 6, 5, 6, 5, 2);
            selectSlot(2, 0, 4);
            addPiece(0, 0, 1, 0);
            addPiece(1, 1, 2, 2);
            addPiece(2, 2, 3, 1);
            break;
         case 8:
            setPieceCounts(5, 6, 6, 6, 5, 2);
            selectSlot(2, 0, 1);
            addPiece(4, 0, 5, 1);
            addPiece(2, 1, 7, 4);
            addPiece(6, 2, 8, 0);
            break;
         case 9:
            setPieceCounts(5, 6, 6, 6, 5, 2);
            selectSlot(2, 8, 0);
            addPiece(0, 0, 0, 1);
            addPiece(2, 1, 1, 0);
            addPiece(6, 2, 3, 1);
         }
         break;
      case 4:
         switch(level) {
         case 1:
            setPieceCounts(5, 6, 5, 6, 5, 2);
            selectSlot(2, 0, 2);
            addPiece(1, 0, 2, 3);
            addPiece(0, 1, 4, 1);
            addPiece(0, 2, 6, 5);
            addPiece(2, 3, 7, 2);
            break;
         case 2:
            setPieceCounts(5, 4, 5, 4, 5, 2);
            selectSlot(2, 1, 2);
            addPiece(3, 0, 2, 5);
            addPiece(1, 1, 3, 3);
            addPiece(2, 2, 4, 0);
            addPiece(4, 3, 7, 3);
            break;
         case 3:
            setPieceCounts(4, 4, 5, 4, 4, 2);
            selectSlot(2, 4, 0);
            addPiece(0, 0, 0, 4);
            addPiece(6, 1, 3, 3);
            addPiece(0, 2, 6, 2);
            addPiece(4, 3, 8, 3);
            break;
         case 4:
            setPieceCounts(6, 6, 5, 6, 6, 2);
            selectSlot(2, 0, 5);
            addPiece(3, 0, 1, 3);
            addPiece(0, 1, 3, 1);
            addPiece(0, 2, 5, 2);
            addPiece(4, 3, 7, 4);
            break;
         case 5:
            setPieceCounts(6, 6, 5, 6, 6, 2);
            selectSlot(2, 6, 0);
            addPiece(0, 0, 0, 1);
            addPiece(1, 1, 1, 3);
            addPiece(4, 2, 5, 2);
            addPiece(2, 3, 8, 2);
            break;
         case 6:
            setPieceCounts(6, 6, 5, 6, 6, 2);
            selectSlot(2, 0, 3);
            addPiece(1, 0, 2, 1);
            addPiece(2, 1, 3, 3);
            addPiece(5, 2, 4, 0);
            addPiece(3, 3, 6, 3);
            break;
         case 7:
            setPieceCounts(5, 5, 5, 5, 5, 2);
            selectSlot(2, 4, 2);
            addPiece(4, 0, 3, 0);
            addPiece(0, 1, 6, 3);
            addPiece(5, 2, 7, 0);
            addPiece(0, 3, 8, 2);
            break;
         case 8:
            setPieceCounts(4, 4, 4, 4, 4, 2);
            selectSlot(2, 4, 1);
            addPiece(0, 0, 0, 1);
            addPiece(5, 1, 1, 3);
            addPiece(0, 2, 2, 1);
            addPiece(6, 3, 7, 2);
            break;
         case 9:
            setPieceCounts(4, 5, 5, 4, 4, 2);
            selectSlot(2, 0, 0);
            addPiece(0, 0, 1, 2);
            addPiece(4, 1, 5, 0);
            addPiece(5, 2, 7, 0);
            addPiece(2, 3, 8, 2);
         }
         break;
      case 5:
         switch(level) {
         case 1:
            setPieceCounts(4, 5, 5, 5, 4, 2);
            selectSlot(3, 5, 1);
            addPiece(0, 0, 0, 2);
            addPiece(1, 1, 1, 0);
            addPiece(5, 2, 3, 1);
            addPiece(4, 3, 8, 1);
            break;
         case 2:
            setPieceCounts(6, 6, 6, 6, 6, 2);
            selectSlot(3, 2, 0);
            addPiece(3, 0, 0, 0);
            addPiece(0, 1, 5, 0);
            addPiece(5, 2, 7, 0);
            addPiece(0, 3, 8, 3);
            break;
         case 3:
            setPieceCounts(6, 6, 6, 6, 6, 2);
            selectSlot(3, 0, 2);
            addPiece(2, 0, 4, 2);
            addPiece(0, 1, 5, 0);
            addPiece(0, 2, 6, 4);
            addPiece(1, 3, 7, 1);
            break;
         case 4:
            setPieceCounts(6, 6, 6, 6, 6, 2);
            selectSlot(3, 7, 0);
            addPiece(0, 0, 0, 0);
            addPiece(1, 1, 1, 2);
            addPiece(2, 2, 2, 1);
            addPiece(6, 3, 4, 2);
            break;
         case 5:
            setPieceCounts(6, 6, 6, 6, 6, 2);
            selectSlot(3, 0, 0);
            addPiece(5, 0, 4, 0);
            addPiece(0, 1, 6, 2);
            addPiece(5, 2, 7, 0);
            addPiece(0, 3, 8, 2);
            break;
         case 6:
            setPieceCounts(4, 4, 6, 4, 4, 2);
            selectSlot(3, 8, 0);
            addPiece(1, 0, 2, 1);
            addPiece(0, 1, 3, 2);
            addPiece(5, 2, 4, 0);
            addPiece(2, 3, 5, 2);
            break;
         case 7:
            setPieceCounts(5, 4, 6, 4, 5, 2);
            selectSlot(3, 0, 3);
            addPiece(6, 0, 4, 0);
            addPiece(0, 1, 6, 2);
            addPiece(1, 2, 7, 0);
            addPiece(0, 3, 8, 2);
            break;
         case 8:
            setPieceCounts(5, 5, 6, 6, 6, 2);
            selectSlot(3, 5, 0);
            addPiece(0, 0, 0, 3);
            addPiece(1, 1, 1, 1);
            addPiece(0, 2, 2, 1);
            addPiece(2, 3, 3, 1);
            break;
         case 9:
            setPieceCounts(4, 5, 4, 5, 4, 2);
            selectSlot(3, 4, 0);
            addPiece(0, 0, 0, 0);
            addPiece(4, 1, 2, 0);
            addPiece(3, 2, 6, 0);
            addPiece(0, 3, 8, 0);
         }
         break;
      case 6:
         switch(level) {
         case 1:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(3, 0, 2);
            addPiece(0, 0, 2, 3);
            addPiece(5, 1, 3, 1);
            addPiece(4, 2, 4, 3);
            addPiece(1, 3, 6, 3);
            addPiece(2, 4, 7, 4);
            break;
         case 2:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(3, 0, 2);
            addPiece(3, 0, 1, 4);
            addPiece(5, 1, 2, 2);
            addPiece(0, 2, 3, 0);
            addPiece(1, 3, 5, 2);
            addPiece(6, 4, 7, 1);
            break;
         case 3:
            setPieceCounts(6, 6, 5, 6, 6, 3);
            selectSlot(3, 4, 0);
            addPiece(0, 0, 0, 3);
            addPiece(0, 1, 2, 1);
            addPiece(5, 2, 3, 5);
            addPiece(1, 3, 6, 1);
            addPiece(2, 4, 7, 5);
            break;
         case 4:
            setPieceCounts(6, 5, 5, 6, 6, 3);
            selectSlot(3, 5, 0);
            addPiece(0, 0, 1, 3);
            addPiece(1, 1, 2, 1);
            addPiece(0, 2, 3, 2);
            addPiece(1, 3, 7, 1);
            addPiece(6, 4, 8, 3);
            break;
         case 5:
            setPieceCounts(6, 6, 5, 5, 6, 3);
            selectSlot(3, 7, 0);
            addPiece(0, 0, 0, 1);
            addPiece(1, 1, 1, 3);
            addPiece(3, 2, 3, 0);
            addPiece(4, 3, 5, 1);
            addPiece(0, 4, 8, 3);
            break;
         case 6:
            setPieceCounts(6, 5, 5, 5, 6, 3);
            selectSlot(3, 8, 1);
            addPiece(3, 0, 0, 1);
            addPiece(4, 1, 2, 2);
            addPiece(0, 2, 3, 4);
            addPiece(5, 3, 4, 0);
            addPiece(6, 4, 6, 3);
            break;
         case 7:
            setPieceCounts(5, 5, 5, 5, 6, 3);
            selectSlot(3, 0, 5);
            addPiece(3, 0, 1, 2);
            addPiece(4, 1, 3, 0);
            addPiece(0, 2, 5, 1);
            addPiece(5, 3, 6, 3);
            addPiece(0, 4, 7, 1);
            break;
         case 8:
            setPieceCounts(6, 5, 5, 5, 6, 3);
            selectSlot(3, 5, 0);
            addPiece(3, 0, 0, 2);
            addPiece(2, 1, 1, 2);
            addPiece(5, 2, 3, 1);
            addPiece(5, 3, 7, 2);
            addPiece(0, 4, 8, 0);
            break;
         case 9:
            setPieceCounts(5, 5, 5, 5, 5, 3);
            selectSlot(3, 1, 0);
            addPiece(0, 0, 0, 1);
            addPiece(1, 1, 3, 0);
            addPiece(6, 2, 5, 1);
            addPiece(1, 3, 7, 0);
            addPiece(0, 4, 8, 2);
         }
         break;
      case 7:
         switch(level) {
         case 1:
            setPieceCounts(4, 5, 5, 5, 5, 3);
            selectSlot(4, 5, 0);
            // In chapter 7 levels 1 and 2 indexes are not in column order; here index 1 sits at
            // column 0 and index 0 at column 3, so array order does not follow left-to-right
            // order.
            addPiece(0, 1, 0, 2);
            addPiece(1, 2, 1, 0);
            addPiece(2, 4, 2, 0);
            addPiece(0, 0, 3, 2);
            addPiece(6, 3, 8, 1);
            break;
         case 2:
            setPieceCounts(4, 4, 5, 5, 5, 3);
            selectSlot(4, 3, 0);
            addPiece(0, 3, 0, 0);
            addPiece(0, 0, 5, 0);
            addPiece(1, 4, 6, 2);
            addPiece(2, 2, 7, 1);
            addPiece(0, 1, 8, 3);
            break;
         case 3:
            setPieceCounts(4, 4, 4, 5, 5, 3);
            selectSlot(4, 0, 2);
            addPiece(0, 0, 1, 0);
            addPiece(6, 1, 4, 2);
            addPiece(0, 2, 5, 0);
            addPiece(5, 3, 6, 3);
            addPiece(0, 4, 7, 1);
            break;
         case 4:
            setPieceCounts(4, 4, 4, 4, 5, 3);
            selectSlot(4, 8, 2);
            addPiece(0, 0, 0, 0);
            addPiece(5, 1, 1, 2);
            addPiece(0, 2, 2, 0);
            addPiece(3, 3, 4, 2);
            addPiece(4, 4, 7, 0);
            break;
         case 5:
            setPieceCounts(4, 4, 5, 4, 4, 3);
            selectSlot(4, 3, 0);
            addPiece(0, 0, 4, 2);
            addPiece(5, 1, 5, 0);
            addPiece(0, 2, 6, 2);
            addPiece(5, 3, 7, 0);
            addPiece(0, 4, 8, 2);
            break;
         case 6:
            setPieceCounts(4, 4, 4, 4, 4, 3);
            selectSlot(4, 0, 3);
            addPiece(6, 0, 1, 0);
            addPiece(5, 1, 2, 3);
            addPiece(0, 2, 3, 1);
            addPiece(0, 3, 5, 1);
            addPiece(5, 4, 7, 0);
            break;
         case 7:
            setPieceCounts(4, 4, 3, 4, 4, 3);
            selectSlot(4, 0, 0);
            addPiece(6, 0, 3, 2);
            addPiece(5, 1, 4, 0);
            addPiece(0, 2, 6, 1);
            addPiece(5, 3, 7, 3);
            addPiece(4, 4, 8, 1);
            break;
         case 8:
            setPieceCounts(4, 4, 3, 4, 4, 3);
            selectSlot(4, 8, 0);
            addPiece(0, 0, 0, 2);
            addPiece(1, 1, 1, 0);
            addPiece(0, 2, 2, 0);
            addPiece(5, 3, 3, 2);
            addPiece(0, 4, 4, 0);
            break;
         case 9:
            setPieceCounts(4, 4, 3, 4, 4, 3);
            selectSlot(4, 3, 2);
            addPiece(0, 0, 0, 0);
            addPiece(4, 1, 2, 0);
            addPiece(5, 2, 4, 0);
            addPiece(3, 3, 6, 0);
            addPiece(0, 4, 8, 0);
         }
         break;
      case 8:
         switch(level) {
         case 1:
            setPieceCounts(4, 3, 3, 3, 4, 3);
            selectSlot(4, 0, 1);
            addPiece(3, 0, 1, 4);
            addPiece(2, 1, 2, 3);
            addPiece(4, 2, 3, 1);
            addPiece(0, 3, 5, 1);
            addPiece(1, 4, 6, 3);
            addPiece(0, 5, 7, 4);
            break;
         case 2:
            setPieceCounts(4, 3, 4, 3, 4, 3);
            selectSlot(4, 6, 0);
            addPiece(0, 0, 1, 5);
            addPiece(1, 1, 2, 1);
            addPiece(0, 2, 3, 1);
            addPiece(2, 3, 4, 0);
            addPiece(5, 4, 7, 2);
            addPiece(6, 5, 8, 4);
            break;
         case 3:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(4, 8, 2);
            addPiece(0, 0, 0, 3);
            addPiece(5, 1, 1, 1);
            addPiece(0, 2, 2, 4);
            addPiece(6, 3, 3, 0);
            addPiece(5, 4, 4, 2);
            addPiece(4, 5, 7, 4);
            break;
         case 4:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(4, 4, 1);
            addPiece(3, 0, 1, 2);
            addPiece(5, 1, 2, 0);
            addPiece(2, 2, 3, 4);
            addPiece(3, 3, 6, 0);
            addPiece(5, 4, 7, 3);
            addPiece(0, 5, 8, 1);
            break;
         case 5:
            setPieceCounts(5, 4, 6, 4, 5, 3);
            selectSlot(4, 8, 0);
            addPiece(0, 0, 0, 4);
            addPiece(1, 1, 1, 2);
            addPiece(2, 2, 2, 4);
            addPiece(3, 3, 3, 2);
            addPiece(5, 4, 4, 0);
            addPiece(4, 5, 5, 2);
            break;
         case 6:
            setPieceCounts(4, 5, 5, 5, 4, 3);
            selectSlot(4, 5, 0);
            addPiece(0, 0, 0, 5);
            addPiece(5, 1, 1, 3);
            addPiece(0, 2, 2, 1);
            addPiece(5, 3, 3, 3);
            addPiece(0, 4, 4, 1);
            addPiece(6, 5, 8, 1);
            break;
         case 7:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(4, 4, 0);
            addPiece(0, 0, 0, 4);
            addPiece(1, 1, 1, 2);
            addPiece(2, 2, 2, 0);
            addPiece(6, 3, 6, 0);
            addPiece(5, 4, 7, 2);
            addPiece(4, 5, 8, 4);
            break;
         case 8:
            setPieceCounts(4, 5, 6, 5, 4, 3);
            selectSlot(4, 4, 0);
            addPiece(6, 0, 0, 0);
            addPiece(1, 1, 1, 2);
            addPiece(4, 2, 2, 4);
            addPiece(6, 3, 6, 4);
            addPiece(2, 4, 7, 2);
            addPiece(0, 5, 8, 0);
            break;
         case 9:
            setPieceCounts(4, 4, 4, 4, 4, 3);
            selectSlot(4, 5, 2);
            addPiece(0, 0, 0, 0);
            addPiece(5, 1, 1, 2);
            addPiece(0, 2, 2, 0);
            addPiece(1, 3, 6, 0);
            addPiece(5, 4, 7, 2);
            addPiece(2, 5, 8, 0);
         }
         break;
      case 9:
         switch(level) {
         case 1:
            setPieceCounts(5, 5, 4, 5, 5, 3);
            selectSlot(5, 0, 0);
            addPiece(5, 0, 1, 4);
            addPiece(0, 1, 3, 2);
            // A value of -1 still builds all three rects and counts toward placedCount; slotValues
            // then holds the same -1 it starts with.
            addPiece(-1, 2, 4, 4);
            addPiece(6, 3, 5, 2);
            addPiece(0, 4, 6, 4);
            addPiece(5, 5, 7, 1);
            addPiece(2, 6, 8, 4);
            break;
         case 2:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(5, 5, 0);
            addPiece(0, 0, 0, 2);
            addPiece(5, 1, 1, 0);
            addPiece(0, 2, 2, 2);
            addPiece(6, 3, 3, 0);
            addPiece(-1, 4, 4, 2);
            addPiece(1, 5, 7, 0);
            addPiece(0, 6, 8, 2);
            break;
         case 3:
            setPieceCounts(5, 5, 4, 5, 5, 3);
            selectSlot(5, 5, 0);
            addPiece(3, 0, 0, 0);
            addPiece(5, 1, 1, 2);
            addPiece(4, 2, 2, 0);
            addPiece(-1, 3, 3, 2);
            addPiece(0, 4, 6, 0);
            addPiece(5, 5, 7, 2);
            addPiece(0, 6, 8, 0);
            break;
         case 4:
            setPieceCounts(4, 5, 4, 5, 4, 3);
            selectSlot(5, 5, 0);
            addPiece(0, 0, 0, 3);
            addPiece(5, 1, 1, 1);
            addPiece(-1, 2, 2, 3);
            addPiece(0, 3, 3, 1);
            addPiece(-1, 4, 4, 3);
            addPiece(0, 5, 6, 1);
            addPiece(5, 6, 7, 3);
            addPiece(0, 7, 8, 1);
            break;
         case 5:
            setPieceCounts(5, 5, 4, 5, 5, 3);
            selectSlot(5, 8, 0);
            addPiece(0, 0, 0, 0);
            addPiece(5, 1, 1, 2);
            addPiece(-1, 2, 2, 0);
            addPiece(0, 3, 3, 2);
            addPiece(-1, 4, 4, 0);
            addPiece(0, 5, 5, 2);
            addPiece(5, 6, 6, 0);
            addPiece(0, 7, 7, 2);
            break;
         case 6:
            setPieceCounts(5, 4, 6, 4, 5, 3);
            selectSlot(5, 4, 0);
            addPiece(0, 0, 0, 0);
            addPiece(-1, 1, 1, 0);
            addPiece(0, 2, 2, 0);
            addPiece(3, 3, 3, 2);
            addPiece(2, 4, 5, 3);
            addPiece(3, 5, 6, 0);
            addPiece(-1, 6, 7, 0);
            addPiece(4, 7, 8, 0);
            break;
         case 7:
            setPieceCounts(5, 4, 5, 4, 5, 3);
            // Levels 7 to 9 of chapter 9 call no selectSlot, so selectedIndex stays 0 and
            // selectRect and selectInnerRect keep whatever an earlier level built.
            addPiece(0, 0, 0, 4);
            addPiece(1, 1, 1, 2);
            addPiece(0, 2, 2, 3);
            addPiece(1, 3, 3, 1);
            addPiece(-1, 4, 4, 0);
            addPiece(-1, 5, 5, 1);
            addPiece(-1, 6, 6, 3);
            addPiece(2, 7, 7, 2);
            addPiece(0, 8, 8, 4);
            break;
         case 8:
            setPieceCounts(5, 4, 5, 4, 5, 3);
            addPiece(1, 0, 0, 2);
            addPiece(-1, 1, 1, 0);
            addPiece(0, 2, 2, 2);
            addPiece(6, 3, 3, 4);
            addPiece(-1, 4, 4, 2);
            addPiece(0, 5, 5, 4);
            addPiece(-1, 6, 6, 2);
            addPiece(5, 7, 7, 0);
            addPiece(0, 8, 8, 2);
            break;
         case 9:
            setPieceCounts(5, 4, 4, 4, 5, 3);
            // Every piece in this level sits on row 0, one per column from 0 to 8, filling indexes
            // 0 to 8 and reaching the maximum placedCount of 9.
            addPiece(0, 0, 0, 0);
            addPiece(-1, 1, 1, 0);
            addPiece(0, 2, 2, 0);
            addPiece(0, 3, 3, 0);
            addPiece(-1, 4, 4, 0);
            addPiece(0, 5, 5, 0);
            addPiece(0, 6, 6, 0);
            addPiece(-1, 7, 7, 0);
            addPiece(0, 8, 8, 0);
         }
      }

      // Only a chapter or level with no match leaves placedCount at 0. It is raised to 1, so after
      // any setupLevel call the count is at least 1 even though no addPiece ran.
      if(placedCount <= 0) {
         placedCount = 1;
      }

      // No level in the table calls addPiece more than nine times, so with this data the branch is
      // not taken; it caps the count at 9.
      if(placedCount > 9) {
         placedCount = 9;
      }
   }

   /**
    * Writes all ten pieceCounts entries: the five arguments fill entries 0 to 4 in order and rest
    * fills entries 5 to 9. For example, setPieceCounts(2, 3, 3, 3, 2, 1) yields {2, 3, 3, 3, 2, 1,
    * 1, 1, 1, 1}.
    */
   private static void setPieceCounts(int first, int second, int third, int fourth, int fifth, int rest) {
      pieceCounts[0] = first;
      pieceCounts[1] = second;
      pieceCounts[2] = third;
      pieceCounts[3] = fourth;
      pieceCounts[4] = fifth;
      pieceCounts[5] = rest;
      pieceCounts[6] = rest;
      pieceCounts[7] = rest;
      pieceCounts[8] = rest;
      pieceCounts[9] = rest;
   }
}
