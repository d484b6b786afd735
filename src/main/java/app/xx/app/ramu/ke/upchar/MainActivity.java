/*
 * Builds the launcher as two tabs, each hosting a whole activity: Tab1Activity under the tag
 * "home" and Tab2Activity under "more", both labelled from string resources.
 */
package app.xx.app.ramu.ke.upchar;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Launcher: the Home tab with the remedy list, and the More apps tab.
 */
@SuppressWarnings("deprecation")
public class MainActivity extends TabActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TabHost tabHost = getTabHost();
		// AppTest and Start find the tabs by these tags, so renaming one breaks their lookups.
		tabHost.addTab(tabHost.newTabSpec("home").setIndicator(getString(R.string.tab_home))
				.setContent(new Intent(this, Tab1Activity.class)));
		tabHost.addTab(tabHost.newTabSpec("more").setIndicator(getString(R.string.tab_more))
				.setContent(new Intent(this, Tab2Activity.class)));
	}
}
