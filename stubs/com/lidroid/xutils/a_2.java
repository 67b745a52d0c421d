/* Stand-in for xUtils (com.lidroid.xutils), which no registry serves:  the entity database under its obfuscated name; one class with DbUtils. */
package com.lidroid.xutils;

import android.content.Context;

public class a_2 extends DbUtils {

    private a_2(Context context) {
        super(context);
    }
}
