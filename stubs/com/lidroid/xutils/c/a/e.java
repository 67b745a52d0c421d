/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the progress listener of a transfer; answers false to stop it. */
package com.lidroid.xutils.c.a;

public interface e {
    boolean a(long total, long current, boolean forceUpdateUI);
}
