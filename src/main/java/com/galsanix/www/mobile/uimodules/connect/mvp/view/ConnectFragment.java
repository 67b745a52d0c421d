/*
 * Drives a Wi-Fi picker screen as the view half of a presenter pair. onCreateView finds the
 * widgets and builds three alternative list headers for the connecting, connected and no-Wi-Fi
 * states. It then creates ConnectPresenterImpl with this fragment, wires the pull-to-refresh so
 * its background step asks the presenter to scan, and forwards later lifecycle callbacks to that
 * presenter. The IConnectView methods turn reported states into screen changes: a radio-off panel
 * replaces the list, scan results refill the adapter, and connection steps swap in exactly one
 * header with a 10 to 70 progress value. Row taps either connect directly or open
 * InputPasswdConnectActivity.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.landevan.R;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galsanix.www.customview.progressbar.ArrowProgressBar;
import com.galsanix.www.customview.pulltorefresh.listview.RefreshableListView;
import com.galsanix.www.customview.pulltorefresh.listview.extend.PullToRefreshListView;
import com.galsanix.www.mobile.uimodules.connect.mvp.adapter.WifiListAdapter;
import com.galsanix.www.mobile.uimodules.connect.mvp.presenter.ConnectPresenterImpl;
import com.galsanix.www.mobile.uimodules.connect.mvp.presenter.IConnectPresenter;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.Utiltools.WiFiUtilTools;
import com.galsanix.www.wificonnect.wificonnect.WiFiConnectManager;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The host activity must implement OnFragmentInteractionListener, which onAttach enforces. Every
 * view-touching callback assumes onCreateView has already filled the widget fields.
 */
public class ConnectFragment extends Fragment implements IConnectView {
    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Tag for every Log.d call in this class, including those in pullTask.
     */
    public static final String TAG = "ZLSdkConnectFragment";

    /**
     * Copied from the arguments bundle in onCreate. They stay null when the fragment was built
     * without arguments.
     */
    private String mParam1;
    private String mParam2;

    /**
     * The Wi-Fi list. Its header rows are swapped at runtime, so adapter positions never equal
     * click positions; see onListViewItemClick.
     */
    PullToRefreshListView mPullToRefreshListView;
    /**
     * Installed as the list's empty view only when setListViewItems finds no access points in
     * either group.
     */
    RelativeLayout mWifiListEmptyContainer;

    /**
     * Alternative headers, all inflated once in onCreateView. Each show*Header helper removes all
     * three and adds one back, so at most one is attached at a time.
     */
    View mWiFiListHeaderConnecting;
    View mWiFiListHeaderConnected;
    View mWiFiListHeaderNoWiFi;

    /**
     * Filled by showConnectingWiFiListHeader with the SSID being joined and the text for the
     * current step.
     */
    TextView mWiFiListHeaderConnectingWiFiSSID;
    TextView mWiFiListHeaderConnectingWiFiDetailInfo;

    /**
     * Its drawable level is set from the matched access point's signal level in
     * showConnectedWiFiListHeader.
     */
    ImageView connectedWiFiSignalLevel;
    TextView mWiFiListHeaderConnectedWiFiSSID;
    /**
     * Shown when the connected network is secured and has no stored password, or is not found in
     * the adapter. Tapping it opens the password screen for that network.
     */
    LinearLayout listHeadWiFiOccupyContainer;

    /**
     * Receives 10, 20, 30, 40, 50 or 70 as connection steps advance.
     */
    ArrowProgressBar mWiFiListHeaderConnectingArrowProgressBar;


    /**
     * Panel that replaces the list while the radio is enabling, disabling, disabled or unknown.
     * setListViewItems hides it again once results arrive.
     */
    RelativeLayout mWifiNotOpenContainer;
    TextView mWifiNotOpenTipTitle;
    ImageView mWifiNotOpenSwitch;
    ImageView mWifiNotOpenProgress;
    /**
     * Taken from mWifiNotOpenProgress in onCreateView. The cast requires that image to be an
     * AnimationDrawable, or a ClassCastException is thrown. It starts on enabling and stops on
     * disabled or unknown.
     */
    AnimationDrawable mWiFiOpenProgressDrawable;

    /**
     * Holds the can-connect list and the need-password list. onListViewItemClick assumes rows show
     * all can-connect entries first, then the password entries.
     */
    WifiListAdapter mWifiListAdapter;
    /**
     * Created in onCreateView, not onCreate. The lifecycle forwarders therefore rely on the view
     * having been created before they run.
     */
    IConnectPresenter mConnectPresenter;

    /**
     * Set in onAttach and cleared in onDetach, so it is null outside attachment.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * The framework re-creates fragments through this no-argument constructor. Data must therefore
     * travel in the arguments bundle, as newInstance does.
     */
    public ConnectFragment() {

        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ConnectFragment.
     */
    public static ConnectFragment newInstance(String param1, String param2) {
        ConnectFragment fragment = new ConnectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Arguments set here survive re-creation, unlike constructor fields, and onCreate reads
        // them back.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null when the fragment was built with the plain constructor; both params
        // then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Builds the whole screen. The header views are inflated with the list as parent only to get
     * its layout params (attachToRoot false), and are attached later through addHeaderView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View connectSuspensionView = inflater.inflate(R.layout.fragment_zl_sdk_connect, container, false);

        /**
         * TitleBar Back FrameLayout onClick
         */
        connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_title_bar_back_frame_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the entire host activity, not just this fragment.
                getActivity().finish();
            }
        });

        /**
         * mPullToRefreshListView
         */
        mPullToRefreshListView = (PullToRefreshListView)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_pull_refresh_list_view);
        // The position received here counts header rows too; onListViewItemClick subtracts them
        // before indexing the adapter lists.
        mPullToRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onListViewItemClick(position);
            }
        });

        /**
         * mWifiNotOpenContainer
         */
        mWifiNotOpenContainer = (RelativeLayout)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_wifi_not_open_container);
        mWifiNotOpenTipTitle = (TextView)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_wifi_not_open_info_tip_title);
        mWifiNotOpenSwitch = (ImageView)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_wifi_not_open_info_tip_switch);
        // The switch only asks the presenter to enable Wi-Fi. The panel changes later through the
        // showWiFiState* callbacks.
        mWifiNotOpenSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onWiFiNotOpenSwitch();
            }
        });
        mWifiNotOpenProgress = (ImageView)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_wifi_not_open_info_tip_progress);



        /**
         * mWifiListEmptyContainer
         */
        mWifiListEmptyContainer = (RelativeLayout)connectSuspensionView.findViewById(R.id.fragment_zl_sdk_connect_empty_container);

        // Not attached yet; showConnectingWiFiListHeader adds it with addHeaderView once a
        // connection step is reported.
        mWiFiListHeaderConnecting = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zl_sdk_connect_list_view_head_wiif_connecting, mPullToRefreshListView, false);
        mWiFiListHeaderConnectingArrowProgressBar = (ArrowProgressBar)mWiFiListHeaderConnecting.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_connecting_progressbar);
        mWiFiListHeaderConnectingWiFiSSID = (TextView)mWiFiListHeaderConnecting.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_connecting_name);
        mWiFiListHeaderConnectingWiFiDetailInfo = (TextView)mWiFiListHeaderConnecting.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_connecting_detail_info);
        /**
         * mWiFiListHeaderConnected
         */
        mWiFiListHeaderConnected = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zl_sdk_connect_list_view_head_wifi_connected, mPullToRefreshListView, false);
        connectedWiFiSignalLevel = (ImageView)mWiFiListHeaderConnected.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_connected_signal_level);
        mWiFiListHeaderConnectedWiFiSSID = (TextView)mWiFiListHeaderConnected.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_name);
        listHeadWiFiOccupyContainer = (LinearLayout)mWiFiListHeaderConnected.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_occupy_container);
        listHeadWiFiOccupyContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the SSID the system reports as connected in the adapter's current
                // lists. If the last scan did not include it, the tap does nothing. The
                // AccessPointWillConnect extra key matches the row-click path in
                // onListViewItemClick.
                AccessPoint connectedAccessPoint = mWifiListAdapter.findAccessPoint(WiFiUtilTools.getConnectedWiFiSSID(getActivity()));
                if (connectedAccessPoint != null) {
                    Intent wifiPasswdDialogIntent = new Intent(getActivity(), InputPasswdConnectActivity.class);
                    wifiPasswdDialogIntent.putExtra("AccessPointWillConnect", connectedAccessPoint);
                    getActivity().startActivity(wifiPasswdDialogIntent);
                }
            }
        });
        ((TextView)mWiFiListHeaderConnected.findViewById(R.id.fragment_zl_sdk_connect_list_view_head_wifi_right_icon)).setOnClickListener(new View.OnClickListener() {
            // Same lookup and password-screen launch as the occupy container, from the right-hand
            // icon of the connected header.
            @Override
            public void onClick(View v) {
                AccessPoint connectedAccessPoint = mWifiListAdapter.findAccessPoint(WiFiUtilTools.getConnectedWiFiSSID(getActivity()));
                if (connectedAccessPoint != null){
                    Intent wifiPasswdDialogIntent = new Intent(getActivity(), InputPasswdConnectActivity.class);
                    wifiPasswdDialogIntent.putExtra("AccessPointWillConnect", connectedAccessPoint);
                    getActivity().startActivity(wifiPasswdDialogIntent);
                }
            }
        });



        /**
         * mWiFiListHeaderNoWiFi
         */
        mWiFiListHeaderNoWiFi = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_zl_sdk_connect_list_view_head_wifi_no_connected, mPullToRefreshListView, false);


        // The presenter receives this fragment as its view. Its onCreate pairs with the onResume,
        // onPause, onStop and onDestroy forwards below.
        mConnectPresenter = new ConnectPresenterImpl(this);
        mConnectPresenter.onCreate();

        // Uses the application context, so the adapter does not hold a reference to the activity.
        mWifiListAdapter = new WifiListAdapter(getActivity().getApplicationContext());
        mWiFiOpenProgressDrawable = (AnimationDrawable)mWifiNotOpenProgress.getDrawable();
        mPullToRefreshListView.setAdapter(mWifiListAdapter);
        // A pull gesture runs pullTask, whose updateBackground starts a Wi-Fi scan through the
        // presenter.
        mPullToRefreshListView.setOnUpdateTask(new pullTask());
        // The screen starts with the no-Wi-Fi header until a connection state is reported.
        changeListViewHead();
        return connectSuspensionView;
    }

    /**
     * Passes the URI to the host only while attached; otherwise it is dropped silently.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rethrows the cast failure with a message naming the activity, so a host that forgets the
        // interface fails at attach time.
        try {
            mListener = (OnFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to an activity it has left.
        mListener = null;
    }

    @Override
    public void showWiFiStateEnabling() {
        Log.d(TAG, "showWiFiStateEnabling");
        mPullToRefreshListView.setVisibility(View.GONE);
        mWifiNotOpenContainer.setVisibility(View.VISIBLE);
        mWifiNotOpenTipTitle.setText(R.string.wifi_state_enabling_info_tip);
        mWiFiOpenProgressDrawable.start();
        mWifiNotOpenSwitch.setVisibility(View.GONE);
        mWifiNotOpenProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Only logs. The list becomes visible again only when setListViewItems receives a non-empty
     * map.
     */
    @Override
    public void showWiFiStateEnabled() {
        Log.d(TAG, "showWiFiStateEnabled");
    }

    /**
     * Same layout as enabling, but the animation is neither started nor stopped, so it keeps
     * whatever state it had.
     */
    @Override
    public void showWiFiStateDisabling() {
        Log.d(TAG, "showWiFiStateDisabling");
        mPullToRefreshListView.setVisibility(View.GONE);
        mWifiNotOpenContainer.setVisibility(View.VISIBLE);
        mWifiNotOpenTipTitle.setText(R.string.wifi_state_disabling_info_tip);
        mWifiNotOpenSwitch.setVisibility(View.GONE);
        mWifiNotOpenProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the animation and brings the switch back, letting the user turn Wi-Fi on.
     */
    @Override
    public void showWiFiStateDisabled() {
        Log.d(TAG, "showWiFiStateDisabled");
        mPullToRefreshListView.setVisibility(View.GONE);
        mWifiNotOpenContainer.setVisibility(View.VISIBLE);
        mWifiNotOpenTipTitle.setText(R.string.wifi_state_disabled_info_tip);
        mWiFiOpenProgressDrawable.stop();
        mWifiNotOpenSwitch.setVisibility(View.VISIBLE);
        mWifiNotOpenProgress.setVisibility(View.GONE);
    }

    /**
     * Handled exactly like disabled apart from the tip text.
     */
    @Override
    public void showWiFiStateUnknown() {
        Log.d(TAG, "showWiFiStateUnknown");
        mPullToRefreshListView.setVisibility(View.GONE);
        mWifiNotOpenContainer.setVisibility(View.VISIBLE);
        mWifiNotOpenTipTitle.setText(R.string.wifi_state_unknown_info_tip);
        mWiFiOpenProgressDrawable.stop();
        mWifiNotOpenSwitch.setVisibility(View.VISIBLE);
        mWifiNotOpenProgress.setVisibility(View.GONE);
    }
    /**
     * The map is keyed CanConnectWiFi and NeedPasswdWiFi. For example, {CanConnectWiFi: [],
     * NeedPasswdWiFi: [ap1, ap2]} marks the result non-empty and shows the list. With both lists
     * empty, the adapter is still updated and the list shown, but the empty view is then
     * installed. A null or empty map leaves the adapter and visibility untouched and only sets the
     * empty view.
     */
    @Override
    public void setListViewItems(HashMap<String, ArrayList<AccessPoint>> accessPointListMap) {
        boolean isAccessPointListMapEmpty = true;
        if (accessPointListMap != null && !accessPointListMap.isEmpty()) {
            ArrayList<AccessPoint> accessPointListCanConnect = accessPointListMap.get("CanConnectWiFi");
            ArrayList<AccessPoint> accessPointListNeedPasswd = accessPointListMap.get("NeedPasswdWiFi");
            if ((accessPointListCanConnect != null && !accessPointListCanConnect.isEmpty()) ||
                    (accessPointListNeedPasswd != null && !accessPointListNeedPasswd.isEmpty())) {
                /**
                 * 只有两者中的一个存在，或者都存在，都是算为没有Empty的
                 */
                isAccessPointListMapEmpty = false;
            }
            // Either list may be null here when its key is missing from the map.
            mWifiListAdapter.setmAccessPointListCanConnect(accessPointListCanConnect);
            mWifiListAdapter.setmAccessPointListNeedPasswd(accessPointListNeedPasswd);
            mWifiListAdapter.notifyDataSetChanged();
            mPullToRefreshListView.setVisibility(View.VISIBLE);
            mWifiNotOpenContainer.setVisibility(View.GONE);
        }
        if (isAccessPointListMapEmpty) {
            mPullToRefreshListView.setEmptyView(mWifiListEmptyContainer);
        }
    }


    /**
     * Each connection step maps to a fixed progress value: associating 10, associated 20,
     * authenticating 30, handshake 40, obtaining IP 50, authenticated 70. The SSID comes from
     * WiFiConnectManager's current access point.
     */
    @Override
    public void showWiFiAssociating() {
        Log.d(TAG, "showWiFiAssociating");
        showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_associating_info_tip, 10);
    }

    @Override
    public void showWiFiAssociated() {
        Log.d(TAG, "showWiFiAssociated");
        showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_associated_info_tip, 20);
    }

    @Override
    public void showWiFiAuthenticating() {
        Log.d(TAG, "showWiFiAuthenticating");
        showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_authenticating_info_tip, 30);
    }

    @Override
    public void showWiFiHandshake() {
        Log.d(TAG, "showWiFiHandshake");
        showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_handshaking_info_tip, 40);
    }

    @Override
    public void showWiFiObtainingIpAddr() {
        Log.d(TAG, "showWiFiObtainingIpAddr");
        // Of these manager-based callbacks, only this one checks for a missing current access
        // point; without one the header stays as it is.
        if (WiFiConnectManager.getInstance().getmCurrentAccessPoint() != null) {
            showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_obtaining_ip_info_tip, 50);
        }
    }

    @Override
    public void showWiFiAuthenticatingCompleted() {
        Log.d(TAG, "showWiFiAuthenticatingCompleted");
        showConnectingWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID(), R.string.access_point_connect_current_state_authenticated_info_tip, 70);
    }

    /**
     * Unlike the SSID variant below, this replaces the header with the no-Wi-Fi one and shows a
     * long toast.
     */
    @Override
    public void showWiFiAuthenticatingError() {
        Log.d(TAG, "showWiFiAuthenticatingError");
        showNoWiFiListHeader();
        Toast.makeText(getActivity(), R.string.access_point_connect_current_state_auth_error_info_tip, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showWiFiConnectSuccess() {
        Log.d(TAG, "showWiFiConnectSuccess");
        showConnectedWiFiListHeader(WiFiConnectManager.getInstance().getmCurrentAccessPoint().getSSID());
    }

    /**
     * A null or empty SSID leaves the header unchanged, and the same holds for every *WithSSID
     * method below.
     */
    @Override
    public void showWiFiConnectSuccessWithSSID(String connectedWiFiSSID) {
        Log.d(TAG, "showWiFiConnectSuccessWithSSID:" + connectedWiFiSSID);
        if (!TextUtils.isEmpty(connectedWiFiSSID)) {
            showConnectedWiFiListHeader(connectedWiFiSSID);
        }
    }

    /**
     * Codes 1 and 4 to 12 each show the entity's message as a short toast and switch to the
     * no-Wi-Fi header. Any other code, such as 2 or 3, and a null entity, only log.
     */
    @Override
    public void showWiFiConnectFailure(CodeMsgEntity codeMsgEntity) {
        Log.d(TAG, "showWiFiConnectFailure:" + codeMsgEntity);
        if(codeMsgEntity != null){
            switch (codeMsgEntity.getmCode()){
                case 1:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 4:
                    showNoWiFiListHeader();
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 6:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 7:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 8:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 9:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 10:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 11:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
                case 12:
                    Toast.makeText(getActivity(), codeMsgEntity.getmMsg(), Toast.LENGTH_SHORT).show();
                    showNoWiFiListHeader();
                    break;
            }
        }

    }

    /**
     * Only logs; the header changes only when showWiFiDisconneted arrives.
     */
    @Override
    public void showWiFiDisconnecting() {
        Log.d(TAG, "showWiFiDisconnecting");
    }

    @Override
    public void showWiFiDisconneted() {
        // Falls back to the no-Wi-Fi header.
        Log.d(TAG, "showWiFiDisconneted");
        showNoWiFiListHeader();
    }

    @Override
    public void showWiFiAssociatingWithSSID(String connectingWiFiSSID) {
        Log.d(TAG, "showWiFiAssociatingWithSSID:" + connectingWiFiSSID);
        if (!TextUtils.isEmpty(connectingWiFiSSID)) {
            showConnectingWiFiListHeader(connectingWiFiSSID, R.string.access_point_connect_current_state_associating_info_tip, 10);
        }
    }

    @Override
    public void showWiFiAssociatedWithSSID(String connectingWiFiSSID) {
        Log.d(TAG, "showWiFiAssociatedWithSSID:" + connectingWiFiSSID);
        if (!TextUtils.isEmpty(connectingWiFiSSID)) {
            showConnectingWiFiListHeader(connectingWiFiSSID, R.string.access_point_connect_current_state_associated_info_tip, 20);
        }
    }

    @Override
    public void showWiFiAuthenticatingWithSSID(String connectingWiFiSSID) {
        Log.d(TAG, "showWiFiAuthenticatingWithSSID:" + connectingWiFiSSID);
        if (!TextUtils.isEmpty(connectingWiFiSSID)) {
            showConnectingWiFiListHeader(connectingWiFiSSID, R.string.access_point_connect_current_state_authenticating_info_tip, 30);
        }
    }

    @Override
    public void showWiFiHandshakeWithSSID(String connectingWiFiSSID) {
        Log.d(TAG, "showWiFiHandshakeWithSSID:" + connectingWiFiSSID);
        if (!TextUtils.isEmpty(connectingWiFiSSID)) {
            showConnectingWiFiListHeader(connectingWiFiSSID, R.string.access_point_connect_current_state_handshaking_info_tip, 40);
        }
    }

    @Override
    public void showWiFiAuthenticatingCompletedWithSSID(String authedWiFiSSID) {
        Log.d(TAG, "showWiFiAuthenticatingCompletedWithSSID:" + authedWiFiSSID);
        if (!TextUtils.isEmpty(authedWiFiSSID)) {
            showConnectingWiFiListHeader(authedWiFiSSID, R.string.access_point_connect_current_state_authenticated_info_tip, 70);
        }
    }

    /**
     * Keeps the connecting header at 70 and shows the error text in it. The variant without an
     * SSID instead switches to the no-Wi-Fi header.
     */
    @Override
    public void showWiFiAuthenticatingErrorWithSSID(String authedErrorWiFiSSID) {
        Log.d(TAG, "showWiFiAuthenticatingErrorWithSSID:" + authedErrorWiFiSSID);
        if (!TextUtils.isEmpty(authedErrorWiFiSSID)) {
            showConnectingWiFiListHeader(authedErrorWiFiSSID, R.string.access_point_connect_current_state_auth_error_info_tip,  70);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d(TAG, "onActivityCreated");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter resumes after the fragment's own super call. onPause and onStop forward
        // after super as well.
        mConnectPresenter.onResume();
        Log.d(TAG, "onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        mConnectPresenter.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "onStop");
        mConnectPresenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d(TAG, "onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy");
        // The presenter is forwarded onDestroy but not onDestroyView.
        mConnectPresenter.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Log.d(TAG, "onLowMemory");
    }


    ///////////////////////////////////////////////用户任务/////////////////////////////////////////

    /**
     * 交由Presenter打开WiFi
     */
    public void onWiFiNotOpenSwitch(){
        mConnectPresenter.openWiFi();
    }

    /**
     * Worked example with 1 header, 3 can-connect rows and 2 password rows. Position 0 gives -1
     * and is ignored. Position 2 gives 1 and connects can-connect[1] directly. Position 5 gives 4,
     * then 4-3=1, which opens the password screen for need-password[1]. Position 6 gives 2 in the
     * second list, is out of range, and is ignored.
     */
    public void onListViewItemClick(int position) {
        int realToHandleClickItemPosition = position - mPullToRefreshListView.getHeaderViewsCount();
        if (realToHandleClickItemPosition >= 0){
            if (realToHandleClickItemPosition < mWifiListAdapter.getmAccessPointListCanConnect().size()){
                AccessPoint willConnectAccessPoint = mWifiListAdapter.getmAccessPointListCanConnect().get(realToHandleClickItemPosition);
                mConnectPresenter.connectWiFi(willConnectAccessPoint);
            }else {
                realToHandleClickItemPosition -= mWifiListAdapter.getmAccessPointListCanConnect().size();
                if (realToHandleClickItemPosition >= 0 && realToHandleClickItemPosition < mWifiListAdapter.getmAccessPointListNeedPasswd().size()) {
                    AccessPoint willConnectAccessPoint = mWifiListAdapter.getmAccessPointListNeedPasswd().get(realToHandleClickItemPosition);
                    Intent wifiPasswdDialogIntent = new Intent(getActivity(), InputPasswdConnectActivity.class);
                    wifiPasswdDialogIntent.putExtra("AccessPointWillConnect", willConnectAccessPoint);
                    getActivity().startActivity(wifiPasswdDialogIntent);
                }
            }
        }
    }
    /**
     * ListView Header
     */
    private void showNoWiFiListHeader(){
        // Removing all three before adding one leaves exactly one header attached, whichever was
        // showing before. The false argument marks the header as not selectable.
        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnecting);
        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnected);
        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderNoWiFi);
        mPullToRefreshListView.addHeaderView(mWiFiListHeaderNoWiFi, null, false);
    }

    /**
     * An empty SSID changes nothing, not even the progress value.
     */
    private void showConnectingWiFiListHeader(String ssid, int progressDetailInfoResId, int progress){
        if (!TextUtils.isEmpty(ssid)) {
            mWiFiListHeaderConnectingWiFiSSID.setText(ssid);
            mWiFiListHeaderConnectingWiFiDetailInfo.setText(progressDetailInfoResId);
            mWiFiListHeaderConnectingArrowProgressBar.setmProgress(progress);

            mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnecting);
            mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnected);
            mPullToRefreshListView.removeHeaderView(mWiFiListHeaderNoWiFi);
            mPullToRefreshListView.addHeaderView(mWiFiListHeaderConnecting, null, false);
        }
    }

    /**
     * The label uses the ssid argument, but the lookup uses the SSID the system reports as
     * connected. When no access point matches, the occupy container is shown and the signal
     * drawable keeps its previous level.
     */
    private void showConnectedWiFiListHeader(String ssid){
        Log.d(TAG, "showConnectedWiFiListHeader");
        mWiFiListHeaderConnectedWiFiSSID.setText("已经连接" + ssid);
        AccessPoint connectedAccessPoint = mWifiListAdapter.findAccessPoint(WiFiUtilTools.getConnectedWiFiSSID(getActivity()));
        if (connectedAccessPoint != null){
            if (!connectedAccessPoint.isOpenNetwork() && TextUtils.isEmpty(connectedAccessPoint.getmPassword())){
                listHeadWiFiOccupyContainer.setVisibility(View.VISIBLE);
            }
            else {
                listHeadWiFiOccupyContainer.setVisibility(View.GONE);
            }
            connectedWiFiSignalLevel.getDrawable().setLevel(connectedAccessPoint.getSignalLevel());
        }
        else {
            listHeadWiFiOccupyContainer.setVisibility(View.VISIBLE);
        }

        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnecting);
        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderConnected);
        mPullToRefreshListView.removeHeaderView(mWiFiListHeaderNoWiFi);
        mPullToRefreshListView.addHeaderView(mWiFiListHeaderConnected, null, false);
    }

    /**
     * Of its three callbacks, only updateBackground does work: it starts a Wi-Fi scan. The new
     * results reach the list through setListViewItems.
     */
    private class pullTask implements RefreshableListView.OnUpdateTask {
        @Override
        public void onUpdateStart() {
            Log.d(TAG, "onUpdateStart");
        }

        @Override
        public void updateBackground() {
            Log.d(TAG, "updateBackground");
            mConnectPresenter.startWiFiScan();
        }

        @Override
        public void updateUI() {
            Log.d(TAG, "updateUI");
        }
    }

    /**
     * 初始显示无WiFi的ListViewHead
     */

    private void changeListViewHead(){
        showNoWiFiListHeader();
    }


    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        public void onFragmentInteraction(Uri uri);
    }

}
