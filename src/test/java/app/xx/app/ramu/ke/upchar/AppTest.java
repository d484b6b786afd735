package app.xx.app.ramu.ke.upchar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void launcherOpensHomeAndMoreAppsTabs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Home", tab(main, "home").getIndicatorLabel());
		assertEquals(Tab1Activity.class.getName(), tab(main, "home").getContentAsIntent().getComponent().getClassName());
		assertEquals("More apps", tab(main, "more").getIndicatorLabel());
		assertEquals(Tab2Activity.class.getName(), tab(main, "more").getContentAsIntent().getComponent().getClassName());
	}

	@Test
	public void homeListsTitlesShowsAdsAndOpensEachRemedy() throws Exception {
		Tab1Activity home = Robolectric.buildActivity(Tab1Activity.class).setup().get();
		ListView list = home.findViewById(R.id.listmain);
		ListAdapter rows = list.getAdapter();
		// There is one row per remedy screen, ramu1 to ramu23, so the last row, at position 22,
		// ends in 23.
		assertEquals(23, rows.getCount());
		assertEquals("रामदेव बाबा के घरेलु उपचार  23", ((TextView) rows.getView(22, null, list)).getText());
		// Opening the screen alone inits the SDK with the two ids from AdConstants, then loads and
		// shows one ad.
		assertEquals(List.of("init 100000000 200000000", "loadAd", "showAd"), ads());

		for (int p = 0; p < 23; p++) {
			// Clearing the log first leaves ads() with only this click's calls.
			ShadowLog.clear();
			shadowOf(list).performItemClick(p);
			assertEquals(List.of("loadAd", "showAd"), ads());
			Intent started = shadowOf(home).getNextStartedActivity();
			// Row p opens ramu(p + 1), so row 0 gives ramu1 and row 22 gives ramu23.
			assertEquals(ramu1.class.getPackage().getName() + ".ramu" + (p + 1), started.getComponent().getClassName());
			Activity remedy = open(started);
			// The string id is read by reflection from R.string, matching how ramu1 finds the same
			// resource by class name.
			assertEquals(home.getString(R.string.class.getField("ramu" + (p + 1)).getInt(null)),
					((TextView) remedy.findViewById(R.id.remedy)).getText().toString());
		}
	}

	static org.robolectric.shadows.ShadowTabHost.ShadowTabSpec tab(MainActivity main, String tag) {
		TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tag);
		return shadowOf(spec);
	}

	// Builds the activity that an intent names, as Android would start it
	@SuppressWarnings("unchecked")
	static Activity open(Intent intent) throws ClassNotFoundException {
		return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent)
				.setup().get();
	}

	static List<String> ads() {
		List<String> calls = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("StartApp"))
			calls.add(item.msg);
		return calls;
	}
}
