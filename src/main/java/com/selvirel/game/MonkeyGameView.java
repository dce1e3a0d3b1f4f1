/*
 * Runs a stacking game on a SurfaceView. Pieces picked from a paged five-slot tray are released
 * above the board and tested against placed pieces, obstacle boxes and their support. Accepted
 * pieces are stored as rows of cellData ordered by height and then weighed, so the pile's tilt,
 * collapse or tip can be shown. Touch-down calls only preview, touch-up calls commit, and the last
 * page holds one-use items instead of pieces. A thread started in surfaceCreated calls drawGame
 * every 100 ms, which paints, animates and writes the outcome into gameState[2]; finishGame turns
 * that outcome into resultText.
 */
package com.selvirel.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Environment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;

public final class MonkeyGameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
	private int screenWidth = 0;
	/**
	 * The constructor negates this when the screen is taller than the design, so its sign also
	 * selects the layout: applyScreenLayout's switch matches only positive heights, and every
	 * negative one falls to the scaled default case.
	 */
	private int screenHeight = 0;
	/**
	 * Set by finishGame so that the score, gold and gift writes for an outcome happen once;
	 * resetGame clears it for the next round.
	 */
	private boolean resultShown = false;
	/**
	 * drawGame sets this true every frame. handleDrag clears it at the start of a release, and
	 * only the branches of its support walk that find a supporting row set it back, so after the
	 * walk it means a support was found.
	 */
	private boolean redraw = true;

	/**
	 * Copied from sharedvalue.saleFlag before resetGame runs. With 0, resetGame locks page 2 and
	 * subtracts a penalty of 10 from the piece total; with 1 nothing is locked, no penalty applies
	 * and finishGame saves a snapshot of the final board.
	 */
	private int mode=0;
	/**
	 * slotIndex (0..4) and pageIndex (0..maxPage) select a tray position, and
	 * pageIndex*5+slotIndex indexes tileTypes and itemCounts, giving 0..19.
	 */
	private int slotIndex=0;
	private int pageIndex=0;
	/**
	 * Reset to -1 by resetGame, which keeps drawGame from drawing a drag preview until a press
	 * sets it.
	 */
	private int cellIndex=-1;
	/**
	 * Last filled entry of hitBoxes. -1 means the level has no obstacle boxes, and
	 * validateDropArea walks 0..hitRectIndex inclusive.
	 */
	private int hitRectIndex=-1;
	/**
	 * Screen size in units where 3000 means one screen pixel per pixel of the 1080x1920 design.
	 * Design lengths are converted as value*scale/3000; for example, 180 at scale 2000 gives 120.
	 */
	private int scale=3000;
	/**
	 * Design size of a piece icon. Half of it, scaled, is halfTile in handleDrag, which is 90 at
	 * scale 3000.
	 */
	private int iconSize=180;
	/**
	 * Design width of the box in which the fall and collapse animation plays, centred on the
	 * dropped piece.
	 */
	private int ghostWidth=240;
	/**
	 * Left margin that centres the design when the constructor fits it to the screen height; it is
	 * 0 when the design spans the full width.
	 */
	private int offsetX=0;
	private int offsetY=0;
	/**
	 * Right end of the design area. The panel, arrow band and tray rects stretch from offsetX to
	 * here.
	 */
	private int rightEdge=640;
	private int bottomEdge=360;
	/**
	 * Vertical bands set by applyScreenLayout. The top panel runs to panelTop, pieces fall in the
	 * play area down to boardTop, the arrow band runs from boardTop to boardBottom, and the tray
	 * runs from boardBottom to pageBottom, with slot icons between trayTop and trayBottom.
	 */
	private int panelTop=0;
	private int boardTop=0;
	private int boardBottom=0;
	private int trayTop=0;
	private int trayBottom=0;
	private int pageBottom=0;
	/**
	 * Left edges of the five tray slots and the right edge of the last one. onTouchUp maps a tap's
	 * x to a slot with them, and the constructor builds the slot rects from them.
	 */
	private int slot0Left=0;
	private int slot1Left=0;
	private int slot2Left=0;
	private int slot3Left=0;
	private int slot4Left=0;
	private int slotRight=0;	
	/**
	 * x spans of the two tilt arrows in the arrow band. handleDrag also clamps every drop to
	 * leftArrowLeft..rightArrowRight.
	 */
	private int leftArrowLeft=0;
	private int leftArrowRight=0;
	private int rightArrowLeft=0;
	private int rightArrowRight=0;
	/**
	 * The balance bar: midX is the pivot. resolveChain multiplies the distance to maxX by
	 * rightBudget, and the distance to minX by leftBudget, to get how much turning weight each
	 * side may carry.
	 */
	private int minX=0;
	private int midX=0;
	private int maxX=0;
	/**
	 * Turning-weight budget per side. resetGame sets both to 12500-500*worldIndex, and items 0 and
	 * 1 multiply one side by 5 or 10 for the rest of the round.
	 */
	private int leftBudget=10000;
	private int rightBudget=10000;
	/**
	 * Counts frames of the five-frame fall, collapse and tip animations; drawGame resets it to 0
	 * on the fifth frame.
	 */
	private int animFrame=0;
	/**
	 * Last tray page. With tileTypes holding 20 entries it is page 3, positions 15..19, whose
	 * entries are items handled by handleSlotPress rather than pieces.
	 */
	private int maxPage=3;
	/**
	 * Page whose pieces validateDropArea always refuses; -1, set in mode 1, matches no page.
	 */
	private int lockPage=2;
	/**
	 * Subtracted from the sum of itemCounts[0..14] to give remaining: 10 in mode 0, 0 in mode 1.
	 */
	private int penalty=10;
	private Thread loopThread=null;
	/**
	 * While true, run keeps drawing. surfaceDestroyed clears it, and the loop then ends after its
	 * current frame and sleep.
	 */
	private boolean running=false;
	private SurfaceHolder holder=null;
	private Paint paint=null;
	private Canvas canvas=null;
	private Context context=null;
	/**
	 * Columns of the top panel: the pieces-left digits from rowLeft to cell0Right, then world,
	 * stage and round between cell1Left..cell4Left, and the timer from infoLeft to infoRight.
	 * Items 2 and 3 are also clamped to rowLeft..infoRight.
	 */
	private int rowLeft=0;
	private int cell0Right=0;
	private int cell1Left=0;
	private int cell2Left=0;
	private int cell3Left=0;
	private int cell4Left=0;
	private int infoLeft=0;
	private int infoRight=0;
	private int infoTop=0;
	private int infoBottom=0;
	/**
	 * Item state per slot of the last page. 0 means unused; -1 or 1 means pressed (the sign
	 * chooses the side for items 0 and 1); -10 or 10 means used. A used item stays used until
	 * resetGame.
	 */
	private int[] slotLevel=new int[5];
	private int[] slotBuffer=new int[5];
	/**
	 * Centre x of each tray slot. slotCenters[2] is the middle one, and x left of it sends items 0
	 * and 1 to the left side.
	 */
	private int[] slotCenters=new int[5];
	/**
	 * Count per tray position. 0..9 come from BoardLayout.pieceCounts, 10..14 start at two each,
	 * and 15..19 are item counts read from and written back to storage under val_prop1..val_prop5.
	 */
	private int[] itemCounts=new int[20];
	/**
	 * Number of placed-piece icons drawn each frame. cellData column 8 points into droppedIndices
	 * and droppedRects, and drawGame removes the last entry when a release is refused or falls.
	 */
	private int droppedCount=0;
	private int[] droppedIndices=new int[100];
	/**
	 * Live rows in cellData including the ground row, so 1 means nothing has been placed.
	 */
	private int cellCount=1;
	// per placed piece: [0],[1] x range, [2] top, [3],[4] inner x range, [5] bottom, [6] weight, [7] balance offset, [8] dropped index, [9] shape index, [10] origin x
	private int[][] cellData=new int[100][11];
	/**
	 * Position i of the tray may hold types typeBounds[i]..typeBounds[i+1]-1, so this array has
	 * one entry more than tileTypes.
	 */
	private int[] typeBounds=new int[]{0,1,3,5,7,9,11,12,13,14,15,16,18,20,21,22,23,24,25,26,27};
	/**
	 * Current type at each tray position. It is the row used in pieceShapes and the index used in
	 * itemImages, and a second tap on a selected slot moves it within its typeBounds range.
	 */
	private int[] tileTypes=new int[]{0,1,3,5,7,9,11,12,13,14,15,16,18,20,21,22,23,24,25,26};
	/**
	 * One row per piece type, in design pixels scaled by scale/3000. The columns are: [0] weight,
	 * [1] base inset from each icon side, [2] transparent margin above and below the piece, [3]
	 * and [4] top-surface x range within the icon, [5] x offset of the centre of mass, [6] strip
	 * height (0 means a plain box), and [7..26] left and right x of ten strips. For shape 3, ten
	 * strips of 12 cover 180-2*30 = 120, the full piece height.
	 */
	private int[][] pieceShapes=new int[][]{
			new int[]{14400,30,30,30,150,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{12800,50,10,50,130,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{12800,10,50,10,170,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{9600,30,30,30,110,0,12,30,114,34,118,38,122,42,126,46,130,50,134,54,138,58,142,62,146,66,150},
			new int[]{9600,30,30,70,150,0,12,66,150,62,146,58,142,54,138,50,134,46,130,42,126,38,122,34,118,30,114},
			new int[]{16000,30,10,50,130,0,16,48,132,46,134,44,136,42,138,40,140,38,142,36,144,34,146,32,148,30,150},
			new int[]{16000,30,10,30,150,0,16,30,150,32,148,34,146,36,144,38,142,40,140,42,138,44,136,46,134,48,132},
			new int[]{15600,10,30,30,150,0,12,37,143,34,146,31,149,28,152,25,155,22,158,19,161,16,164,13,167,10,170},
			new int[]{15600,10,30,30,150,0,12,10,170,13,167,16,164,19,161,22,158,25,155,28,152,31,149,34,146,37,143},
			new int[]{7200,30,30,30,30,-30,12,30,42,30,54,30,66,30,78,30,90,30,102,30,114,30,126,30,138,30,150},
			new int[]{7200,30,30,30,30,30,12,138,150,126,150,114,150,102,150,90,150,78,150,66,150,54,150,42,150,30,150},
			new int[]{7200,30,30,90,90,0,12,84,96,78,102,72,108,66,114,60,120,54,126,48,132,42,138,36,144,30,150},
			new int[]{12470,20,30,55,125,0,12,48,132,41,139,34,146,27,153,20,160,20,160,27,153,34,146,41,139,48,132},
			new int[]{11930,30,30,65,115,0,12,53,127,41,138,30,150,30,150,30,150,30,150,30,150,30,150,41,138,53,127},
			new int[]{11300,30,30,89,91,0,12,54,126,42,138,35,145,31,149,30,150,30,150,31,149,35,145,42,138,54,126},
			new int[]{2400,30,30,30,150,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{2400,50,10,50,130,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{2400,10,50,10,170,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{1600,30,30,30,30,-30,12,30,42,30,54,30,66,30,78,30,90,30,102,30,114,30,126,30,138,30,150},
			new int[]{1600,30,30,30,30,30,12,138,150,126,150,114,150,102,150,90,150,78,150,66,150,54,150,42,150,30,150},
			new int[]{1600,30,30,90,90,0,12,84,96,78,102,72,108,66,114,60,120,54,126,48,132,42,138,36,144,30,150},
			new int[]{1600,30,30,89,91,0,12,54,126,42,138,35,145,31,149,30,150,30,150,31,149,35,145,42,138,54,126},
			new int[]{10,30,30,30,150,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{10,50,10,50,130,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{10,10,50,10,170,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{10,50,10,50,130,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
			new int[]{10,10,50,10,170,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0},
	};
	/**
	 * Columns chosen with items 2 and 3. Each use sets only left and right; top and bottom,
	 * panelTop..boardTop, come from resetGame.
	 */
	private RectF slot2Zone=new RectF(0,0,0,0);
	private RectF slot3Zone=new RectF(0,0,0,0);
	/**
	 * Last rect used for the drag preview; it is rebuilt from dragX and dragY by cellRect on each
	 * frame that draws the preview.
	 */
	private RectF dragRect=new RectF(0,0,0,0);
	private RectF footerRect=new RectF(0,0,0,0);
	private RectF leftArrowRect=new RectF(0,0,0,0);
	private RectF rightArrowRect=new RectF(0,0,0,0);
	private RectF boardRect=new RectF(0,0,0,0);
	private RectF trayRect=new RectF(0,0,0,0);
	private RectF slotBarRect=new RectF(0,0,0,0);
	private RectF pageRect=new RectF(0,0,0,0);
	private RectF remainingRect=new RectF(0,0,0,0);
	private RectF difficultyRect=new RectF(0,0,0,0);
	private RectF stageRect=new RectF(0,0,0,0);
	private RectF roundRect=new RectF(0,0,0,0);
	private RectF timerRect=new RectF(0,0,0,0);
	private RectF digitRect=new RectF(0,0,0,0);
	private RectF[] slotLabelRects=new RectF[5];
	private RectF[] slotIconRects=new RectF[5];
	/**
	 * Obstacle boxes built by resetGame from the slotValues of the level's target cells, filled
	 * from index 0 up to hitRectIndex.
	 */
	private RectF[] hitBoxes=new RectF[18];
	private RectF[] droppedRects=new RectF[100];
	private Bitmap pageTabOn=null;
	private Bitmap pageTabOff=null;
	private Bitmap nextPageImage=null;
	private Bitmap prevPageImage=null;
	private Bitmap slotFrame=null;
	private Bitmap footerImage=null;
	private Bitmap trayImage=null;
	private Bitmap boardImage=null;
	/**
	 * Indexed by BoardLayout.slotValues, one image for each type 0..6, drawn into a target cell's
	 * baseRects entry.
	 */
	private Bitmap[] badgeImages=new Bitmap[7];
	/**
	 * Index 0 is drawn for completed cells and a taken gift, index 10 for an available gift, and
	 * active cells use the entry at worldIndex.
	 */
	private Bitmap[] cellImages=new Bitmap[11];
	private Bitmap[] itemImages=new Bitmap[32];
	/**
	 * Indexed by tilt level 0..10. drawGame shows the level on the side gameState[1] points to and
	 * image 0 on the other side.
	 */
	private Bitmap[] arrowImages=new Bitmap[13];
	/**
	 * Indexed by the number to show: counts, world, stage, round, seconds left and the timerSpeed
	 * digit. 61 is drawn for any count above 60, and 62 is drawn in the timer rect before the
	 * seconds.
	 */
	private Bitmap[] digitImages=new Bitmap[70];
	/**
	 * 0 means the round has no gift, 1 available, 2 taken. resetGame sets 1 only when the level
	 * has a gift (selectedIndex above 0) whose id is not yet in giftKey.
	 */
	private int giftState=0;
	private int[] cellStates=new int[]{1,0,0,0,0,0,0,0,0,0}; // 0=empty, 1=active, 2=completed
	/**
	 * Comma-separated cellData rows in the chain resolveChain is weighing. On a collapse every
	 * listed row is removed, and tallyLinkedCells appends the rows it counts.
	 */
	private String cellIdList=null;
	public String resultText=null;
	/**
	 * [0] drop state: -10 idle, 0 refused, 1 falling, 2 collapsed, 4 tipping. [1] tilt level from
	 * -10 to 10, where ±10 means tipped. [2] outcome: 0 running, 1 out of time, 2 out of pieces, 3
	 * tipped left, 4 tipped right, 886 cleared. [3] and [4] return weight and moment from
	 * tallyLinkedCells.
	 */
	private int[] gameState=new int[5];
	/**
	 * Where the drop animation plays. resetGame fixes its top and bottom to the arrow band, and
	 * each fall or collapse sets its x range.
	 */
	private RectF dropZone=new RectF(0,0,0,0);
	private FrameAnimation failAnimation=null;
	private FrameAnimation dropAnimation=null;
	/**
	 * Pieces left to place, shown in the top panel and decremented for every release that is not
	 * refused, including falls. At 0, while a target cell is still active, drawGame ends the round
	 * as lost.
	 */
	private int remaining=0;
	private int timeLimit=10;
	private int elapsedSeconds=0;
	/**
	 * Divides elapsed real time before it counts down. resetGame sets it to 10-worldIndex, so in
	 * world 1 the 60 shown seconds take 540 real ones.
	 */
	private int timerSpeed=1;
	private long startTime=0;
	private long elapsedMs=0;
	/**
	 * Time of the last accepted tray tap. onTouchUp ignores tray taps that come within 200 ms of
	 * it.
	 */
	private long lastTapTime=0;
	/**
	 * Where the dragged icon is drawn; dragX -1 hides it. handleDrag clamps dragX to the arrow
	 * span and moves dragY onto the support after a drop.
	 */
	private int dragX=-1;
	private int dragY=-1;
	private sharedvalue store=null;
	private BoardLayout levelData=null;
	private int worldIndex=1;
	private int stageIndex=1;
	private int roundIndex=1;
	/**
	 * Concatenation of the "id"+world+stage+round tokens of gifts already taken; for example,
	 * world 1, stage 2, round 3 adds id123.
	 */
	private String giftKey="";
	
	
	/**
	 * Decodes one raw resource into an RGB_565 bitmap, which takes two bytes per pixel and has no
	 * alpha channel. Every image in the theme loaders goes through here.
	 */
	private static Bitmap loadBitmap(Context context,int id) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		// These two flags let older platform versions purge and re-decode the pixels under memory
		// pressure; newer versions ignore them.
		options.inPurgeable = true;
		options.inInputShareable = true;
		// try-with-resources closes the stream after decoding. decodeStream gives null for data it
		// cannot decode, and a missing id throws Resources.NotFoundException, which this method
		// does not catch.
		try (InputStream stream = context.getResources().openRawResource(id)) {
			return BitmapFactory.decodeStream(stream, null, options);
		}
		catch (IOException e) {
			return null;
		}
	}
	
	/**
	 * Marks target cells, and the gift, as completed when something covers them. insertY of 0 or
	 * more is the cellData row just inserted, whose own shape is tested; -1 and -2 stand for the
	 * columns of items 2 and 3, which are tested by x overlap only. Cells already completed are
	 * never reset here.
	 */
	private void updateCellStates(int insertY) {
		// Update target cells
		int i=0;
		// Active cells fill cellStates from index 0 without gaps, as set by resetGame, so the
		// first empty entry ends the list.
		while(i<10) {
			if(cellStates[i]==0) {
				break;
			}
			if(cellStates[i]==1) {
				int cellLeft=(int)BoardLayout.faceRects[i].left;
				int cellRight=(int)BoardLayout.faceRects[i].right;
				int cellTop=(int)BoardLayout.faceRects[i].top;
				int cellBottom=(int)BoardLayout.faceRects[i].bottom;
				if(insertY>=0) {
					// originX 0 makes overlapsCell read row insertY's own shape, origin and top,
					// so a strip shape completes a cell only if one of its strips reaches the cell
					// face.
					if(overlapsCell(cellLeft,cellRight,cellTop,cellBottom,insertY,0,0)) {
						cellStates[i]=2;
					}
				}
				else if (insertY==-1) {
					// The item column spans the whole play area vertically, so any cell whose x
					// range overlaps the column is completed, however high it sits.
					if(slot2Zone.right>cellLeft && slot2Zone.left<cellRight) {
						cellStates[i]=2;
					}
				}
				else if (insertY==-2) {
					if(slot3Zone.right>cellLeft && slot3Zone.left<cellRight) {
						cellStates[i]=2;
					}
				}
			}
			i++;
		}
		// Update gift
		if(BoardLayout.selectedIndex>0 && giftState==1) {
			int giftLeft=(int)BoardLayout.selectInnerRect.left;
			int giftRight=(int)BoardLayout.selectInnerRect.right;
			int giftTop=(int)BoardLayout.selectInnerRect.top;
			int giftBottom=(int)BoardLayout.selectInnerRect.bottom;
			
			if (insertY>=0) {
				if(overlapsCell(giftLeft,giftRight,giftTop,giftBottom,insertY,0,0)) {
					giftState=2;
				}
			}
			else if (insertY==-1) {
				if(slot2Zone.right>giftLeft && slot2Zone.left<giftRight) {
					giftState=2;
				}
			}
			else if (insertY==-2) {
				if(slot3Zone.right>giftLeft && slot3Zone.left<giftRight) {
					giftState=2;
				}
			}
			
			if(giftState==2) {
				String message=getResources().getString(R.string.gift_taken);
				Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Handles presses on the last tray page. callFlag 0 only previews, setting slotLevel to 1 or
	 * ±1 and placing the item's column; callFlag 1 spends one item, multiplies its level by 10 and
	 * applies the effect. Slots 0 and 1 raise one side's budget, slots 2 and 3 complete cells
	 * under a column, and slot 4 freezes the timer. The new count is stored at once.
	 */
	private void handleSlotPress(int x,int y,int callFlag) {
		cellIndex = pageIndex * 5 + slotIndex;
		dragX=x;
		dragY=y;
		// A slot whose level is ±10 has been used this round and is refused, as is a slot with no
		// items left.
		if (itemCounts[cellIndex] > 0 && slotLevel[slotIndex]!=10 && slotLevel[slotIndex]!=-10) {
			switch (slotIndex) {
			case 0:
				// The side is chosen by where the finger is relative to the middle slot's centre,
				// not by which slot was pressed.
				if (x < slotCenters[2]) {
					slotLevel[0] = -1;
				}
				else {
					slotLevel[0] = 1;
				}
				if (callFlag == 1) {
					itemCounts[cellIndex] = itemCounts[cellIndex] - 1;
					slotLevel[0] = slotLevel[0] * 10;
					if(slotLevel[0]==-10) {
						// The multiplier makes that side carry more before tipping. For example,
						// world 1 starts at 12000, so item 0 gives 60000 and item 1 gives 120000,
						// raising capacity to match in resolveChain.
						leftBudget=leftBudget*5;
					}
					else if(slotLevel[0]==10) {
						rightBudget=rightBudget*5;
					}
					sharedvalue.saveVerifiedInt(context,"val_prop1", itemCounts[cellIndex]);
				}
				break;
			case 1:
				if (x < slotCenters[2]) {
					slotLevel[1] = -1;
				}
				else {
					slotLevel[1] = 1;
				}
				if (callFlag == 1) {
					itemCounts[cellIndex] = itemCounts[cellIndex] - 1;
					slotLevel[1] = slotLevel[1] * 10;
					if(slotLevel[1]==-10) {
						leftBudget=leftBudget*10;
					}
					else if(slotLevel[1]==10) {
						rightBudget=rightBudget*10;
					}
					sharedvalue.saveVerifiedInt(context,"val_prop2", itemCounts[cellIndex]);
				}
				break;
			case 2:
				slotLevel[slotIndex]=1;
				// The column of item 2 is a fifth of an icon wide, 36 at scale 3000. Item 3's
				// column is a full icon, 180, and is placed the same way.
				int tileWidth2=iconSize*scale/3000/5;
				slot2Zone.left=x-tileWidth2/2;
				slot2Zone.right=slot2Zone.left + tileWidth2;
				// Clamping shifts the column rather than shrinking it, so the item always covers
				// its full width inside rowLeft..infoRight.
				if(slot2Zone.left<rowLeft) {
					slot2Zone.left=rowLeft;
					slot2Zone.right=slot2Zone.left + tileWidth2;
				}
				if(slot2Zone.right>infoRight) {
					slot2Zone.right=infoRight;
					slot2Zone.left=slot2Zone.right - tileWidth2;
				}
				if (callFlag == 1) {
					itemCounts[cellIndex] = itemCounts[cellIndex] - 1;
					slotLevel[2] = slotLevel[2] * 10;
					// Completion runs only on release, with -1 standing for this column; while
					// pressed the column is only drawn.
					updateCellStates(-1);
					sharedvalue.saveVerifiedInt(context,"val_prop3", itemCounts[cellIndex]);
				}
				break;
			case 3:
				slotLevel[slotIndex]=1;
				int tileWidth3=iconSize*scale/3000;
				slot3Zone.left=x-tileWidth3/2;
				slot3Zone.right=slot3Zone.left + tileWidth3;
				if(slot3Zone.left<rowLeft) {
					slot3Zone.left=rowLeft;
					slot3Zone.right=slot3Zone.left + tileWidth3;
				}
				if(slot3Zone.right>infoRight) {
					slot3Zone.right=infoRight;
					slot3Zone.left=slot3Zone.right - tileWidth3;
				}
				if (callFlag == 1) {
					itemCounts[cellIndex] = itemCounts[cellIndex] - 1;
					slotLevel[3] = slotLevel[3] * 10;
					updateCellStates(-2);
					sharedvalue.saveVerifiedInt(context,"val_prop4", itemCounts[cellIndex]);
				}
				break;
			case 4:
				slotLevel[slotIndex]=1;
				// Level 10 on slot 4 stops drawGame from updating elapsedSeconds, so the timer
				// holds its current value for the rest of the round.
				if (callFlag == 1) {
					itemCounts[cellIndex] = itemCounts[cellIndex] - 1;
					slotLevel[4] = slotLevel[4] * 10;
					sharedvalue.saveVerifiedInt(context,"val_prop5", itemCounts[cellIndex]);
				}
				break;
			}
		}
		else {
			// Toasts are shown only on release, so holding a finger on an empty or used slot does
			// not repeat them.
			if (callFlag == 1) {
				if(itemCounts[cellIndex] <= 0) {
					String message=getResources().getString(R.string.no_item);
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
				if(slotLevel[slotIndex]==10 || slotLevel[slotIndex]==-10) {
					String message=getResources().getString(R.string.item_used);
					Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
				}
			}
			// Hides the preview, so drawGame draws no overlay for a refused item.
			dragX=-1;
		}
	}

	/**
	 * Paints one frame and advances frame-driven state. It draws the cells, panel, tray, arrows,
	 * item overlays and placed icons, then steps the refusal, fall, collapse and tip animations,
	 * decides the outcome, and finally draws the drag preview. Because it also changes
	 * droppedCount, animFrame and gameState, every call counts as a frame, including the snapshot
	 * render in finishGame.
	 */
	private void drawGame(Canvas canvas) {
		canvas.drawColor(BoardLayout.backgroundColor);
		// Cells are drawn before the panel, so the panel image covers any part that reaches above
		// panelTop.
		for(int i=0;i<10;i++) {
			if(cellStates[i]==0) {
				break;
			}
			if(cellStates[i]==1) {
				canvas.drawBitmap(cellImages[worldIndex],null,BoardLayout.slotRects[i],null);
			}
			else if(cellStates[i]==2) {
				canvas.drawBitmap(cellImages[0],null,BoardLayout.slotRects[i],null);
			}
			// A negative slotValues entry means the cell has no badge and no obstacle boxes.
			if(BoardLayout.slotValues[i]>=0) {
				canvas.drawBitmap(badgeImages[BoardLayout.slotValues[i]],null,BoardLayout.baseRects[i],null);
			}
		}
		if(BoardLayout.selectedIndex>0 && giftState>0) {
			if(giftState==1) {
				canvas.drawBitmap(cellImages[10],null,BoardLayout.selectRect,null);
			}
			else if(giftState==2) {
				canvas.drawBitmap(cellImages[0],null,BoardLayout.selectRect,null);
			}
		}
		canvas.drawBitmap(boardImage,null,boardRect,null);
		canvas.drawBitmap(digitImages[worldIndex],null, difficultyRect, null);
		canvas.drawBitmap(digitImages[stageIndex],null, stageRect, null);
		canvas.drawBitmap(digitImages[roundIndex],null, roundRect, null);
		// Counts above 60 share image 61 because digitImages holds number images only up to 60.
		// For example, 75 pieces left shows image 61.
		if(remaining>60) {
			canvas.drawBitmap(digitImages[61],null, remainingRect,null);
		}
		else {
			canvas.drawBitmap(digitImages[remaining], null, remainingRect, null);
		}
		canvas.drawBitmap(digitImages[62], null, timerRect, null);
		canvas.drawBitmap(digitImages[timerSpeed], null, digitRect, null);
		// The countdown advances only while the round runs and item 4 is unused. elapsedSeconds is
		// real milliseconds divided by timerSpeed and by 1000; for example, 90,000 ms at
		// timerSpeed 9 gives 10, so 50 is shown.
		if(gameState[2]==0 && slotLevel[4]!=10) {
			elapsedMs=new Date().getTime()-startTime;
			elapsedSeconds=(int)(elapsedMs/timerSpeed/1000L);
			// Clamped at timeLimit so that the image index never goes negative and the time-out
			// test below matches even after a pause longer than the countdown.
			if(elapsedSeconds>=timeLimit) {
				elapsedSeconds=timeLimit;
				canvas.drawBitmap(digitImages[0],null,timerRect,null);
			}
			else {
				canvas.drawBitmap(digitImages[timeLimit-elapsedSeconds],null,timerRect,null);
			}
		}
		else {
			// Once frozen, the timer keeps showing the last elapsedSeconds computed, which the
			// clamp above keeps at or below timeLimit.
			canvas.drawBitmap(digitImages[timeLimit-elapsedSeconds],null,timerRect,null);
		}
		drawSlots(canvas);
		redraw=true;
		// The selected slot gets a frame three slots wide, then its icon and count are drawn again
		// on top so the frame does not cover them.
		int slot=slotIndex;
		int tileIndex=pageIndex * 5 + slotIndex;
		if (tileIndex<tileTypes.length) {
			canvas.drawBitmap(slotFrame, null, slotLabelRects[slot], null);	
			canvas.drawBitmap(itemImages[tileTypes[tileIndex]], null, slotIconRects[slot], null);
			canvas.drawBitmap(digitImages[itemCounts[tileIndex]], null, slotIconRects[slot], null);	
		}
		// The left tab image shows whether the first page is open; the right one switches on the
		// last page.
		if (pageIndex==0) {
			canvas.drawBitmap(pageTabOn,null,slotBarRect,null);
		}
		else {
			canvas.drawBitmap(pageTabOff,null,slotBarRect,null);
		}
		// pageIndex*5+5 reaches the 20 entries of tileTypes only on page 3, so nextPageImage is
		// drawn there and prevPageImage on pages 0..2.
		if(pageIndex * 5+5>=tileTypes.length) {
			canvas.drawBitmap(nextPageImage,null,pageRect,null);
		}
		else {
			canvas.drawBitmap(prevPageImage,null,pageRect,null);
		}
		canvas.drawBitmap(footerImage,null,footerRect,null);
		// The overlay of item 1 is drawn before the arrows, so the arrow images cover it, while
		// the overlay of item 0 is drawn after them and stays on top.
		if(slotLevel[1]==-10 || slotLevel[1]==10) {
			drawSlotOverlay(canvas,1);
		}
		// Only one side shows a level. For example, gameState[1] of -3 draws arrow image 3 on the
		// left and image 0 on the right.
		int arrowLeft=0;
		int arrowRight=0;
		if (gameState[1]<0) {
			arrowLeft=gameState[1]*-1;
		}
		else if (gameState[1]>0) {
			arrowRight=gameState[1];
		}
		canvas.drawBitmap(arrowImages[arrowLeft],null,leftArrowRect,null);
		canvas.drawBitmap(arrowImages[arrowRight],null,rightArrowRect,null);
		if(slotLevel[0]==-10 || slotLevel[0]==10) {
			drawSlotOverlay(canvas,0);
		}
		if(slotLevel[2]==10) {
			drawSlotOverlay(canvas, 2);
		}
		if(slotLevel[3]==10) {
			drawSlotOverlay(canvas, 3);
		}
		if(slotLevel[4]==10) {
			drawSlotOverlay(canvas, 4);
		}
		// Placed icons are drawn last but one, over the arrows and item overlays, in the order
		// they were placed.
		if(droppedCount>0) {
			for(int i=0;i<droppedCount;i++) {
				canvas.drawBitmap(itemImages[droppedIndices[i]],null,droppedRects[i],null);
			}
		}
		// State 0 comes from a refused release, for which handleDrag still appended the icon. It
		// is removed here, with no piece spent, and drops are accepted again in this same frame.
		if (gameState[0]==0) {
			if(droppedCount>0) {
				droppedCount--;
			}
			gameState[0]=-10;
			dragX=-1;
		}
		if (gameState[0]==1 || gameState[0]==2) {
			// A fall also appended its icon; it is removed on the first animation frame while the
			// animation plays. A collapse already removed its icons in resolveChain.
			if(gameState[0]==1 && animFrame==0 && droppedCount>0) {
				droppedCount--;
			}
			animFrame++;
			dropAnimation.draw(canvas, paint, dropZone);
			// Five frames at the 100 ms loop last about half a second, and handleDrag ignores
			// releases until the state returns to -10.
			if(animFrame==5) {
				animFrame=0;
				gameState[0]=-10;
				dragX=-1;
			}
		}
		if (gameState[0]==4) {
			animFrame++;
			// State 4 is only set together with gameState[1] at -10 or 10, so -10 plays the
			// animation over the left arrow and 10 over the right one.
			if (gameState[1]==-10) {
				failAnimation.draw(canvas, paint, leftArrowRect);
			}
			else {
				failAnimation.draw(canvas, paint, rightArrowRect);
			}
			if(animFrame==5) {
				animFrame=0;
				gameState[0]=-10;
				dragX=-1;
			}
		}
		// Time and pieces can end the round only while a target cell is still active. Once every
		// cell is completed, the cleared test below decides instead.
		if (!noCellPending()) {
			if(remaining==0) {
				gameState[2]=2;
			}
			// An exact match is enough, since the value is clamped at timeLimit (60) above.
			if(elapsedSeconds==60) {
				gameState[2]=1;
			}
		}
		// Later assignments win, so a tip set by resolveChain (gameState[1] at ±10) overrides any
		// other outcome decided in the same frame.
		if(isBoardCleared()) {
			gameState[2]=886;	
		}
		if (gameState[1]==-10) {
			gameState[2]=3;
		}
		if (gameState[1]==10) {
			gameState[2]=4;
		}
		// The preview shows only while nothing is animating. On the item page it is the item's
		// overlay at its current column or side. On the other pages the piece icon follows the
		// finger and is hidden once its bottom reaches boardTop.
		if (cellIndex>=0 && dragX>=0 && gameState[0]==-10) {
			if(pageIndex==maxPage) {
				drawSlotOverlay(canvas,slotIndex);	
			}
			else {
				dragRect=cellRect(dragX,dragY);
				canvas.drawBitmap(itemImages[cellIndex],null,dragRect,null);
				if(dragRect.bottom>=boardTop) {
					dragX=-1;
				}
			}
		}
	}
	
	/**
	 * Draws the marker for one item. Items 0 and 1 go over the arrow on the side given by the sign
	 * of their level, and nothing is drawn at level 0; items 2 and 3 go in their chosen column,
	 * and item 4 goes over the timer. It is called for used items and for the item being pressed.
	 */
	private void drawSlotOverlay(Canvas canvas, int slot) {
		switch (slot) {
		case 0:
			if (slotLevel[0] < 0) {
				canvas.drawBitmap(itemImages[27], null, leftArrowRect, null);
			}
			else if (slotLevel[0] > 0) {
				canvas.drawBitmap(itemImages[27], null, rightArrowRect, null);
			}
			break;
		case 1:
			if (slotLevel[1] < 0) {
				canvas.drawBitmap(itemImages[28], null, leftArrowRect, null);
			}
			else if (slotLevel[1] > 0) {
				canvas.drawBitmap(itemImages[28], null, rightArrowRect, null);
			}
			break;
		case 2:
			canvas.drawBitmap(itemImages[29], null, slot2Zone, null);
			break;
		case 3:
			canvas.drawBitmap(itemImages[30], null, slot3Zone, null);
			break;
		case 4:	
			canvas.drawBitmap(itemImages[26], null, timerRect, null);
			break;
		}
	}

	/**
	 * Adds to the chain the pending rows that rest on row sourceIndex, meaning their bottom equals
	 * its top and their base overlaps its top surface. Their total weight goes to gameState[3] and
	 * their weight-times-centre sum to gameState[4], and each counted row is appended to
	 * cellIdList so a collapse removes it too.
	 */
	private void tallyLinkedCells(String linkedCells,int sourceIndex) {
		String[] cellIds=linkedCells.split(",");
		int totalWeight=0;
		int totalMoment=0;
		// Starting at 1 skips the first token. resolveChain builds the list from null, so it reads
		// "null,7,5", and the "null" token is never parsed.
		for(int i=1;i<cellIds.length;i++) {
			int linkedId=Integer.parseInt(cellIds[i]);
			if(cellData[linkedId][5]==cellData[sourceIndex][2]) {
				if(
					((cellData[linkedId][3]>cellData[sourceIndex][0]) && (cellData[linkedId][3]<cellData[sourceIndex][1])) ||
					((cellData[linkedId][4]>cellData[sourceIndex][0]) && (cellData[linkedId][4]<cellData[sourceIndex][1])) ||
					((cellData[sourceIndex][0]>cellData[linkedId][3]) && (cellData[sourceIndex][0]<cellData[linkedId][4])) ||
					((cellData[sourceIndex][1]>cellData[linkedId][3]) && (cellData[sourceIndex][1]<cellData[linkedId][4]))
				) {
					totalWeight=totalWeight+cellData[linkedId][6];
					int linkedMoment=cellData[linkedId][6]*((cellData[linkedId][3]+cellData[linkedId][4])/2+cellData[linkedId][7]);
					totalMoment=totalMoment+linkedMoment;
					cellIdList=cellIdList+","+linkedId;
				}
			}
		}
		gameState[3]=totalWeight;
		gameState[4]=totalMoment;
	}

	/**
	 * Looks for a second row to bridge an overhang. It returns true when a row other than
	 * excludeId has its top at bottomEdge and its top surface overlaps the open span between
	 * leftEdge and rightEdge, which may come in either order. For example, with a base ending at
	 * 560 and the centre at 600, a neighbour whose top runs from 580 to 700 holds the piece.
	 * Shared end points do not count, and a failure shows the no_support toast.
	 */
	private boolean canPlaceAt(int excludeId,int leftEdge,int rightEdge,int bottomEdge) {
		boolean supported=false;
		for(int i=cellCount-1;i>=0;i--) {
			if((i!=excludeId)&&(bottomEdge==cellData[i][2])) {
				if(
					((leftEdge>cellData[i][0]) && (leftEdge<cellData[i][1])) ||
					((rightEdge>cellData[i][0]) && (rightEdge<cellData[i][1])) ||
					((leftEdge<rightEdge)?
						((cellData[i][0]>leftEdge) && (cellData[i][0]<rightEdge)) || ((cellData[i][1]>leftEdge) && (cellData[i][1]<rightEdge)):
						((cellData[i][0]>rightEdge) && (cellData[i][0]<leftEdge)) || ((cellData[i][1]>rightEdge) && (cellData[i][1]<leftEdge))
					)) {
					supported=true;
					break;
				}
			}
		}
		if(!supported) {
			String message=getResources().getString(R.string.no_support);
			Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
		}
		return supported;
	}

	/**
	 * Returns true when the piece must not be placed. It tests, in order, overlap with rows above
	 * the support whose bottom lies below the piece's top, overlap with obstacle boxes, and the
	 * locked page. Strip shapes are compared strip by strip; plain boxes are compared as one rect.
	 * The obstacle test runs only if no piece overlaps, but the page test always runs, so a locked
	 * page can add a second toast.
	 */
	private boolean validateDropArea(int excludeId,int leftEdge,int rightEdge,int dropY,int bottomY,int originX) {
		int i=0;
		boolean blocked=false;
		// Only rows with a higher index than the support can reach down into the new piece's span,
		// because lower indices sit at or below the support's top.
		for(i=excludeId+1;i<cellCount;i++) {
			if(dropY<cellData[i][5]) {
				int targetId=cellIndex;
				boolean hit=false;
				// cellIndex holds the piece type here, set by handleDrag before this call, so
				// pieceShapes[cellIndex] describes the piece being dropped.
				if(pieceShapes[targetId][6]==0) {
					hit=overlapsCell(leftEdge,rightEdge,dropY,bottomY,i,0,0);
				}
				else {
					// Both pieces are strips, so every pair of strips is compared. At most 100
					// rect tests are made per row, and the first hit ends both loops.
					int refId=cellData[i][9];
					if(pieceShapes[refId][6]!=0) {
						for(int row=0;row<10;row++) {
							int col=row*2+7;
							int x1=originX+pieceShapes[targetId][col]*scale/3000;
							int x2=originX+pieceShapes[targetId][col+1]*scale/3000;
							// Strip row runs from dropY+row*step to dropY+(row+1)*step, as in
							// overlapsCell.
							int y1=dropY+row*pieceShapes[targetId][6]*scale/3000;
							int y2=dropY+(row+1)*pieceShapes[targetId][6]*scale/3000;
							for(int sub=0;sub<10;sub++) {
								int si=sub*2+7;
								int sx1=cellData[i][10]+pieceShapes[refId][si]*scale/3000;
								int sx2=cellData[i][10]+pieceShapes[refId][si+1]*scale/3000;
								int sy1=cellData[i][2]+pieceShapes[refId][6]*sub*scale/3000;
								int sy2=cellData[i][2]+(sub+1)*pieceShapes[refId][6]*scale/3000;
								if(sx2>x1 && sx1<x2 && sy2>y1 && sy1<y2) {
									hit=true;
									break;
								}
							}
							if(hit) break;
						}
					}
					else {
						// The placed row is a plain box, so it is passed as the test rect and the
						// new piece's strips are placed at (originX, dropY).
						hit=overlapsCell(cellData[i][0],cellData[i][1],cellData[i][2],cellData[i][5],targetId,originX,dropY);
					}
				}
				if(hit) {
					blocked=true;
					break;
				}
			}
		}
		if(blocked) {
			String message=getResources().getString(R.string.hit_piece);
			Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
		}
		else {
			blocked=false;
			// Obstacle boxes are tested with the same strict comparisons, so a piece exactly
			// touching an obstacle's edge is accepted.
			if(hitRectIndex>=0) {
				for(i=0;i<=hitRectIndex;i++) {
					int hitLeft=(int)hitBoxes[i].left;
					int hitRight=(int)hitBoxes[i].right;
					int hitTop=(int)hitBoxes[i].top;
					int hitBottom=(int)hitBoxes[i].bottom;
					int targetId=cellIndex;
					if(pieceShapes[targetId][6]==0) {
						if(rightEdge>hitLeft && leftEdge<hitRight && bottomY>hitTop && dropY<hitBottom) {
							blocked=true;
							break;
						}
					}
					else {
						for(int shapeRow=0;shapeRow<10;shapeRow++) {
							int si=shapeRow*2+7;
							int sx1=originX+pieceShapes[targetId][si]*scale/3000;
							int sx2=originX+pieceShapes[targetId][si+1]*scale/3000;
							int sy1=dropY+pieceShapes[targetId][6]*shapeRow*scale/3000;
							int sy2=dropY+pieceShapes[targetId][6]*(shapeRow+1)*scale/3000;
							if(sx2>hitLeft && sx1<hitRight && sy2>hitTop && sy1<hitBottom) {
								blocked=true;
								break;
							}
						}
					}
					if(blocked) break;
				}
			}
			if(blocked) {
				String message=getResources().getString(R.string.hit_obstacle);
				Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
			}
		}
		// Checked last and regardless of the other results, so pieces from the locked page are
		// always refused.
		if(pageIndex==lockPage) {
			blocked=true;
			String message=getResources().getString(R.string.page_locked);
			Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
		}
		return blocked;
	}

	/**
	 * With originX 0, cellId is a cellData row: the shape is that row's [9], placed at its
	 * origin [10] and top [2]. Otherwise cellId is a pieceShapes index placed at (originX, originY).
	 * Example: shape 3 at scale 3000 has strip 0 covering origin+30..origin+114 in x and 0..12 in
	 * y.
	 */
	private boolean overlapsCell(int testLeft,int testRight,int testTop,int testBottom,int cellId,int originX,int originY) {
		// originX 0 selects the cellData-row mode, where cellId is a row and its own shape is
		// used.
		int shapeId=cellId;
		if(originX==0) {
			shapeId=cellData[cellId][9];
		}
		if(pieceShapes[shapeId][6]!=0) {
			int baseX=originX;
			int baseY=originY;
			if(originX==0) {
				baseX=cellData[cellId][10];
				baseY=cellData[cellId][2];
			}
			// Strips are tested top to bottom, and the first strip that overlaps the test rect
			// returns true.
			for(int row=0;row<10;row++) {
				int si=row*2+7;
				int x1=baseX+pieceShapes[shapeId][si]*scale/3000;
				int x2=baseX+pieceShapes[shapeId][si+1]*scale/3000;
				int y1=baseY+pieceShapes[shapeId][6]*row*scale/3000;
				int y2=baseY+(row+1)*pieceShapes[shapeId][6]*scale/3000;
				if(x2>testLeft && x1<testRight && y2>testTop && y1<testBottom) {
					return true;
				}
			}
			return false;
		}
		else {
			// The comparisons are strict, so a row whose bottom equals the test rect's top, as
			// with a piece resting exactly on another, does not count as overlapping.
			if(cellData[cellId][1]>testLeft && cellData[cellId][0]<testRight && cellData[cellId][5]>testTop && cellData[cellId][2]<testBottom) {
				return true;
			}
		}
		return false;
	}

	/**
	 * With result above 0 the score is 70 plus ((world-1)*9+stage)/3, result*3,
	 * result*5*elapsed/maxTime and remaining/3. Below 0, ((9-world)*9+9-stage)/3 and remaining/3
	 * are subtracted instead. For example, (-1, 2, 3, 1, 1, 6) gives 70-23-3-5-2 = 37. Result 0
	 * scores 0, and negative totals become 0.
	 */
	private static int computeScore(int result,int world,int stage,int maxTime,int elapsed,int remaining) {
		int score=0;
		score=((world-1)*9 + stage)/3;
		int adjustment=((9-world)*9 + 9-stage)/3;
		int resultBonus=result*3;
		int keepRate=result*5*elapsed/maxTime;
		int extraPieces=remaining/3;
		if(result>0) {
			score=70 + score + resultBonus + keepRate + extraPieces;
		}
		else if(result<0) {
			score=70 - adjustment + resultBonus + keepRate - extraPieces;
		}
		else {
			score=0;
		}
		if(score<0) {
			score=0;
		}
		return score;
	}

	/**
	 * Settles the piece stored at cellData row insertedRow.
	 * A row rests on another when its bottom [5] equals that row's top [2], and lower rows sit at
	 * smaller indices, so walking k down from insertedRow-1 visits the pieces underneath. At each
	 * supporting row the combined centre of mass of everything above is compared with that row's
	 * top surface. If the centre falls outside it and no other row at the same height bridges the
	 * gap, the chain collapses; otherwise the tilt of the whole pile is recomputed.
	 */
	private void resolveChain(int insertedRow) {
		int baseLeft=0;
		int baseRight=0;
		int refY=0;
		int chainWeight=0;
		int chainOffset=0;
		baseLeft=cellData[insertedRow][3];
		baseRight=cellData[insertedRow][4];
		refY=cellData[insertedRow][5];
		chainWeight=cellData[insertedRow][6];
		chainOffset=cellData[insertedRow][7];
		// chainMoment sums weight times centre x, and chainWeight sums the weights, so
		// chainMoment/chainWeight is the centre of mass. Example: weight 14400 at x 500 plus weight
		// 12800 at x 560 gives 14,368,000/27,200 = 528.
		int chainMoment=cellData[insertedRow][6]*((cellData[insertedRow][3]+cellData[insertedRow][4])/2+cellData[insertedRow][7]);
		// The chain starts as the inserted row alone; supports that hold the centre are appended
		// as the walk goes down.
		cellIdList=""+insertedRow;
		// Collects rows resting at the same height as the chain's base. Appending to null gives a
		// leading "null" token, which tallyLinkedCells skips.
		String pendingCells=null;
		int k=insertedRow-1;
		// The walk stops before row 0, so the ground never joins a chain, and a piece placed
		// directly on the ground skips the walk entirely.
		while(k>0) {
			if(cellData[k][5]==refY) {
				pendingCells=pendingCells+","+k;
			}
			else if(cellData[k][2]==refY) {
				if(
					((baseLeft>cellData[k][0]) && (baseLeft<cellData[k][1])) ||
					((baseRight>cellData[k][0]) && (baseRight<cellData[k][1])) ||
					((cellData[k][0]>baseLeft) && (cellData[k][0]<baseRight)) ||
					((cellData[k][1]>baseLeft) && (cellData[k][1]<baseRight))
				) {
					if(pendingCells!=null) {
						tallyLinkedCells(pendingCells,k);
						chainWeight=chainWeight+gameState[3];
						chainMoment=chainMoment+gameState[4];
						pendingCells=null;
					}
					// The weights in pieceShapes are at least 10 and chainWeight starts from the
					// dropped row's weight, so the divisor is positive here.
					int centreX=chainMoment/chainWeight;
					// The centre is left of this support's top surface. The chain stays only if
					// another row at the same height covers the span from baseLeft to the base
					// centre.
					if(centreX<cellData[k][0]) {
						if(!canPlaceAt(k,baseLeft,(baseLeft+baseRight)/2+chainOffset,refY)) {
							chainMoment=-10;
							dropZone.left=(baseLeft+baseRight)/2-ghostWidth*scale/3000/2;
							dropZone.right=(baseLeft+baseRight)/2+ghostWidth*scale/3000/2;
							break;
						}
					}
					else if(centreX>cellData[k][1]) {
						if(!canPlaceAt(k,baseRight,(baseLeft+baseRight)/2+chainOffset,refY)) {
							// -10 marks a collapse for the code after the loop, and the animation
							// box is centred on the chain's base.
							chainMoment=-10;
							dropZone.left=(baseLeft+baseRight)/2-ghostWidth*scale/3000/2;
							dropZone.right=(baseLeft+baseRight)/2+ghostWidth*scale/3000/2;
							break;
						}
					}
					else {
						// The base moves down to row k only when the next row down is not at the
						// same height. When two supports share a height, the chain keeps the upper
						// base and only adds k's weight.
						if(cellData[k-1][2]!=refY) {
							baseLeft=cellData[k][3];
							baseRight=cellData[k][4];
							refY=cellData[k][5];
							chainOffset=cellData[k][7];
						}
						chainWeight=chainWeight+cellData[k][6];
						chainMoment=chainMoment+cellData[k][6]*((cellData[k][3]+cellData[k][4])/2+cellData[k][7]);
						cellIdList=cellIdList+","+k;
					}
				}
			}
			k--;
		}
		// Collapse: every row in cellIdList is marked with weight -1 and its icon with -1, then
		// cellData and the icon arrays are compacted with the order of the remaining rows kept.
		if(chainMoment==-10) {
			String[] idList=cellIdList.split(",");
			for(int i=0;i<idList.length;i++) {
				int targetCell=Integer.parseInt(idList[i]);
				int dropRef=cellData[targetCell][8];
				cellData[targetCell][6]=-1;
				droppedIndices[dropRef]=-1;
			}
			int[][] newCellData=new int[100][11];
			int tempCount=0;
			for(int i=0;i<cellCount;i++) {
				if(cellData[i][6]!=-1) {
					newCellData[tempCount][0]=cellData[i][0];
					newCellData[tempCount][1]=cellData[i][1];
					newCellData[tempCount][2]=cellData[i][2];
					newCellData[tempCount][3]=cellData[i][3];
					newCellData[tempCount][4]=cellData[i][4];
					newCellData[tempCount][5]=cellData[i][5];
					newCellData[tempCount][6]=cellData[i][6];
					newCellData[tempCount][7]=cellData[i][7];
					newCellData[tempCount][8]=cellData[i][8];
					newCellData[tempCount][9]=cellData[i][9];
					newCellData[tempCount][10]=cellData[i][10];
					tempCount++;
				}
			}
			cellData=newCellData;
			// Each listed id is a distinct row, so the count of tokens is the number of rows
			// removed.
			int refCount=idList.length;
			cellCount=cellCount-refCount;
			int[] newIndices=new int[100];
			RectF[] newRects=new RectF[100];
			int nextIndex=0;
			for(int i=0;i<droppedCount;i++) {
				if(droppedIndices[i]!=-1) {
					newIndices[nextIndex]=droppedIndices[i];
					newRects[nextIndex]=droppedRects[i];
					// The rows that stay follow their icon to its new position.
					for(int j=1;j<cellCount;j++) {
						if(cellData[j][8]==i) {
							cellData[j][8]=nextIndex;
						}
					}
					nextIndex++;
				}
			}
			droppedIndices=newIndices;
			droppedRects=newRects;
			// The guard keeps droppedCount from going below 0 if the list holds more rows than
			// icons.
			if(droppedCount>=refCount) {
				droppedCount=droppedCount-refCount;
			}
			// State 2 makes drawGame play the drop animation in dropZone, and handleDrag runs
			// resolveChain once more over the compacted table.
			gameState[0]=2;
		}
		else {
			// Stable pile: the turning weight of every placed row about midX is summed, and the
			// sum's share of that side's capacity becomes the tilt level shown by the arrows.
			cellIdList="";
			int barTotal=0;
			// Row 0, the ground, is skipped so its large weight never affects the balance.
			for(int i=1;i<cellCount;i++) {
				barTotal=barTotal+cellData[i][6]*((cellData[i][3]+cellData[i][4])/2+cellData[i][7]-midX);
			}
			// Example at scale 3000 in world 1: one piece of weight 14400 centred at 700 gives
			// 14400*160 = 2,304,000 against a capacity of 450*12000 = 5,400,000, so the level is 4
			// to the right.
			if(barTotal>0) {
				int capacity=(maxX-midX)*rightBudget;
				if(barTotal>capacity) {
					// Over capacity, the pile tips: state 4 plays the tip animation, and the ±10
					// level makes drawGame end the round.
					gameState[0]=4;
					gameState[1]=10;
					return;
				}
				else {
					// Any imbalance shows at least level 1 and at most 9, so 10 is reserved for a
					// tip.
					gameState[1]=barTotal*10/capacity;
					if(gameState[1]>=10) gameState[1]=9;
					if(gameState[1]<=0) gameState[1]=1;
				}
			}
			else if(barTotal<0) {
				// Example: a single 14400 piece centred at 500 with midX 540 gives -576,000
				// against 5,400,000, so -5,760,000/5,400,000 truncates to level -1.
				int capacity=(midX-minX)*leftBudget;
				if(barTotal+capacity<0) {
					gameState[0]=4;
					gameState[1]=-10;
					return;
				}
				else {
					gameState[1]=barTotal*10/capacity;
					if(gameState[1]<=-10) gameState[1]=-9;
					if(gameState[1]>=0) gameState[1]=-1;
				}
			}
		}
	}

	 /**
	  * Handles the play area for tray pages 0..2. callFlag 0 only moves the preview. On release
	  * (callFlag 1) it finds the nearest row under the piece, refuses overlaps, obstacles or the
	  * locked page (state 0), and lets an unsupported overhang fall (state 1). Otherwise it
	  * inserts a cellData row, records the icon, spends a piece and has resolveChain weigh the
	  * pile, and target cells are completed only if nothing fell, collapsed or tipped.
	  */
	 private void handleDrag(int x, int y, int callFlag) {
		int insertedRow = 0;
		cellIndex = pageIndex * 5 + slotIndex;
		// Nothing is dropped while the last drop's refusal, fall, collapse or tip is still shown.
		if (itemCounts[cellIndex] > 0 && gameState[0]==-10) {
			// From here on, cellIndex holds the tileTypes value rather than the tray position.
			// That value indexes pieceShapes and itemImages alike, and cellRect, validateDropArea
			// and drawGame all read it that way.
			cellIndex=tileTypes[cellIndex];
			int dropX = 0;
			int dropY = 0;
			// The drop x is clamped to the span of the balance bar's arrows, 90..990 plus offsetX
			// at scale 3000, so a piece's centre never lands beyond them.
			if (x < leftArrowLeft) {
				dropX = leftArrowLeft;
			}
			else if (x > rightArrowRight) {
				dropX = rightArrowRight;
			}
			else {
				dropX = x;
			}
			// Any non-zero callFlag counts as a release. A press only moves the preview to the
			// clamped x and the finger's y.
			if (callFlag != 0) {
				redraw = false;
				dragX=dropX;
				dropY = y;
				// Example for shape 0 at scale 3000 and dropX 500: halfTile 90, inset 30 and
				// margin 30 give a base and a top surface of 440..560, and the icon's left edge is
				// 410.
				int halfTile = iconSize * scale / 3000 / 2;
				int weight = pieceShapes[cellIndex][0];
				int balanceOffset = pieceShapes[cellIndex][5] * scale / 3000;
				int edgeInset = pieceShapes[cellIndex][1] * scale / 3000;
				int shapeStep = pieceShapes[cellIndex][2] * scale / 3000;
				int topLeft = dropX - halfTile + pieceShapes[cellIndex][3] * scale / 3000;
				int topRight = dropX - halfTile + pieceShapes[cellIndex][4] * scale / 3000;
				int baseLeft = dropX - halfTile + edgeInset;
				int baseRight = dropX + halfTile - edgeInset;
				// centreY+halfTile equals dropY+iconSize-shapeStep, which is the piece's bottom.
				// The test below picks rows whose top lies at or below it.
				int centreY = dropY + halfTile - shapeStep;
				int iconLeft = dropX - halfTile;
				// The walk goes from the highest row down and picks the first row whose top lies
				// at or below the piece's bottom and whose top surface meets the base. If the
				// piece's bottom is below every row's top, nothing supports it and nothing is
				// placed.
				int i=cellCount-1;
				int existingTop = 0;
				while (true) {
					if (i < 0) {
						// No support was found; existingTop 0 keeps the insertion below from
						// running.
						existingTop = 0;
						break;
					}
					int existingLeft = cellData[i][0];
					int existingRight = cellData[i][1];
					existingTop = cellData[i][2];
					if (centreY + halfTile <= existingTop) {
						// The base's left edge lies over this row, so only the right side can
						// overhang. If the centre (dropX+balanceOffset) is past the row's right
						// end and no neighbour at that height bridges it, the piece falls (state
						// 1).
						if (existingLeft <= baseLeft) {
							if (existingRight >= baseLeft) {
								// Arguments: the support row to skip, the base span, the piece's
								// top (twice the margin below the icon's top), its bottom (the
								// support's top) and the icon's left edge, which is the origin for
								// strip shapes.
								if(validateDropArea(i, baseLeft, baseRight, shapeStep * 2 + (existingTop - halfTile * 2), existingTop, dropX-halfTile)) {
									gameState[0]=0;
								}
								else {
									// The centre of mass is dropX plus the shape's offset. For
									// example, shape 10 dropped at 500 has its centre at 530, so a
									// support ending at 520 needs a neighbour at the same height
									// between 530 and baseRight.
									if(existingRight<dropX+balanceOffset) {
										if(!canPlaceAt(i,baseRight,dropX+balanceOffset,existingTop)) {
											gameState[0]=1;
											dropZone.left=dropX-ghostWidth*scale/3000/2;
											dropZone.right=dropX+ghostWidth*scale/3000/2;
										}
									}
								}
								// The icon's top is placed one icon above the support's top.
								// cellRect then shifts it down by the margin, so the piece's inner
								// box sits on the support.
								dragY = existingTop - halfTile * 2;
								redraw = true;
								break;
							}
						}
						else if (existingLeft <= baseRight) {
							// The support starts inside the base, so the piece can overhang on
							// either side, and both sides are tested.
							if(validateDropArea(i, baseLeft, baseRight, shapeStep * 2 + (existingTop - halfTile * 2), existingTop, dropX-halfTile)) {
								gameState[0]=0;
							}
							else {
								if(existingLeft>dropX+balanceOffset) {
									if(!canPlaceAt(i,baseLeft,dropX+balanceOffset,existingTop)) {
										gameState[0]=1;
										dropZone.left=dropX-ghostWidth*scale/3000/2;
										dropZone.right=dropX+ghostWidth*scale/3000/2;
									}
								}
								if(existingRight<dropX+balanceOffset) {
									if(!canPlaceAt(i,baseRight,dropX+balanceOffset,existingTop)) {
										gameState[0]=1;
										dropZone.left=dropX-ghostWidth*scale/3000/2;
										dropZone.right=dropX+ghostWidth*scale/3000/2;
									}
								}
							}
							dragY = existingTop - halfTile * 2;
							redraw = true;
							break;
						}
					}
					i--;
				}
				// Insertion needs a found support, no refusal or fall, and a real top. For shape 0
				// on the ground at 1460, dragY is 1280, and the row stored is top 1340, bottom
				// 1460 and icon origin 410.
				if(redraw && gameState[0]==-10 && existingTop>0) {
					// newTop becomes the new row's top [2], and its bottom [5] is set to the
					// supporting row's top. That equality is what resolveChain and canPlaceAt use
					// as "rests on".
					int newTop = dragY + shapeStep * 2;
					// insert the new piece, keeping rows ordered by their top
					for(int k=cellCount-1;k>=0;k--) {
						if(cellData[k][2]<newTop) {
							cellData[k+1][0]=cellData[k][0];
							cellData[k+1][1]=cellData[k][1];
							cellData[k+1][2]=cellData[k][2];
							cellData[k+1][3]=cellData[k][3];
							cellData[k+1][4]=cellData[k][4];
							cellData[k+1][5]=cellData[k][5];
							cellData[k+1][6]=cellData[k][6];
							cellData[k+1][7]=cellData[k][7];
							cellData[k+1][8]=cellData[k][8];
							cellData[k+1][9]=cellData[k][9];
							cellData[k+1][10]=cellData[k][10];
						}
						else {
							cellData[k+1][0]=topLeft;
							cellData[k+1][1]=topRight;
							cellData[k+1][2]=newTop;
							cellData[k+1][3]=baseLeft;
							cellData[k+1][4]=baseRight;
							cellData[k+1][5]=existingTop;
							cellData[k+1][6]=weight;
							cellData[k+1][7]=balanceOffset;
							// Column 8 links the row to the icon appended below at the same
							// droppedCount, and resolveChain follows it when removing rows.
							cellData[k+1][8]=droppedCount;
							cellData[k+1][9]=cellIndex;
							cellData[k+1][10]=iconLeft;
							insertedRow=k+1;
							break;
						}
					}
					// Row 0 never moves: a new top is always above boardTop, so the loop inserts
					// at index 1 or higher.
					cellCount=cellCount+1;
				}
			}
			else {
				dragX = dropX;
				dragY = y;
			}
			if (cellIndex>=0) {
				// Only a release with a found support records an icon. A refused release records
				// one too, which drawGame removes on the next frame without spending the piece.
				if (callFlag == 1) {
					if(redraw) {
						droppedIndices[droppedCount]=cellIndex;
						droppedRects[droppedCount]=cellRect(dragX,dragY);
						droppedCount=droppedCount+1;
						if(gameState[0]!=0) {
							itemCounts[pageIndex*5+slotIndex]=itemCounts[pageIndex*5+slotIndex]-1;
							remaining--;
						}
						// resolveChain runs only after an accepted placement. A second pass
						// follows a collapse, over the compacted table with the same row index.
						if(gameState[0]==-10) {
							resolveChain(insertedRow);
						}
						if(gameState[0]==2) {
							resolveChain(insertedRow);
						}
						// Target cells are completed only when the placement stands, with no
						// collapse and no tip.
						if(gameState[0]==-10) {
							updateCellStates(insertedRow);
						}
					}
				}
			}
			// Cleared so that the flag means "support found" only inside one release.
			redraw = false;
		} 
		else {
			// A position with no pieces left, or a drop made while an animation still plays, hides
			// the preview.
			dragX=-1;
		}
	}

	/**
	 * Draws the tray background, then each slot's current type icon with its count on top,
	 * skipping positions beyond tileTypes.
	 */
	private void drawSlots(Canvas canvas) {
		canvas.drawBitmap(trayImage,null,trayRect,null);
		for (int i=0;i<5;i++) {
			int tileIndex = pageIndex * 5 + i;
			if (tileIndex<tileTypes.length) {
				canvas.drawBitmap(itemImages[tileTypes[tileIndex]], null, slotIconRects[i], null);
				canvas.drawBitmap(digitImages[itemCounts[tileIndex]],null,slotIconRects[i],null);
			}
		}
	}
	
	/**
	 * Builds the icon rect for the current piece type at a point: centred on x, with its top
	 * pushed down by the shape's margin. Shape 0 at (500, 1280) and scale 3000 gives 410, 1310,
	 * 590, 1490.
	 */
	private RectF cellRect (int x,int y) {
		int topOffset=pieceShapes[cellIndex][2]*scale/3000;
		int size=iconSize*scale/3000;
		int left=x-size/2;
		int top=topOffset+y;
		return new RectF(left,top,left+size,top+size);
	}
	
	/**
	 * Maps a score to one of eleven rank strings by steps of 20. For example, 83 gives rank_4, and
	 * any score of 200 or more gives rank_10; computeScore never returns a negative score.
	 */
	private String getRankText (int score) {
		String finalResult=null;
		switch (score/20) {
		case 0:
			finalResult=getResources().getString(R.string.rank_0);
			break;
		case 1:
			finalResult=getResources().getString(R.string.rank_1);
			break;
		case 2:
			finalResult=getResources().getString(R.string.rank_2);
			break;
		case 3:
			finalResult=getResources().getString(R.string.rank_3);
			break;
		case 4:
			finalResult=getResources().getString(R.string.rank_4);
			break;
		case 5:
			finalResult=getResources().getString(R.string.rank_5);
			break;
		case 6:
			finalResult=getResources().getString(R.string.rank_6);
			break;
		case 7:
			finalResult=getResources().getString(R.string.rank_7);
			break;
		case 8:
			finalResult=getResources().getString(R.string.rank_8);
			break;
		case 9:
			finalResult=getResources().getString(R.string.rank_9);
			break;
		default:
			finalResult=getResources().getString(R.string.rank_10);
			break;
		}
		return finalResult;
	}
	
	/**
	 * True when every target cell before the first empty entry is completed. resetGame always
	 * marks entry 0 active, so a round never starts out cleared.
	 */
	private boolean isBoardCleared() {
		for(int n=0;n<10;n++) {
			if(cellStates[n]==0) {
				break;
			}
			else if(cellStates[n]!=2) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * True when no active cell comes before the first empty entry. drawGame uses the negation to
	 * allow the time and piece losses.
	 */
	private boolean noCellPending() {
		boolean qualifies=true;
		for(int n=0;n<10;n++) {
			if(cellStates[n]==0) {
				break;
			}
			else if(cellStates[n]==1) {
				qualifies=false;
				break;
			}
		}
		return qualifies;
	}
	
	/**
	 * Loads the image set for the 640-high layout into the indices drawGame reads: badges by type,
	 * cellImages 0 and 10 for completed cells and the gift, arrowImages 0..10 by tilt, itemImages
	 * 0..30 by type and overlay, and digitImages 0..62 by number. A new image has to be added to
	 * every loadTheme method and to the 480 case of applyScreenLayout.
	 */
	private void loadTheme1() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130837645);
		trayImage=MonkeyGameView.loadBitmap(context, 2130837646);
		boardImage=MonkeyGameView.loadBitmap(context, 2130837647);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130837659);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130837660);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130837742);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130837743);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130837744);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130837735);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130837736);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130837737);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130837738);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130837739);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130837740);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130837741);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130837648);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130837649);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130837651);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130837652);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130837653);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130837654);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130837655);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130837656);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130837657);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130837658);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130837650);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130837661);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130837662);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130837664);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130837665);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130837666);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130837667);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130837668);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130837669);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130837670);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130837671);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130837663);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130837745);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130837746);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130837757);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130837765);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130837766);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130837767);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130837768);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130837769);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130837770);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130837771);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130837747);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130837748);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130837749);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130837750);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130837751);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130837752);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130837753);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130837754);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130837755);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130837756);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130837758);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130837759);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130837760);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130837761);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130837762);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130837763);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130837764);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130837772);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130837773);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130837774);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130837775);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130837672);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130837673);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130837684);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130837695);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130837706);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130837717);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130837728);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130837732);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130837733);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130837734);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130837674);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130837675);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130837676);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130837677);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130837678);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130837679);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130837680);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130837681);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130837682);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130837683);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130837685);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130837686);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130837687);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130837688);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130837689);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130837690);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130837691);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130837692);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130837693);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130837694);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130837696);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130837697);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130837698);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130837699);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130837700);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130837701);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130837702);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130837703);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130837704);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130837705);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130837707);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130837708);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130837709);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130837710);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130837711);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130837712);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130837713);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130837714);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130837715);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130837716);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130837718);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130837719);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130837720);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130837721);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130837722);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130837723);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130837724);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130837725);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130837726);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130837727);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130837729);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130837730);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130837731);
		// The five frames reuse the ids of arrowImages 0, 2, 4, 6 and 8. drawGame plays them for
		// five frames over the arrow on the side that tipped.
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130837661,
					2130837664,
					2130837666,
					2130837668,
					2130837670
			});
		// Played in dropZone for five frames after a fall or a collapse.
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130837640,
					2130837641,
					2130837642,
					2130837643,
					2130837644
			});
	}
	
	/**
	 * Image set for the 800- and 854-high layouts, filled index for index like loadTheme1, so
	 * every index drawGame reads is replaced.
	 */
	private void loadTheme2() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130837781);
		trayImage=MonkeyGameView.loadBitmap(context, 2130837782);
		boardImage=MonkeyGameView.loadBitmap(context, 2130837783);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130837795);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130837796);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130837878);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130837879);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130837880);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130837871);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130837872);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130837873);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130837874);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130837875);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130837876);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130837877);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130837784);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130837785);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130837787);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130837788);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130837789);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130837790);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130837791);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130837792);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130837793);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130837794);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130837786);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130837797);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130837798);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130837800);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130837801);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130837802);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130837803);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130837804);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130837805);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130837806);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130837807);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130837799);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130837881);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130837882);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130837893);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130837901);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130837902);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130837903);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130837904);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130837905);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130837906);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130837907);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130837883);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130837884);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130837885);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130837886);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130837887);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130837888);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130837889);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130837890);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130837891);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130837892);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130837894);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130837895);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130837896);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130837897);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130837898);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130837899);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130837900);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130837908);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130837909);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130837910);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130837911);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130837808);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130837809);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130837820);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130837831);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130837842);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130837853);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130837864);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130837868);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130837869);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130837870);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130837810);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130837811);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130837812);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130837813);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130837814);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130837815);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130837816);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130837817);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130837818);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130837819);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130837821);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130837822);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130837823);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130837824);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130837825);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130837826);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130837827);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130837828);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130837829);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130837830);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130837832);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130837833);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130837834);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130837835);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130837836);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130837837);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130837838);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130837839);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130837840);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130837841);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130837843);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130837844);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130837845);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130837846);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130837847);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130837848);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130837849);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130837850);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130837851);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130837852);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130837854);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130837855);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130837856);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130837857);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130837858);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130837859);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130837860);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130837861);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130837862);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130837863);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130837865);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130837866);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130837867);
		// Fall animation frames for this size, again the ids of arrowImages 0, 2, 4, 6 and 8
		// loaded above.
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130837797,
					2130837800,
					2130837802,
					2130837804,
					2130837806
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130837776,
					2130837777,
					2130837778,
					2130837779,
					2130837780
			});
	}

	/**
	 * Image set for the 960- and 1024-high layouts, with the same indices as the other loaders, so
	 * drawGame needs no size checks.
	 */
	private void loadTheme3() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130837941);
		trayImage=MonkeyGameView.loadBitmap(context, 2130837942);
		boardImage=MonkeyGameView.loadBitmap(context, 2130837943);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130837955);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130837956);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130838038);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130838039);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130838040);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130838031);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130838032);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130838033);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130838034);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130838035);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130838036);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130838037);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130837944);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130837945);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130837947);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130837948);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130837949);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130837950);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130837951);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130837952);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130837953);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130837954);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130837946);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130837957);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130837958);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130837960);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130837961);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130837962);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130837963);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130837964);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130837965);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130837966);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130837967);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130837959);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130838041);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130838042);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130838053);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130838061);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130838062);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130838063);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130838064);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130838065);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130838066);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130838067);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130838043);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130838044);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130838045);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130838046);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130838047);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130838048);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130838049);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130838050);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130838051);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130838052);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130838054);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130838055);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130838056);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130838057);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130838058);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130838059);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130838060);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130838068);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130838069);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130838070);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130838071);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130837968);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130837969);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130837980);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130837991);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130838002);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130838013);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130838024);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130838028);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130838029);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130838030);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130837970);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130837971);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130837972);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130837973);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130837974);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130837975);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130837976);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130837977);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130837978);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130837979);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130837981);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130837982);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130837983);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130837984);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130837985);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130837986);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130837987);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130837988);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130837989);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130837990);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130837992);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130837993);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130837994);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130837995);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130837996);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130837997);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130837998);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130837999);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130838000);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130838001);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130838003);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130838004);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130838005);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130838006);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130838007);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130838008);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130838009);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130838010);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130838011);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130838012);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130838014);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130838015);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130838016);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130838017);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130838018);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130838019);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130838020);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130838021);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130838022);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130838023);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130838025);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130838026);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130838027);
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130837957,
					2130837960,
					2130837962,
					2130837964,
					2130837966
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130837936,
					2130837937,
					2130837938,
					2130837939,
					2130837940
			});
	}
	
	/**
	 * Image set for the 1280-high layout. The arrays keep the same index meaning, so only the
	 * resource ids differ from the other sizes.
	 */
	private void loadTheme4() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130838080);
		trayImage=MonkeyGameView.loadBitmap(context, 2130838081);
		boardImage=MonkeyGameView.loadBitmap(context, 2130838082);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130838094);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130838095);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130838177);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130838178);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130838179);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130838170);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130838171);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130838172);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130838173);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130838174);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130838175);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130838176);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130838083);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130838084);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130838086);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130838087);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130838088);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130838089);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130838090);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130838091);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130838092);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130838093);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130838085);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130838096);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130838097);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130838099);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130838100);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130838101);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130838102);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130838103);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130838104);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130838105);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130838106);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130838098);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130838180);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130838181);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130838192);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130838200);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130838201);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130838202);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130838203);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130838204);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130838205);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130838206);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130838182);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130838183);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130838184);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130838185);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130838186);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130838187);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130838188);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130838189);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130838190);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130838191);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130838193);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130838194);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130838195);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130838196);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130838197);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130838198);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130838199);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130838207);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130838208);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130838209);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130838210);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130838107);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130838108);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130838119);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130838130);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130838141);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130838152);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130838163);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130838167);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130838168);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130838169);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130838109);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130838110);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130838111);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130838112);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130838113);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130838114);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130838115);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130838116);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130838117);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130838118);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130838120);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130838121);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130838122);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130838123);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130838124);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130838125);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130838126);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130838127);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130838128);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130838129);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130838131);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130838132);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130838133);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130838134);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130838135);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130838136);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130838137);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130838138);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130838139);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130838140);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130838142);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130838143);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130838144);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130838145);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130838146);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130838147);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130838148);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130838149);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130838150);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130838151);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130838153);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130838154);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130838155);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130838156);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130838157);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130838158);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130838159);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130838160);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130838161);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130838162);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130838164);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130838165);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130838166);
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130838096,
					2130838099,
					2130838101,
					2130838103,
					2130838105
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130838075,
					2130838076,
					2130838077,
					2130838078,
					2130838079
			});
	}
	
	/**
	 * Image set for the 1920-high layout. It is also used by the default case of
	 * applyScreenLayout, where drawBitmap scales these images into the computed rects.
	 */
	private void loadTheme5() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130838216);
		trayImage=MonkeyGameView.loadBitmap(context, 2130838217);
		boardImage=MonkeyGameView.loadBitmap(context, 2130838218);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130838230);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130838231);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130838313);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130838314);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130838315);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130838306);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130838307);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130838308);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130838309);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130838310);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130838311);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130838312);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130838219);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130838220);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130838222);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130838223);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130838224);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130838225);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130838226);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130838227);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130838228);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130838229);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130838221);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130838232);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130838233);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130838235);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130838236);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130838237);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130838238);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130838239);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130838240);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130838241);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130838242);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130838234);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130838316);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130838317);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130838328);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130838336);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130838337);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130838338);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130838339);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130838340);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130838341);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130838342);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130838318);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130838319);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130838320);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130838321);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130838322);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130838323);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130838324);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130838325);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130838326);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130838327);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130838329);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130838330);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130838331);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130838332);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130838333);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130838334);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130838335);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130838343);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130838344);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130838345);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130838346);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130838243);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130838244);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130838255);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130838266);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130838277);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130838288);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130838299);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130838303);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130838304);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130838305);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130838245);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130838246);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130838247);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130838248);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130838249);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130838250);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130838251);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130838252);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130838253);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130838254);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130838256);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130838257);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130838258);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130838259);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130838260);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130838261);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130838262);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130838263);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130838264);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130838265);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130838267);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130838268);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130838269);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130838270);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130838271);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130838272);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130838273);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130838274);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130838275);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130838276);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130838278);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130838279);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130838280);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130838281);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130838282);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130838283);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130838284);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130838285);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130838286);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130838287);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130838289);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130838290);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130838291);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130838292);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130838293);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130838294);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130838295);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130838296);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130838297);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130838298);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130838300);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130838301);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130838302);
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130838232,
					2130838235,
					2130838237,
					2130838239,
					2130838241
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130838211,
					2130838212,
					2130838213,
					2130838214,
					2130838215
			});
	}
	
	/**
	 * Image set for the 2560-high layout, filled index for index like the other loaders.
	 */
	private void loadTheme6() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130838352);
		trayImage=MonkeyGameView.loadBitmap(context, 2130838353);
		boardImage=MonkeyGameView.loadBitmap(context, 2130838354);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130838366);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130838367);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130838449);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130838450);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130838451);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130838442);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130838443);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130838444);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130838445);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130838446);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130838447);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130838448);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130838355);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130838356);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130838358);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130838359);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130838360);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130838361);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130838362);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130838363);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130838364);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130838365);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130838357);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130838368);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130838369);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130838371);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130838372);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130838373);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130838374);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130838375);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130838376);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130838377);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130838378);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130838370);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130838452);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130838453);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130838464);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130838472);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130838473);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130838474);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130838475);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130838476);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130838477);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130838478);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130838454);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130838455);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130838456);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130838457);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130838458);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130838459);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130838460);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130838461);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130838462);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130838463);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130838465);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130838466);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130838467);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130838468);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130838469);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130838470);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130838471);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130838479);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130838480);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130838481);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130838482);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130838379);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130838380);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130838391);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130838402);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130838413);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130838424);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130838435);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130838439);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130838440);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130838441);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130838381);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130838382);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130838383);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130838384);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130838385);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130838386);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130838387);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130838388);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130838389);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130838390);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130838392);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130838393);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130838394);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130838395);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130838396);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130838397);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130838398);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130838399);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130838400);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130838401);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130838403);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130838404);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130838405);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130838406);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130838407);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130838408);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130838409);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130838410);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130838411);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130838412);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130838414);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130838415);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130838416);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130838417);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130838418);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130838419);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130838420);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130838421);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130838422);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130838423);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130838425);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130838426);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130838427);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130838428);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130838429);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130838430);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130838431);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130838432);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130838433);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130838434);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130838436);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130838437);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130838438);
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130838368,
					2130838371,
					2130838373,
					2130838375,
					2130838377
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130838347,
					2130838348,
					2130838349,
					2130838350,
					2130838351
			});
	}
	
	/**
	 * Image set for the 3840-high layout, the largest of the fixed sizes, filled index for index
	 * like the other loaders.
	 */
	private void loadTheme7() {
		footerImage=MonkeyGameView.loadBitmap(context, 2130838488);
		trayImage=MonkeyGameView.loadBitmap(context, 2130838489);
		boardImage=MonkeyGameView.loadBitmap(context, 2130838490);
		pageTabOn=MonkeyGameView.loadBitmap(context, 2130838502);
		pageTabOff=MonkeyGameView.loadBitmap(context, 2130838503);
		nextPageImage=MonkeyGameView.loadBitmap(context, 2130838585);
		prevPageImage=MonkeyGameView.loadBitmap(context, 2130838586);
		slotFrame=MonkeyGameView.loadBitmap(context, 2130838587);
		badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130838578);
		badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130838579);
		badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130838580);
		badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130838581);
		badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130838582);
		badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130838583);
		badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130838584);
		cellImages[0]=MonkeyGameView.loadBitmap(context, 2130838491);
		cellImages[1]=MonkeyGameView.loadBitmap(context, 2130838492);
		cellImages[2]=MonkeyGameView.loadBitmap(context, 2130838494);
		cellImages[3]=MonkeyGameView.loadBitmap(context, 2130838495);
		cellImages[4]=MonkeyGameView.loadBitmap(context, 2130838496);
		cellImages[5]=MonkeyGameView.loadBitmap(context, 2130838497);
		cellImages[6]=MonkeyGameView.loadBitmap(context, 2130838498);
		cellImages[7]=MonkeyGameView.loadBitmap(context, 2130838499);
		cellImages[8]=MonkeyGameView.loadBitmap(context, 2130838500);
		cellImages[9]=MonkeyGameView.loadBitmap(context, 2130838501);
		cellImages[10]=MonkeyGameView.loadBitmap(context, 2130838493);
		arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130838504);
		arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130838505);
		arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130838507);
		arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130838508);
		arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130838509);
		arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130838510);
		arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130838511);
		arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130838512);
		arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130838513);
		arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130838514);
		arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130838506);
		itemImages[0]=MonkeyGameView.loadBitmap(context, 2130838588);
		itemImages[1]=MonkeyGameView.loadBitmap(context, 2130838589);
		itemImages[2]=MonkeyGameView.loadBitmap(context, 2130838600);
		itemImages[3]=MonkeyGameView.loadBitmap(context, 2130838608);
		itemImages[4]=MonkeyGameView.loadBitmap(context, 2130838609);
		itemImages[5]=MonkeyGameView.loadBitmap(context, 2130838610);
		itemImages[6]=MonkeyGameView.loadBitmap(context, 2130838611);
		itemImages[7]=MonkeyGameView.loadBitmap(context, 2130838612);
		itemImages[8]=MonkeyGameView.loadBitmap(context, 2130838613);
		itemImages[9]=MonkeyGameView.loadBitmap(context, 2130838614);
		itemImages[10]=MonkeyGameView.loadBitmap(context, 2130838590);
		itemImages[11]=MonkeyGameView.loadBitmap(context, 2130838591);
		itemImages[12]=MonkeyGameView.loadBitmap(context, 2130838592);
		itemImages[13]=MonkeyGameView.loadBitmap(context, 2130838593);
		itemImages[14]=MonkeyGameView.loadBitmap(context, 2130838594);
		itemImages[15]=MonkeyGameView.loadBitmap(context, 2130838595);
		itemImages[16]=MonkeyGameView.loadBitmap(context, 2130838596);
		itemImages[17]=MonkeyGameView.loadBitmap(context, 2130838597);
		itemImages[18]=MonkeyGameView.loadBitmap(context, 2130838598);
		itemImages[19]=MonkeyGameView.loadBitmap(context, 2130838599);
		itemImages[20]=MonkeyGameView.loadBitmap(context, 2130838601);
		itemImages[21]=MonkeyGameView.loadBitmap(context, 2130838602);
		itemImages[22]=MonkeyGameView.loadBitmap(context, 2130838603);
		itemImages[23]=MonkeyGameView.loadBitmap(context, 2130838604);
		itemImages[24]=MonkeyGameView.loadBitmap(context, 2130838605);
		itemImages[25]=MonkeyGameView.loadBitmap(context, 2130838606);
		itemImages[26]=MonkeyGameView.loadBitmap(context, 2130838607);
		itemImages[27]=MonkeyGameView.loadBitmap(context, 2130838615);
		itemImages[28]=MonkeyGameView.loadBitmap(context, 2130838616);
		itemImages[29]=MonkeyGameView.loadBitmap(context, 2130838617);
		itemImages[30]=MonkeyGameView.loadBitmap(context, 2130838618);
		digitImages[0]=MonkeyGameView.loadBitmap(context, 2130838515);
		digitImages[1]=MonkeyGameView.loadBitmap(context, 2130838516);
		digitImages[2]=MonkeyGameView.loadBitmap(context, 2130838527);
		digitImages[3]=MonkeyGameView.loadBitmap(context, 2130838538);
		digitImages[4]=MonkeyGameView.loadBitmap(context, 2130838549);
		digitImages[5]=MonkeyGameView.loadBitmap(context, 2130838560);
		digitImages[6]=MonkeyGameView.loadBitmap(context, 2130838571);
		digitImages[7]=MonkeyGameView.loadBitmap(context, 2130838575);
		digitImages[8]=MonkeyGameView.loadBitmap(context, 2130838576);
		digitImages[9]=MonkeyGameView.loadBitmap(context, 2130838577);
		digitImages[10]=MonkeyGameView.loadBitmap(context, 2130838517);
		digitImages[11]=MonkeyGameView.loadBitmap(context, 2130838518);
		digitImages[12]=MonkeyGameView.loadBitmap(context, 2130838519);
		digitImages[13]=MonkeyGameView.loadBitmap(context, 2130838520);
		digitImages[14]=MonkeyGameView.loadBitmap(context, 2130838521);
		digitImages[15]=MonkeyGameView.loadBitmap(context, 2130838522);
		digitImages[16]=MonkeyGameView.loadBitmap(context, 2130838523);
		digitImages[17]=MonkeyGameView.loadBitmap(context, 2130838524);
		digitImages[18]=MonkeyGameView.loadBitmap(context, 2130838525);
		digitImages[19]=MonkeyGameView.loadBitmap(context, 2130838526);
		digitImages[20]=MonkeyGameView.loadBitmap(context, 2130838528);
		digitImages[21]=MonkeyGameView.loadBitmap(context, 2130838529);
		digitImages[22]=MonkeyGameView.loadBitmap(context, 2130838530);
		digitImages[23]=MonkeyGameView.loadBitmap(context, 2130838531);
		digitImages[24]=MonkeyGameView.loadBitmap(context, 2130838532);
		digitImages[25]=MonkeyGameView.loadBitmap(context, 2130838533);
		digitImages[26]=MonkeyGameView.loadBitmap(context, 2130838534);
		digitImages[27]=MonkeyGameView.loadBitmap(context, 2130838535);
		digitImages[28]=MonkeyGameView.loadBitmap(context, 2130838536);
		digitImages[29]=MonkeyGameView.loadBitmap(context, 2130838537);
		digitImages[30]=MonkeyGameView.loadBitmap(context, 2130838539);
		digitImages[31]=MonkeyGameView.loadBitmap(context, 2130838540);
		digitImages[32]=MonkeyGameView.loadBitmap(context, 2130838541);
		digitImages[33]=MonkeyGameView.loadBitmap(context, 2130838542);
		digitImages[34]=MonkeyGameView.loadBitmap(context, 2130838543);
		digitImages[35]=MonkeyGameView.loadBitmap(context, 2130838544);
		digitImages[36]=MonkeyGameView.loadBitmap(context, 2130838545);
		digitImages[37]=MonkeyGameView.loadBitmap(context, 2130838546);
		digitImages[38]=MonkeyGameView.loadBitmap(context, 2130838547);
		digitImages[39]=MonkeyGameView.loadBitmap(context, 2130838548);
		digitImages[40]=MonkeyGameView.loadBitmap(context, 2130838550);
		digitImages[41]=MonkeyGameView.loadBitmap(context, 2130838551);
		digitImages[42]=MonkeyGameView.loadBitmap(context, 2130838552);
		digitImages[43]=MonkeyGameView.loadBitmap(context, 2130838553);
		digitImages[44]=MonkeyGameView.loadBitmap(context, 2130838554);
		digitImages[45]=MonkeyGameView.loadBitmap(context, 2130838555);
		digitImages[46]=MonkeyGameView.loadBitmap(context, 2130838556);
		digitImages[47]=MonkeyGameView.loadBitmap(context, 2130838557);
		digitImages[48]=MonkeyGameView.loadBitmap(context, 2130838558);
		digitImages[49]=MonkeyGameView.loadBitmap(context, 2130838559);
		digitImages[50]=MonkeyGameView.loadBitmap(context, 2130838561);
		digitImages[51]=MonkeyGameView.loadBitmap(context, 2130838562);
		digitImages[52]=MonkeyGameView.loadBitmap(context, 2130838563);
		digitImages[53]=MonkeyGameView.loadBitmap(context, 2130838564);
		digitImages[54]=MonkeyGameView.loadBitmap(context, 2130838565);
		digitImages[55]=MonkeyGameView.loadBitmap(context, 2130838566);
		digitImages[56]=MonkeyGameView.loadBitmap(context, 2130838567);
		digitImages[57]=MonkeyGameView.loadBitmap(context, 2130838568);
		digitImages[58]=MonkeyGameView.loadBitmap(context, 2130838569);
		digitImages[59]=MonkeyGameView.loadBitmap(context, 2130838570);
		digitImages[60]=MonkeyGameView.loadBitmap(context, 2130838572);
		digitImages[61]=MonkeyGameView.loadBitmap(context, 2130838573);
		digitImages[62]=MonkeyGameView.loadBitmap(context, 2130838574);
		failAnimation=new FrameAnimation(context,
			new int[]{
					2130838504,
					2130838507,
					2130838509,
					2130838511,
					2130838513
			});
		dropAnimation=new FrameAnimation(context,
			new int[]{
					2130838483,
					2130838484,
					2130838485,
					2130838486,
					2130838487
			});
	}
		
	/**
	 * Sets every layout coordinate and loads the matching images from screenHeight. Each fixed
	 * case matches, to within a pixel, the default formulas at scale 3000*h/1920 for its first
	 * height: for 640, scale is 1000 and boardTop is 1460/3 = 486.67, written as 487. The second
	 * height of a shared case (533, 854 or 1024) uses the first height's numbers, and negative
	 * heights always take the default case.
	 */
	private void applyScreenLayout() {
	 switch (screenHeight) {
		 // The smallest layout loads its images inline instead of through a loadTheme method.
		 // infoTop is negative in every case, so the part of the panel digits above the view's top
		 // edge falls outside the canvas.
		 case 480:
		 case 533:
		 	panelTop=30;
		 	boardTop=365;
		 	boardBottom=425;
		 	trayTop=430;
		 	trayBottom=475;
		 	pageBottom=480;
		 	slot0Left=offsetX + 23;
		 	slotCenters[0]=offsetX + 45;
		 	slot1Left=offsetX + 68;
		 	slotCenters[1]=offsetX + 90;
		 	slot2Left=offsetX + 113;
		 	slotCenters[2]=offsetX + 135;
		 	slot3Left=offsetX + 158;
		 	slotCenters[3]=offsetX + 180;
		 	slot4Left=offsetX + 203;
		 	slotCenters[4]=offsetX + 225;
		 	slotRight=offsetX + 248;
		 	leftArrowLeft=offsetX + 23;
		 	leftArrowRight=offsetX + 68;
		 	rightArrowLeft=offsetX + 203;
		 	rightArrowRight=offsetX + 248;
		 	minX=offsetX + 23;
		 	midX=offsetX + 135;
		 	maxX=offsetX + 248;
		 	rowLeft=offsetX + 11;
		 	cell0Right=offsetX + 56;
		 	cell1Left=offsetX + 68;
		 	cell2Left=offsetX + 113;
		 	cell3Left=offsetX + 158;
		 	cell4Left=offsetX + 203;
		 	infoLeft=offsetX + 214;
		 	infoRight=offsetX + 259;
		 	infoTop=-11;
		 	infoBottom=34;
		 	footerImage=MonkeyGameView.loadBitmap(context, 2130837509);
		 	trayImage=MonkeyGameView.loadBitmap(context, 2130837510);
		 	boardImage=MonkeyGameView.loadBitmap(context, 2130837511);
		 	pageTabOn=MonkeyGameView.loadBitmap(context, 2130837523);
		 	pageTabOff=MonkeyGameView.loadBitmap(context, 2130837524);
		 	nextPageImage=MonkeyGameView.loadBitmap(context, 2130837606);
		 	prevPageImage=MonkeyGameView.loadBitmap(context, 2130837607);
			slotFrame=MonkeyGameView.loadBitmap(context, 2130837608);
		 	badgeImages[0]=MonkeyGameView.loadBitmap(context, 2130837599);
		 	badgeImages[1]=MonkeyGameView.loadBitmap(context, 2130837600);
		 	badgeImages[2]=MonkeyGameView.loadBitmap(context, 2130837601);
		 	badgeImages[3]=MonkeyGameView.loadBitmap(context, 2130837602);
		 	badgeImages[4]=MonkeyGameView.loadBitmap(context, 2130837603);
		 	badgeImages[5]=MonkeyGameView.loadBitmap(context, 2130837604);
		 	badgeImages[6]=MonkeyGameView.loadBitmap(context, 2130837605);
		 	cellImages[0]=MonkeyGameView.loadBitmap(context, 2130837512);
		 	cellImages[1]=MonkeyGameView.loadBitmap(context, 2130837513);
		 	cellImages[2]=MonkeyGameView.loadBitmap(context, 2130837515);
		 	cellImages[3]=MonkeyGameView.loadBitmap(context, 2130837516);
		 	cellImages[4]=MonkeyGameView.loadBitmap(context, 2130837517);
		 	cellImages[5]=MonkeyGameView.loadBitmap(context, 2130837518);
		 	cellImages[6]=MonkeyGameView.loadBitmap(context, 2130837519);
		 	cellImages[7]=MonkeyGameView.loadBitmap(context, 2130837520);
		 	cellImages[8]=MonkeyGameView.loadBitmap(context, 2130837521);
		 	cellImages[9]=MonkeyGameView.loadBitmap(context, 2130837522);
		 	cellImages[10]=MonkeyGameView.loadBitmap(context, 2130837514);
		 	arrowImages[0]=MonkeyGameView.loadBitmap(context, 2130837525);
		 	arrowImages[1]=MonkeyGameView.loadBitmap(context, 2130837526);
		 	arrowImages[2]=MonkeyGameView.loadBitmap(context, 2130837528);
		 	arrowImages[3]=MonkeyGameView.loadBitmap(context, 2130837529);
		 	arrowImages[4]=MonkeyGameView.loadBitmap(context, 2130837530);
		 	arrowImages[5]=MonkeyGameView.loadBitmap(context, 2130837531);
		 	arrowImages[6]=MonkeyGameView.loadBitmap(context, 2130837532);
		 	arrowImages[7]=MonkeyGameView.loadBitmap(context, 2130837533);
		 	arrowImages[8]=MonkeyGameView.loadBitmap(context, 2130837534);
		 	arrowImages[9]=MonkeyGameView.loadBitmap(context, 2130837535);
		 	arrowImages[10]=MonkeyGameView.loadBitmap(context, 2130837527);
		 	itemImages[0]=MonkeyGameView.loadBitmap(context, 2130837609);
		 	itemImages[1]=MonkeyGameView.loadBitmap(context, 2130837610);
		 	itemImages[2]=MonkeyGameView.loadBitmap(context, 2130837621);
		 	itemImages[3]=MonkeyGameView.loadBitmap(context, 2130837629);
		 	itemImages[4]=MonkeyGameView.loadBitmap(context, 2130837630);
		 	itemImages[5]=MonkeyGameView.loadBitmap(context, 2130837631);
		 	itemImages[6]=MonkeyGameView.loadBitmap(context, 2130837632);
		 	itemImages[7]=MonkeyGameView.loadBitmap(context, 2130837633);
		 	itemImages[8]=MonkeyGameView.loadBitmap(context, 2130837634);
		 	itemImages[9]=MonkeyGameView.loadBitmap(context, 2130837635);
		 	itemImages[10]=MonkeyGameView.loadBitmap(context, 2130837611);
		 	itemImages[11]=MonkeyGameView.loadBitmap(context, 2130837612);
		 	itemImages[12]=MonkeyGameView.loadBitmap(context, 2130837613);
		 	itemImages[13]=MonkeyGameView.loadBitmap(context, 2130837614);
		 	itemImages[14]=MonkeyGameView.loadBitmap(context, 2130837615);
		 	itemImages[15]=MonkeyGameView.loadBitmap(context, 2130837616);
		 	itemImages[16]=MonkeyGameView.loadBitmap(context, 2130837617);
		 	itemImages[17]=MonkeyGameView.loadBitmap(context, 2130837618);
		 	itemImages[18]=MonkeyGameView.loadBitmap(context, 2130837619);
		 	itemImages[19]=MonkeyGameView.loadBitmap(context, 2130837620);
		 	itemImages[20]=MonkeyGameView.loadBitmap(context, 2130837622);
		 	itemImages[21]=MonkeyGameView.loadBitmap(context, 2130837623);
		 	itemImages[22]=MonkeyGameView.loadBitmap(context, 2130837624);
		 	itemImages[23]=MonkeyGameView.loadBitmap(context, 2130837625);
		 	itemImages[24]=MonkeyGameView.loadBitmap(context, 2130837626);
		 	itemImages[25]=MonkeyGameView.loadBitmap(context, 2130837627);
		 	itemImages[26]=MonkeyGameView.loadBitmap(context, 2130837628);
		 	itemImages[27]=MonkeyGameView.loadBitmap(context, 2130837636);
		 	itemImages[28]=MonkeyGameView.loadBitmap(context, 2130837637);
		 	itemImages[29]=MonkeyGameView.loadBitmap(context, 2130837638);
		 	itemImages[30]=MonkeyGameView.loadBitmap(context, 2130837639);
		 	digitImages[0]=MonkeyGameView.loadBitmap(context, 2130837536);
		 	digitImages[1]=MonkeyGameView.loadBitmap(context, 2130837537);
		 	digitImages[2]=MonkeyGameView.loadBitmap(context, 2130837548);
		 	digitImages[3]=MonkeyGameView.loadBitmap(context, 2130837559);
		 	digitImages[4]=MonkeyGameView.loadBitmap(context, 2130837570);
		 	digitImages[5]=MonkeyGameView.loadBitmap(context, 2130837581);
		 	digitImages[6]=MonkeyGameView.loadBitmap(context, 2130837592);
		 	digitImages[7]=MonkeyGameView.loadBitmap(context, 2130837596);
		 	digitImages[8]=MonkeyGameView.loadBitmap(context, 2130837597);
		 	digitImages[9]=MonkeyGameView.loadBitmap(context, 2130837598);
		 	digitImages[10]=MonkeyGameView.loadBitmap(context, 2130837538);
		 	digitImages[11]=MonkeyGameView.loadBitmap(context, 2130837539);
		 	digitImages[12]=MonkeyGameView.loadBitmap(context, 2130837540);
		 	digitImages[13]=MonkeyGameView.loadBitmap(context, 2130837541);
		 	digitImages[14]=MonkeyGameView.loadBitmap(context, 2130837542);
		 	digitImages[15]=MonkeyGameView.loadBitmap(context, 2130837543);
		 	digitImages[16]=MonkeyGameView.loadBitmap(context, 2130837544);
		 	digitImages[17]=MonkeyGameView.loadBitmap(context, 2130837545);
		 	digitImages[18]=MonkeyGameView.loadBitmap(context, 2130837546);
		 	digitImages[19]=MonkeyGameView.loadBitmap(context, 2130837547);
		 	digitImages[20]=MonkeyGameView.loadBitmap(context, 2130837549);
		 	digitImages[21]=MonkeyGameView.loadBitmap(context, 2130837550);
		 	digitImages[22]=MonkeyGameView.loadBitmap(context, 2130837551);
		 	digitImages[23]=MonkeyGameView.loadBitmap(context, 2130837552);
		 	digitImages[24]=MonkeyGameView.loadBitmap(context, 2130837553);
		 	digitImages[25]=MonkeyGameView.loadBitmap(context, 2130837554);
		 	digitImages[26]=MonkeyGameView.loadBitmap(context, 2130837555);
		 	digitImages[27]=MonkeyGameView.loadBitmap(context, 2130837556);
		 	digitImages[28]=MonkeyGameView.loadBitmap(context, 2130837557);
		 	digitImages[29]=MonkeyGameView.loadBitmap(context, 2130837558);
		 	digitImages[30]=MonkeyGameView.loadBitmap(context, 2130837560);
		 	digitImages[31]=MonkeyGameView.loadBitmap(context, 2130837561);
		 	digitImages[32]=MonkeyGameView.loadBitmap(context, 2130837562);
		 	digitImages[33]=MonkeyGameView.loadBitmap(context, 2130837563);
		 	digitImages[34]=MonkeyGameView.loadBitmap(context, 2130837564);
		 	digitImages[35]=MonkeyGameView.loadBitmap(context, 2130837565);
		 	digitImages[36]=MonkeyGameView.loadBitmap(context, 2130837566);
		 	digitImages[37]=MonkeyGameView.loadBitmap(context, 2130837567);
		 	digitImages[38]=MonkeyGameView.loadBitmap(context, 2130837568);
		 	digitImages[39]=MonkeyGameView.loadBitmap(context, 2130837569);
		 	digitImages[40]=MonkeyGameView.loadBitmap(context, 2130837571);
		 	digitImages[41]=MonkeyGameView.loadBitmap(context, 2130837572);
		 	digitImages[42]=MonkeyGameView.loadBitmap(context, 2130837573);
		 	digitImages[43]=MonkeyGameView.loadBitmap(context, 2130837574);
		 	digitImages[44]=MonkeyGameView.loadBitmap(context, 2130837575);
		 	digitImages[45]=MonkeyGameView.loadBitmap(context, 2130837576);
		 	digitImages[46]=MonkeyGameView.loadBitmap(context, 2130837577);
		 	digitImages[47]=MonkeyGameView.loadBitmap(context, 2130837578);
		 	digitImages[48]=MonkeyGameView.loadBitmap(context, 2130837579);
		 	digitImages[49]=MonkeyGameView.loadBitmap(context, 2130837580);
		 	digitImages[50]=MonkeyGameView.loadBitmap(context, 2130837582);
		 	digitImages[51]=MonkeyGameView.loadBitmap(context, 2130837583);
		 	digitImages[52]=MonkeyGameView.loadBitmap(context, 2130837584);
		 	digitImages[53]=MonkeyGameView.loadBitmap(context, 2130837585);
		 	digitImages[54]=MonkeyGameView.loadBitmap(context, 2130837586);
		 	digitImages[55]=MonkeyGameView.loadBitmap(context, 2130837587);
		 	digitImages[56]=MonkeyGameView.loadBitmap(context, 2130837588);
		 	digitImages[57]=MonkeyGameView.loadBitmap(context, 2130837589);
		 	digitImages[58]=MonkeyGameView.loadBitmap(context, 2130837590);
		 	digitImages[59]=MonkeyGameView.loadBitmap(context, 2130837591);
		 	digitImages[60]=MonkeyGameView.loadBitmap(context, 2130837593);
		 	digitImages[61]=MonkeyGameView.loadBitmap(context, 2130837594);
		 	digitImages[62]=MonkeyGameView.loadBitmap(context, 2130837595);
		 	failAnimation=new FrameAnimation(context,
		 		new int[]{
		 				2130837525,
		 				2130837528,
		 				2130837530,
		 				2130837532,
		 				2130837534
		 		});
		 	dropAnimation=new FrameAnimation(context,
		 		new int[]{
		 				2130837504,
		 				2130837505,
		 				2130837506,
		 				2130837507,
		 				2130837508
		 		});
			break;
		 // Scale 1000, one third of the 1920 design; x values are the design values over 3 plus
		 // offsetX.
		 case 640:
		 	panelTop=40;
		 	boardTop=487;
		 	boardBottom=567;
		 	trayTop=573;
		 	trayBottom=633;
		 	pageBottom=640;
		 	slot0Left=offsetX + 30;
		 	slotCenters[0]=offsetX + 60;
		 	slot1Left=offsetX + 90;
		 	slotCenters[1]=offsetX + 120;
		 	slot2Left=offsetX + 150;
		 	slotCenters[2]=offsetX + 180;
		 	slot3Left=offsetX + 210;
		 	slotCenters[3]=offsetX + 240;
		 	slot4Left=offsetX + 270;
		 	slotCenters[4]=offsetX + 300;
		 	slotRight=offsetX + 330;
		 	leftArrowLeft=offsetX + 30;
		 	leftArrowRight=offsetX + 90;
		 	rightArrowLeft=offsetX + 270;
		 	rightArrowRight=offsetX + 330;
		 	minX=offsetX + 30;
		 	midX=offsetX + 180;
		 	maxX=offsetX + 330;
		 	rowLeft=offsetX + 20;
		 	cell0Right=offsetX + 80;
		 	cell1Left=offsetX + 90;
		 	cell2Left=offsetX + 150;
		 	cell3Left=offsetX + 210;
		 	cell4Left=offsetX + 270;
		 	infoLeft=offsetX + 280;
		 	infoRight=offsetX + 340;
		 	infoTop=-15;
		 	infoBottom=45;
		 	loadTheme1();
			break;
		 case 800:
		 case 854:
		 	panelTop=50;
		 	boardTop=608;
		 	boardBottom=708;
		 	trayTop=717;
		 	trayBottom=792;
		 	pageBottom=800;
		 	slot0Left=offsetX + 38;
		 	slotCenters[0]=offsetX + 75;
		 	slot1Left=offsetX + 113;
		 	slotCenters[1]=offsetX + 150;
		 	slot2Left=offsetX + 188;
		 	slotCenters[2]=offsetX + 225;
		 	slot3Left=offsetX + 263;
		 	slotCenters[3]=offsetX + 300;
		 	slot4Left=offsetX + 338;
		 	slotCenters[4]=offsetX + 375;
		 	slotRight=offsetX + 413;
		 	leftArrowLeft=offsetX + 38;
		 	leftArrowRight=offsetX + 113;
		 	rightArrowLeft=offsetX + 338;
		 	rightArrowRight=offsetX + 413;
		 	minX=offsetX + 38;
		 	midX=offsetX + 225;
		 	maxX=offsetX + 412;
		 	rowLeft=offsetX + 25;
		 	cell0Right=offsetX + 100;
		 	cell1Left=offsetX + 113;
		 	cell2Left=offsetX + 188;
		 	cell3Left=offsetX + 263;
		 	cell4Left=offsetX + 338;
		 	infoLeft=offsetX + 350;
		 	infoRight=offsetX + 425;
		 	infoTop=-19;
		 	infoBottom=56;
		 	loadTheme2();
			break;
		 case 960:
		 case 1024:
		 	panelTop=60;
		 	boardTop=730;
		 	boardBottom=850;
		 	trayTop=860;
		 	trayBottom=950;
		 	pageBottom=960;
		 	slot0Left=offsetX + 45;
		 	slotCenters[0]=offsetX + 90;
		 	slot1Left=offsetX + 135;
		 	slotCenters[1]=offsetX + 180;
		 	slot2Left=offsetX + 225;
		 	slotCenters[2]=offsetX + 270;
		 	slot3Left=offsetX + 315;
		 	slotCenters[3]=offsetX + 360;
		 	slot4Left=offsetX + 405;
		 	slotCenters[4]=offsetX + 450;
		 	slotRight=offsetX + 495;
		 	leftArrowLeft=offsetX + 45;
		 	leftArrowRight=offsetX + 135;
		 	rightArrowLeft=offsetX + 405;
		 	rightArrowRight=offsetX + 495;
		 	minX=offsetX + 45;
		 	midX=offsetX + 270;
		 	maxX=offsetX + 495;
		 	rowLeft=offsetX + 30;
		 	cell0Right=offsetX + 120;
		 	cell1Left=offsetX + 135;
		 	cell2Left=offsetX + 225;
		 	cell3Left=offsetX + 315;
		 	cell4Left=offsetX + 405;
		 	infoLeft=offsetX + 420;
		 	infoRight=offsetX + 510;
		 	infoTop=-23;
		 	infoBottom=67;
		 	loadTheme3();
			break;
		 case 1280:
		 	panelTop=80;
		 	boardTop=973;
		 	boardBottom=1133;
		 	trayTop=1147;
		 	trayBottom=1267;
		 	pageBottom=1280;
		 	slot0Left=offsetX + 60;
		 	slotCenters[0]=offsetX + 120;
		 	slot1Left=offsetX + 180;
		 	slotCenters[1]=offsetX + 240;
		 	slot2Left=offsetX + 300;
		 	slotCenters[2]=offsetX + 360;
		 	slot3Left=offsetX + 420;
		 	slotCenters[3]=offsetX + 480;
		 	slot4Left=offsetX + 540;
		 	slotCenters[4]=offsetX + 600;
		 	slotRight=offsetX + 660;
		 	leftArrowLeft=offsetX + 60;
		 	leftArrowRight=offsetX + 180;
		 	rightArrowLeft=offsetX + 540;
		 	rightArrowRight=offsetX + 660;
		 	minX=offsetX + 60;
		 	midX=offsetX + 360;
		 	maxX=offsetX + 660;
		 	rowLeft=offsetX + 40;
		 	cell0Right=offsetX + 160;
		 	cell1Left=offsetX + 180;
		 	cell2Left=offsetX + 300;
		 	cell3Left=offsetX + 420;
		 	cell4Left=offsetX + 540;
		 	infoLeft=offsetX + 560;
		 	infoRight=offsetX + 680;
		 	infoTop=-30;
		 	infoBottom=90;
		 	loadTheme4();
			break;
		 case 1920:
		 	panelTop=120;
		 	boardTop=1460;
		 	boardBottom=1700;
		 	trayTop=1720;
		 	trayBottom=1900;
		 	pageBottom=1920;
		 	slot0Left=offsetX + 90;
		 	slotCenters[0]=offsetX + 180;
		 	slot1Left=offsetX + 270;
		 	slotCenters[1]=offsetX + 360;
		 	slot2Left=offsetX + 450;
		 	slotCenters[2]=offsetX + 540;
		 	slot3Left=offsetX + 630;
		 	slotCenters[3]=offsetX + 720;
		 	slot4Left=offsetX + 810;
		 	slotCenters[4]=offsetX + 900;
		 	slotRight=offsetX + 990;
		 	leftArrowLeft=offsetX + 90;
		 	leftArrowRight=offsetX + 270;
		 	rightArrowLeft=offsetX + 810;
		 	rightArrowRight=offsetX + 990;
		 	minX=offsetX + 90;
		 	midX=offsetX + 540;
		 	maxX=offsetX + 990;
		 	rowLeft=offsetX + 60;
		 	cell0Right=offsetX + 240;
		 	cell1Left=offsetX + 270;
		 	cell2Left=offsetX + 450;
		 	cell3Left=offsetX + 630;
		 	cell4Left=offsetX + 810;
		 	infoLeft=offsetX + 840;
		 	infoRight=offsetX + 1020;
		 	infoTop=-45;
		 	infoBottom=135;
		 	loadTheme5();
			break;
		 case 2560:
		 	panelTop=160;
		 	boardTop=1946;
		 	boardBottom=2266;
		 	trayTop=2294;
		 	trayBottom=2534;
		 	pageBottom=2560;
		 	slot0Left=offsetX + 120;
		 	slotCenters[0]=offsetX + 240;
		 	slot1Left=offsetX + 360;
		 	slotCenters[1]=offsetX + 480;
		 	slot2Left=offsetX + 600;
		 	slotCenters[2]=offsetX + 720;
		 	slot3Left=offsetX + 840;
		 	slotCenters[3]=offsetX + 960;
		 	slot4Left=offsetX + 1080;
		 	slotCenters[4]=offsetX + 1200;
		 	slotRight=offsetX + 1320;
		 	leftArrowLeft=offsetX + 120;
		 	leftArrowRight=offsetX + 360;
		 	rightArrowLeft=offsetX + 1080;
		 	rightArrowRight=offsetX + 1320;
		 	minX=offsetX + 120;
		 	midX=offsetX + 720;
		 	maxX=offsetX + 1320;
		 	rowLeft=offsetX + 80;
		 	cell0Right=offsetX + 320;
		 	cell1Left=offsetX + 360;
		 	cell2Left=offsetX + 600;
		 	cell3Left=offsetX + 840;
		 	cell4Left=offsetX + 1080;
		 	infoLeft=offsetX + 1120;
		 	infoRight=offsetX + 1360;
		 	infoTop=-60;
		 	infoBottom=180;
		 	loadTheme6();
			break;
		 case 3840:
		 	panelTop=240;
		 	boardTop=2920;
		 	boardBottom=3400;
		 	trayTop=3440;
		 	trayBottom=3800;
		 	pageBottom=3840;
		 	slot0Left=offsetX + 180;
		 	slotCenters[0]=offsetX + 360;
		 	slot1Left=offsetX + 540;
		 	slotCenters[1]=offsetX + 720;
		 	slot2Left=offsetX + 900;
		 	slotCenters[2]=offsetX + 1080;
		 	slot3Left=offsetX + 1260;
		 	slotCenters[3]=offsetX + 1440;
		 	slot4Left=offsetX + 1620;
		 	slotCenters[4]=offsetX + 1800;
		 	slotRight=offsetX + 1980;
		 	leftArrowLeft=offsetX + 180;
		 	leftArrowRight=offsetX + 540;
		 	rightArrowLeft=offsetX + 1620;
		 	rightArrowRight=offsetX + 1980;
		 	minX=offsetX + 180;
		 	midX=offsetX + 1080;
		 	maxX=offsetX + 1980;
		 	rowLeft=offsetX + 120;
		 	cell0Right=offsetX + 480;
		 	cell1Left=offsetX + 540;
		 	cell2Left=offsetX + 900;
		 	cell3Left=offsetX + 1260;
		 	cell4Left=offsetX + 1620;
		 	infoLeft=offsetX + 1680;
		 	infoRight=offsetX + 2040;
		 	infoTop=-90;
		 	infoBottom=270;
		 	loadTheme7();
			break;
		 // Used for any height not listed and for every negative height. Each value is the
		 // 1920-high design value times scale/3000, with offsetX added to x values.
		 default:
		 	panelTop=scale * 120/3000;
		 	boardTop=scale * 1460/3000;
		 	boardBottom=scale * 1700/3000;
		 	trayTop=scale * 1720/3000;
		 	trayBottom=scale * 1900/3000;
		 	pageBottom=scale * 1920/3000;
		 	slot0Left=scale * 90/3000 + offsetX;
		 	slotCenters[0]=scale * 180/3000 + offsetX;
		 	slot1Left=scale * 270/3000 + offsetX;
		 	slotCenters[1]=scale * 360/3000 + offsetX;
		 	slot2Left=scale * 450/3000 + offsetX;
		 	slotCenters[2]=scale * 540/3000 + offsetX;
		 	slot3Left=scale * 630/3000 + offsetX;
		 	slotCenters[3]=scale * 720/3000 + offsetX;
		 	slot4Left=scale * 810/3000 + offsetX;
		 	slotCenters[4]=scale * 900/3000 + offsetX;
		 	slotRight=scale * 990/3000 + offsetX;
		 	leftArrowLeft=scale * 90/3000 + offsetX;
		 	leftArrowRight=scale * 270/3000 + offsetX;
		 	rightArrowLeft=scale * 810/3000 + offsetX;
		 	rightArrowRight=scale * 990/3000 + offsetX;
		 	minX=scale * 90/3000 + offsetX;
		 	midX=scale * 540/3000 + offsetX;
		 	maxX=scale * 990/3000 + offsetX;
		 	rowLeft=scale * 60/3000 + offsetX;
		 	cell0Right=scale * 240/3000 + offsetX;
		 	cell1Left=scale * 270/3000 + offsetX;
		 	cell2Left=scale * 450/3000 + offsetX;
		 	cell3Left=scale * 630/3000 + offsetX;
		 	cell4Left=scale * 810/3000 + offsetX;
		 	infoLeft=scale * 840/3000 + offsetX;
		 	infoRight=scale * 1020/3000 + offsetX;
		 	infoTop=scale * -45/3000;
		 	infoBottom=scale * 135/3000;
		 	loadTheme5();
			break;
	 }
	}

	/**
	 * Starts a round from stored progress. It clears drag, drop and item state, reads world,
	 * stage, round and taken gifts, has BoardLayout build the level at the current offsetX and
	 * scale, fills tray counts, target cells and obstacle boxes, then resets timer, budgets and
	 * the ground row. It reads the coordinates applyScreenLayout sets, so it must run after it.
	 */
	public final void resetGame() {
		gameState[0]=-10;
		gameState[1]=0;
		gameState[2]=0;
		redraw=true;
		resultShown=false;
		slotIndex=0;
		pageIndex=0;
		cellIndex=-1;
		hitRectIndex=-1;
		dragX=-1;
		dragY=-1;
		droppedCount=0;
		// Only the ground row stays live. Older rows remain in the array, but every loop over
		// cellData stops at cellCount.
		cellCount=1;
		slotLevel[0]=0;
		slotLevel[1]=0;
		slotLevel[2]=0;
		slotLevel[3]=0;
		slotLevel[4]=0;
		if(mode==0) {
			lockPage=2;
			penalty=10;
		}
		else if (mode==1) {
			lockPage=-1;
			penalty=0;
		}
		// loadProgress fills the static progress fields read on the next lines, so it must come
		// first.
		sharedvalue.loadProgress(context);		
		worldIndex=(Integer)sharedvalue.passLevel;
		stageIndex=(Integer)sharedvalue.doorLevel;
		roundIndex=(Integer)sharedvalue.windLevel;
		giftKey=(String)sharedvalue.giftId;
		// The level must be built before pieceCounts, selectedIndex, placedCount, slotValues and
		// slotRects are read below.
		BoardLayout.setupLevel(worldIndex, stageIndex, roundIndex,offsetX,scale);
		itemCounts[10]=2;
		itemCounts[11]=2;
		itemCounts[12]=2;
		itemCounts[13]=2;
		itemCounts[14]=2;
		// Item counts persist across rounds: handleSlotPress writes each use back under the same
		// keys.
		itemCounts[15]=sharedvalue.loadVerifiedInt(context,"val_prop1");
		itemCounts[16]=sharedvalue.loadVerifiedInt(context,"val_prop2");
		itemCounts[17]=sharedvalue.loadVerifiedInt(context,"val_prop3");
		itemCounts[18]=sharedvalue.loadVerifiedInt(context,"val_prop4");
		itemCounts[19]=sharedvalue.loadVerifiedInt(context,"val_prop5");
		for(int i=0;i<10;i++) {
			itemCounts[i]=BoardLayout.pieceCounts[i];
		}
		giftState=0;
		// The gift is offered only if this round's token is absent; for world 1, stage 2, round 3
		// the token is id123.
		if(BoardLayout.selectedIndex>0 && giftKey.indexOf("id"+worldIndex+stageIndex+roundIndex)==-1) {
			giftState=1;
		}
		// Entry 0 is always set active, even when placedCount is 0, so isBoardCleared never starts
		// true.
		cellStates[0]=1;
		for(int i=1;i<10;i++) {
			cellStates[i]=0;
		}
		// This running total is replaced below, where remaining is recomputed from scratch.
		for(int i=0;i<BoardLayout.placedCount;i++) {
			remaining=remaining+itemCounts[i];
			cellStates[i]=1;
		}
		// Each target cell with a slotValues type adds obstacle boxes, offset from the cell's left
		// and bottom by BoardLayout.sizes. Types 0, 1, 2 and 6 add one box each, 3 combines the
		// boxes of 0 and 1, 4 those of 0 and 2, and 5 those of 1 and 2. In 3 and 4 the second box
		// is lengthened downward by sizes[16].
		for(int i=0;i<10;i++) {
			if(cellStates[i]!=0) {
				int shapeType=BoardLayout.slotValues[i];
				if(shapeType>=0) {
					int idxLeft=(int)BoardLayout.slotRects[i].left;
					int idxBottom=(int)BoardLayout.slotRects[i].bottom;
					switch(shapeType) {
						case 0:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[0],
								idxBottom - BoardLayout.sizes[1],
								idxLeft + BoardLayout.sizes[2],
								idxBottom - BoardLayout.sizes[3]
							);
							break;
						case 1:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[4],
								idxBottom - BoardLayout.sizes[5],
								idxLeft + BoardLayout.sizes[6],
								idxBottom - BoardLayout.sizes[7]
							);
							break;
						case 2:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[8],
								idxBottom - BoardLayout.sizes[9],
								idxLeft + BoardLayout.sizes[10],
								idxBottom - BoardLayout.sizes[11]
							);
							break;
						case 3:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[0],
								idxBottom - BoardLayout.sizes[1],
								idxLeft + BoardLayout.sizes[2],
								idxBottom - BoardLayout.sizes[3]
							);
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[4],
								idxBottom - BoardLayout.sizes[5],
								idxLeft + BoardLayout.sizes[6],
								idxBottom - BoardLayout.sizes[7] + BoardLayout.sizes[16]
							);
							break;
						case 4:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[0],
								idxBottom - BoardLayout.sizes[1],
								idxLeft + BoardLayout.sizes[2],
								idxBottom - BoardLayout.sizes[3]
							);
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[8],
								idxBottom - BoardLayout.sizes[9],
								idxLeft + BoardLayout.sizes[10],
								idxBottom - BoardLayout.sizes[11] + BoardLayout.sizes[16]
							);
							break;
						case 5:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[4],
								idxBottom - BoardLayout.sizes[5],
								idxLeft + BoardLayout.sizes[6],
								idxBottom - BoardLayout.sizes[7]
							);
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[8],
								idxBottom - BoardLayout.sizes[9],
								idxLeft + BoardLayout.sizes[10],
								idxBottom - BoardLayout.sizes[11]
							);
							break;
						case 6:
							hitRectIndex++;
							hitBoxes[hitRectIndex]=new RectF(
								idxLeft + BoardLayout.sizes[12],
								idxBottom - BoardLayout.sizes[13],
								idxLeft + BoardLayout.sizes[14],
								idxBottom - BoardLayout.sizes[15]
							);
							break;
					}
				}
			}
		}
		// Pieces plus the five starting positions of two each, minus the penalty. For example,
		// pieceCounts totalling 20 give 30-10 = 20 in mode 0 and 30 in mode 1.
		remaining=0;
		for(int i=0;i<15;i++) {
			remaining+=itemCounts[i];
		}
		remaining=remaining-penalty;
		timeLimit=60;
		elapsedSeconds=0;
		// Higher worlds count down faster: world 1 gives 9 and world 9 gives 1. worldIndex must
		// stay below 10 to keep this divisor positive.
		timerSpeed=10-worldIndex;
		// World 1 gives 12000 per side and world 9 gives 8000, so later worlds tip sooner.
		leftBudget=10000 + 2500 - worldIndex*500;
		rightBudget=10000 + 2500 - worldIndex*500;
		// The countdown measures from here, so the time spent loading counts toward it.
		startTime=new Date().getTime();
		elapsedMs=0L;
		lastTapTime=0L;
		// Row 0 is the ground: full width, top at boardTop, shape 1. First pieces land on it, and
		// it never joins a chain or the balance sum.
		cellData[0][0]=0;
		cellData[0][1]=screenWidth;
		cellData[0][2]=boardTop;
		cellData[0][3]=0;
		cellData[0][4]=screenWidth;
		cellData[0][5]=boardBottom;
		cellData[0][6]=1000000;
		cellData[0][7]=0;
		cellData[0][8]=0;
		cellData[0][9]=1;
		cellData[0][10]=0;
		// Falls and collapses always animate in the arrow band; only the x range changes per drop.
		dropZone.top=boardTop;
		dropZone.bottom=boardBottom;
		// Item columns span the play area from the panel down to the board, which is where
		// drawSlotOverlay draws them.
		slot2Zone.top=panelTop;
		slot2Zone.bottom=boardTop;
		slot3Zone.top=panelTop;
		slot3Zone.bottom=boardTop;
	}

	/**
	 * Press handler, active only while the round runs. On the item page any press above
	 * boardBottom previews an item; on piece pages only presses above boardTop start the drag
	 * preview. Presses on the arrow band or the tray do nothing until release.
	 */
	public final void onTouchDown(int x, int y) {
		if (gameState[2]==0) {
			if(y<boardBottom) {
				if(pageIndex==maxPage) {
					handleSlotPress(x,y,0);
				}
				else if (y<boardTop) {
					handleDrag(x,y,0);
				}
			}
		}
	}

	/**
	 * Builds the result once an outcome is set. It returns -1 while the round runs or once the
	 * result was built, 1 for a cleared board and 0 for each loss. resultShown limits the score,
	 * gold and gift writes to one per round.
	 */
	public final int finishGame() {
		int finalStatus=-1;
		if(gameState[2]!=0) {
			if(!resultShown) {
				resultShown=true;
				// In mode 1 the final board is rendered offscreen and saved as a JPEG at quality
				// 90 in a folder on external storage, named by outcome and world_stage_round.
				// Failures while writing are printed and ignored.
				if (mode==1) {
					int finalCode=gameState[2];
					Bitmap snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
					Canvas snapshotCanvas = new Canvas(snapshot);
					drawGame(snapshotCanvas);
					// A storage state other than mounted skips the save entirely.
					File storageDir = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStorageDirectory() : null;
					if (storageDir != null) {
						String dirPath = storageDir.toString() + "/SmartMonkey_img/";
						String fileName = (finalCode==886) ? "success_" : "failure_";
						fileName = fileName + worldIndex + "_" + stageIndex + "_" + roundIndex + ".jpg";
						try {
							File destDir = new File(dirPath);
							String drawingFilePath = dirPath + fileName;
							File drawingFile = new File(drawingFilePath);
							if(!destDir.exists()) {
								destDir.mkdirs();
							}
							if(!drawingFile.exists()) {
								drawingFile.createNewFile();
							}
							FileOutputStream output = new FileOutputStream(drawingFile);
							snapshot.compress(Bitmap.CompressFormat.JPEG, 90, output);
							output.flush();
							output.close();
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				}
				switch (gameState[2]) {
				case 886:
					finalStatus=1;
					// elapsedMs is real time not divided by timerSpeed, so usedTime is in real
					// seconds, and (10-worldIndex)*60 is the full countdown in real seconds.
					int usedTime=(int)(elapsedMs/1000L);
					// The arguments give result = worldIndex, world = stageIndex and stage =
					// roundIndex. For world 1, stage 2, round 3, 60 s used and 6 left: base 4,
					// bonus 3, keep 5*480/540 = 4 and extra 2, so 70+13 = 83, rank_4.
					int finalScore=computeScore(worldIndex, stageIndex, roundIndex, (10-worldIndex)*60, (10-worldIndex)*60-usedTime, remaining);
					String rankLabel=getRankText(finalScore);
					String header=getResources().getString(R.string.won_header);
					String timeMsg=getResources().getString(R.string.time_label);
					String scoreLabel=getResources().getString(R.string.score_label);
					resultText=header + "\r\n" + timeMsg + usedTime + "s\r\n" + scoreLabel + "\r\n" + finalScore + rankLabel;
					// A taken gift pays selectedIndex coins and records the round's token in
					// giftKey, so resetGame will not offer it again.
					if(giftState==2) {
						String giftLabel=getResources().getString(R.string.gift_label);
						String giftValue=getResources().getString(R.string.order_gold);
						resultText=resultText + "\r\n" + giftLabel + giftValue + BoardLayout.selectedIndex;
						int goldTotal=sharedvalue.loadVerifiedInt(context,"val_goldcoin") + BoardLayout.selectedIndex;
						sharedvalue.saveVerifiedInt(context,"val_goldcoin", goldTotal);
						String giftIds=giftKey + "id" + worldIndex + stageIndex + roundIndex;
						sharedvalue.putValue(context,"gift",giftIds);
					}
					break;
				case 1:
					finalStatus=0;
					// Losses pass maxTime and elapsed as 1, so keep becomes result*5. Out of time
					// with stage 2, round 3 and 6 left gives 70-23-3-5-2 = 37.
					int scoreMinus=computeScore(-1, stageIndex, roundIndex, 1, 1, remaining);
					String rankMinus=getRankText(scoreMinus);
					String headerMinus=getResources().getString(R.string.lost_header);
					String msgMinus=getResources().getString(R.string.lost_time);
					String lineMinus=getResources().getString(R.string.score_label);
					resultText=headerMinus + "\r\n" + msgMinus + "\r\n" + lineMinus + "\r\n" + scoreMinus + rankMinus;
					break;
				case 2:
					finalStatus=0;
					int scoreForfeit=computeScore(-2, stageIndex, roundIndex, 1, 1, remaining);
					String rankForfeit=getRankText(scoreForfeit);
					String headerForfeit=getResources().getString(R.string.lost_header);
					String msgForfeit=getResources().getString(R.string.lost_pieces);
					String lineForfeit=getResources().getString(R.string.score_label);
					resultText=headerForfeit + "\r\n" + msgForfeit + "\r\n" + lineForfeit + "\r\n" + scoreForfeit + rankForfeit;
					break;
				case 3:
					finalStatus=0;
					int scoreFailLeft=computeScore(-3, stageIndex, roundIndex, 1, 1, remaining);
					String rankFailLeft=getRankText(scoreFailLeft);
					String headerFailLeft=getResources().getString(R.string.lost_header);
					String msgFailLeft=getResources().getString(R.string.lost_left);
					String lineFailLeft=getResources().getString(R.string.score_label);
					resultText=headerFailLeft + "\r\n" + msgFailLeft + "\r\n" + lineFailLeft + "\r\n" + scoreFailLeft + rankFailLeft;
					break;
				case 4:
					finalStatus=0;
					// A right tip is scored with -3, the same as a left tip; only the message
					// differs.
					int scoreFailRight=computeScore(-3, stageIndex, roundIndex, 1, 1, remaining);
					String rankFailRight=getRankText(scoreFailRight);
					String headerFailRight=getResources().getString(R.string.lost_header);
					String msgFailRight=getResources().getString(R.string.lost_right);
					String lineFailRight=getResources().getString(R.string.score_label);
					resultText=headerFailRight + "\r\n" + msgFailRight + "\r\n" + lineFailRight + "\r\n" + scoreFailRight + rankFailRight;
					break;
				}
			}
		}
		return finalStatus;
	}

	/**
	 * Release handler, active only while the round runs. Above boardBottom it commits an item or a
	 * drop, with the same routing as onTouchDown. On the tray it changes page or slot, or switches
	 * the type of the selected slot, at most once per 200 ms.
	 */
	public final void onTouchUp(int x, int y) {
		if(gameState[2]==0) {
			if (y<boardBottom) {
				if(pageIndex==maxPage) {
					handleSlotPress(x, y, 1);
				}
				else if (y<boardTop) {
					handleDrag(x, y, 1);
				}
			}
			else if(y>=boardBottom) {
				redraw=true;
				dragX=-1;
				long timeNow=new Date().getTime();
				// Taps within 200 ms of the last accepted one are ignored, so one tap does not
				// change the page or type twice.
				if (timeNow-lastTapTime>200L) {
					int newSlot=0;
					// A tap left of the first slot opens the previous page, and one right of the
					// last slot opens the next page while tileTypes has entries past it. Both
					// changes reset the selection to slot 0.
					if (x<slot0Left) {
						if(pageIndex>0) {
							slotIndex=0;
							pageIndex--;
						}
					}
					else if (x>=slotRight) {
						if(tileTypes.length>pageIndex*5+5) {
							slotIndex=0;
							pageIndex++;
						}
					}
					else {
						if(x>slot0Left && x<slot1Left) {
							// first slot keeps newSlot at 0
						}
						else if(x>=slot1Left && x<slot2Left) {
							newSlot=1;
						}
						else if(x>=slot2Left && x<slot3Left) {
							newSlot=2;
						}
						else if(x>=slot3Left && x<slot4Left) {
							newSlot=3;
						}
						else if(x>=slot4Left && x<slotRight) {
							newSlot=4;
						}
						// Slots beyond tileTypes are ignored; with 20 entries every slot of pages
						// 0..3 exists.
						if(pageIndex*5+newSlot<tileTypes.length) {
							if (slotIndex==newSlot) {
								// Tapping the selected slot again switches its type within
								// typeBounds[idx]..typeBounds[idx+1]-1, so typeBounds needs one entry
								// more than tileTypes. Every range here holds one or two types:
								// position 1 toggles between 1 and 2, and position 0 stays 0.
								int idx=newSlot+pageIndex*5;
								if(tileTypes[idx]<typeBounds[idx+1]-1) {
									tileTypes[idx]=tileTypes[idx]+1;
								}
								else if (tileTypes[idx]>typeBounds[idx]) {
									tileTypes[idx]=tileTypes[idx]-1;
								}
							}
							else {
								slotIndex=newSlot;
							}
						}
					}
					lastTapTime=timeNow;
				}
			}
		}
	}

	/**
	 * Render loop on loopThread. It holds the holder's monitor while drawing, skips a frame when
	 * no canvas is available, and sleeps 100 ms, which gives about ten frames per second.
	 */
	@Override
	public final void run() {
		while (running) {
			synchronized (holder) {
				canvas=holder.lockCanvas();
				// lockCanvas gives null once the surface is gone.
				if(canvas!=null) {
					drawGame(canvas);
					holder.unlockCanvasAndPost(canvas);
				}
			}
			try {
				Thread.sleep(100L);
			} 
			catch (InterruptedException ie) {
				// An interrupt only skips the rest of the sleep; the loop continues while running
				// is true.
				ie.printStackTrace();
			}
		}
	}

	@Override
	public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {}

	/**
	 * A new thread is started each time the surface is created, after running is set so the loop
	 * does not exit at once.
	 */
	@Override
	public final void surfaceCreated(SurfaceHolder surfaceHolder) {
		running=true;
		loopThread=new Thread(this);
		loopThread.start();
	}

	/**
	 * Clearing running lets the loop thread finish after its current frame.
	 */
	@Override
	public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
		running=false;
	}
	
	/**
	 * Builds the layout for a w by h screen. It fits the 1080x1920 design to the width, or to the
	 * height if the design would be taller than the screen, sets the coordinates and images,
	 * builds every fixed rect, registers for surface callbacks and starts the first round.
	 */
	public MonkeyGameView(Context ctx,int w,int h) {
		super(ctx);
		setDrawingCacheEnabled(true);
		context=ctx;
		paint=new Paint();
		screenWidth=w;
		screenHeight=h;
		// The width fit comes first: at 720 wide the scale is 2000, and designHeight is 1280.
		scale=3000 * w / 1080;
		int designHeight = scale * 1920 / 3000;
		// When the design would be at least as tall as the screen, scale is fitted to the height
		// and the design is centred. Example: at 1200x1920, scale 3333 would give a height of
		// 2133, so scale becomes 3000, designWidth 1080 and offsetX 60.
		if(designHeight>=screenHeight) {
			scale=3000 * h / 1920;
			int designWidth=scale * 1080 / 3000;
			offsetX=(screenWidth-designWidth)/2;
			offsetY=0;
			rightEdge=offsetX+designWidth;
			bottomEdge=screenHeight;
		}
		else {
			// The screen is taller than the design, so the full width is used with no offset. The
			// leftover height goes to bottomEdge, and the negated screenHeight sends
			// applyScreenLayout to its default case; for example, 1080x2340 gives scale 3000 and
			// bottomEdge 420.
			offsetX=0;
			offsetY=0;
			rightEdge=screenWidth;
			bottomEdge=screenHeight-designHeight;
			screenHeight=-screenHeight;
		}
		// Every rect below is built from the coordinates this sets, so it must come first.
		applyScreenLayout();
		// The top panel spans from the top to panelTop, the tray from boardBottom to pageBottom,
		// and the arrow band from boardTop to boardBottom.
		boardRect=new RectF(offsetX,offsetY,rightEdge,panelTop);
		trayRect=new RectF(offsetX,boardBottom,rightEdge,pageBottom);
		footerRect=new RectF(offsetX,boardTop,rightEdge,boardBottom);
		leftArrowRect=new RectF(leftArrowLeft, boardTop, leftArrowRight, boardBottom);
		rightArrowRect=new RectF(rightArrowLeft, boardTop, rightArrowRight, boardBottom);
		// The page tab sits left of the first slot and the page image right of the last slot, in
		// the tray's icon row.
		slotBarRect=new RectF(offsetX,trayTop,slot0Left,trayBottom);
		pageRect=new RectF(slotRight,trayTop,rightEdge,trayBottom);
		slotIconRects[0]=new RectF(slot0Left,trayTop,slot1Left,trayBottom);
		slotIconRects[1]=new RectF(slot1Left,trayTop,slot2Left,trayBottom);
		slotIconRects[2]=new RectF(slot2Left,trayTop,slot3Left,trayBottom);
		slotIconRects[3]=new RectF(slot3Left,trayTop,slot4Left,trayBottom);
		slotIconRects[4]=new RectF(slot4Left,trayTop,slotRight,trayBottom);
		// Each frame spans three slot widths centred on its slot, from one slot to the left to one
		// slot to the right. The first and last frames are extended by one slot width past the
		// tray ends.
		slotLabelRects[0]=new RectF(slot0Left*2-slot1Left,boardBottom,slot2Left,pageBottom);
		slotLabelRects[1]=new RectF(slot0Left,boardBottom,slot3Left,pageBottom);
		slotLabelRects[2]=new RectF(slot1Left,boardBottom,slot4Left,pageBottom);
		slotLabelRects[3]=new RectF(slot2Left,boardBottom,slotRight,pageBottom);
		slotLabelRects[4]=new RectF(slot3Left,boardBottom,slotRight+slot1Left-slot0Left,pageBottom);
		remainingRect=new RectF(rowLeft,infoTop,cell0Right,infoBottom);
		difficultyRect=new RectF(cell1Left,infoTop,cell2Left,infoBottom);
		stageRect=new RectF(cell2Left,infoTop,cell3Left,infoBottom);
		roundRect=new RectF(cell3Left,infoTop,cell4Left,infoBottom);
		timerRect=new RectF(infoLeft,infoTop,infoRight,infoBottom);
		// Half an icon, 90 at scale 3000; the timerSpeed digit is drawn that far left of the
		// timer.
		int digitWidth=iconSize*scale/3000/2;
		digitRect=new RectF(infoLeft-digitWidth,infoTop,infoRight-digitWidth,infoBottom);
		holder=getHolder();
		holder.addCallback(this);
		setFocusable(true);
		// mode must be set before resetGame, which picks lockPage and penalty from it.
		mode=(Integer)sharedvalue.saleFlag;
		resetGame();
	}
}
