/*
 * Share screen. onCreate lays out the title bar and hands InitRunnable to ChangeNotifier, which
 * creates the WeChat API (feeding it the launching intent) and the QQ API. shareToWeiXin sends a
 * web-page message to WeChat Moments, and shareToQQ sends a link share through QQ. WeChat answers
 * arrive in onResp and QQ answers in QzoneShareListener. A successful share calls reportShare,
 * which posts the share type and stored account name to the server behind a loading dialog.
 */
package com.syrovia.tel.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.landevan.R;
import com.lidroid.xutils.e_2;
import com.lidroid.xutils.c.f;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.landevan.activity.gainCost.app_model.DownloadManager;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.ToastUtils;
import com.landevan.utils.ChangeNotifier;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	
	private IWXAPI wxApi;
    private com.tencent.tauth.c qqApi;
    private PrefsHelper prefs;
    private e_2 httpUtils;
    /**
     * Created with the activity, so it posts to the thread that built it, normally the main
     * thread; the share-save runnables run through it.
     */
    Handler handler = new Handler();
	/**
	 * Created by the first reportShare and dismissed by the runnables in this package.
	 */
	LoadingDialog loadingDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		ChangeNotifier.getInstance().execute(new InitRunnable(this));
	}
	
	/**
	 * 初始化微信的API，并注册app到微信中
	 */
	final void initWeiXin(){
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");
        // Hands the launching intent to the SDK with this activity as the onReq/onResp handler.
        wxApi.handleIntent(getIntent(), this);
	}
	
	/**
	 * 获取 QQ 分享接口
	 */
	final void initQQ(){
		qqApi = com.tencent.tauth.c.a("YOUR_QQ_APP_ID", this);
	}
	
	@Override
	public void onReq(BaseReq req) {
		//没有可以接受的命令
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so getIntent() returns the newest one.
		setIntent(intent);
		wxApi.handleIntent(intent, this);
	}
	
	private void initViews(){
		setContentView(R.layout.activity_share);
		((TextView)findViewById(R.id.title_content)).setText("分享");
		findViewById(R.id.title_right).setVisibility(View.GONE);
		findViewById(R.id.title_left).setOnClickListener(new CloseClickListener(this));
		imageLeft = (ImageView)findViewById(R.id.imageLeft);
		imageRight = (ImageView)findViewById(R.id.imageRight);
	}
	
	/**
	 * 分享到微信朋友圈
	 * @param view
	 */
	public void shareToWeiXin(View view){
		// A version code above -1 is taken to mean the WeChat app is installed.
		if(DownloadManager.getVersionCode("com.tencent.mm") > -1){
			shareWebPageToWeiXin();
		} else {
			ToastUtils.showQuickToast(WXEntryActivity.this, "尚未安装微信客户端");
		}
	}
	
	private void shareWebPageToWeiXin(){
		//创建网页分享对象
		WXWebpageObject pageObj = new WXWebpageObject();
		pageObj.webpageUrl = "http://share.example/app";
		
		//创建消息对象
		WXMediaMessage message = new WXMediaMessage(pageObj);
		message.title = "我正在使用示例通讯，每月登录赠送免费通话时长，国内电话免费拨打。";
		message.description = "我正在使用示例通讯，每月登录赠送免费通话时长，国内电话免费拨打。";
		Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.app_icon);
		message.thumbData = bitmapToBytes(thumb);
		
		//创建发送消息的请求
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The current time in ms gives each request its own transaction string.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = message;
		req.scene = 1;//分享到朋友圈
		wxApi.sendReq(req);
	}
	
	/**
	 * 将 Bitmap 对象转换成 byte[]
	 * @param bm bitmap对象
	 * @return byte[]
	 */
	private byte[] bitmapToBytes(Bitmap bm){
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality 100 argument is ignored. The bitmap is recycled right
		// after, so it cannot be drawn later.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		bm.recycle();
		byte[] bytes = baos.toByteArray();
		try {
			baos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bytes;
	}
	
	/**
	 * 分享给QQ好友
	 * @param view
	 */
	public void shareToQQ(View view){
		Bundle params = new Bundle();
		params.putInt("req_type", 1);
		params.putString("title", "示例通讯");
		params.putString("summary", "我正在使用示例通讯，每月登录赠送免费通话时长，国内电话免费拨打。");
		params.putString("targetUrl", "http://share.example/app");
		ArrayList<String> urls = new ArrayList<String>();
		urls.add("http://cdn.example/share.png");
		params.putStringArrayList("imageUrl", urls);
		// qqListener is a field initialiser, so it is already set when this runs.
		qqApi.a(this, params, qqListener);
	}
	
	com.tencent.tauth.b_2 qqListener = new QzoneShareListener(this);
	
	@Override
	public void onResp(BaseResp resp) {
		String result = "";
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// Success returns before the toast; reportShare gives its own feedback through the
			// loading dialog and the server message.
			reportShare("type_weixin");
			return;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			result = "分享取消";
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			result = "没有权限";
			break;
		default:
			result = "分享失败，未知原因";
			break;
		}
		Toast.makeText(this, result, Toast.LENGTH_LONG).show();
	}
	
	/**
	 * Creates the HTTP helper, prefs and dialog on first use and then reuses them. Each call sends
	 * a fresh parameter set with "target" and "uname" as body parameters, where "uname" is empty
	 * when no account is stored.
	 */
	void reportShare(String type){
		if(httpUtils==null)
			httpUtils = new e_2();
		if(prefs==null)
			prefs = new PrefsHelper(this);
		if(loadingDialog==null)
			loadingDialog = new LoadingDialog(WXEntryActivity.this, "请稍后");
		loadingDialog.show();
		f fp = new f();
        fp.c("target", type);	
        fp.c("uname", prefs.getString("hitalk_account", ""));	
        httpUtils.a(com.lidroid.xutils.c.b.d.POST, com.landevan.utils.AppPaths.serverUrl + "share/save.do", fp, new ShareSaveCallback(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Either test alone forwards the result to the QQ SDK with qqListener, so a RESULT_OK from
		// any request code is forwarded too.
		if(requestCode == 10104 || resultCode == RESULT_OK)
			com.tencent.tauth.c.a(requestCode, resultCode, data, qqListener);
	}
	
	private ImageView imageLeft;
	private ImageView imageRight;
}
