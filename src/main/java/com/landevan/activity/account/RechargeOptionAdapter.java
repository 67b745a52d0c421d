/*
 * Feeds the recharge screen's icon resource ids to a list, one ImageView per id. A view is created
 * only when none is passed in for reuse, and the image is set on every call, so a reused view
 * shows the right icon.
 */
package com.landevan.activity.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

class RechargeOptionAdapter extends BaseAdapter {

    final RechargeOnline owner;

    RechargeOptionAdapter(RechargeOnline owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.iconIds.size();
    }

    public Object getItem(int item) {
        return owner.iconIds.get(item);
    }

    public long getItemId(int id) {
        return id;
    }

    public View getView(int position, View arg1, ViewGroup arg2) {
        if (arg1 == null) {
            arg1 = new ImageView(owner.context);
        }
        ((ImageView) arg1).setImageResource(owner.iconIds.get(position));
        return arg1;
    }

}
