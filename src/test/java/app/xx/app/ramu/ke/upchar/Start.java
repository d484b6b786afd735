package app.xx.app.ramu.ke.upchar;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import applist.AppListServer;

/**
 * Starts the app in Robolectric as Android would, with the more-apps stand-in on localhost, and
 * prints what each tab's screen shows. Run: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		// This returns once the server is listening; it serves apps.tsv and the icon from
		// stubs/applist.
		AppListServer.main(new String[] {String.valueOf(MoreAppsTest.PORT)});
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (String tag : new String[] {"home", "more"}) {
			Intent intent = AppTest.tab(main, tag).getContentAsIntent();
			System.out.println("[" + AppTest.tab(main, tag).getIndicatorLabel() + "] " + intent.getComponent().getShortClassName());
			Activity screen = AppTest.open(intent);
			AdapterView<?> list = tag.equals("home") ? screen.findViewById(R.id.listmain) : MoreAppsTest.loaded((Tab2Activity) screen);
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				View row = list.getAdapter().getView(i, null, list);
				ImageView icon = row.findViewById(R.id.appicon);
				// Home rows are plain text views without an appicon, so they pass at once; other
				// rows wait up to 10 s for their icon.
				MoreAppsTest.until(() -> icon == null || icon.getDrawable() != null);
				System.out.println("  " + (icon == null ? "" : icon.getDrawable() == null ? "(no icon) " : "(icon) ")
						+ ((TextView) (icon == null ? row : row.findViewById(R.id.app_name))).getText());
			}
		}
	}
}
