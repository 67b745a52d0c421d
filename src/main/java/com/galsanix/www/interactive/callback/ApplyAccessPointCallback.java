package com.galsanix.www.interactive.callback;

import com.galsanix.www.interactive.been.Access_Point;

/**
 * 申请热点信息的结果
 */
public interface ApplyAccessPointCallback {
    void onApplySuccess(Access_Point[] accessPoints);

    void onApplyFailure(int code, String message);
}
