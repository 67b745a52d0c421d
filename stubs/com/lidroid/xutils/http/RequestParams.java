/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  request parameters under their clear name; the first commit's c.f holds them. */
package com.lidroid.xutils.http;

public class RequestParams extends com.lidroid.xutils.c.f {
}
