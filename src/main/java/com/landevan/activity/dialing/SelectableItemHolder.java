/*
 * Groups the checkbox, icons and text views of one selectable call-log row; it has no behaviour,
 * only references that the code filling the row sets.
 */
package com.landevan.activity.dialing;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

class SelectableItemHolder {
	CheckBox selectBox;
    ImageView typeIcon;
    TextView nameText;
    TextView numberText;
    TextView timeText;
    TextView dateText;
    TextView durationText;
    ImageView avatarIcon;
    ImageView arrowIcon;
    
    SelectableItemHolder() {
    	
    }
}
