/*
 * Drives the card table through Robolectric the way a user would: each test opens it through the
 * package's launcher entry, clicks boxes, chips and the bet button, then checks totals, toasts,
 * the result popup and card images. Tests that play a round seed the activity's random first, so
 * the winning number is known before betting. The card flip is completed by advancing the paused
 * main looper's clock. Helpers look views up by id, so they work on the activity window and on
 * popup content alike.
 */
package com.example.casiomataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class Table2ActivityTest {

	/** Opens the table as a phone's launcher does: its launch intent, then the intent that it starts. */
	static Table2Activity startFromLauncher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The entry class comes from the manifest's launch intent rather than a fixed name, so the
		// test follows whichever activity is the launcher.
		Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity launcher = Robolectric.buildActivity(entry, launch).setup().get();
		// The launcher's start of the table is only recorded, not run; that intent, extras
		// included, is replayed into a fresh table activity so it receives the same avatar.
		Intent table = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(Table2Activity.class, table).setup().get();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static void assertTotals(Activity activity, String balance, String bet) {
		assertEquals(balance, text(activity, R.id.textView_totalUserAmount));
		assertEquals(bet, text(activity, R.id.textView_TotalBetAmount));
	}

	/** Lets the card flip run to its end. */
	static void waitForFlip() {
		// Advances the paused main looper by three seconds of virtual time, running every callback
		// and animation frame due in that window; the flip must finish within it for the reveal
		// assertions to hold.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	/** Sets the draw through the activity's own random, and returns the winning number it gives. */
	static int setDraw(Table2Activity activity) {
		activity.random = new Random(7);
		// The activity's random and this local one share seed 7, so their first draws agree only
		// while the bet draws the hidden card once, with this same call, range and exclusions.
		int hidden = activity.getRandomWithExclusion(new Random(7), 1, 40, activity.firstCardNumber, activity.secondCardNumber);
		// The winning number is the sum of the three faces mod 10; for example, cards 13, 20 and
		// 27 give faces 3, 10 and 7, which sum to 20, so box 0 wins.
		return (face(activity.firstCardNumber) + face(activity.secondCardNumber) + face(hidden)) % 10;
	}

	static int face(int card) {
		// Maps cards 1 to 40 onto faces 1 to 10 in four runs: card 23 gives 22 % 10 + 1 = 3, and
		// card 40 gives 10.
		return (card - 1) % 10 + 1;
	}

	static PopupWindow latestPopup() {
		// Returns null when no popup was ever shown, which the no-stake test relies on.
		return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
	}

	static int drawableOf(Activity activity, int id) {
		// Compares images by the resource id each drawable was created from, not by pixels.
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensTheTableWithTwoCardsDealt() throws Exception {
		Table2Activity activity = startFromLauncher();

		assertTotals(activity, "5000", "0");
		assertEquals(R.drawable.ic_avatar, drawableOf(activity, R.id.imageView_avatar));
		assertEquals(R.drawable.ic_card_back, drawableOf(activity, R.id.imageView_hiddenCard_back));
		int first = drawableOf(activity, R.id.imageView_firstCard);
		int second = drawableOf(activity, R.id.imageView_secondCard);
		// hashtable maps a card number to its face drawable, so distinct drawables show that the
		// two dealt cards differ.
		assertEquals(activity.hashtable.get(activity.firstCardNumber).intValue(), first);
		assertEquals(activity.hashtable.get(activity.secondCardNumber).intValue(), second);
		assertNotEquals(first, second);
	}

	@Test
	public void chipsStakeOnTheChosenBoxOnly() throws Exception {
		Table2Activity activity = startFromLauncher();

		// A chip with no box chosen stakes nothing and only shows a toast.
		click(activity, R.id.button_100);
		assertEquals("Please select any box first.", ShadowToast.getTextOfLatestToast());
		assertTotals(activity, "5000", "0");

		click(activity, R.id.radioButton_3);
		click(activity, R.id.button_100);
		click(activity, R.id.button_50);
		click(activity, R.id.radioButton_7);
		click(activity, R.id.button_1000);
		assertEquals("150", text(activity, R.id.radioButton_3));
		assertEquals("1000", text(activity, R.id.radioButton_7));
		assertFalse(((RadioButton) activity.findViewById(R.id.radioButton_3)).isChecked());
		// 5000 minus 100 + 50 + 1000 leaves 3850.
		assertTotals(activity, "3850", "1150");

		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
		// From 3850, three 1000 chips fit and leave 850; the fourth exceeds the balance and stakes
		// nothing, so box 7 stops at 4000 and the bet total at 4150.
		assertEquals("No enough cash.", ShadowToast.getTextOfLatestToast());
		assertEquals("4000", text(activity, R.id.radioButton_7));
		assertTotals(activity, "850", "4150");
	}

	@Test
	public void clearingABoxRefundsItsStakeAndUnstakesItsNumber() throws Exception {
		Table2Activity activity = startFromLauncher();
		click(activity, R.id.radioButton_4);
		click(activity, R.id.button_500);

		click(activity, R.id.imageView_clear4);

		assertEquals("0", text(activity, R.id.radioButton_4));
		assertTotals(activity, "5000", "0");
		// set holds the staked box numbers; clearing box 4 must remove it as well as refund its
		// stake.
		assertFalse(activity.set.contains(4));
	}

	@Test
	public void aWinningRoundRevealsTheCardAndPaysTheStakeFiveTimes() throws Exception {
		Table2Activity activity = startFromLauncher();
		int winner = setDraw(activity);
		// Box ids follow the radioButton_N pattern, so the winning box is found by name.
		int box = activity.getResources().getIdentifier("radioButton_" + winner, "id", activity.getPackageName());
		click(activity, box);
		click(activity, R.id.button_100);

		click(activity, R.id.button_bet);
		waitForFlip();

		// The hidden card is drawn with both dealt cards excluded.
		assertNotEquals(activity.firstCardNumber, activity.hiddenCardNumber);
		assertNotEquals(activity.secondCardNumber, activity.hiddenCardNumber);
		assertEquals(activity.hashtable.get(activity.hiddenCardNumber).intValue(), drawableOf(activity, R.id.imageView_hiddenCard_back));
		View popup = latestPopup().getContentView();
		assertEquals(winner + "", text(popup, R.id.textView_winningNumber));
		assertEquals("You won!!!!", text(popup, R.id.textView_head));
		View star = activity.findViewById(R.id.imageView_table);
		assertEquals(View.VISIBLE, star.getVisibility());
		assertTrue(star.getAnimation().hasStarted());

		// Clicking the popup content dismisses it and resets the round; the second wait lets the
		// hidden card flip back.
		popup.performClick();
		waitForFlip();

		assertFalse(latestPopup().isShowing());
		// The stake of 100 is taken from 5000 and five times it is returned: 4900 + 500 = 5400,
		// with the bet total back to 0.
		assertTotals(activity, "5400", "0");
		assertEquals("0", text(activity, box));
		assertEquals(View.INVISIBLE, star.getVisibility());
		assertEquals(R.drawable.ic_card_back, drawableOf(activity, R.id.imageView_hiddenCard_back));
		assertEquals(activity.hashtable.get(activity.firstCardNumber).intValue(), drawableOf(activity, R.id.imageView_firstCard));
	}

	@Test
	public void aLosingRoundPaysNothing() throws Exception {
		Table2Activity activity = startFromLauncher();
		// The next number mod 10 always differs from the winner; for example, 9 becomes 0.
		int loser = (setDraw(activity) + 1) % 10;
		click(activity, activity.getResources().getIdentifier("radioButton_" + loser, "id", activity.getPackageName()));
		click(activity, R.id.button_100);

		click(activity, R.id.button_bet);
		waitForFlip();

		View popup = latestPopup().getContentView();
		assertNotEquals("You won!!!!", text(popup, R.id.textView_head));
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageView_table).getVisibility());
		popup.performClick();
		// Only the stake is lost: 5000 - 100 = 4900.
		assertTotals(activity, "4900", "0");
	}

	@Test
	public void betWithNoStakeDrawsNoCard() throws Exception {
		Table2Activity activity = startFromLauncher();

		click(activity, R.id.button_bet);
		waitForFlip();

		assertEquals("Please bet at least one number.", ShadowToast.getTextOfLatestToast());
		assertNull(latestPopup());
		assertEquals(R.drawable.ic_card_back, drawableOf(activity, R.id.imageView_hiddenCard_back));
	}

	@Test
	public void theDrawStaysInItsRangeAndSkipsExcludedCards() {
		Table2Activity activity = new Table2Activity();
		for (int seed = 0; seed < 2000; seed++) {
			// Both range ends and two inner cards are excluded, so each of the 2000 seeds must
			// land in 2 to 39 and avoid 7 and 8.
			int card = activity.getRandomWithExclusion(new Random(seed), 1, 40, 40, 1, 7, 8);
			assertTrue(card >= 2 && card <= 39 && card != 7 && card != 8);
		}
	}
}
