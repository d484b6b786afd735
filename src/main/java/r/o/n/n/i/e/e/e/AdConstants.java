package r.o.n.n.i.e.e.e;

/**
 * Ids for the ad SDK, and the more-apps server; here the stand-in in stubs/applist on this machine.
 */
public class AdConstants {
	/**
	 * Other classes read these ids as strings; AppTest expects "init 100000000 200000000" from the
	 * init call.
	 */
	public static String developerId = "100000000";
	public static String appId = "200000000";
	/**
	 * MoreAppsTest and Start bind their servers to this url's port, so changing it moves theirs
	 * too.
	 */
	public static String appListUrl = "http://localhost:8765/app_list";
}
