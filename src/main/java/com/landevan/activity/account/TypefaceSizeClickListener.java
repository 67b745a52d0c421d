/*
 * Saves the chosen text size as 0, 1 or 2 under typeface_size, then starts SysMain1 with no
 * transition animation and finishes the current activity.
 */
package com.landevan.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.utils.PrefsHelper;

/**
 * 修改字号大小的点击事件
 */
class TypefaceSizeClickListener implements View.OnClickListener{
	private final Activity activity;
	private final PrefsHelper settings;

	public TypefaceSizeClickListener(Activity activity, PrefsHelper settings){
		this.activity = activity;
		this.settings=settings;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.typeface_normal_radio:
				settings.putInt("typeface_size", 0);
				settings.commit();
				break;
			case R.id.typeface_big_radio:
				settings.putInt("typeface_size", 1);
				settings.commit();
				break;
			case R.id.typeface_biggest_radio:
				settings.putInt("typeface_size", 2);
				settings.commit();
				break;
		}
		// This restart runs for any clicked id, even one the switch does not match; in that case
		// the stored size stays unchanged.
		Intent intent = new Intent(activity, SysMain1.class);
		//关闭动画
		activity.overridePendingTransition(0, 0);
		activity.startActivity(intent);
		activity.finish();
	}
}
