package app.xx.app.ramu.ke.upchar;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A remedy screen: shows the string named as its class, so ramu2 to ramu23 only extend it.
 */
public class ramu1 extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the lookup below. A class with no string of its exact name
		// gets id 0, and setText(0) throws.
		setContentView(R.layout.ramu);
		((TextView) findViewById(R.id.remedy)).setText(getResources().getIdentifier(
				getClass().getSimpleName(), "string", getPackageName()));
	}
}
