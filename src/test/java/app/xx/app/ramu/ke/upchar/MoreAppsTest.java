/*
 * Tests the more-apps tab against a local HTTP server that stands in for the app list service.
 * Tab2Activity fetches its list off the main thread, so the helpers alternate real sleeps with
 * advancing the main looper until the grid gets an adapter. The cases cover a good list, the store
 * dialog and its links, being offline, and answers that are refused, malformed or missing.
 */
package app.xx.app.ramu.ke.upchar;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import r.o.n.n.i.e.e.e.AdConstants;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
	/**
	 * This is the port part of appListUrl, so the server here listens where the app posts;
	 * URI.getPort gives -1 when no port is named.
	 */
	static final int PORT = URI.create(AdConstants.appListUrl).getPort();
	/**
	 * A successful answer with two apps whose icon urls point back at this server, which answers
	 * any GET with an icon.
	 */
	static final String TWO_APPS = "{\"success\":1,\"app_list\":["
			+ "{\"app_name\":\"Yoga\",\"package_name\":\"com.example.yoga\",\"icon_url\":\"http://localhost:" + PORT + "/yoga.png\"},"
			+ "{\"app_name\":\"Kahani\",\"package_name\":\"com.example.kahani\",\"icon_url\":\"http://localhost:" + PORT + "/kahani.png\"}]}";

	HttpServer server;
	/**
	 * Request bodies in arrival order, added on the server's thread.
	 */
	final List<String> posted = new ArrayList<>();

	@Before
	public void emptyList() {
		// AppItem's list outlives each activity, as the last test relies on, so it is emptied to
		// keep one test's apps out of the next.
		Tab2Activity.AppItem.setItems(new ArrayList<Tab2Activity.AppItem>());
	}

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	// Answers each POST at AdConstants.appListUrl's port with this body, keeping what was posted, and
	// each GET with an icon
	void serve(String answer) throws Exception {
		// Stopping any previous server first frees the port for the new answer.
		stop();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/", exchange -> {
			posted.add(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
			byte[] body = exchange.getRequestMethod().equals("GET")
					? Files.readAllBytes(Path.of("stubs", "applist", "icon.png")) : answer.getBytes(UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

	// Runs the main looper, its clock in step, until done holds or 10 s have passed
	static void until(BooleanSupplier done) throws InterruptedException {
		// Runs at most 500 rounds of 20 ms, about 10 s; on timeout it simply returns, leaving the
		// caller's assertion to fail.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			// The real sleep gives background threads time for network work, then idleFor runs
			// what they posted and moves the looper clock by the same 20 ms.
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	// Waits for LoadAppsTask to hand its result to the grid
	static GridView loaded(Tab2Activity activity) throws InterruptedException {
		// If no adapter arrives, the grid comes back without one and the caller's first
		// getAdapter() use fails.
		until(() -> activity.gridView.getAdapter() != null);
		return activity.gridView;
	}

	static String name(GridView grid, int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.app_name)).getText().toString();
	}

	static void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Idling runs what the click posted to the main thread, such as dismissing the dialog.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void onlinePostsPackageAndFillsGrid() throws Exception {
		serve(TWO_APPS);
		GridView grid = loaded(Robolectric.buildActivity(Tab2Activity.class).setup().get());
		// The first request is the POST, and its body is pid= followed by the app's own package;
		// icon GETs come later.
		assertEquals("pid=app.xx.app.ramu.ke.upchar", posted.get(0));
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals("Yoga", name(grid, 0));
		assertEquals("Kahani", name(grid, 1));
		ImageView icon = grid.getAdapter().getView(0, null, grid).findViewById(R.id.appicon);
		until(() -> icon.getDrawable() != null);
		assertNotNull(icon.getDrawable());
	}

	@Test
	public void tapAsksThenOpensStore() throws Exception {
		serve(TWO_APPS);
		Tab2Activity activity = Robolectric.buildActivity(Tab2Activity.class).setup().get();
		GridView grid = loaded(activity);

		grid.performItemClick(null, 1, 1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Kahani", shadowOf(dialog).getTitle());
		assertEquals("Are you sure, you want to open Kahani in Play Store?", shadowOf(dialog).getMessage());
		assertFalse(shadowOf(dialog).isCancelable());
		press(AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());

		grid.performItemClick(null, 1, 1);
		press(AlertDialog.BUTTON_POSITIVE);
		// With activity checking still off, Robolectric records the market intent even though
		// nothing could open it.
		Intent market = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.example.kahani", market.getDataString());

		// No market app: only the web store page resolves
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.kahani"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "com.example.browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, browser);
		// From here, starting an intent that nothing resolves throws, so the market link fails and
		// only the web page registered above can open.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		grid.performItemClick(null, 1, 1);
		press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(web.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void offlineToastsAndSendsNothing() throws Exception {
		serve(TWO_APPS);
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		Tab2Activity activity = Robolectric.buildActivity(Tab2Activity.class).setup().get();
		assertEquals("कृपा अपना इंटरनेट शरू करे..!!", ShadowToast.getTextOfLatestToast());
		// This gives any stray background request real time to reach the server before checking
		// that none was posted.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(posted.isEmpty());
		assertNull(activity.gridView.getAdapter());
	}

	@Test
	public void refusedBadOrMissingAnswerKeepsGrid() throws Exception {
		serve("{\"success\":0}");
		assertEquals(0, loaded(Robolectric.buildActivity(Tab2Activity.class).setup().get()).getAdapter().getCount());

		serve(TWO_APPS);
		loaded(Robolectric.buildActivity(Tab2Activity.class).setup().get());
		// Each failure follows a good load: a refusal, a body that is not JSON, and null, meaning
		// no server is listening on the port.
		for (String answer : new String[] {"{\"success\":0}", "<html>", null}) {
			if (answer == null)
				stop();
			else
				serve(answer);
			GridView grid = loaded(Robolectric.buildActivity(Tab2Activity.class).setup().get());
			assertEquals(2, grid.getAdapter().getCount());
			assertEquals("Kahani", name(grid, 1));
		}
	}
}
