/*
 * Shop screen with two modes on one layout: a menu of six labels and a detail panel for a single
 * item. showItem switches between them by flipping visibility. For an item, it reads the gold and
 * that item's prop count through sharedvalue.loadVerifiedInt, then shows the price for a quantity
 * of 1. onCreate finds every view, opens the menu with showItem(-1), and attaches the click and
 * text listeners, each of which receives this activity.
 */
package com.selvirel.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

public class store extends Activity {
	Context context;
	/**
	 * Indexed by item number 0 to 5, like prices; slot 0 is set to 0 whenever item 0 is shown.
	 */
	int[] propCounts;
	int goldCoins;
	private int spareValue;
	int totalCost;
	int quantity;
	int selectedItem;
	private String itemName;
	private String itemDescription;
	private ImageView itemImage;
	private ImageButton closeButton;
	private TextView descriptionText;
	private TextView nameText;
	private TextView priceText;
	private TextView propLabel;
	private TextView countLabel;
	private TextView countText;
	private TextView goldText;
	private TextView propCountText;
	TextView totalText;
	EditText quantityInput;
	private Button minusButton;
	private Button plusButton;
	private TextView menuLabelA;
	private TextView menuLabelB;
	private TextView menuLabelC;
	private TextView menuLabelD;
	private TextView menuLabelE;
	private TextView menuLabelF;
	private ImageButton exitButton;
	/**
	 * Unit price by item number; for example, item 3 costs 20, so a quantity of 2 totals 40.
	 */
	static final int[] prices = { 160, 10, 20, 20, 30, 40 };

	public store() {

		context = null;
		propCounts = new int[6];
		goldCoins = 0;
		spareValue = 0;
		totalCost = 0;
		quantity = 1;
		// -1 marks menu mode, matching the value showItem uses for the menu.
		selectedItem = -1;
		itemName = null;
		itemDescription = null;
		itemImage = null;
		closeButton = null;
		descriptionText = null;
		nameText = null;
		priceText = null;
		propLabel = null;
		countLabel = null;
		countText = null;
		goldText = null;
		propCountText = null;
		totalText = null;
		quantityInput = null;
		minusButton = null;
		plusButton = null;
		menuLabelA = null;
		menuLabelB = null;
		menuLabelC = null;
		menuLabelD = null;
		menuLabelE = null;
		menuLabelF = null;
		exitButton = null;
	}

	// Show Item
	// Shows the details of an item, or the menu when item is -1
	final void showItem(int item) {
		// item must be -1 or 0 to 5; other values fall through the switch and then index past the
		// ends of propCounts and prices.
		selectedItem = item;

		if (item == -1) {
			itemImage.setVisibility(View.INVISIBLE);
			closeButton.setVisibility(View.INVISIBLE);
			descriptionText.setVisibility(View.INVISIBLE);
			nameText.setVisibility(View.INVISIBLE);
			priceText.setVisibility(View.INVISIBLE);
			propLabel.setVisibility(View.INVISIBLE);
			countLabel.setVisibility(View.INVISIBLE);
			countText.setVisibility(View.INVISIBLE);
			goldText.setVisibility(View.INVISIBLE);
			propCountText.setVisibility(View.INVISIBLE);
			totalText.setVisibility(View.INVISIBLE);
			quantityInput.setVisibility(View.INVISIBLE);
			minusButton.setVisibility(View.INVISIBLE);
			plusButton.setVisibility(View.INVISIBLE);
			menuLabelA.setVisibility(View.VISIBLE);
			menuLabelB.setVisibility(View.VISIBLE);
			menuLabelC.setVisibility(View.VISIBLE);
			menuLabelD.setVisibility(View.VISIBLE);
			menuLabelE.setVisibility(View.VISIBLE);
			menuLabelF.setVisibility(View.VISIBLE);
		} else {
			itemImage.setVisibility(View.VISIBLE);
			closeButton.setVisibility(View.VISIBLE);
			descriptionText.setVisibility(View.VISIBLE);
			nameText.setVisibility(View.VISIBLE);
			priceText.setVisibility(View.VISIBLE);
			propLabel.setVisibility(View.VISIBLE);
			countLabel.setVisibility(View.VISIBLE);
			countText.setVisibility(View.VISIBLE);
			goldText.setVisibility(View.VISIBLE);
			propCountText.setVisibility(View.VISIBLE);
			totalText.setVisibility(View.VISIBLE);
			quantityInput.setVisibility(View.VISIBLE);
			minusButton.setVisibility(View.VISIBLE);
			plusButton.setVisibility(View.VISIBLE);
			menuLabelA.setVisibility(View.INVISIBLE);
			menuLabelB.setVisibility(View.INVISIBLE);
			menuLabelC.setVisibility(View.INVISIBLE);
			menuLabelD.setVisibility(View.INVISIBLE);
			menuLabelE.setVisibility(View.INVISIBLE);
			menuLabelF.setVisibility(View.INVISIBLE);
			// Gold is re-read from storage every time an item opens; a missing or unverifiable
			// value shows as 0.
			goldCoins = sharedvalue.loadVerifiedInt(context, "val_goldcoin");

			switch (item) {
			case 0:
				itemName = getResources().getString(R.string.pt6);
				itemDescription = getResources().getString(
						R.string.t6);
				propCounts[0] = 0;
				// Item 0 hides the prop count views and the quantity field, so its total stays at
				// quantity 1, which is 160.
				propLabel.setVisibility(View.INVISIBLE);
				countText.setVisibility(View.INVISIBLE);
				propCountText.setVisibility(View.INVISIBLE);
				quantityInput.setVisibility(View.INVISIBLE);
				break;
			case 1:
				itemName = getResources().getString(R.string.pt1);
				itemDescription = getResources().getString(
						R.string.t1);
				// Prop counts use the keys val_prop1 to val_prop5, matching item numbers 1 to 5.
				propCounts[1] = sharedvalue.loadVerifiedInt(context, "val_prop1");
				break;
			case 2:
				itemName = getResources().getString(R.string.pt2);
				itemDescription = getResources().getString(
						R.string.t2);
				propCounts[2] = sharedvalue.loadVerifiedInt(context, "val_prop2");
				break;
			case 3:
				itemName = getResources().getString(R.string.pt3);
				itemDescription = getResources().getString(
						R.string.t3);
				propCounts[3] = sharedvalue.loadVerifiedInt(context, "val_prop3");
				break;
			case 4:
				itemName = getResources().getString(R.string.pt4);
				itemDescription = getResources().getString(
						R.string.t4);
				propCounts[4] = sharedvalue.loadVerifiedInt(context, "val_prop4");
				break;
			case 5:
				itemName = getResources().getString(R.string.pt5);
				itemDescription = getResources().getString(
						R.string.t5);
				propCounts[5] = sharedvalue.loadVerifiedInt(context, "val_prop5");
				break;
			}

			nameText.setText(itemName);
			descriptionText.setText(itemDescription);
			goldText.setText(String.valueOf(goldCoins));
			propCountText.setText(String.valueOf(propCounts[item]));
			// The field, quantity and total are reset together, so reopening an item starts again
			// at 1.
			quantityInput.setText("1");
			quantity = 1;
			// Example: item 4 at quantity 1 totals 30 * 1 = 30.
			totalCost = prices[item] * quantity;
			totalText.setText(String.valueOf(totalCost));
		}

		// Runs after both branches, so it overrides the visibility set above: while saleFlag is 1,
		// the exit button and the sixth menu label, which opens item 0, stay hidden. Unboxing
		// needs sharedvalue.saleFlag to be set.
		if ((Integer) sharedvalue.saleFlag == 1) {
			exitButton.setVisibility(View.INVISIBLE);
			menuLabelF.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.store);
		context = this;
		itemImage = findViewById(R.id.thumbnail);
		closeButton = findViewById(R.id.btnClose);
		descriptionText = findViewById(R.id.cost);
		nameText = findViewById(R.id.header);
		priceText = findViewById(R.id.price);
		propLabel = findViewById(R.id.title);
		countLabel = findViewById(R.id.title2);
		countText = findViewById(R.id.count);
		goldText = findViewById(R.id.goldtxt);
		propCountText = findViewById(R.id.proptxt);
		totalText = findViewById(R.id.totaltxt);
		quantityInput = findViewById(R.id.quantity);
		minusButton = findViewById(R.id.minus);
		plusButton = findViewById(R.id.plus);
		menuLabelA = findViewById(R.id.menuItem1);
		menuLabelB = findViewById(R.id.menuItem2);
		menuLabelC = findViewById(R.id.menuItem3);
		menuLabelD = findViewById(R.id.menuItem4);
		menuLabelE = findViewById(R.id.menuItem5);
		menuLabelF = findViewById(R.id.menuItem6);
		exitButton = findViewById(R.id.storeclose);
		// Every view must be found before this call, because showItem sets visibility on them.
		showItem(-1);
		// Built with -1, the same value showItem uses for the menu.
		closeButton.setOnClickListener(new StoreClickListener(this, -1));
		ImageButton buyPack1Button = findViewById(R.id.buypack1);
		buyPack1Button.setOnClickListener(new OpenBuyGoldClickListener(this));
		ImageButton buyPack2Button = findViewById(R.id.buypack2);
		buyPack2Button.setOnClickListener(new OpenBuyGoldClickListener(this));
		ImageButton buyPack3Button = findViewById(R.id.buypack3);
		buyPack3Button.setOnClickListener(new OpenBuyGoldClickListener(this));
		ImageButton propOneButton = findViewById(R.id.buyitem1);
		propOneButton.setOnClickListener(new BuyItemClickListener(this));
		ImageButton propTwoButton = findViewById(R.id.buyitem2);
		propTwoButton.setOnClickListener(new BuyItemClickListener(this));
		ImageButton propThreeButton = findViewById(R.id.buyitem3);
		propThreeButton.setOnClickListener(new BuyItemClickListener(this));
		exitButton.setOnClickListener(new CloseClickListener(this));
		menuLabelA.setOnClickListener(new StoreClickListener(this));
		// Labels B to E pass items 2 to 5 and label F passes item 0; label A uses the constructor
		// without an item number.
		menuLabelB.setOnClickListener(new StoreClickListener(this, 2));
		menuLabelC.setOnClickListener(new StoreClickListener(this, 3));
		menuLabelD.setOnClickListener(new StoreClickListener(this, 4));
		menuLabelE.setOnClickListener(new StoreClickListener(this, 5));
		menuLabelF.setOnClickListener(new StoreClickListener(this, 0));
		// Registered after showItem(-1), whose menu branch sets no text on the quantity field.
		quantityInput.addTextChangedListener(new QuantityWatcher(this));
		minusButton.setOnClickListener(new DecreaseListener(this));
		plusButton.setOnClickListener(new IncreaseListener(this));
	}
}
