/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the state of a request (HttpHandler.State). */
package com.lidroid.xutils.c;

public enum e {
    WAITING, STARTED, LOADING, FAILURE, CANCELLED, SUCCESS
}
