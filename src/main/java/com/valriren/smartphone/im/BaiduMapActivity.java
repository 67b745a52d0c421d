package com.valriren.smartphone.im;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Stands in for the Baidu map screen (the Baidu map SDK can't be had): shows the position it was
 * given (extras userLongitude, userLatitude) as text.
 */
public class BaiduMapActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getIntent().getExtras();
		TextView text = new TextView(this);
		text.setText("经度：" + b.getDouble("userLongitude") + "\n纬度：" + b.getDouble("userLatitude"));
		setContentView(text);
	}
}
