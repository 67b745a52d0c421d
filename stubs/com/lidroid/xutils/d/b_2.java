/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the task priority a RequestParams carries; the stand-in runs every task alike. */
package com.lidroid.xutils.d;

public enum b_2 {
}
