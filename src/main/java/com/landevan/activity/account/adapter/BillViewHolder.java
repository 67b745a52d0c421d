/*
 * Keeps a bill row's three text views so recycled rows skip findViewById.
 */
package com.landevan.activity.account.adapter;

import android.widget.TextView;

/**
 * 详单 ListView 的 item
 *
 */
class BillViewHolder {
	final BillListAdapter owner;
	TextView nameView, timeView, amountView;
	
	BillViewHolder(BillListAdapter owner){
		this.owner = owner;
	}
}
