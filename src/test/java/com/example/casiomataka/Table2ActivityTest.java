package com.example.casiomataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

	static int drawableOf(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launcherOpensTheTableWithTwoCardsDealt() throws Exception {
		Table2Activity activity = startFromLauncher();

		assertEquals("5000", text(activity, R.id.textView_totalUserAmount));
		assertEquals("0", text(activity, R.id.textView_TotalBetAmount));
		assertEquals(R.drawable.ic_avatar, drawableOf(activity, R.id.imageView_avatar));
		assertEquals(R.drawable.ic_card_back, drawableOf(activity, R.id.imageView_hiddenCard_back));
		int first = drawableOf(activity, R.id.imageView_firstCard);
		int second = drawableOf(activity, R.id.imageView_secondCard);
		assertEquals(activity.hashtable.get(activity.firstCardNumber).intValue(), first);
		assertEquals(activity.hashtable.get(activity.secondCardNumber).intValue(), second);
		assertNotEquals(first, second);
	}
}
