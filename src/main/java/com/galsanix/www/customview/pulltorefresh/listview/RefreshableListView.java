package com.galsanix.www.customview.pulltorefresh.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView that runs an update when pulled down from its top by more than a fifth of its
 * height (at least 100 px) and released: onUpdateStart on the UI thread, updateBackground on a
 * worker thread, then updateUI on the UI thread.
 */
public class RefreshableListView extends ListView {
    private OnUpdateTask mOnUpdateTask;
    private float mDownY = -1;
    private boolean mUpdating;

    public RefreshableListView(Context context) {
        super(context);
    }

    public RefreshableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnUpdateTask(OnUpdateTask task) {
        mOnUpdateTask = task;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_UP:
                if (mDownY >= 0 && ev.getY() - mDownY > Math.max(100, getHeight() / 5)) {
                    startUpdate();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startUpdate() {
        if (mUpdating || mOnUpdateTask == null) {
            return;
        }
        mUpdating = true;
        final OnUpdateTask task = mOnUpdateTask;
        task.onUpdateStart();
        new Thread(new Runnable() {
            @Override
            public void run() {
                task.updateBackground();
                post(new Runnable() {
                    @Override
                    public void run() {
                        mUpdating = false;
                        task.updateUI();
                    }
                });
            }
        }).start();
    }

    public interface OnUpdateTask {
        void onUpdateStart();

        void updateBackground();

        void updateUI();
    }
}
