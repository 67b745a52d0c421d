/*
 * Holds process-wide state for the app. The constructor sets a static self-reference, onCreate
 * captures package info, system services are cached on first use, and device checks rely on the
 * lowercased build model and SDK level. Instance getters and setters let other code share the
 * current call session, an IM client, two intents and a started flag. The static helpers all go
 * through getContext(), so they work only once Android has constructed the application.
 */
package com.valriren.smartphone;

import android.app.ActivityManager;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.valriren.smartphone.im.util.Client;

import java.util.Arrays;

import org.doubango.ngn.d.a_2;
import org.doubango.utils.b_2;

/**
* 功能说明：程序入口
*/
public class NgnApplication extends Application {

	/**
	 * Three result codes: -1 failed, 0 in progress, 1 success.
	 */
	public static final int RESULT_FAILED = -1;
	public static final int RESULT_DOING = 0;
	public static final int RESULT_SUCCESS = 1;

	// package name
	private static String sPackageName;

	// singelton
	private static NgnApplication sInstance;

	// services and managers
	private static PackageManager sPackageManager;
	private static AudioManager sAudioManager;
	private static ConnectivityManager sConnectivityManager;
	private static SensorManager sSensorManager;
	private static PowerManager sPowerManager;
	private static KeyguardManager sKeyguardManager;

	// TAG
	private static final String TAG = NgnApplication.class.getCanonicalName();

	/**
	 * Lowercased once at class load. The startsWith checks therefore use lowercase prefixes, and
	 * equalsIgnoreCase still matches entries such as "U8110".
	 */
	static final String sBuildModel = android.os.Build.MODEL.toLowerCase();
	/**
	 * Matched whole with contains, so each entry must be the complete lowercased model: "gt-i9100"
	 * matches a device reporting "GT-I9100" but not "GT-I9100G".
	 */
	static final String[] sSLEs2FriendlyBuildModels = new String[]{"galaxy nexus", "gt-i9100","gt-s5570i", "xt890", "lg-p970"};
	static final String[] sSetModeFriendlyBuildModels = new String[]{"gt-s5570i"};
	/**
	 * Zero means not yet read; the getters below fill these on first use.
	 */
	private static int sSdkVersion = 0;
	private static int sGlEsVersion = 0;

	private a_2 avSession;
	private Client client;

	private Intent intent;
	private Intent server;
	
	private boolean isClientStart;

	/*******************
	 * Public Methods
	 ******************/
	//初始化
	@Override
	public void onCreate() {
		super.onCreate();
		// sInstance is already this object, set by the constructor. getVersionName depends on the
		// two fields set here.
		sPackageManager = sInstance.getPackageManager();
		sPackageName = sInstance.getPackageName();
	}

	public a_2 getAvSession() {
		return avSession;
	}
	public void setAvSession(a_2 avSession) {
		this.avSession = avSession;
	}
	public Intent getServer() {
		return server;
	}
	public void setServer(Intent server) {
		this.server = server;
	}

	public Intent getIntent() {
		return intent;
	}
	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public boolean isClientStart() {
		return isClientStart;
	}
	public void setClientStart(boolean isClientStart) {
		this.isClientStart = isClientStart;
	}

	public Client getClient() {
		return client;
	}
	public void setClient(Client client) {
		this.client = client;
	}

	/***
	 *  获取当前单例
	 * @return 当前应用程序的单例
	 */
	public static NgnApplication getInstance(){
		return sInstance;
	}

	/**
	 *  获取应用程序上下文
	 * @return 应用程序的上下文
	 */
	public static Context getContext() {
		// Returns null if called before the application object is constructed.
		return NgnApplication.getInstance();
	}

	/******************
	 * Constructor
	 *****************/
	public NgnApplication(){
		// Assigning here makes getInstance non-null from construction on, before onCreate runs.
		sInstance = this;
	}

	/***
	 * CPU是否支持NEON
	 */
	public static boolean isCpuNeon(){
		// True when the NEON mask shares any bit with the value returned by
		// org.doubango.utils.a_2.b().
		return (org.doubango.utils.a_2.b().intValue() & (b_2.NEON.a())) != 0;
	}

	public static boolean isSLEs2Supported(){
		// SDK level 9 or higher counts as supported.
		return (getSDKVersion() >= 9);
	}

	public static boolean isSLEs2KnownToWork(){
		return isSLEs2Supported() && Arrays.asList(sSLEs2FriendlyBuildModels).contains(sBuildModel);
	}

	public static int getSDKVersion(){
		if(sSdkVersion == 0){
			// Parses the level string once and caches it, e.g. "19" becomes 19.
			sSdkVersion = Integer.parseInt(android.os.Build.VERSION.SDK);
		}
		return sSdkVersion;
	}

	public static AudioManager getAudioManager(){
		if(sAudioManager == null){
			sAudioManager = ((AudioManager)NgnApplication.getContext().getSystemService(Context.AUDIO_SERVICE));
		}
		return sAudioManager;
	}

	public static boolean useSetModeToHackSpeaker(){
		// True for Samsung models other than the Galaxy Mini on SDK 7 or lower, or for four named
		// models on any SDK. For example, "gt-i5800" on SDK 7 gives false because it is the Mini.
		return (NgnApplication.isSamsung() && !NgnApplication.isSamsungGalaxyMini() && NgnApplication.getSDKVersion() <= 7)
				|| sBuildModel.equalsIgnoreCase("blade")
				|| sBuildModel.equalsIgnoreCase("htc_supersonic")
				|| sBuildModel.equalsIgnoreCase("U8110")
				|| sBuildModel.equalsIgnoreCase("U8150");
	}

	public static boolean isSamsungGalaxyMini(){
		return sBuildModel.equalsIgnoreCase("gt-i5800");
	}

	public static boolean isSamsung(){
		// Matches Samsung model prefixes or any model containing "samsung"; this works because
		// sBuildModel is already lowercase.
		return sBuildModel.startsWith("gt-") || sBuildModel.contains("samsung") || sBuildModel.startsWith("sgh-") || sBuildModel.startsWith("sph-") || sBuildModel.startsWith("sch-");
	}

	public static boolean isAudioRecreateRequired(){
		// Always false.
		return false;
	}

	public static SensorManager getSensorManager(){
		if(sSensorManager == null){
			sSensorManager = ((SensorManager)NgnApplication.getContext().getSystemService(Context.SENSOR_SERVICE));
		}
		return sSensorManager;
	}

	public static PowerManager getPowerManager(){
		if(sPowerManager == null){
			sPowerManager = ((PowerManager)NgnApplication.getContext().getSystemService(Context.POWER_SERVICE));
		}
		return sPowerManager;
	}

	public static KeyguardManager getKeyguardManager(){
		if(sKeyguardManager == null){
			sKeyguardManager = ((KeyguardManager)NgnApplication.getContext().getSystemService(Context.KEYGUARD_SERVICE));
		}
		return sKeyguardManager;
	}

	public static int getGlEsVersion(){
		if(sGlEsVersion == 0){
			// Read once from the device configuration and logged. Because 0 means unread, a device
			// reporting 0 is queried again on every call.
			sGlEsVersion = ((ActivityManager)NgnApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo().reqGlEsVersion;
			Log.d(TAG, "sGlEsVersion=" + sGlEsVersion);

		}
		return sGlEsVersion;
	}

	public static boolean isGlEs2Supported(){
		// 131072 is 0x20000; any higher value, such as 0x30000, also passes.
		return (getGlEsVersion() >= 131072/* GL_ES_VERSION_2 */);
	}

	public static Display getDefaultDisplay(){
		return ((WindowManager)NgnApplication.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
	}

	public static boolean isToshiba(){
		return sBuildModel.startsWith("toshiba");
	}

	public static ConnectivityManager getConnectivityManager(){
		if(sConnectivityManager == null){
			sConnectivityManager = ((ConnectivityManager)NgnApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE));
		}
		return sConnectivityManager;
	}

	public static boolean isZTE(){
		return sBuildModel.startsWith("zte");
	}

	public static boolean isLG(){
		return sBuildModel.startsWith("lg-");
	}

	public static boolean isSetModeAllowed(){
		// True for the ZTE or LG prefixes, or for an exact model in sSetModeFriendlyBuildModels.
		return isZTE() || isLG() || Arrays.asList(sSetModeFriendlyBuildModels).contains(sBuildModel);	
	}

	public static String getVersionName(){
		// Falls back to "0.0" before onCreate has set the package manager, or when the package
		// lookup fails.
		if(sPackageManager != null){
			try {
				return sPackageManager.getPackageInfo(sPackageName, 0).versionName;
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return "0.0";
	}
}
