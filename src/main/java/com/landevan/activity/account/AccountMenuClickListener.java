/*
 * Maps taps on the account menu list to actions by row position: online recharge, data recharge, a
 * points query, or account settings. Any other position does nothing.
 */
package com.landevan.activity.account;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.landevan.activity.gainCost.DataRechargeActivity;

class AccountMenuClickListener implements AdapterView.OnItemClickListener {

    final PersonalInfoFragment owner;

    AccountMenuClickListener(PersonalInfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {

        // Only the row index picks the action, so reordering the menu's items without changing
        // these cases sends taps to the wrong screen.
        switch (position) {
            case 0:

                Intent intentOnline = new Intent(owner.getActivity(), RechargeWay.class);
                owner.startActivity(intentOnline);
                break;

            case 1:

                Intent intentData = new Intent(owner.getActivity(), DataRechargeActivity.class);
                owner.startActivity(intentData);
                break;

            case 2:

                owner.queryPoints();
                break;

            case 3:

                Intent intent = new Intent();
                // Starts settings with hasNew set to true. The hosting activity is finished right
                // after, so pressing back does not return to it.
                intent.putExtra("hasNew", true);
                intent.setClass(owner.getActivity(), AccountSetActivity.class);
                owner.getActivity().startActivity(intent);
                owner.getActivity().finish();
                break;

            default:
                break;
        }
    }
}
