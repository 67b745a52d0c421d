package com.landevan._ui;

import com.landevan.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A list that picks its selector on every touch-down, according to whether the touched row is the
 * only, first, last or a middle row of the adapter.
 */
public class CornerListView extends ListView {

	public CornerListView(Context context) {
		super(context);
	}

	public CornerListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CornerListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A touch on empty space gives INVALID_POSITION and keeps whatever selector was set
			// before.
			int position = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (position != INVALID_POSITION) {

				if (position == 0) {
					if (position == getAdapter().getCount() - 1) {
						// 唯一的Item
						setSelector(R.drawable.global_listview_corner_round);
					} else {
						// 第一个Item
						setSelector(R.drawable.global_listview_corner_round_top);
					}
				} else {
					if (position == getAdapter().getCount() - 1) {
						// 最后一个Item
						setSelector(R.drawable.global_listview_corner_round_bottom);
					} else {
						// 中间的Item
						setSelector(R.drawable.global_listview_corner_shape);

					}
				}
			}
			break;
		}
		// Interception itself is left to ListView; this override only swaps the selector.
		return super.onInterceptTouchEvent(ev);
	}

}
