/*
 * Caches the search header's text view, tagged on the recycled header row.
 */
package com.landevan.activity.addressBook;

import android.widget.TextView;

class HeaderViewHolder {

	TextView headerText;
}
