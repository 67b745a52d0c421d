/*
 * Background request for the password-reset screen, whose work is chosen by type. psdFindByPhone
 * and smsTokenVerify call ApiClient.resetPassword with the activity's verifyCode, smsToken calls
 * requestSmsToken, and numCheck calls checkNumber. executeRequest runs in doInBackground and
 * returns null when a required value or the response is missing, and otherwise an empty string.
 * handleResult then shows toasts and updates the activity from onPostExecute. Only psdFindByPhone
 * shows a loading dialog, and only a successful reset there saves the account locally and finishes
 * the activity.
 */
package com.landevan.activity.login;

import android.os.AsyncTask;
import android.widget.Toast;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.landevan.base.MyApplication;
import com.landevan.bean.ResultBean;
import com.landevan.bean.UserBean;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.api.ApiClient;

import org.json.JSONException;
import org.json.JSONObject;

public class PsdFindTask extends AsyncTask<Integer, Integer, String> {
	private PrefsHelper userPrefs;
	private boolean cancelled = false;
	LoadingDialog progressDialog;
	DbUtils dbManager;
	ResultBean result;
	String password;
	String account;
	String type = "";
	JSONObject resultJson;
	final PsdFindActivity activity;

	public PsdFindTask(PsdFindActivity activity,String account,String password,String type) {
		super();
		this.activity=activity;
		this.account = account;
		this.password = password;
		this.type = type;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// The dialog reads "setting new password", is built at most once per task and cannot be
		// dismissed by touching outside it; handleResult dismisses it for this type only.
		if (!cancelled && type.equals("psdFindByPhone")) {
			if (progressDialog == null) {
				progressDialog = LoadingDialog.create(activity);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.setMessage("新密码设置中..");
			}
			progressDialog.show();
		}
	}

	@Override
	protected String doInBackground(Integer... params) {
		return executeRequest(params);
	}

	@Override
	protected void onPostExecute(String agu) {
		handleResult(agu);
	}

	protected String executeRequest(Integer... params) {
		if (!cancelled) {
			if (type.equals("psdFindByPhone")) {
				// Both outcomes return an empty string, and success or failure is read later from
				// result, with a null message replaced by an empty one. A null result falls
				// through to the final return null.
				result = ApiClient.resetPassword(account,activity.verifyCode, password);
				if (result != null) {
					if (!result.success) {
						if (result.message == null) {
							result.message = "";
						}
						return "";
					}
					return "";
				}
			} else {
				if (type.equals("numCheck")) {
					if (account == null) {
						return null;
					}
					resultJson = ApiClient.checkNumber(account);
					if (resultJson == null) {
						return null;
					}
				} else if (type.equals("smsToken")) {
					if (account == null) {
						return null;
					}
					result = ApiClient.requestSmsToken(account,"");
					if (result == null) {
						return null;
					}
				} else if (type.equals("smsTokenVerify")) {
					// This check reads activity.password, which the smsToken branch of
					// handleResult fills with the returned token, while the request itself sends
					// this task's password.
					if (account == null || activity.password == null) {
						return null;
					}
					result = ApiClient.resetPassword(account,activity.verifyCode, password);
					if (result == null) {
						return null;
					}
				}
				return "";
			}
		}
		return null;
	}

	protected void handleResult(String state) {
		super.onPostExecute(state);
		// requesting is cleared on every completion, before any type is checked.
		activity.requesting = false;
		if (!cancelled) {
			if (type.equals("psdFindByPhone")) {
				progressDialog.dismiss();
				// A null state means no response came back and is reported as "network
				// unavailable". A response with success false shows its own message, and a
				// successful one reports "password updated".
				if (state == null) {
					Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_SHORT).show();
				} else if (result != null && !result.success) {
					Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
				} else if (state != null && result.success) {
					Toast.makeText(activity, "成功更新密码", Toast.LENGTH_SHORT).show();
					if (userPrefs == null) {
						userPrefs = new PrefsHelper(activity.context);
					}
					try {
						if (dbManager == null) {
							dbManager = DbUtils.a(activity.context);
						}
						// The query is built with uName = account. When it yields no row, a new
						// UserBean holding the account and new password is passed to dbManager.b.
						// Otherwise the found row's uPass is replaced and the row is passed to
						// dbManager.a. A DbException is only printed, and the preference writes
						// below still run.
						UserBean user = dbManager.a(Selector.a(UserBean.class).a("uName", "=", account));
						if (user == null) {
							UserBean bean = new UserBean();
							bean.setuName(account);
							bean.setuPass(password);
							dbManager.b(bean);
						}else{
							user.setuPass(password);//更新密码
							dbManager.a(user,new String[0]);
						}
					} catch (DbException e) {
						e.printStackTrace();
					}
					// The account and new password also go to the hitalk_account and
					// hitalk_password preferences, the keys the account list clears on removal,
					// and into MyApplication.shareTitle and shareText.
					userPrefs.putString("hitalk_account", account);
					userPrefs.putString("hitalk_password", password);
					userPrefs.commit();
					MyApplication.shareTitle = account;
					MyApplication.shareText = password;
					activity.finish();
				} else {
					Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
				}
			} else if (type.equals("smsToken")) {
				if (state != null && result.success) {
					// On success the phone number is stored and the returned token is kept in
					// activity.password for the later smsTokenVerify check. On failure a message
					// is toasted and finishCountdown ends the countdown.
					activity.phoneNumber = account;
					activity.password = result.token;
					Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
				} else {
					if (result == null || result.message == null) {
						Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
					} else {
						Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
					}
					activity.finishCountdown();
				}
			} else if (type.equals("smsTokenVerify")) {
				if (state == null) {
					Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_SHORT).show();
				} else if (!result.success) {
					Toast.makeText(activity, "", Toast.LENGTH_SHORT).show();
				}
			} else if (type.equals("numCheck")) {
				// The send-button state is set to true first. success true from checkNumber is
				// reported as "this number is not registered" and leaves the state as it is, while
				// success false sets it to false. A JSON error is only printed.
				activity.setSendButtonState(true);
				if (state == null) {
					Toast.makeText(activity, "当前网络不可用", Toast.LENGTH_SHORT).show();
				} else {
					try {
						if (resultJson.getBoolean("success")) {
							Toast.makeText(activity, "当前号码未注册", Toast.LENGTH_SHORT).show();
						}else{
							activity.setSendButtonState(false);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

}
