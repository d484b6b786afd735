/*
 * Shows a fixed list of 23 titles and opens one of 23 separate activities for the tapped row, with
 * an interstitial ad shown at start-up and after each tap. On creation it initialises the StartApp
 * SDK with ids from AdConstants, then loads and shows an ad before building the list. The list is
 * backed by an ArrayAdapter over the titles array, and a click handler maps position 0 to ramu1 up
 * to position 22 to ramu23. The onCreate code and every click branch use the same StartAppAd
 * instance.
 */
package app.xx.app.ramu.ke.upchar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import r.o.n.n.i.e.e.e.AdConstants;

public class Tab1Activity extends Activity{
	ListView listView ;
	 private ArrayAdapter<String> adapter ;
	 
	 /**
	  * Built during construction with the activity as its context, before onCreate runs; it is
	  * only asked to load after StartAppSDK.init below, and the same instance is reused by every
	  * click branch.
	  */
	 private StartAppAd startAppAd =new StartAppAd(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab1);
		// The SDK must be initialised before the first loadAd and showAd calls on the next lines,
		// so this call has to stay ahead of them.
		StartAppSDK.init(this, AdConstants.developerId, AdConstants.appId, true);
		// The ad is requested and then shown straight away, in that order, before the list is set
		// up.
		startAppAd.loadAd();
		startAppAd.showAd();
	// The order of this array fixes the positions the click handler matches, so entry n (counting
	// from 0) opens ramu(n+1); for example the third title, at position 2, opens ramu3.
	String[] titles = {"रामदेव बाबा के घरेलु उपचार  1",
     	   "रामदेव बाबा के घरेलु उपचार  2",
     	   "रामदेव बाबा के घरेलु उपचार  3",
     	   "रामदेव बाबा के घरेलु उपचार  4",
     	   "रामदेव बाबा के घरेलु उपचार  5",
     	   "रामदेव बाबा के घरेलु उपचार  6",
     	   "रामदेव बाबा के घरेलु उपचार  7",
     	   "रामदेव बाबा के घरेलु उपचार  8",
     	   "रामदेव बाबा के घरेलु  उपचार  9",
     	   "रामदेव बाबा के घरेलु उपचार  10",
     	   "रामदेव बाबा के घरेलु उपचार  11",
     	   "रामदेव बाबा के घरेलु उपचार  12",
     	   "रामदेव बाबा के घरेलु उपचार  13",
     	   "रामदेव बाबा के घरेलु उपचार  14",
     	   "रामदेव बाबा के घरेलु उपचार  15",
     	   "रामदेव बाबा के घरेलु उपचार  16",
     	   "रामदेव बाबा के घरेलु उपचार  17",
     	   "रामदेव बाबा के घरेलु उपचार  18",
     	   "रामदेव बाबा के घरेलु उपचार  19",
     	   "रामदेव बाबा के घरेलु उपचार  20",
     	   "रामदेव बाबा के घरेलु उपचार  21",
     	   "रामदेव बाबा के घरेलु उपचार  22",
     	   "रामदेव बाबा के घरेलु उपचार  23"};
	// The layout tab1 must contain a ListView with id listmain, or listView is null and setAdapter
	// below throws.
	listView = findViewById(R.id.listmain);

	// For each row the adapter inflates app_single_item and puts the title string into the view
	// with id textView1, which must be a TextView inside that layout.
	adapter = new ArrayAdapter<String>(this,
	   R.layout.app_single_item, R.id.textView1, titles);

	listView.setAdapter(adapter);
	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

		
	// Position counts rows from 0 in the order of titles; id is not used.
	public void onItemClick(AdapterView parent, View view, int position,long id) {
	// Each list position opens its own remedy screen and shows an ad
	if (position == 0) 
	{
		// The application context only names the package; the new screen still opens in this
		// activity's own task.
		Intent i = new Intent(getApplicationContext(), ramu1.class);
			 // The new activity is started first, then another ad is loaded and shown through the
			 // shared StartAppAd.
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
      
	else if (position == 1) 
	{
		Intent i = new Intent(getApplicationContext(), ramu2.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	       
	        else if (position == 2) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu3.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}

	        else if (position == 3) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu4.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        
	        else if (position == 4) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu5.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         else if (position == 5) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu6.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         else if (position == 6) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu7.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         
	         else if (position == 7) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu8.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         else if (position == 8) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu9.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        
	         else if (position == 9) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu10.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}

	        else if (position == 10) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu11.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		} 
	        else if (position == 11) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu12.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        
	        else if (position == 12) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu13.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        
	        else if (position == 13) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu14.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        else if (position == 14) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu15.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         else if (position == 15) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu16.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	       
	         else if (position == 16) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu17.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         
	         else if (position == 17) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu18.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	         
	         else if (position == 18) 
	         {
		Intent i = new Intent(getApplicationContext(), ramu19.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}

	        else if (position == 19) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu20.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        
	        else if (position == 20) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu21.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        else if (position == 21) 
	        {
		Intent i = new Intent(getApplicationContext(), ramu22.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
	        else if (position == 22) 
	        {
		// Position 22 is the last index of the 23-entry titles array; a title added after it would
		// match no branch, so a tap on it would do nothing.
		Intent i = new Intent(getApplicationContext(), ramu23.class);
			 startActivity(i);
			 startAppAd.loadAd();
				startAppAd.showAd();
		}
		
	    }

        });

	}
}
