/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the request callback under its clear name; c.c calls it as c.a.d. */
package com.lidroid.xutils.http.callback;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;

public abstract class RequestCallBack<T> extends com.lidroid.xutils.c.a.d<T> {

    public abstract void onSuccess(ResponseInfo<T> responseInfo);

    public abstract void onFailure(HttpException error, String msg);

    @Override
    public final void a(com.lidroid.xutils.c.h<T> responseInfo) {
        onSuccess(responseInfo);
    }

    @Override
    public final void a(com.lidroid.xutils.b.c error, String msg) {
        onFailure(new HttpException(error), msg);
    }
}
