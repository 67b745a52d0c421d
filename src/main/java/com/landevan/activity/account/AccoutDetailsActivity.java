/*
 * Shows and edits the signed-in user's profile (nickname, gender, birthday, city and a round
 * avatar), starting from the PersonInfo passed in under the "personalBean" extra. Avatar changes
 * go through the camera or gallery, then the system crop screen, and come back through
 * onActivityResult. That method stores the cropped JPEG bytes in the private file pic.txt, which
 * isRootActivity reads on the next launch. saveProfile copies the visible texts back into the bean
 * and posts them with the stored credentials as a multipart request, and finish always hands the
 * bean back to the caller. onCreate builds popups and listeners in a fixed order, because later
 * steps use views found by earlier ones.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.PersonInfo;
import com.landevan.net.EntityRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.BitmapUtils;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.UrlConstants;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;

/**
 * The activity's own onClick handles only the city row; the other rows get helper listener objects
 * that each receive this activity.
 */
public class AccoutDetailsActivity extends BaseActivity implements View.OnClickListener{

	private ImageView backButton;
	private TextView titleText;
	private ImageView headerRightIcon;
	private ImageView avatarView;
	private TextView accountText;
	TextView nicknameText;
	TextView sexText;
	TextView birthdayText;
	private TextView cityText;
	private EditText nickEdit;
	private Button saveButton;
	private RelativeLayout avatarLayout;
	private RelativeLayout sexLayout;
	private RelativeLayout birthdayLayout;
	/**
	 * Set by saveBytesToFile to the external temp1.jpg written after a crop; stays null until a
	 * crop result has been handled.
	 */
	private File avatarFile;
	RadioGroup genderGroup;
	View photoSheetView;
	View sexSheetView;
	View datePickerView;
	private View nickSheetView;
	PopupWindow popupWindow;
	Button takePhotoButton;
	Button pickAlbumButton;
	Button datePickerOkButton;
	Button sexConfirmButton;
	NumberPicker yearPicker;
	NumberPicker monthPicker;
	NumberPicker dayPicker;
	/**
	 * Holds the account and password under "hitalk_account" and "hitalk_password", read both for
	 * display and for the save request.
	 */
	PrefsHelper prefs = null;
	/**
	 * Profile being edited; it comes from the launching intent and is returned by finish, so it
	 * must be non-null once onCreate has run.
	 */
	PersonInfo personalBean;
	private MyApplication app3;
	Handler handler= new ProfileSaveHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account_details);
		// Must be set before initViews, which reads the title string and the inflater through this
		// reference.
		contextRef=new WeakReference<>(this);
		// Requires the launching intent to carry extras with a PersonInfo under "personalBean";
		// initViews dereferences it without a check.
		personalBean = (PersonInfo) getIntent().getExtras().get("personalBean");

		// Order matters: initDatePickers and bindListeners use pickers and layouts that initViews
		// looks up.
		initViews();
		initDatePickers();
		bindListeners();
		isRootActivity();
	}

	/**
	 * Reads the whole private file pic.txt in 1 KB chunks, decodes it as a bitmap and shows it
	 * clipped to a circle as wide as the image. onActivityResult writes the file after a crop, so
	 * on first use it does not exist yet. In that case the FileNotFoundException branch only logs
	 * a warning and the layout's default avatar stays.
	 */
	private void isRootActivity(){
		FileInputStream in;
		try {
			in =openFileInput("pic.txt");
			ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
			if (in!= null) {
				byte[] buffer = new byte[1024];
				int len = 0;
				while((len = in.read(buffer)) != -1){
					bytestream.write(buffer, 0, len);
				}        
				Bitmap bitmap = BitmapFactory.decodeByteArray(bytestream.toByteArray() , 0 , bytestream.toByteArray().length);
				Bitmap  ovalBitmap = BitmapUtils.toCircle(bitmap,bitmap.getWidth());
				if (ovalBitmap != null) {
					avatarView.setImageBitmap(ovalBitmap);
				}
				bytestream.close();
				in.close();
			}else {	
				ToastUtils.showToast(this, "该文件不能打开");
			}	        
		}catch (FileNotFoundException e) {
			Log.w("accountDetail", "用户图像未找到！");
		}catch (IOException e) {
			e.printStackTrace();
		}		

	}

	WeakReference<Context> contextRef;
	/**
	 * The birthday and gender rows get their own popup listeners, back and the header action share
	 * one ProfileClickListener, and the avatar image gets an AvatarPopupListener; each is given
	 * this activity.
	 */
	private void bindListeners() {
		birthdayLayout.setOnClickListener(new BirthdayPopupListener(this));
		sexLayout.setOnClickListener(new GenderPopupListener(this));

		ProfileClickListener clickListener = new ProfileClickListener(this);
		backButton.setOnClickListener(clickListener);
		headerRightIcon.setOnClickListener(clickListener);
		avatarView.setOnClickListener(new AvatarPopupListener(this));
	}

	private void initViews() {

		prefs=new PrefsHelper(this);
		backButton=(ImageView) findViewById(R.id.back_btn);
		titleText=(TextView) findViewById(R.id.header_title);
		titleText.setText(contextRef.get().getString(R.string.activity_title_profile));
		headerRightIcon=(ImageView) findViewById(R.id.header_action);
		avatarView = (ImageView) findViewById(R.id.avatar_img);
		accountText=(TextView) findViewById(R.id.hitalk_account);
		// Empty when no account has been stored in prefs yet.
		accountText.setText(prefs.getString("hitalk_account", ""));
		nicknameText=(TextView) findViewById(R.id.nickname_text);
		nicknameText.setText(personalBean.getNickname());
		avatarLayout=(RelativeLayout) findViewById(R.id.profile_avatar_layout);
		// Clicks on this avatar-row layout go to NickNameClickListener; the avatar listener is
		// bound only to the image itself in bindListeners.
		avatarLayout.setOnClickListener(new NickNameClickListener(this));
		sexLayout=(RelativeLayout) findViewById(R.id.gender_layout);
		sexText=(TextView) findViewById(R.id.gender_text);
		sexText.setText(personalBean.getSex());
		birthdayLayout=(RelativeLayout) findViewById(R.id.birthday_layout);
		birthdayText=(TextView) findViewById(R.id.birthday_text);
		birthdayText.setText(personalBean.getBirthday());
		cityText=(TextView) findViewById(R.id.city_text);
		cityText.setText(personalBean.getPlace());


		// The four popup contents are inflated once here with no parent and kept in fields, so
		// their buttons and pickers can be wired before any popup is shown.
		LayoutInflater layoutInflater=LayoutInflater.from(contextRef.get());
		photoSheetView=layoutInflater.inflate(R.layout.profile_popup_select_photo, null);
		// setAlpha takes 0 to 255, so 100 leaves each popup background about 40 percent opaque.
		photoSheetView.getBackground().setAlpha(100);
		sexSheetView=layoutInflater.inflate(R.layout.profile_popup_select_sex, null);
		sexSheetView.getBackground().setAlpha(100);
		datePickerView=layoutInflater.inflate(R.layout.profile_popup_select_datepicker, null);
		datePickerView.getBackground().setAlpha(100);
		datePickerOkButton=(Button) datePickerView.findViewById(R.id.i_am_sure_btn);
		yearPicker=(NumberPicker) datePickerView.findViewById(R.id.year_picker);
		monthPicker=(NumberPicker) datePickerView.findViewById(R.id.month_picker);
		dayPicker=(NumberPicker) datePickerView.findViewById(R.id.day_picker);

		nickSheetView=layoutInflater.inflate(R.layout.profile_popup_edit_nickname, null);
		nickSheetView.getBackground().setAlpha(100);
		nickEdit=(EditText) nickSheetView.findViewById(R.id.nick_name_edit);
		saveButton=(Button) nickSheetView.findViewById(R.id.save_btn);
		sexConfirmButton=(Button) sexSheetView.findViewById(R.id.sex_confirm_btn);

		genderGroup=(RadioGroup) sexSheetView.findViewById(R.id.gender_group);

		takePhotoButton=(Button) photoSheetView.findViewById(R.id.take_photo_btn);
		pickAlbumButton=(Button) photoSheetView.findViewById(R.id.pick_album_btn);

		// Supplies the account name that onResume prefers for the nickname.
		app3=(MyApplication) getApplication();

	}
	/**
	 * Fills the three pickers with labelled strings and, when the bean has a birthday, selects it.
	 * Pickers work on indexes: the year list runs from 1956 to the current year, so a year's index
	 * is the year minus 1956, and month and day indexes are one less than their numbers. For
	 * 1990-05-17 the split gives 1990, 05 and 17, which select indexes 34, 4 and 16. The birthday
	 * must have three dash-separated numeric parts, and the day list always holds 31 entries
	 * whatever the month.
	 */
	private void initDatePickers() {
		Time tt = new Time();
		tt.setToNow(); 
		int iYear = tt.year;
		String[] dates = null;

		if (personalBean != null) 
			if (!TextUtils.isEmpty(personalBean.getBirthday())) {
				dates = personalBean.getBirthday().split("-");
				System.out.println(personalBean.getBirthday()+"|||"+personalBean.getNickname());
			}
		List<String> yearList = new ArrayList<String>();
		for (int i = 1956; i <= iYear; i++) {
			yearList.add(i+"年");
		}
		List<String> monthList = new ArrayList<String>();
		for (int i = 1; i <= 12; i++) {
			monthList.add(i+"月");
		}
		List<String> dayList = new ArrayList<String>();
		for (int i = 1; i <= 31; i++) {
			dayList.add(i+"日");
		}
		String[] years = yearList.toArray(new String[yearList.size()]);
		String[] months = monthList.toArray(new String[12]);
		String[] days = dayList.toArray(new String[31]);
		// Blocks focus on the pickers' inner edit fields, so values change only by scrolling, not
		// by typing.
		yearPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		monthPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

		yearPicker.setMinValue(0);
		// For a current year Y the list holds Y minus 1955 entries, so the last index is Y minus
		// 1956.
		yearPicker.setMaxValue(years.length-1);
		monthPicker.setMinValue(0);
		monthPicker.setMaxValue(12-1);
		dayPicker.setMinValue(0);
		dayPicker.setMaxValue(31-1);
		yearPicker.setDisplayedValues(years);
		monthPicker.setDisplayedValues(months);
		dayPicker.setDisplayedValues(days);
		System.out.println(yearPicker);
		if (dates != null) {
			yearPicker.setValue(Integer.parseInt(dates[0])-1956);
			monthPicker.setValue(Integer.parseInt(dates[1])-1);
			dayPicker.setValue(Integer.parseInt(dates[2])-1);
		}
	}


	/**
	 * Handles four request codes: 1 is a camera shot saved to temp.jpg on external storage, 2 a
	 * gallery pick, 3 the crop result and 99 the city chooser. Codes 1 and 2 both lead into
	 * cropImage, whose result returns here as code 3. Nothing runs when the user cancels.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		System.out.println("1222231231231231");
		if (resultCode != RESULT_CANCELED){
			// The camera result is read back from the fixed temp.jpg path rather than from the
			// returned intent, so this branch runs even when data is null.
			if (requestCode == 1) {
				File temp = new File(Environment.getExternalStorageDirectory() + "/temp.jpg");
				cropImage(Uri.fromFile(temp));// 裁剪图片
			}
			// Codes 2, 3 and 99 read the returned intent, so they and the call to super run only
			// when it is present.
			if (data != null) {
				if (requestCode == 2) {
					Uri uri = data.getData();
					cropImage(uri);
				}
				// 调用系统裁剪窗口后返回的图片
				if (requestCode == 3) {
					prefs.putString("get_icon", "no");
					prefs.commit();
					Bundle extras = data.getExtras();
					if (extras != null) {
						// Because cropImage sets return-data, the cropped 64 by 64 bitmap arrives
						// inline under the "data" extra.
						Bitmap bt = extras.getParcelable("data");//这个就是 裁剪后的图片！！
						ByteArrayOutputStream stream = new ByteArrayOutputStream();//创建字节数组输出流
						// The same JPEG bytes at quality 90 go to temp1.jpg on external storage
						// through saveBytesToFile, which also sets avatarFile, and to the private
						// pic.txt that isRootActivity loads on the next launch.
						bt.compress(Bitmap.CompressFormat.JPEG, 90, stream);//压缩图片 第二个参数是压缩质量
						
						saveBytesToFile(stream.toByteArray(), Environment.getExternalStorageDirectory().getPath(), "temp1.jpg");
						
						Bitmap ovalBitmap =BitmapUtils.toCircle(bt, bt.getWidth()); 
						avatarView.setImageBitmap(ovalBitmap);
						byte[] buffer = stream.toByteArray();
						
						FileOutputStream fos = null;
						try {
							// MODE_PRIVATE replaces any earlier pic.txt rather than appending, so
							// only the latest avatar is kept.
							fos = openFileOutput("pic.txt", Context.MODE_PRIVATE);
							//将图片流写入文件中
							fos.write(buffer); 
							fos.close();
						} catch (FileNotFoundException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				if(requestCode == 99 && data != null){
					Bundle bundle = data.getExtras();
					String cityName = bundle.getString("cityName");
					System.out.println("sdfsadfsadf-->"+cityName);
					// A missing or empty city name leaves the current city text in place.
					if (cityName != null && !cityName.equals("")) {
						cityText.setText(cityName);
					}

				}
				super.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	/**
	 * Writes buffer to dir/name, creating the file if needed, with both streams closed in finally.
	 * Errors are printed and not rethrown, and avatarFile is assigned after the finally block
	 * whatever the outcome.
	 */
	private void saveBytesToFile(byte[] buffer,String dir,String name) {
		File file = null;
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;
		try {
			File fpath = new File(dir);
			if (!fpath.exists()) {
				if (fpath.isDirectory()) {
					fpath.mkdirs();
				}
			}
			file = new File(dir,name);
			if (!file.exists()) {
				file.createNewFile();
			} else {
				file.deleteOnExit();
				file.createNewFile();
			}
			fos = new FileOutputStream(file);
			bos = new BufferedOutputStream(fos);
			bos.write(buffer);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (bos != null) {
				try {
					bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		avatarFile = file;
	}


	/**
	 * Opens the system crop screen on the given image with a 1:1 aspect and a 64 by 64 output that
	 * is returned inline rather than saved. It waits for the result under request code 3.
	 */
	public void cropImage(Uri uri) {
		// 裁剪图片意图
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 64);
		intent.putExtra("outputY", 64);
		intent.putExtra("return-data", true);
		// 开启一个带有返回值的Activity，请求码为3
		startActivityForResult(intent, 3);
	}

	/**
	 * Copies the four displayed texts into personalBean, then posts a multipart form to
	 * PERSONAL_EDIT_URL with the account and password from prefs and the bean fields as UTF-8
	 * parts. RequestManager runs the request and RequestQueue also tracks it; SaveResultListener
	 * receives the reply. If a part throws UnsupportedEncodingException, the request still goes
	 * out with the parts added before it.
	 */
	final void saveProfile(){
		getNavHelper().showWithMessage("正在保存个人信息，请稍后...");
		personalBean.setNickname(nicknameText.getText().toString());
		personalBean.setSex(sexText.getText().toString());
		personalBean.setBirthday(birthdayText.getText().toString());//生日
		personalBean.setCity(cityText.getText().toString());
		EntityRequest request=null;
		MultipartEntity reqEntity=new MultipartEntity();
		try {
			reqEntity.addPart("uname", new StringBody(prefs.getString("hitalk_account", ""), Charset.forName("UTF-8")));
			reqEntity.addPart("upass", new StringBody(prefs.getString("hitalk_password", ""), Charset.forName("UTF-8")));
			reqEntity.addPart("nickname", new StringBody(personalBean.getNickname(), Charset.forName("UTF-8")));//昵称
			reqEntity.addPart("qianming", new StringBody(personalBean.getSignature(), Charset.forName("UTF-8")));//签名

			reqEntity.addPart("huiyuanhao", new StringBody(personalBean.getMemberNumber(), Charset.forName("UTF-8")));//会员号
			reqEntity.addPart("sex", new StringBody(personalBean.getSex(), Charset.forName("UTF-8")));//性别
			reqEntity.addPart("birthday", new StringBody(personalBean.getBirthday(), Charset.forName("UTF-8")));
			reqEntity.addPart("Email", new StringBody(personalBean.getEmail(), Charset.forName("UTF-8")));
			reqEntity.addPart("school", new StringBody(personalBean.getSchool(), Charset.forName("UTF-8")));
			reqEntity.addPart("company", new StringBody(personalBean.getCompany(), Charset.forName("UTF-8")));
			reqEntity.addPart("Palce", new StringBody(personalBean.getPlace(), Charset.forName("UTF-8")));
			reqEntity.addPart("vocation", new StringBody(personalBean.getVocation(), Charset.forName("UTF-8")));//职业
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		request=new EntityRequest(UrlConstants.PERSONAL_EDIT_URL, reqEntity, new SaveResultListener(this));
		RequestManager.getInstance().execute(request);
		RequestQueue.getRequests().add(request);
	}

	/**
	 * Always attaches personalBean with result code 1, so the caller gets the edited bean however
	 * this screen is left.
	 */
	@Override
	public void finish() {
		Intent intent=new Intent();
		intent.putExtra("personalBean",personalBean);
		setResult(1,intent);
		super.finish();
	}
	@Override
	public void onClick(View v) {
		// Only the city row is handled here; ChooseProvince replies under code 99, which
		// onActivityResult reads.
		if (v.getId() == R.id.city_layout) startActivityForResult(new Intent(this, ChooseProvince.class), 99);
	}

	/**
	 * Each return to the screen prefers the app's stored account name for the nickname and falls
	 * back to the bean's nickname when that name is empty.
	 */
	@Override
	protected void onResume() {
		System.out.println("onResume");
		if (app3 != null) {
			nicknameText.setText(TextUtils.isEmpty(app3.getAccountName()) ? personalBean.getNickname():app3.getAccountName());
		}
		super.onResume();
	}
	@Override
	public void onDestroy() {
		// A popup still showing when the activity is destroyed would leak its window, so it is
		// dismissed and dropped first.
		if (popupWindow != null && popupWindow.isShowing()) {
			popupWindow.dismiss();
			popupWindow = null;
		}
		super.onDestroy();
	}
}
