/*
 * Fetches a list of other apps from a server, shows their icons and names in a grid, and offers to
 * open a tapped entry in the Play Store. onCreate checks for an active connection and, if there is
 * one, runs LoadAppsTask: fetchApps posts this app's package name off the main thread and parses
 * the JSON reply into AppItem objects, then populateGrid attaches an AppAdapter on the main
 * thread. The parsed list is handed on through the static AppItem.items field, which the adapter
 * reads when it is built and the click handler reads at click time. Without a connection only a
 * toast appears and the grid stays empty.
 */
package app.xx.app.ramu.ke.upchar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r.o.n.n.i.e.e.e.AdConstants;
import r.o.n.n.i.e.e.e.ImageLoader;

@SuppressWarnings("deprecation")
public class Tab2Activity extends Activity implements AdapterView.OnItemClickListener {

	GridView gridView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab2);
    

		gridView = findViewById(R.id.giftgride);

		// The listener is set before any data arrives; no click can happen until populateGrid has
		// given the grid items.
		gridView.setOnItemClickListener(this);

		// A network request is only started when a connection is reported; otherwise a long toast
		// is shown and nothing is fetched.
		if (isNetworkAvailable()) {

			new LoadAppsTask().execute();

		} else {
			Toast.makeText(getApplicationContext(), "कृपा अपना इंटरनेट शरू करे..!!", Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Returns true only when there is an active network and it reports itself connected; a null
	 * active network means no connection.
	 */
	private boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnected();

	}

	/**
	 * doInBackground runs the blocking HTTP call on a worker thread, and onPostExecute runs on the
	 * main thread afterwards, so the grid is only built once fetchApps has returned.
	 */
	class LoadAppsTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... params) {
			fetchApps();
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			populateGrid();
		}

	}

	// Posts this app's package name to the server and stores the returned app list in AppItem
	public void fetchApps() {

		ArrayList<AppItem> appsList = new ArrayList<AppItem>();

		String url = AdConstants.appListUrl;

		HttpClient httpclient = new DefaultHttpClient();
		HttpPost httppost = new HttpPost(url);
		

		try {
			List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>(3);
			nameValuePairs.add(new BasicNameValuePair("pid",
					getApplicationContext().getPackageName()));
			// The request body is form-encoded with a single field, pid set to this app's package
			// name.
			httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));
			String response = EntityUtils.toString(httpclient.execute(httppost)
					.getEntity());
			JSONObject jsonObject = new JSONObject(response);
			// The reply is expected to look like
			// {"success":1,"app_list":[{"app_name":..,"package_name":..,"icon_url":..}]}; any
			// other success value leaves AppItem.items as it was.
			int success = jsonObject.getInt("success");
			if (success == 1) {
				JSONArray app_list = jsonObject.getJSONArray("app_list");

				for (int i = 0; i < app_list.length(); i++) {
					JSONObject appJson = app_list.getJSONObject(i);

					String appName = appJson.getString("app_name");
					String packageName = appJson.getString("package_name");
					String appicon_URL = appJson.getString("icon_url");

					Log.i("app_name", appName);
					Log.i("app_icon", appicon_URL);
					AppItem item = new AppItem();
					item.setTitle(appName);
					item.setPackageName(packageName);
					item.setIconUrl(appicon_URL);
					appsList.add(item);
					// Publishing the same list on every pass means entries parsed before a failing
					// entry stay visible: if the third entry lacks icon_url, the JSONException
					// stops the loop and items holds the first two. An empty app_list never
					// reaches this line, so items keeps its earlier contents.
					AppItem.setItems(appsList);
				}

			}
		} catch (ClientProtocolException e) {
			Log.e("app_list", "request failed", e);
		} catch (IOException | JSONException e) {
			Log.e("app_list", "not loaded", e);
		}
	}

	public void populateGrid() {
		// A fresh adapter is made after each fetch so it picks up the list just stored in
		// AppItem.items.
		AppAdapter adapter = new AppAdapter(getApplicationContext());
		gridView.setAdapter(adapter);
	}

	/**
	 * Fields start as empty strings, so an item whose setters were never called shows a blank
	 * title.
	 */
	public static class AppItem {
		String title = "";
		String packageName = "";
		String iconUrl = "";

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getPackageName() {
			return packageName;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
		}

		public String getIconUrl() {
			return iconUrl;
		}

		public void setIconUrl(String iconUrl) {
			this.iconUrl = iconUrl;
		}

		/**
		 * Static, so the list is shared by every adapter and click handler and outlives a single
		 * activity instance within the process.
		 */
		public static ArrayList<AppItem> items = new ArrayList<AppItem>();

		public static ArrayList<AppItem> getItems() {
			return items;
		}

		public static void setItems(ArrayList<AppItem> items) {
			AppItem.items = items;
		}

	}

	public static class AppAdapter extends BaseAdapter {
		Context context;
		LayoutInflater inflater;
		/**
		 * Captures the list reference when the adapter is created; a later setItems with a
		 * different list is not seen by this adapter.
		 */
		ArrayList<AppItem> items = AppItem.getItems();

		public AppAdapter(Context context) {
			this.context = context;
			inflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself as an Integer, not the AppItem; callers that need the
			// data read AppItem.getItems() by position.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			// Recycled row views keep their ViewHolder in the tag, so the two child lookups only
			// happen when a row is first inflated.
			if (view == null) {
				view = inflater.inflate(R.layout.raw_gift, null);
				holder = new ViewHolder();

				holder.icon = view.findViewById(R.id.appicon);
				holder.name = view.findViewById(R.id.app_name);

				view.setTag(holder);

			} else {
				holder = (ViewHolder) view.getTag();

			}
			// The icon is requested by URL for every bind, including recycled rows, so a reused
			// row's image is replaced with the one for its new position.
			ImageLoader.with(context).load(items.get(position).getIconUrl())
					.into(holder.icon);
			holder.name.setText(items.get(position).getTitle());

			return view;
		}

		public static class ViewHolder {
			public ImageView icon;
			public TextView name;
		}

	}

	/**
	 * The dialog cannot be cancelled by back or outside touches, so it closes only through Yes or
	 * No.
	 */
	private void showOpenInStoreDialog(String title, final String packageName) {
		AlertDialog.Builder alert = new AlertDialog.Builder(this);
		alert.setTitle(title);
		alert.setCancelable(false);
		alert.setMessage("Are you sure, you want to open " + title
				+ " in Play Store?").setCancelable(false)
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
						// Fall back to the web store page when no market app is installed
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://details?id=" + packageName)));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(
									Intent.ACTION_VIEW,
									Uri.parse("http://play.google.com/store/apps/details?id="
											+ packageName)));
						}

					}
				}).setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});
		alert.create().show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The position indexes the same static list the adapter is displaying, so the title and
		// package shown in the dialog match the tapped cell.
		showOpenInStoreDialog(AppItem.getItems().get(position).getTitle(),
				AppItem.getItems().get(position).getPackageName());

	}

}
