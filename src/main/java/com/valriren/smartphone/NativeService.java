/*
 * Keeps the call engine running in the background and turns invite events into screen, sound and
 * UI actions plus a status broadcast. The constructor takes the Engine singleton and its SIP
 * service. onCreate builds a wake lock and registers one receiver for two actions: chat call
 * requests and invite events. onStart schedules a task every 20 seconds that starts the engine and
 * calls the SIP service's a(...) whenever d() is false. onDestroy unregisters the receiver,
 * cancels the timer, stops a started engine and calls e() when d() is true, so it depends on
 * onCreate having run.
 */
package com.valriren.smartphone;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;
import android.widget.Toast;

import com.valriren.smartphone.util.Constant;
import com.valriren.smartphone.util.MyEngine;

import java.util.Timer;
import java.util.TimerTask;

import org.doubango.ngn.a.d;
import org.doubango.ngn.b.a_2;
import org.doubango.ngn.b_2;
import org.doubango.ngn.c.g;
import org.doubango.ngn.e.j;
import org.doubango.ngn.events.NgnEventArgs;
import org.doubango.ngn.events.NgnInviteEventArgs;

/**
 * 后台服务：定时启动引擎并发送注册请求，
 * 处理通话事件：来电时点亮屏幕、解锁，并广播通话状态。
 */
public class NativeService extends b_2 {

	/***
	 * TAG : NativeService
	 */
	private static final String TAG = NativeService.class.getSimpleName();
	/***
	 * android电源管理类
	 */
	PowerManager.WakeLock mWakeLock = null;

	/***
	 * 锁屏管理
	 */
	KeyguardManager mKeyguardManager = null;

	/***
	 * 锁屏禁止
	 */
	KeyguardManager.KeyguardLock mKeyguardLock = null;

	/**
	 * Created in onCreate and unregistered in onDestroy, so both must see this same instance.
	 */
	private BroadcastReceiver mBroadcastReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means clients cannot bind; the service only runs when started.
		return null;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	/***
	 * SIP引擎
	 */
	public Engine mEngine;

	/***
	 * SIP Service
	 */
	private g mSipService;

	/***
	 * 定时器
	 */
	private Timer timer;

	public NativeService(){
		// The engine and SIP service are fetched once here and shared by the receiver and
		// onDestroy; the timer task re-reads the SIP service through Engine.getInstance() instead.
		mEngine = (Engine)Engine.getInstance();
		mSipService =  mEngine.getSipService();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The timer is created here but scheduled in onStart, which relies on onCreate having
		// already run.
		timer = new Timer();

		final PowerManager powerManager = (PowerManager)getSystemService(Context.POWER_SERVICE);

		// ACQUIRE_CAUSES_WAKEUP makes acquiring this lock turn the screen on. It is only acquired
		// later, for an incoming call, and then with a timeout.
		mWakeLock = powerManager.newWakeLock(
				PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
						PowerManager.ACQUIRE_CAUSES_WAKEUP, "SimpleTimer");

		this.mBroadcastReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				final String action = intent.getAction();
				// The chat's call buttons call the open chat's friend (Constant.TOMUID): a video call
				// opens the in-call screen itself, a voice call's screen is opened here for its session.
				if("IMCHAT_CALL_BROADCAST".equals(action)){
					// Any other type, including a missing extra, is treated as a voice call.
					if("videocall".equals(intent.getStringExtra("IMCHAT_CALL_TYPE"))){
						MyEngine.getInstance().getPhoneCallService().makeVideoCall(context, Constant.TOMUID, Constant.TOMUID);
					}else{
						Intent callIntent = new Intent(context, AudioVideoActivity.class);
						// The session id returned by makeVoiceCall is passed to the activity so
						// the screen attaches to that call.
						callIntent.putExtra("EXTRAT_SIP_SESSION_ID", MyEngine.getInstance().getPhoneCallService().makeVoiceCall(Constant.TOMUID));
						callIntent.putExtra(Constant.PHONE_NUMBER_KEY, Constant.TOMUID);
						callIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(callIntent);
					}
				}
				// Invite events: an event without its parcelable extra ends here, and no broadcast
				// is sent.
				if(NgnInviteEventArgs.b.equals(action)){
					NgnInviteEventArgs args = intent.getParcelableExtra(NgnEventArgs.a);
					if(args == null){
						return;
					}

					//会话层对象
					d session = args.c();

					//会话层id
					long sessionID = args.a();

					// One status broadcast is built per invite event and sent after the switch. A
					// state the switch does not handle still sends it, carrying only call_number.
					Intent phoneIntent = new Intent("EVNET_SEND_CALL_BROADCAST");

					//获取来电语音号码
					String callno = "";
					// callno is the matching contact's c() or, with no contact, j.a of the same
					// session value; any exception leaves it as an empty string.
					try {
						a_2 contact = mEngine.getContactService().a(org.doubango.ngn.d.a_2.a(sessionID).t());
						if (contact == null) {
							callno = j.a(org.doubango.ngn.d.a_2.a(sessionID).t());
						} else {
							callno = contact.c();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					phoneIntent.putExtra("call_number", callno);

					switch (args.b()) {
						case INCOMING: {
							// The screen is shown only when d.c(session) holds. It then wakes for
							// at most 50000 ms (50 s), the keyguard is disabled and the call
							// activity opens with the number in callInNum.
							if (d.c(session)){
								mEngine.getSoundService().c();
								org.doubango.ngn.d.a_2 avSession = org.doubango.ngn.d.a_2.a(sessionID);
								if(avSession != null) {
									MyEngine.getInstance().getPhoneCallService().setmSessionid(sessionID);
									// The field can be null after onDestroy has released it, so
									// the lock is rebuilt here with the same flags.
									if(mWakeLock == null) {
										mWakeLock = powerManager.newWakeLock(
												PowerManager.SCREEN_BRIGHT_WAKE_LOCK |
														PowerManager.ACQUIRE_CAUSES_WAKEUP, "SimpleTimer");
									}
									mWakeLock.acquire(50000);
									// Created on the first incoming call and reused afterwards;
									// the termination branch re-enables this same lock.
									if (mKeyguardManager == null) {
										mKeyguardManager = (KeyguardManager)getSystemService(Context.KEYGUARD_SERVICE);
										mKeyguardLock = mKeyguardManager.newKeyguardLock("");
									}

									mKeyguardLock.disableKeyguard();

									phoneIntent.putExtra("call_state", 64);

									Bundle bundle = new Bundle();
									bundle.putString("callInNum", callno);
									Intent intent1 ;
									intent1= new Intent(context, AudioVideoActivity.class);

									intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									intent1.putExtras(bundle);
									context.startActivity(intent1);

								}
								else {
									Log.e(TAG, String.format("Failed to find session with id=%d", args.a()));
								}
							}
							break;
						}

						case RINGING: {
							phoneIntent.putExtra("call_state", 65);
							//号码以86开头且长度超过11位时播放回铃
							if(Constant.currentCallNo.startsWith("86") && Constant.currentCallNo.length() > 11){
								if (d.c(session)){
									mEngine.getSoundService().e();
								}
							}
							break;
						}

						case CONNECTED: {
							if (d.c(session)){
								mEngine.getSoundService().f();
								mEngine.getSoundService().d();
								
								//如果扬声器开启，关闭扬声器
								if (MyEngine.getInstance().getPhoneCallService().isSpeakerPhoneOn(sessionID)){
									MyEngine.getInstance().getPhoneCallService().setSpeakerPhone(sessionID, false);
								}
							}
							phoneIntent.putExtra("call_state", 66);
							break;
						}

						// TERMWAIT and TERMINATED share this branch, so both undo the
						// incoming-call setup and set state 67.
						case TERMWAIT:
						case TERMINATED:{
							if (d.c(session)){
								mEngine.getSoundService().f();
								mEngine.getSoundService().d();
								// The null checks cover a call that ends without an incoming call
								// having created the keyguard lock. isHeld is checked because
								// releasing a wake lock that is not held throws.
								if(mKeyguardLock != null){
									mKeyguardLock.reenableKeyguard();
								}
								//来电挂断,释放屏幕唤醒锁
								if (mWakeLock != null) {
									if(mWakeLock.isHeld()) {
										mWakeLock.release();
									}
								}
								org.doubango.ngn.d.a_2.a(org.doubango.ngn.d.a_2.a(sessionID));
								// Clearing the number makes the RINGING prefix check fail until a
								// new number is set.
								Constant.currentCallNo = "";
							}
							phoneIntent.putExtra("call_state", 67);
							// Shown for every ended call, whether or not d.c(session) held.
							Toast.makeText(getApplicationContext(), args.d(), Toast.LENGTH_SHORT).show();
							break;
						}
					}
					sendBroadcast(phoneIntent);
				}
			}
		};

		final IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(NgnInviteEventArgs.b);
		intentFilter.addAction("IMCHAT_CALL_BROADCAST");
		// Registered without a handler, so onReceive runs on the main thread.
		registerReceiver(mBroadcastReceiver, intentFilter);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// With delay 0 and period 20000 ms, the task runs at once and then every 20 s on the
		// timer's thread until cancelled. Each onStart schedules one more task on this timer.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				// start() is called on every tick; the log line fires only if the engine is still
				// not started afterwards.
				mEngine.start();
				if (mEngine.isStarted() == false) {
					Log.d(TAG, "NativeService onStart timer mEngine Restart...");
				}
				if(Engine.getInstance().getSipService().d()==false) {
					Engine.getInstance().getSipService().a(NativeService.this);
					Log.i(TAG, "NativeService onStart timer sendRgister Request...");
				}
			}
		}, 0, 20000);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(mBroadcastReceiver);
		if (mWakeLock != null) {
			if(mWakeLock.isHeld()) {
				mWakeLock.release();
				mWakeLock = null;
			}
		}
		// cancel stops further ticks, but a task that is already running is allowed to finish.
		if (timer != null) {
			timer.cancel();  //退出计时器
			timer = null;
		}
		if(mEngine.isStarted()) {
			mEngine.stop();
		}
		if(mSipService.d()) {
			mSipService.e();
		}
		super.onDestroy();
	}

}
