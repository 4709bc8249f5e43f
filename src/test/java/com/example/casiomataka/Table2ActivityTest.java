package com.example.casiomataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Table2ActivityTest {

	/** Opens the table as a phone's launcher does: its launch intent, then the intent that it starts. */
	static Table2Activity startFromLauncher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> entry = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity launcher = Robolectric.buildActivity(entry, launch).setup().get();
		Intent table = shadowOf(launcher).getNextStartedActivity();
		return Robolectric.buildActivity(Table2Activity.class, table).setup().get();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static void assertTotals(Activity activity, String balance, String bet) {
		assertEquals(balance, text(activity, R.id.textView_totalUserAmount));
		assertEquals(bet, text(activity, R.id.textView_TotalBetAmount));
	}

	static int drawableOf(Activity activity, int id) {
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
		assertEquals(activity.hashtable.get(activity.firstCardNumber).intValue(), first);
		assertEquals(activity.hashtable.get(activity.secondCardNumber).intValue(), second);
		assertNotEquals(first, second);
	}

	@Test
	public void chipsStakeOnTheChosenBoxOnly() throws Exception {
		Table2Activity activity = startFromLauncher();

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
		assertTotals(activity, "3850", "1150");

		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
		click(activity, R.id.button_1000);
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
		assertFalse(activity.set.contains(4));
	}
}
