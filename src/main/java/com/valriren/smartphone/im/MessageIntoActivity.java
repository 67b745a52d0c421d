/*
 * Runs one chat screen with the friend passed in the "friendsInfor" intent extra. History comes
 * from MessageDB. Outgoing text, voice and pictures are saved there, appended to mDataArrays and
 * handed to MessageController, while inbound traffic arrives as tagged strings in getMessage,
 * which parses them by prefix and updates the list. onCreate must run initView before onStart
 * calls initData, because initData fills the ListView and creates mAdapter, which every send and
 * receive path then uses. Voice recording is driven by touches on the hold-to-talk button and
 * shares the static RECODE_STATE, recodeTime and voiceValue with a background thread that samples
 * the recorder every 200 ms and posts to imgHandle.
 */
package com.valriren.smartphone.im;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.valriren.smartphone.NgnApplication;
import com.valriren.smartphone.im.bean.ChatMsgEntity;
import com.valriren.smartphone.im.bean.FriendsInfor;
import com.valriren.smartphone.im.bean.MyActivity;
import com.valriren.smartphone.im.util.AudioRecorder;
import com.valriren.smartphone.im.util.ImageCompressUtil;
import com.valriren.smartphone.im.util.MessageController;
import com.valriren.smartphone.im.util.MessageDB;
import com.valriren.smartphone.im.util.MyDate;
import com.valriren.smartphone.util.Constant;
import com.yf.update.util.ResUtils;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.doubango.ngn.d.a_2;

/**
 * Acts as the click listener for every button and image wired in initView; onClick tells them
 * apart by comparing resolved resource ids.
 */
public class MessageIntoActivity extends MyActivity implements View.OnClickListener {
	
	/**
	 * Handler what-code for redrawing the volume image; the sampling thread sends it as the
	 * literal 1, which equals this value, while 0 signals the time limit.
	 */
	private static final int MESSAGE = 0x1;
	private static final int FILE = 0x2;
	private Button mBtnSend;// 发送btn
	private Button mBtnBack;// 返回btn
	private EditText mEditTextContent;
	ListView mListView;
	private TextView mFriendName;
	private FriendsInfor friendsInfor;
	private InputMethodManager imm;// 软键盘管理类
	SimpleDateFormat format;
	private Button more;
	View view;
	private ImageView face, vedio, picture, audio, weizhi;
	View moremenu2;
	/**
	 * True while the more-menu panel is closed, so the next bt_more click opens it; the bt_more
	 * click and the text box's focus listener flip it back to true when they close the panels.
	 */
	boolean flag = true;
	private String userId;
	private sendPicPercentReceiver sendPicReceiver;
	private Button yuyin;
	private GridView gridview;
	private Button press;
	/**
	 * True while the text box and send button are showing; each bt_yuyin click swaps them with the
	 * hold-to-talk button and flips this.
	 */
	private boolean flagg = true;
	MessageController mController;
	MessageDB messageDB;
	private ChatMsgViewAdapter mAdapter;
	/**
	 * Backing list of mAdapter. Its indexes equal ListView positions, which the progress receiver
	 * and getMessage rely on when they map an index to a child view.
	 */
	List<ChatMsgEntity> mDataArrays = new ArrayList<ChatMsgEntity>();
	private String contString;
	/**
	 * Length of the current recording in seconds. It is static and is advanced by the sampling
	 * thread in 0.2 steps, then read on release to reject clips shorter than MIX_TIME.
	 */
	static float recodeTime = 0.0f;
	/**
	 * Latest amplitude read from the recorder, consumed by setDialogImage on the main thread and
	 * reset to 0 when recording stops.
	 */
	static double voiceValue = 0.0;
	static int  MAX_TIME = Integer.MAX_VALUE;    //最长录制时间，单位秒，0为无时间限制
	static int  MIX_TIME = 1;              //最短录制时间，单位秒，0为无时间限制，建议设为1
	Dialog dialog;
	private ImageView dialog_img;
	static int  RECORD_NO = 0; //不在录音
	static int  RECORD_ING = 1; //正在录音
	static int  RECODE_END = 2; //完成录音
	/**
	 * Static, so the touch handler, the sampling thread and imgHandle all share one recording
	 * state; the thread keeps looping only while it equals RECORD_ING.
	 */
	static int  RECODE_STATE = 0; //录音的状态
	AudioRecorder mr;
	public a_2 mSession;
	/**
	 * Emoji drawables in grid order; getface turns a picked id back into its bracket tag. Field
	 * initializers run while the activity is being constructed, so getDrawableResIdbyName resolves
	 * through NgnApplication.getContext() rather than through this activity.
	 */
	int[] imageId = new int[]{getDrawableResIdbyName("ai"), getDrawableResIdbyName("danu"),
			getDrawableResIdbyName("daxiao"), getDrawableResIdbyName("deyi"), getDrawableResIdbyName("ding"),
			getDrawableResIdbyName("haixiu"), getDrawableResIdbyName("jingya"), getDrawableResIdbyName("jiong"),
			getDrawableResIdbyName("ku"), getDrawableResIdbyName("kuanghan"), getDrawableResIdbyName("nanguo"),
			getDrawableResIdbyName("nu"), getDrawableResIdbyName("qinqin"), getDrawableResIdbyName("shuai"),
			getDrawableResIdbyName("tiaopi"), getDrawableResIdbyName("weixiao"), getDrawableResIdbyName("wuyu"),
			getDrawableResIdbyName("xieyanxiao"), getDrawableResIdbyName("yun"), getDrawableResIdbyName("zhuangzuixiao")};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResUtils.read(this, "layout", "valriren_smartphone_message_into"));
		// initView reads the real name and phone number from this object straight away, so the
		// extra has to be present when the activity starts.
		friendsInfor = (FriendsInfor) getIntent().getSerializableExtra(
				"friendsInfor");	
		messageDB = new MessageDB(this);
		mController = MessageController.getInstance();
		initView();
		imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// Receives picture upload progress; registered here and unregistered in onDestroy, so it
		// stays active for the activity's whole life.
		IntentFilter filter = new IntentFilter("im.pic.sendPercent");
		sendPicReceiver = new sendPicPercentReceiver();
		registerReceiver(sendPicReceiver, filter);
	}

	// 更新图片发送进度
	class sendPicPercentReceiver extends BroadcastReceiver {

		/**
		 * Finds the visible row for the picture being sent by matching the broadcast filename
		 * against each visible entry, then shows the percent, or hides the overlay once the value
		 * reaches 100. Position i maps to child i - first: with rows 3 to 7 on screen, a match at
		 * position 5 is child 2. If that row is scrolled away, nothing changes. The holder cast
		 * takes the row's tag to be a ViewHolder_imageTo.
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			
			int percent = intent.getIntExtra("sendPercent", 0);
			String filename = intent.getStringExtra("filename");
			
			View item = null;
			int first = mListView.getFirstVisiblePosition();
			int last = mListView.getLastVisiblePosition();
			
			for (int i = first; i <= last; i++) {
				
				ChatMsgEntity chatEntity = mDataArrays.get(i);
				
				if (chatEntity.getMessageType() == ChatMsgEntity.TYPE_PIC_SEND
						&& chatEntity.getFileName().equals(filename)) {
					item = mListView.getChildAt(i - first);
				}
				
			}
			
			
			if(percent >= 100 && item != null){
				ChatMsgViewAdapter.ViewHolder_imageTo holder = (ChatMsgViewAdapter.ViewHolder_imageTo) item.getTag();
				holder.ll_sending.setVisibility(View.GONE);
			}else if(percent <100 && item != null){
				ChatMsgViewAdapter.ViewHolder_imageTo holder = (ChatMsgViewAdapter.ViewHolder_imageTo) item.getTag();
				holder.ll_sending.setVisibility(View.VISIBLE);
				holder.tv_sendPercent.setText(percent + "%");
			}
		}
		
	}
	
	/**
	 * Runs initData on every start, so returning from the picker or the map screen reloads history
	 * from the database and rebuilds the adapter.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		initData();
	}

	
	public void initView() {
		mListView = (ListView) findViewById(getIdResbyName("message_content_listView"));
		mBtnSend = (Button) findViewById(getIdResbyName("send_message_button"));
		mBtnSend.setOnClickListener(this);
		mBtnBack = (Button) findViewById(getIdResbyName("message_btn"));
		mBtnBack.setOnClickListener(this);
		mFriendName = (TextView) findViewById(getIdResbyName("message_name_ext"));
		// Shows the real name when it is non-null and non-empty, otherwise the phone number.
		if(friendsInfor.getRealName()!=null&&!"".equals(friendsInfor.getRealName())){
			mFriendName.setText(friendsInfor.getRealName());
		}else{
			  mFriendName.setText(friendsInfor.getPhoneNumber());
		}
		view=findViewById(getIdResbyName("moremenu"));
		mEditTextContent = (EditText) findViewById(getIdResbyName("send_message_edittext"));
		// When the text box gains focus while a panel is open (flag false), both the more menu and
		// the emoji panel close, and flag returns to true so the next bt_more click opens them
		// again.
		mEditTextContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
				if(flag==false){
                    view.setVisibility(View.GONE);
				    moremenu2.setVisibility(View.GONE);
                    flag=!flag;
				}
				}
			}
		});
		
		
		
		more=(Button)findViewById(getIdResbyName("bt_more"));
		more.setOnClickListener(this);
		yuyin=(Button)findViewById(getIdResbyName("bt_yuyin"));
		yuyin.setOnClickListener(this);
		moremenu2=(View)findViewById(getIdResbyName("moremenu2"));
		face=(ImageView)findViewById(getIdResbyName("imageView1"));
		face.setOnClickListener(this);
		vedio=(ImageView)findViewById(getIdResbyName("imageView2"));
		vedio.setOnClickListener(this);
		
		audio=(ImageView)findViewById(getIdResbyName("imageView4"));
		audio.setOnClickListener(this);
		weizhi=(ImageView)findViewById(getIdResbyName("imageView5"));
		weizhi.setOnClickListener(this);
		
		
		picture=(ImageView)findViewById(getIdResbyName("imageView3"));
		picture.setOnClickListener(this);
		
		// Emoji picker: a tap passes the grid position to getface, which appends the matching tag
		// to the text box.
		gridview=(GridView)findViewById(getIdResbyName("gridView1"));
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
        	  getface(position);
				
			}});

		press=(Button)findViewById(getIdResbyName("bt_say"));
		// Hold-to-talk. A press starts a recorder named by the current millisecond time, opens the
		// volume dialog and starts the sampling thread. Release or cancel stops it and sends the
		// clip if it lasted at least MIX_TIME. Returning false leaves the Button's own touch
		// handling in place.
		press.setOnTouchListener(new View.OnTouchListener(){
			@SuppressWarnings("deprecation")
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 switch (event.getAction()) {
				 case MotionEvent.ACTION_DOWN:
					// Ignores a second press while a recording is running. After a send the state
					// stays RECODE_END, which still lets the next press start a recording.
					if (RECODE_STATE != RECORD_ING) {
						//设置录音的文件  
						mr = new AudioRecorder(System.currentTimeMillis()+"");
						//设置录音的状态  
						RECODE_STATE = RECORD_ING;  
						//显示对话框  
						showVoiceDialog();   
							try {
								//开始录音  
								mr.start();  
							} catch (IOException e) {
								e.printStackTrace();
							}   
							mythread();
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					// Only a press that actually started recording is stopped here, so an UP or
					// CANCEL with no recording in progress is ignored.
					if (RECODE_STATE == RECORD_ING) {  
						//设置录音的状态  
						RECODE_STATE = RECODE_END;  
						if (dialog.isShowing()) {  
							//关闭对话框  
							dialog.dismiss();  
							}   
							//停止录音  
							mr.stop();
							// The length then decides the outcome. With MIX_TIME at 1, a release
							// after four ticks (0.8 s) shows the too-short toast and resets to
							// RECORD_NO, while a release after six ticks (1.2 s) toasts 1 and
							// sends mr.path and mr.fileName as a voice message.
							voiceValue = 0.0;   
							//小于最短录制时间
							if (recodeTime < MIX_TIME) {  
								showWarnToast();
								RECODE_STATE = RECORD_NO;  
								} else {  
							    Toast.makeText(MessageIntoActivity.this, "录音时间："+(int)recodeTime, Toast.LENGTH_LONG).show();
							    sendVedio(mr.path, mr.fileName);
							    } 
					}
					
					break;
				 }
				return false;
			}});
	}
	
	/**
	 * Builds a new full-screen, untitled dialog for every recording and points dialog_img at its
	 * image, so setDialogImage always draws into the dialog currently shown.
	 */
	void showVoiceDialog() {  
		dialog = new Dialog(MessageIntoActivity.this, ResUtils.read(this, "style", "DialogStyle"));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        dialog.setContentView(ResUtils.read(this, "layout", "valriren_smartphone_my_dialog"));
        dialog_img = (ImageView)dialog.findViewById(getIdResbyName("dialog_img"));  
        dialog.show();      
	}  
	  
	/**
	 * Runs on the main thread and applies the sampling thread's requests to the UI. What 0 ends a
	 * recording that reached MAX_TIME: it closes the dialog, stops the recorder and rejects clips
	 * under one second, otherwise it only toasts the length. MESSAGE (1) redraws the volume image.
	 */
	Handler imgHandle = new Handler(){  
	    @Override
	    public void handleMessage(Message msg) {  
	        switch(msg.what){  
	        case 0:
	        	// 达到最长录制时间，结束录音
	        	if(RECODE_STATE == RECORD_ING){
					// Switching the state first means any further 0 messages the thread queued
					// before it noticed fail the check above and do nothing.
					RECODE_STATE = RECODE_END;  
					
					if (dialog.isShowing()) {  
						//关闭对话框  
						dialog.dismiss();  
						}   
					//停止录音  
					mr.stop();
					voiceValue = 0.0;   
					//小于最短录制时间
					if (recodeTime < 1.0) {  
						showWarnToast();
						RECODE_STATE = RECORD_NO;  
						} else {  
					    Toast.makeText(MessageIntoActivity.this, "录音时间："+(int)recodeTime, Toast.LENGTH_LONG).show();
					    }
				}
	        	break;
	        case MESSAGE:
	        	// 刷新音量图片
        		setDialogImage();
				break;
	        }  
	    }  
	};  
	  
	private Thread recordThread;   
	  
	//录音Thread  
	private Runnable ImgThread = new Runnable(){  
	    // Sleeps 200 ms per tick and adds 0.2 to recodeTime, so five ticks count one second. After
	    // each sleep it re-checks the state before reading the amplitude, because the recorder may
	    // have been stopped during the sleep. Once recodeTime reaches MAX_TIME it posts 0 instead;
	    // a MAX_TIME of 0 means no limit.
	    public void run() {  
	        recodeTime = 0.0f;   
	        while (RECODE_STATE == RECORD_ING) {  
	            if (recodeTime < MAX_TIME || MAX_TIME == 0) {  
	                try {  
	                    Thread.sleep(200);  
	                    recodeTime += 0.2;    
	                    if (RECODE_STATE == RECORD_ING) {  
	                        voiceValue = mr.getAmplitude();   
	                        imgHandle.sendEmptyMessage(1);  
	                    }  
	                } catch (InterruptedException e) {  
	                }  
	            } else {  
	            	imgHandle.sendEmptyMessage(0);  
	            }         
	        }   
	    }  
	}; 
	
	/**
	 * Starts a fresh thread for each recording. The thread exits on its own once RECODE_STATE
	 * leaves RECORD_ING, so nothing here joins or stops it.
	 */
	void mythread(){  
		 recordThread = new Thread(ImgThread);  
		 recordThread.start();  
	} 
	/**
	 * Builds the too-short warning in code: the voice_to_short icon above white 14sp text on the
	 * record_bg drawable, centered on screen.
	 */
	void showWarnToast() {  
		Toast toast = new Toast(MessageIntoActivity.this);  
		LinearLayout linearLayout = new LinearLayout(this);  
		linearLayout.setOrientation(LinearLayout.VERTICAL);  
	    linearLayout.setPadding(20, 20, 20, 20);  
	    // 定义一个ImageView  
	    ImageView imageView = new ImageView(this); 
	    imageView.setImageResource(getDrawableResIdbyName("voice_to_short")); // 图标  
	    
	    TextView mTv = new TextView(this);  
	    mTv.setText("时间太短   录音失败");  
	    mTv.setTextSize(14);  
	    mTv.setTextColor(Color.WHITE);  
	    linearLayout.addView(imageView);  
	    linearLayout.addView(mTv);  
	    linearLayout.setGravity(Gravity.CENTER);  
	    linearLayout.setBackgroundResource(getDrawableResIdbyName("record_bg"));  
	    toast.setView(linearLayout);  
	    toast.setGravity(Gravity.CENTER, 0, 0);  
	    toast.show();  
	} 
	
	// 录音时显示Dialog界面
	void setDialogImage() {
		// Maps the amplitude to one of 14 frames by band; for example, 650 falls between 400 and
		// 800 and shows record_animate_03, while anything above 28000 shows record_animate_14. The
		// comparisons are strict, so a value exactly on a band edge, such as 400, matches no
		// branch and the previous frame stays.
		if (voiceValue < 200.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_01"));
		} else if (voiceValue > 200.0 && voiceValue < 400) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_02"));
		} else if (voiceValue > 400.0 && voiceValue < 800) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_03"));
		} else if (voiceValue > 800.0 && voiceValue < 1600) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_04"));
		} else if (voiceValue > 1600.0 && voiceValue < 3200) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_05"));
		} else if (voiceValue > 3200.0 && voiceValue < 5000) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_06"));
		} else if (voiceValue > 5000.0 && voiceValue < 7000) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_07"));
		} else if (voiceValue > 7000.0 && voiceValue < 10000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_08"));
		} else if (voiceValue > 10000.0 && voiceValue < 14000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_09"));
		} else if (voiceValue > 14000.0 && voiceValue < 17000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_10"));
		} else if (voiceValue > 17000.0 && voiceValue < 20000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_11"));
		} else if (voiceValue > 20000.0 && voiceValue < 24000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_12"));
		} else if (voiceValue > 24000.0 && voiceValue < 28000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_13"));
		} else if (voiceValue > 28000.0) {
			dialog_img.setImageResource(getDrawableResIdbyName("record_animate_14"));
		}
	}
	
	
	@Override
	public void onClick(View v) {
		// Each id is resolved by name through ResUtils on every click and compared with the
		// clicked view's id.
		if (v.getId() == getIdResbyName("send_message_button")) {
			sendTextMessage();
		}
		
		else if (v.getId() == getIdResbyName("message_btn")) {
			finish();
		}
		
		else if(v.getId()==getIdResbyName("bt_more"))
		{
			// flag true means the panel is closed: hide the keyboard first so it does not cover
			// the opening panel. Otherwise close both the more menu and the emoji panel.
			if(flag==true){
			imm.hideSoftInputFromWindow(more.getWindowToken(), 0);
             view.setVisibility(View.VISIBLE);
			}
			else {
				 view.setVisibility(View.GONE);
				 moremenu2.setVisibility(View.GONE);
				
		    }
			flag=!flag;
		}
		else if(v.getId()==getIdResbyName("bt_yuyin"))
		{
			// flagg true means text mode: switch to the hold-to-talk button, show bt_input as the
			// toggle's background and hide the keyboard. Otherwise restore the text box, the send
			// button and the bt_yuyin background.
			if(flagg){
				mEditTextContent.setVisibility(View.GONE);
				mBtnSend.setVisibility(View.GONE);
                press.setVisibility(View.VISIBLE);
                Drawable drawable = getResources().getDrawable(getDrawableResIdbyName("bt_input"));
                yuyin.setBackgroundDrawable(drawable);
                imm.hideSoftInputFromWindow(mEditTextContent.getWindowToken(), 0);
			}
			else {
				mEditTextContent.setVisibility(View.VISIBLE);
				mBtnSend.setVisibility(View.VISIBLE);
				press.setVisibility(View.GONE);
                Drawable drawable1 = getResources().getDrawable(getDrawableResIdbyName("bt_yuyin"));
                yuyin.setBackgroundDrawable(drawable1);
		    }
			flagg=!flagg;
		}
	
		else if(v.getId()==getIdResbyName("imageView1"))
		{
			// Swaps the more menu for the emoji panel without touching flag, which stays false, so
			// the next bt_more click closes both.
			view.setVisibility(View.GONE);
			moremenu2.setVisibility(View.VISIBLE);
           
		}
		
		else if(v.getId()==getIdResbyName("imageView3"))
		{
			// Opens an image picker; onActivityResult checks for request code 0 before compressing
			// and sending the chosen image.
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(intent, 0);
		}
		
		else if(v.getId()==getIdResbyName("imageView2"))
		{
			// The imageView2 button (vedio) sends the "videocall" type.
			Intent intent = new Intent("IMCHAT_CALL_BROADCAST");
			intent.putExtra("IMCHAT_CALL_TYPE", "videocall");
			sendBroadcast(intent);
		}
		
		else if(v.getId()==getIdResbyName("imageView4"))
		{
			// The imageView4 button (audio) sends the "audiocall" type.
			Intent intent = new Intent("IMCHAT_CALL_BROADCAST");
			intent.putExtra("IMCHAT_CALL_TYPE", "audiocall");
			sendBroadcast(intent);
		}
		else if(v.getId()==getIdResbyName("imageView5"))
		{
			friendsInfor.getLatitude();
			
			// Opens the map screen with the friend's coordinates under the userLongitude and
			// userLatitude keys.
			Intent intent1 = new Intent(MessageIntoActivity.this, BaiduMapActivity.class);

			Bundle b = new Bundle();
			
			b.putDouble("userLongitude",  friendsInfor.getLongitude());
			b.putDouble("userLatitude",  friendsInfor.getLatitude());
			intent1.putExtras(b);

			
			startActivity(intent1);
			
			
		}
		
	}

	/**
	 * Rebuilds the conversation from the database. Rows with an empty fromuid get the friend's id,
	 * and entries flagged as offline files (value 1) are kept out of the list; the rest are sorted
	 * by date and shown with the newest selected. Each offline-file entry instead schedules a
	 * download of its command 300 ms later, then calls deleteOfflineMsg with its fromuid.
	 */
	public void initData() {
		// Set before sorting because MyMessageSortComParator parses the dates with this field.
		format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
		mDataArrays.clear();
		userId = friendsInfor.getUserId();
		Constant.TOMUID = userId;	
		List<ChatMsgEntity> list = messageDB.getMsg(friendsInfor.getUserId(),null);
		
		if (list.size() > 0) {
			for (ChatMsgEntity chatMsgEntity : list) {
				// Rows stored without a sender are attributed to this friend, so fromuid is never
				// empty for the entries shown here.
				if (chatMsgEntity.getFromuid().equals("")) {
					chatMsgEntity.setFromuid(friendsInfor.getUserId());
				}
				//非离线文件的消息添加到集合中
				if((chatMsgEntity.getIsOffLineFile()).intValue()!=1){
					chatMsgEntity.setFromDB(true);
					mDataArrays.add(chatMsgEntity);
				}
			}
			Collections.sort(mDataArrays, new MyMessageSortComParator());
		}
		
		mAdapter = new ChatMsgViewAdapter(this, mDataArrays,mController);
		mListView.setAdapter(mAdapter);
		mListView.setSelection(mAdapter.getCount() - 1);
		
		// 下载最新的离线文件
		for(ChatMsgEntity entity :list){
			if(entity.getIsOffLineFile()==1){
				// The runnable captures each entity and runs 300 ms later on the thread that
				// called initData, after the adapter has been set on the list.
				new Handler().postDelayed(new Runnable(){
					@Override
					public void run() {
						try {
							mController.downloadOfflineFile(entity.getCommand());
							messageDB.deleteOfflineMsg(entity.getFromuid());
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}, 300);
			}
		
		}
	}
	
	/**
	 * 发送文字消息
	 */
	void sendTextMessage() {
		// An empty box sends nothing. The entity is saved and shown before the network send, with
		// the box cleared in between, so the message is already in the database and the list when
		// MessageController.sendMessage runs.
		contString = mEditTextContent.getText().toString();
		if (contString.length() > 0) {
			ChatMsgEntity entity = new ChatMsgEntity();
			// Outgoing entities also carry the friend's id in fromuid, matching the key passed to
			// saveMsg; direction is carried by TYPE_MESSAGE_SEND and msgType false.
			entity.setFromuid(friendsInfor.getUserId());
			entity.setToUid(Constant.FROMUID);
			entity.setDate(MyDate.getDateEN());
			entity.setMessage(contString);
			entity.setMessageType(ChatMsgEntity.TYPE_MESSAGE_SEND);
			entity.setMsgType(false);

			messageDB.saveMsg(friendsInfor.getUserId(), entity);
			
			mDataArrays.add(entity);
			mAdapter.notifyDataSetChanged();
			mEditTextContent.setText("");
			mListView.setSelection(mListView.getCount() - 1);
			if (mController != null) {
				mController.sendMessage(contString, userId);
			}
		}
	}
	
	/**
	 * 发送语音
	 */
	void sendVedio(String path,String name) {
		// Same steps as a text send, applied to the clip path and name from AudioRecorder: file
		// type 2, TYPE_VOICE_SEND, then MessageController.sendFile. Any exception is printed, and
		// the steps after it are skipped.
		try {
			ChatMsgEntity entity = new ChatMsgEntity();
			entity.setFromuid(friendsInfor.getUserId());
			entity.setToUid(Constant.FROMUID);
			entity.setDate(MyDate.getDateEN());
			entity.setFilePath(path);
			entity.setFileName(name);
			entity.setFileType(2);
			entity.setMsgType(false);
			entity.setMessageType(ChatMsgEntity.TYPE_VOICE_SEND);
		

			messageDB.saveMsg(friendsInfor.getUserId(), entity);
			mDataArrays.add(entity);
			mAdapter.notifyDataSetChanged();
			mListView.setSelection(mListView.getCount() - 1);
			if (mController != null) {
				mController.sendFile(path, name, userId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 发送图片
	 */
	void sendPicture(String path) {
		// Saves and shows the picture entity with isSending 1, marking the row as in progress,
		// then hands the file to MessageController.sendFile under its new name.
		try {
			ChatMsgEntity entity = new ChatMsgEntity();
			entity.setFromuid(friendsInfor.getUserId());
			entity.setToUid(Constant.FROMUID);
			entity.setDate(MyDate.getDateEN());
			entity.setMessage(path);
			entity.setMsgType(false);

			String sendPath = path.trim();
			File file = new File(sendPath);
			
			// The new name is the current millisecond time, an underscore and the original file
			// name, so a.jpg at 12345 ms becomes 12345_a.jpg. This name, not the original one, is
			// what the progress receiver and PICTURE_UPLOAD_OVER match rows by.
			String filename = System.currentTimeMillis() + "_"
					+ file.getName();

			entity.setFileName(filename);
			entity.setFilePath(path);
			entity.setFileType(1);
			entity.setSendMsg(true);
			entity.setMsgType(false);
			entity.setIsSending(1);
			entity.setMessageType(ChatMsgEntity.TYPE_PIC_SEND);

			messageDB.saveMsg(friendsInfor.getUserId(), entity);
			mDataArrays.add(entity);
			mAdapter.notifyDataSetChanged();
			mListView.setSelection(mListView.getCount() - 1);
			if (mController != null) {
				mController.sendFile(path, filename, userId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Publishes the open chat's id as an int in Constant.chatID, which onDestroy sets back to -1.
	 * A non-numeric user id throws NumberFormatException here.
	 */
	@Override
	protected void onResume() {
		if(friendsInfor.getUserId() != null)
		Constant.chatID = Integer.parseInt(friendsInfor.getUserId());
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Constant.TOMUID = "";
		Constant.chatID = -1;
		// Closes the database helper created in onCreate.
		messageDB.close();
		// Constant.TOMUID and chatID are cleared here, because initData and onResume set them for the open chat.
		unregisterReceiver(sendPicReceiver);
	}


	/**
	 * 当收到信息时调用该方法
	 */
	@Override
	public void getMessage(String from) {
		// Dispatches one inbound string by its form. A string containing <cmd= is handled when its
		// command is MESSAGE, or when it starts with RECEIVER_PIC, as a picture announcement. A
		// string without <cmd= that starts with VOICE_DOWNLOAD_OVER, PICTURE_DOWNLOAD_OVER or
		// PICTURE_UPLOAD_OVER is pipe-separated, with the file name second. Anything else,
		// including an empty string, is ignored.
		String tmp = from;
		String info = "";
		int index = -1;
		View v = null;
		if (tmp.equals("")) {
			return;
		}

		if (tmp.contains("<cmd=")) {
			// 接收文字消息
			String cmd = tmp.split("<cmd=")[1].split(">")[0];
			// The command name is the text between the first <cmd= and the next >.
			if (cmd.equals("MESSAGE")) {

				String[] s = tmp.split(">");

				// Assumes a fixed field order once the text is split on ">". Field 6 without its
				// first 5 characters is the message text, percent-encoded by the sender so that a ">"
				// or a line break in it stays whole, and field 5 without its first 9 is the
				// recipient id. Fewer than 7 fields throws.
				info = Uri.decode(s[6].substring(5));
				String toUid = s[5].substring(9);

				// Only text whose recipient field equals this friend's id is shown; it is added to
				// the list but not saved through messageDB.
				if (toUid.equals(userId)) {

					ChatMsgEntity entity = new ChatMsgEntity(
							friendsInfor.getUserId(), Constant.FROMUID,
							MyDate.getDateEN(), info, 0, true, "", "");
					entity.setFileType(0);
					entity.setMessageType(ChatMsgEntity.TYPE_MESSAGE_RECEIVE);

					mDataArrays.add(entity);
					mAdapter.notifyDataSetChanged();
					mListView.setSelection(mListView.getCount() - 1);
				}
			} else if (tmp.startsWith("RECEIVER_PIC")) {

				// The name comes from the <filename=...> tag and the path from downingFiles if
				// that name is already registered, otherwise null. The text after the first |
				// becomes the command, and setReceiveTaskOver(false) is called before the refresh.
				String fileName = (tmp.split("<filename=")[1])
						.split(">")[0];
				String filePath = null;
				if (Constant.downingFiles
						.containsKey(fileName)) {
					filePath = Constant.downingFiles
							.get(fileName);
				}

				ChatMsgEntity entity = new ChatMsgEntity();
				entity.setFromuid(friendsInfor.getUserId());
				entity.setToUid(Constant.FROMUID);
				entity.setDate(MyDate.getDateEN());
				entity.setMsgType(true);
				entity.setFileType(1);
				entity.setCommand((tmp.split("\\|"))[1]);
				entity.setFilePath(filePath);
				entity.setFileName(fileName);
				entity.setIsSending(1);
				entity.setMessageType(ChatMsgEntity.TYPE_PIC_RECEIVE);

				messageDB.saveMsg(friendsInfor.getUserId(), entity);
				mDataArrays.add(entity);
				mAdapter.setReceiveTaskOver(false);
				mAdapter.notifyDataSetChanged();
				// 设置listview显示的最末尾
				mListView.setSelection(mListView.getCount() - 1);
			}
		} else if (tmp.startsWith("VOICE_DOWNLOAD_OVER")) {
			// 接收语音消息完毕
			String fileName = (tmp.split("\\|"))[1];
			// Takes the path registered for this name in Constant.downingFiles and removes the
			// entry; an unregistered name leaves the path null. The whole string is kept as the
			// entity's command.
			String filePath = null;
			if (Constant.downingFiles
					.containsKey(fileName)) {
				filePath = Constant.downingFiles.get(fileName);
				Constant.downingFiles.remove(fileName);
			}

			ChatMsgEntity entity = new ChatMsgEntity();
			entity.setFromuid(friendsInfor.getUserId());
			entity.setToUid(Constant.FROMUID);
			entity.setDate(MyDate.getDateEN());
			entity.setMsgType(true);
			entity.setFileType(2);
			entity.setCommand(tmp);
			entity.setFilePath(filePath);
			entity.setFileName(fileName);
			entity.setMessageType(ChatMsgEntity.TYPE_VOICE_RECEIVE);

			messageDB.saveMsg(friendsInfor.getUserId(), entity);
			mDataArrays.add(entity);
			mAdapter.notifyDataSetChanged();
			// 设置listview显示的最末尾
			mListView.setSelection(mListView.getCount() - 1);

		} else if (tmp.startsWith("PICTURE_DOWNLOAD_OVER")) {

			// 接收图片，格式：PICTURE_DOWNLOAD_OVER|文件名
			String fileName = tmp.split("\\|")[1];
			// Empty rather than null when the name is not in downingFiles; the entry is removed
			// once its path has been read.
			String filePath = "";
			if (Constant.downingFiles.containsKey(fileName)) {
				filePath = Constant.downingFiles.get(fileName);
				Constant.downingFiles.remove(fileName);
			}
			// 更新db中的sending状态
			messageDB.updateSendingStatus(userId, fileName);
			// 更新UI
			int firstVisableItem = mListView.getFirstVisiblePosition();
			// Scans the whole list, not only the visible part, so the entity's state is updated
			// even when its row is off screen.
			for (int i = 0; i < mDataArrays.size(); i++) {
				ChatMsgEntity chatEntity = mDataArrays.get(i);
				if (chatEntity.getMessageType() == ChatMsgEntity.TYPE_PIC_RECEIVE
						&& chatEntity.getFileName().equals(fileName)) {
					// A row from the first visible one on gets its view looked up. A match above
					// it only updates the entity. When several rows match, the last one wins.
					if (i - firstVisableItem >= 0) {
						// getChildAt returns null when the match lies below the last visible row.
						// For example, with position 4 first on screen, five children and a match
						// at 12, it asks for child 8; v stays null and only the entity is updated.
						v = mListView.getChildAt(i - firstVisableItem);
						index = i;
					} else {
						index = i;
					}
				}
			}
			// Records completion on the entity itself, so the finished state outlives the one
			// on-screen view.
			if (index >= 0) {

				mDataArrays.get(index).setIsSending(
						ChatMsgEntity.SENDINGOVER);
			}
			System.out.println("PIC receiverd over: " + index);
			if (v != null) {
				try {
					// The cast takes the row to hold a ViewHolder_imageFrom. On any failure,
					// including a different holder type, the whole list is refreshed instead.
					ChatMsgViewAdapter.ViewHolder_imageFrom holder = (ChatMsgViewAdapter.ViewHolder_imageFrom) v
							.getTag();
					holder.ll_loading.setVisibility(View.GONE);
					holder.iv_image.setImageBitmap(mAdapter
							.picUtil(filePath));
				} catch (Exception e) {
					// 如果view不是显示前景的view，则强制刷新listview adapter
					mAdapter.notifyDataSetChanged();
					e.printStackTrace();
				}
			}

		} else if (tmp.startsWith("PICTURE_UPLOAD_OVER")) {

			// Upload of a picture this side sent: the same flow as the download branch, but on
			// TYPE_PIC_SEND rows and with no path lookup; only the sending overlay is hidden.
			String fileName = (tmp.split("\\|"))[1];
			// 更新db中的sending状态
			messageDB.updateSendingStatus(userId, fileName);
			// 更新UI
			int firstVisableItem = mListView.getFirstVisiblePosition();
			for (int i = 0; i < mDataArrays.size(); i++) {
				ChatMsgEntity chatEntity = mDataArrays.get(i);

				if (chatEntity.getMessageType() == ChatMsgEntity.TYPE_PIC_SEND
						&& chatEntity.getFileName().equals(fileName)) {
					// Same rule as the download branch: index follows the last match, and v is set
					// only for a row from the first visible one on.
					if (i - firstVisableItem >= 0) {
						v = mListView.getChildAt(i - firstVisableItem);
						index = i;
					} else {
						index = i;
					}
				}
			}
			if (index >= 0) {
				mDataArrays.get(index).setIsSending(
						ChatMsgEntity.SENDINGOVER);
			}
			if (v != null) {
				try {
					ChatMsgViewAdapter.ViewHolder_imageTo holder = (ChatMsgViewAdapter.ViewHolder_imageTo) v
							.getTag();
					holder.ll_sending.setVisibility(View.GONE);
				} catch (Exception e) {
					// 如果view不是显示前景的view，则强制刷新listview adapter
					mAdapter.notifyDataSetChanged();
					e.printStackTrace();
				}
			}

		}
	}
	 /**
	  * Feeds the emoji grid from imageId. getItem and getItemId return fixed values because the
	  * click listener works from the position alone. getView reuses convertView and creates a 60
	  * by 60 px ImageView with 5 px padding only when none is given.
	  */
	 private BaseAdapter adapter = new BaseAdapter(){
	        @Override
	        public int getCount() {

	            return imageId.length;
	        }

	        @Override
	        public Object getItem(int position) {

	            return null;
	        }

	        @Override
	        public long getItemId(int position) {

	            return 0;
	        }

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ImageView imageView;

				if(convertView==null)
				{
					imageView= new ImageView(MessageIntoActivity.this);

					imageView.setLayoutParams(new GridView.LayoutParams(60, 60));
					imageView.setPadding(5, 5, 5, 5);
				}
				else{
					imageView = (ImageView)convertView;
				}
				imageView.setImageResource(imageId[position]);

				return imageView;
			}
	    };
	    
	    /**
	     * Appends the bracket tag for the tapped emoji to the box's current text. The drawable id
	     * at position i is compared with each name's id, so the tag follows the image rather than
	     * its grid slot; an id that matches no name appends nothing.
	     */
	    public void getface(int i)
	    {
	    	String tmp=mEditTextContent.getText().toString();
	    	if(imageId[i]==getDrawableResIdbyName("ai"))
	    	{
	    		tmp+="[爱]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("danu"))
	    	{
	    		tmp+="[大怒]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("daxiao"))
	    	{
	    		tmp+="[大笑]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("deyi"))
	    	{
	    		tmp+="[得意]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("ding"))
	    	{
	    		tmp+="[盯]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("haixiu"))
	    	{
	    		tmp+="[害羞]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("jingya"))
	    	{
	    		tmp+="[惊讶]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("jiong"))
	    	{
	    		tmp+="[囧]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("ku"))
	    	{
	    		tmp+="[酷]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("kuanghan"))
	    	{
	    		tmp+="[狂汗]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("nanguo"))
	    	{
	    		tmp+="[难过]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("nu"))
	    	{
	    		tmp+="[怒]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("qinqin"))
	    	{
	    		tmp+="[亲亲]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("shuai"))
	    	{
	    		tmp+="[衰]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("tiaopi"))
	    	{
	    		tmp+="[调皮]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("weixiao"))
	    	{
	    		tmp+="[微笑]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("wuyu"))
	    	{
	    		tmp+="[无语]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("xieyanxiao"))
	    	{
	    		tmp+="[斜眼笑]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("yun"))
	    	{
	    		tmp+="[晕]";
	    	}
	    	else if(imageId[i]==getDrawableResIdbyName("zhuangzuixiao"))
	    	{
	    		tmp+="[装醉笑]";
	    	}
	    	mEditTextContent.setText(tmp);
	    }

	/**
	 * Handles only request code 0, the picker: the chosen image's path is compressed by
	 * ImageCompressUtil and the compressed file is sent, while a null result shows a retry toast.
	 * Any non-OK result, including a cancelled picker, is only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if (requestCode == 0) {
				
				String filePath = ImageCompressUtil.compressImage(this,
						getPathFromUri(data));
				if(filePath == null){
					Toast.makeText(this, "压缩图片失败,请重新选择！", Toast.LENGTH_SHORT).show();
				}else{
					sendPicture(filePath);
				}
			}
		} else {
			Log.e("获取结果", "ActivityResult resultCode error");
		}
	}

	/**
	 * 获取图片的路径
	 * 
	 * @param data 选择图片返回的Intent
	 * @return 图片路径
	 */
	private String getPathFromUri(Intent data) {
		// Asks MediaStore for the DATA column of the returned Uri through managedQuery, which
		// leaves the cursor to the activity. If no cursor comes back, the column is missing or
		// there are no rows, the Uri's own path is used instead.
		Uri uri = data.getData();

		String[] proj = { MediaStore.Images.Media.DATA };
		// 查询多媒体数据库
		Cursor cursor = managedQuery(uri, proj, null, null, null);
		String path = "";
		if (cursor != null) {
			// 获取图片路径所在列的索引
			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			// 将光标移至开头 ，这个很重要，不小心很容易引起越界
			if (column_index >= 0 && cursor.moveToFirst()) {
				// 最后根据索引值获取图片路径
				path = cursor.getString(column_index);
			} else {
				path = uri.getPath();
			}
		} else {
			path = uri.getPath();
		}

		return path;
	}
	
	/**
	 * Orders entries by their date strings parsed with format, earlier first. If either string
	 * fails to parse, the error is printed and the pair counts as equal.
	 */
	class MyMessageSortComParator implements Comparator<ChatMsgEntity> {

	    @Override
	    public int compare(ChatMsgEntity chatMsgEntity1, ChatMsgEntity chatMsgEntity2) {
	        int flag = 0;
	        try{
	        	long time1 = format.parse(chatMsgEntity1.getDate()).getTime();
	        	long time2 = format.parse(chatMsgEntity2.getDate()).getTime();
	        	if(time1 > time2){
	        		flag = 1;
	        	}else if(time1 < time2){
	        		flag = -1;
	        	}
	        }catch(ParseException e){
	        	e.printStackTrace();
	        }
	        return flag;
	    }
	}
	
	/**
	 * Resolves a drawable id by name through ResUtils against the application context rather than
	 * this activity.
	 */
	private int getDrawableResIdbyName(String resName) {
		return ResUtils.read(NgnApplication.getContext(),"drawable", resName);
	}
	
	/**
	 * Resolves a view id by name in the same way; onClick and initView both depend on it.
	 */
	private int getIdResbyName(String resName) {
		return ResUtils.read(NgnApplication.getContext(),"id", resName);
	}
}
