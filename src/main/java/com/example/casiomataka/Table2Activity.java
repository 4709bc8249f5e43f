/*
 * Runs a single-screen number betting game: the player picks one of ten number boxes (0 to 9),
 * moves chip amounts from a running balance onto it, then presses bet to reveal a third card. Two
 * open cards and one hidden card are drawn without repeats from card numbers 1 to 40, each mapped
 * to a drawable; the last digit of their rank sum is the winning number. The bet press draws the
 * hidden card, starts a two-stage flip, computes the result and opens a full-screen popup; tapping
 * it pays out, flips the card back and deals again through generateCards. Balance, stake total,
 * the set of boxes holding bets and the card numbers are fields shared by all these listeners.
 */
package com.example.casiomataka;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.example.casiomataka.customviews.GRadioGroup;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Random;

public class Table2Activity extends AppCompatActivity {
	private final static String TAG = Table2Activity.class.getSimpleName();

	TextView txtUserName;
	TextView txtTotalUserAmount;
	TextView txtTotalBetAmount;
	Button btnBet;
	Button btn10;
	Button btn50;
	Button btn100;
	Button btn500;
	Button btn1000;
	ImageView imgFirstCard;
	ImageView imgSecondCard;
	ImageView imgHiddenCard;
	ImageView imgHiddenCardBack;
	ImageView imgTable;
	private ImageView imgAvatar;
	GRadioGroup numberGroup;
	/**
	 * Tags of the number boxes that currently hold a stake: chip taps add to it, clear taps remove
	 * from it, and showPopup checks the winning number against it. generateCards replaces it with
	 * a fresh set each round.
	 */
	HashSet<Integer> set;

	private RadioGroup radioGroup;
	private RadioButton rdbSelected;
	private RadioButton rdb1;
	private RadioButton rdb2;
	private RadioButton rdb3;
	private RadioButton rdb4;
	private RadioButton rdb5;
	private RadioButton rdb6;
	private RadioButton rdb7;
	private RadioButton rdb8;
	private RadioButton rdb9;
	private RadioButton rdb0;
	private RadioButton rdbSpade;
	private RadioButton rdbDiamond;
	private RadioButton rdbHeart;
	private RadioButton rdbClub;

	private ImageView img1;
	private ImageView img2;
	private ImageView img3;
	private ImageView img4;
	private ImageView img5;
	private ImageView img6;
	private ImageView img7;
	private ImageView img8;
	private ImageView img9;
	private ImageView img0;

	private Animation animationToMiddle;
	private Animation animationFromMiddle;

	/**
	 * Payout factor on the winning box's stake. The stake already left the balance when it was
	 * placed, so betting 100 from 5000 leaves 4900, and a win credits 500 on top for 5400.
	 */
	private final int WINNING_MULTIPLICATION = 5;
	/**
	 * Player balance. Chips move value from here into totalBetAmount, and clears move it back.
	 */
	int totalUserAmount = 5000;
	int totalBetAmount = 0;
	Random random;

	/**
	 * Maps card numbers 1 to 40 to card drawables, ten per suit; filled by initMap.
	 */
	Hashtable<Integer, Integer> hashtable;
	/**
	 * True while the hidden card shows its back. It is toggled only when animationFromMiddle ends,
	 * and read when animationToMiddle ends to choose which face to swap in.
	 */
	private boolean isBackOfCardShowing = true;
	int firstCardNumber;
	int secondCardNumber;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_table2);
		// init must run before generateCards, which uses the radio buttons, the radio group and
		// the hashtable that init sets up.
		init();
		generateCards();
	}




	private void init() {
		// The map and views are set up before any listener is attached, since the listeners and
		// the first deal dereference them.
		initMap();
		initViews();

		numberGroup = new GRadioGroup(new RadioButton[]{rdb1, rdb2, rdb3, rdb4, rdb5, rdb6, rdb7, rdb8, rdb9, rdb0});

		View.OnClickListener chipListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (rdbSelected != null) {
					// The box's text holds its current stake and the chip's tag holds the chip
					// value; both must parse as integers or parseInt throws.
					final int currentAmount = Integer.parseInt(rdbSelected.getText().toString());
					Integer newAmount = currentAmount + Integer.parseInt(v.getTag().toString());
					// A chip larger than the balance is refused, so the balance never goes below
					// zero: with 40 left, a chip tagged 50 only shows the toast.
					if (totalUserAmount >= Integer.parseInt(v.getTag().toString())) {
						rdbSelected.setText("" + newAmount);
						totalBetAmount += Integer.parseInt(v.getTag().toString());
						totalUserAmount -= Integer.parseInt(v.getTag().toString());
						txtTotalUserAmount.setText(totalUserAmount + "");
						txtTotalBetAmount.setText(totalBetAmount + "");
						// Records the box's tag number so the popup can tell whether the winning
						// number was bet on.
						set.add(Integer.parseInt(rdbSelected.getTag().toString()));
					} else {
						Toast.makeText(Table2Activity.this, "No enough cash.", Toast.LENGTH_LONG).show();
					}
				} else {
					Toast.makeText(Table2Activity.this, "Please select any box first.", Toast.LENGTH_LONG).show();
				}
			}
		};

		btn10.setOnClickListener(chipListener);
		btn50.setOnClickListener(chipListener);
		btn100.setOnClickListener(chipListener);
		btn500.setOnClickListener(chipListener);
		btn1000.setOnClickListener(chipListener);

		CompoundButton.OnCheckedChangeListener onRadiolistener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Stores the button whose state changed, whatever isChecked says; the chip
				// listener adds to whichever button this holds.
				rdbSelected = (RadioButton) buttonView;
			}
		};

		rdb1.setOnCheckedChangeListener(onRadiolistener);
		rdb2.setOnCheckedChangeListener(onRadiolistener);
		rdb3.setOnCheckedChangeListener(onRadiolistener);
		rdb4.setOnCheckedChangeListener(onRadiolistener);
		rdb5.setOnCheckedChangeListener(onRadiolistener);
		rdb6.setOnCheckedChangeListener(onRadiolistener);
		rdb7.setOnCheckedChangeListener(onRadiolistener);
		rdb8.setOnCheckedChangeListener(onRadiolistener);
		rdb9.setOnCheckedChangeListener(onRadiolistener);
		rdb0.setOnCheckedChangeListener(onRadiolistener);

		btnBet.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Betting is allowed only when some stake is on the table.
				if (isBettedAtleastOne()) {
					funBet();
				} else {
					Toast.makeText(Table2Activity.this, "Please bet at least one number.", Toast.LENGTH_LONG).show();
				}
			}
		});

		View.OnClickListener clearListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts at zero so a click from an unmatched id refunds nothing.
				int amount = 0;
				switch (v.getId()) {
					case R.id.imageView_clear0:
						// Reads the stake before the text is reset to 0, then hands it back
						// through setClearAmount.
						amount = Integer.parseInt(rdb0.getText().toString());
						set.remove(Integer.parseInt(rdb0.getTag().toString()));
						rdb0.setText("0");
						break;
					case R.id.imageView_clear1:
						amount = Integer.parseInt(rdb1.getText().toString());
						set.remove(Integer.parseInt(rdb1.getTag().toString()));
						rdb1.setText("0");
						break;
					case R.id.imageView_clear2:
						amount = Integer.parseInt(rdb2.getText().toString());
						set.remove(Integer.parseInt(rdb2.getTag().toString()));
						rdb2.setText("0");
						break;
					case R.id.imageView_clear3:
						amount = Integer.parseInt(rdb3.getText().toString());
						set.remove(Integer.parseInt(rdb3.getTag().toString()));
						rdb3.setText("0");
						break;
					case R.id.imageView_clear4:
						amount = Integer.parseInt(rdb4.getText().toString());
						set.remove(Integer.parseInt(rdb4.getTag().toString()));
						rdb4.setText("0");
						break;
					case R.id.imageView_clear5:
						amount = Integer.parseInt(rdb5.getText().toString());
						set.remove(Integer.parseInt(rdb5.getTag().toString()));
						rdb5.setText("0");
						break;
					case R.id.imageView_clear6:
						amount = Integer.parseInt(rdb6.getText().toString());
						set.remove(Integer.parseInt(rdb6.getTag().toString()));
						rdb6.setText("0");
						break;
					case R.id.imageView_clear7:
						amount = Integer.parseInt(rdb7.getText().toString());
						set.remove(Integer.parseInt(rdb7.getTag().toString()));
						rdb7.setText("0");
						break;
					case R.id.imageView_clear8:
						amount = Integer.parseInt(rdb8.getText().toString());
						set.remove(Integer.parseInt(rdb8.getTag().toString()));
						rdb8.setText("0");
						break;
					case R.id.imageView_clear9:
						amount = Integer.parseInt(rdb9.getText().toString());
						set.remove(Integer.parseInt(rdb9.getTag().toString()));
						rdb9.setText("0");
						break;

				}
				setClearAmount(amount);
			}
		};
		img1.setOnClickListener(clearListener);
		img2.setOnClickListener(clearListener);
		img3.setOnClickListener(clearListener);
		img4.setOnClickListener(clearListener);
		img5.setOnClickListener(clearListener);
		img6.setOnClickListener(clearListener);
		img7.setOnClickListener(clearListener);
		img8.setOnClickListener(clearListener);
		img9.setOnClickListener(clearListener);
		img0.setOnClickListener(clearListener);


		// Drives a two-stage flip on imgHiddenCardBack: the first half swaps the picture when it
		// ends and starts the second half, and the second half flips the state flag.
		Animation.AnimationListener animationListener = new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// At the midpoint, shows the hidden card's face if the back was showing, otherwise
				// the back, so the same pair of animations both reveals and hides the card.
				if (animation == animationToMiddle) {
					if (isBackOfCardShowing) {
						imgHiddenCardBack.setImageResource(hashtable.get(hiddenCardNumber));
					} else {
						imgHiddenCardBack.setImageResource(R.drawable.ic_card_back);
					}
					imgHiddenCardBack.clearAnimation();
					// The second half starts only after the image swap, so it plays out with the
					// new face already in place.
					imgHiddenCardBack.setAnimation(animationFromMiddle);
					imgHiddenCardBack.startAnimation(animationFromMiddle);
				} else {
					// Only animationFromMiddle reaches this branch.
					isBackOfCardShowing = !isBackOfCardShowing;
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		};

		// Both halves share one listener, which tells them apart by identity.
		animationToMiddle.setAnimationListener(animationListener);
		animationFromMiddle.setAnimationListener(animationListener);


		// Shows the starting balance of 5000 and zero stake.
		txtTotalUserAmount.setText(totalUserAmount + "");
		txtTotalBetAmount.setText(totalBetAmount + "");
	}

	private void initViews() {
		txtUserName = (TextView) findViewById(R.id.textView_userName);
		txtTotalUserAmount = (TextView) findViewById(R.id.textView_totalUserAmount);
		txtTotalBetAmount = (TextView) findViewById(R.id.textView_TotalBetAmount);
		btnBet = (Button) findViewById(R.id.button_bet);
		btn10 = (Button) findViewById(R.id.button_10);
		btn50 = (Button) findViewById(R.id.button_50);
		btn100 = (Button) findViewById(R.id.button_100);
		btn500 = (Button) findViewById(R.id.button_500);
		btn1000 = (Button) findViewById(R.id.button_1000);
		imgFirstCard = (ImageView) findViewById(R.id.imageView_firstCard);
		imgSecondCard = (ImageView) findViewById(R.id.imageView_secondCard);
		imgHiddenCard = (ImageView) findViewById(R.id.imageView_hiddenCard);
		imgHiddenCardBack = (ImageView) findViewById(R.id.imageView_hiddenCard_back);
		imgTable = (ImageView) findViewById(R.id.imageView_table);
		imgAvatar = (ImageView) findViewById(R.id.imageView_avatar);

		// The avatar resource id comes from the launching intent's extras under "avatar";
		// getExtras returns null when the intent carries no extras.
		imgAvatar.setImageResource(getIntent().getExtras().getInt("avatar"));

		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		rdb1 = (RadioButton) findViewById(R.id.radioButton_1);
		rdb2 = (RadioButton) findViewById(R.id.radioButton_2);
		rdb3 = (RadioButton) findViewById(R.id.radioButton_3);
		rdb4 = (RadioButton) findViewById(R.id.radioButton_4);
		rdb5 = (RadioButton) findViewById(R.id.radioButton_5);
		rdb6 = (RadioButton) findViewById(R.id.radioButton_6);
		rdb7 = (RadioButton) findViewById(R.id.radioButton_7);
		rdb8 = (RadioButton) findViewById(R.id.radioButton_8);
		rdb9 = (RadioButton) findViewById(R.id.radioButton_9);
		rdb0 = (RadioButton) findViewById(R.id.radioButton_0);

		img1 = (ImageView) findViewById(R.id.imageView_clear1);
		img2 = (ImageView) findViewById(R.id.imageView_clear2);
		img3 = (ImageView) findViewById(R.id.imageView_clear3);
		img4 = (ImageView) findViewById(R.id.imageView_clear4);
		img5 = (ImageView) findViewById(R.id.imageView_clear5);
		img6 = (ImageView) findViewById(R.id.imageView_clear6);
		img7 = (ImageView) findViewById(R.id.imageView_clear7);
		img8 = (ImageView) findViewById(R.id.imageView_clear8);
		img9 = (ImageView) findViewById(R.id.imageView_clear9);
		img0 = (ImageView) findViewById(R.id.imageView_clear0);

		rdbClub = (RadioButton) findViewById(R.id.radioButton_club);
		rdbSpade = (RadioButton) findViewById(R.id.radioButton_spade);
		rdbHeart = (RadioButton) findViewById(R.id.radioButton_heart);
		rdbDiamond = (RadioButton) findViewById(R.id.radioButton_diamond);

		// to_middle and from_middle are the two halves of the flip, chained by the listener set up
		// in init.
		animationToMiddle = AnimationUtils.loadAnimation(this, R.anim.to_middle);
		animationFromMiddle = AnimationUtils.loadAnimation(this, R.anim.from_middle);
	}

	/**
	 * Returns true only when totalBetAmount is above zero.
	 */
	public boolean isBettedAtleastOne() {

		if (totalBetAmount > 0) {
			Log.d(TAG, "Tatao bet amount: " + totalBetAmount);
			return true;
		}
		return false;
	}

	private void initMap() {
		// Card numbers run from 1 to 40 in blocks of ten per suit: spade, heart, club, diamond.
		// funBet takes a card's rank as its number mod 10, with 0 read as 10.
		hashtable = new Hashtable<>();
		hashtable.put(1, R.drawable.ic_card_spade_1);
		hashtable.put(2, R.drawable.ic_card_spade_2);
		hashtable.put(3, R.drawable.ic_card_spade_3);
		hashtable.put(4, R.drawable.ic_card_spade_4);
		hashtable.put(5, R.drawable.ic_card_spade_5);
		hashtable.put(6, R.drawable.ic_card_spade_6);
		hashtable.put(7, R.drawable.ic_card_spade_7);
		hashtable.put(8, R.drawable.ic_card_spade_8);
		hashtable.put(9, R.drawable.ic_card_spade_9);
		hashtable.put(10, R.drawable.ic_card_spade_10);

		hashtable.put(11, R.drawable.ic_card_heart_1);
		hashtable.put(12, R.drawable.ic_card_heart_2);
		hashtable.put(13, R.drawable.ic_card_heart_3);
		hashtable.put(14, R.drawable.ic_card_heart_4);
		hashtable.put(15, R.drawable.ic_card_heart_5);
		hashtable.put(16, R.drawable.ic_card_heart_6);
		hashtable.put(17, R.drawable.ic_card_heart_7);
		hashtable.put(18, R.drawable.ic_card_heart_8);
		hashtable.put(19, R.drawable.ic_card_heart_9);
		hashtable.put(20, R.drawable.ic_card_heart_10);

		hashtable.put(21, R.drawable.ic_card_club_1);
		hashtable.put(22, R.drawable.ic_card_club_2);
		hashtable.put(23, R.drawable.ic_card_club_3);
		hashtable.put(24, R.drawable.ic_card_club_4);
		hashtable.put(25, R.drawable.ic_card_club_5);
		hashtable.put(26, R.drawable.ic_card_club_6);
		hashtable.put(27, R.drawable.ic_card_club_7);
		hashtable.put(28, R.drawable.ic_card_club_8);
		hashtable.put(29, R.drawable.ic_card_club_9);
		hashtable.put(30, R.drawable.ic_card_club_10);

		hashtable.put(31, R.drawable.ic_card_diamond_1);
		hashtable.put(32, R.drawable.ic_card_diamond_2);
		hashtable.put(33, R.drawable.ic_card_diamond_3);
		hashtable.put(34, R.drawable.ic_card_diamond_4);
		hashtable.put(35, R.drawable.ic_card_diamond_5);
		hashtable.put(36, R.drawable.ic_card_diamond_6);
		hashtable.put(37, R.drawable.ic_card_diamond_7);
		hashtable.put(38, R.drawable.ic_card_diamond_8);
		hashtable.put(39, R.drawable.ic_card_diamond_9);
		hashtable.put(40, R.drawable.ic_card_diamond_10);
	}

	public void generateCards() {
		// Starts a round: unchecks the radio group, empties the bet set, zeroes every box's stake
		// text and deals two different open cards.
		radioGroup.clearCheck();
		set = new HashSet<>();
		set.clear();
		setInitalVal();
		random = new Random();
		firstCardNumber = getRandomWithExclusion(random, 1, 40);
		// Excluding firstCardNumber keeps the two open cards distinct.
		secondCardNumber = getRandomWithExclusion(random, 1, 40, firstCardNumber);
		Log.d(TAG, firstCardNumber + "  " + secondCardNumber);
		setCardsDrawables(firstCardNumber, secondCardNumber);
	}

	private void setInitalVal() {
		// Resets all ten boxes to a stake of 0. The chip and clear listeners parse this text, so
		// it must stay numeric.
		rdb1.setText("0");
		rdb2.setText("0");
		rdb3.setText("0");
		rdb4.setText("0");
		rdb5.setText("0");
		rdb6.setText("0");
		rdb7.setText("0");
		rdb8.setText("0");
		rdb9.setText("0");
		rdb0.setText("0");
	}

	/**
	 * Round results, written by funBet and read by showPopup and funWinOrLose.
	 */
	int winnerNumber;
	int num1;
	int num2;
	int numHidden;
	int hiddenCardNumber;
	boolean isWinner = false;

	public void funBet() {

		// This must be set before animationToMiddle ends, because that callback shows
		// hashtable.get(hiddenCardNumber). It excludes both open cards so the three cards always
		// differ.
		hiddenCardNumber = getRandomWithExclusion(random, 1, 40, firstCardNumber, secondCardNumber);
		Log.d(TAG, firstCardNumber + "  " + secondCardNumber + "  " + hiddenCardNumber);

		startAnimation();
		// Rank is the number mod 10, with multiples of ten counted as 10: card 23 gives 3, card 30
		// gives 10.
		if (firstCardNumber % 10 == 0) {
			num1 = 10;
		} else {
			num1 = firstCardNumber % 10;
		}
		if (secondCardNumber % 10 == 0) {
			num2 = 10;
		} else {
			num2 = secondCardNumber % 10;
		}
		if (hiddenCardNumber % 10 == 0) {
			numHidden = 10;
		} else {
			numHidden = hiddenCardNumber % 10;
		}
		// Only the last digit of the sum counts: cards 7, 20 and 34 give 7 + 10 + 4 = 21, so the
		// winning number is 1, always one of the boxes 0 to 9.
		winnerNumber = num1 + num2 + numHidden;
		winnerNumber = winnerNumber % 10;
		Log.d(TAG, "first: " + num1 + "  second: " + num2 + "  hidden: " + numHidden + "  winner: " + winnerNumber);
		// The popup opens while the flip is still running, since startAnimation returns at once.
		showPopup(winnerNumber);
	}

	private void startAnimation() {
		// Clearing first stops any running flip so the to-middle half always starts fresh. It is
		// called both to reveal the card on bet and to hide it again when the round ends.
		imgHiddenCardBack.clearAnimation();
		imgHiddenCardBack.setAnimation(animationToMiddle);
		imgHiddenCardBack.startAnimation(animationToMiddle);
	}

	private void setCardsDrawables(int firstCardNumber, int secondCardNumber) {
		// Hashtable.get returns null for numbers outside 1 to 40, and unboxing that null to int
		// would throw, so only drawn card numbers may reach here.
		imgFirstCard.setImageResource(hashtable.get(firstCardNumber));
		imgSecondCard.setImageResource(hashtable.get(secondCardNumber));
	}

	/**
	 * Draws uniformly from start to end inclusive, minus the excluded values, by drawing from a
	 * range shortened by the exclusion count and then stepping past each excluded value not above
	 * the draw. With start 1, end 40 and exclusions 5 and 12, nextInt(38) yields 1 to 38: a draw
	 * of 5 steps to 6 and stops before 12, while 11 steps to 12 and then to 13. The range must
	 * stay larger than the exclusion count or nextInt throws.
	 */
	public int getRandomWithExclusion(Random r, int start, int end, int... exclude) {
		int random = start + r.nextInt(end - start + 1 - exclude.length);
		// skipping works only when the excluded values are visited in ascending order
		int[] sortedExclude = exclude.clone();
		Arrays.sort(sortedExclude);
		for (int ex : sortedExclude) {
			if (random < ex) {
				break;
			}
			random++;
		}
		return random;
	}


	/**
	 * Shows a full-screen result popup with the winning number. The head text changes and the
	 * table image blinks only when that number is in set.
	 */
	public void showPopup(final int winningNumber) {
		LayoutInflater layoutInflater
				= (LayoutInflater) getBaseContext()
				.getSystemService(LAYOUT_INFLATER_SERVICE);
		View popupView = layoutInflater.inflate(R.layout.popup_winner, null);
		final PopupWindow popupWindow = new PopupWindow(
				popupView,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);


		TextView txtHead = (TextView) popupView.findViewById(R.id.textView_head);
		TextView txtWinner = (TextView) popupView.findViewById(R.id.textView_winningNumber);
		txtWinner.setText(winningNumber + "");

		// Reset on every call so a win from the previous round never carries over; the tap
		// listener reads this field when the popup is tapped.
		isWinner = false;
		if (set.contains(winningNumber)) {
			txtHead.setText("You won!!!!");
			Animation anim = AnimationUtils.loadAnimation(Table2Activity.this, R.anim.anim_blink_star_table);
			imgTable.startAnimation(anim);
			imgTable.setVisibility(View.VISIBLE);
			isWinner = true;
		}

		// A tap anywhere on the popup settles the round and then dismisses it.
		popupView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				funWinOrLose(isWinner, winningNumber);
				popupWindow.dismiss();
			}
		});

		// rdb0 serves only as the anchor view that supplies the window to show over; the popup
		// itself is centered.
		popupWindow.showAtLocation(rdb0, Gravity.CENTER, 0, 0);

	}

	private void funWinOrLose(boolean isWinner, int winningNumber) {
		// Replaying the flip turns the revealed hidden card back over, since isBackOfCardShowing
		// is now false.
		startAnimation();
		imgTable.setVisibility(View.INVISIBLE);
		imgTable.setAnimation(null);
		if (isWinner) {
			// Finds the winning box by its resource name, radioButton_ followed by the digit, and
			// pays its stake times 5: a stake of 200 returns 1000.
			RadioButton rdbWinner = (RadioButton) findViewById(getResources().getIdentifier("radioButton_" + winningNumber, "id", getPackageName()));
			Log.d(TAG, "Winning Radio :" + winningNumber + "  value : " + rdbWinner.getText().toString());
			totalUserAmount += Integer.parseInt(rdbWinner.getText().toString()) * WINNING_MULTIPLICATION;
		}
		// Losing stakes stay deducted from the balance; only the stake counter resets before the
		// next deal.
		totalBetAmount = 0;
		txtTotalBetAmount.setText(totalBetAmount + "");
		txtTotalUserAmount.setText(totalUserAmount + "");
		generateCards();
	}

	/**
	 * Returns a cleared box's stake to the balance. With zero it changes nothing but still
	 * refreshes both labels.
	 */
	public void setClearAmount(int val) {
		totalBetAmount -= val;
		totalUserAmount += val;
		txtTotalUserAmount.setText(totalUserAmount + "");
		txtTotalBetAmount.setText(totalBetAmount + "");
	}

}
