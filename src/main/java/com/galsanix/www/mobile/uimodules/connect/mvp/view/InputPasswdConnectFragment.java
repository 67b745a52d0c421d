/*
 * Shows a password screen for connecting to a Wi-Fi access point that the hosting activity passes
 * in its intent, and turns the presenter's progress callbacks into a status line. onCreateView
 * binds every view and builds the presenter, so it must run before any click handler or the
 * onStart/onStop/onDestroy forwarding. A connect click writes the share flag, connect method and
 * typed password onto the access point, hands it to the presenter and opens a loading dialog. The
 * authentication-error, failure and success callbacks close that dialog. The hosting activity must
 * implement OnFragmentInteractionListener, or onAttach throws.
 */
package com.galsanix.www.mobile.uimodules.connect.mvp.view;

import com.landevan.R;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.galsanix.www.customview.dialog.DialogLoadingFactory;
import com.galsanix.www.mobile.uimodules.connect.mvp.presenter.IInuptPasswdConnectPresenter;
import com.galsanix.www.mobile.uimodules.connect.mvp.presenter.InputPasswdConnectPresenterImpl;
import com.galsanix.www.wificonnect.AccessPoint;
import com.galsanix.www.wificonnect.wificonnect.model.CodeMsgEntity;

/**
 * 输入密码连接WiFi
 */
public class InputPasswdConnectFragment extends Fragment implements IInputPasswdConnectView {

    private static final String TAG = "ZLSdkInputPasswdConnectFragment";
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Read in onCreateView from the intent extra "AccessPointWillConnect". It stays null when the
     * extra is absent, and then connect clicks do nothing.
     */
    private AccessPoint mCurrentWillConnectAccessPoint = null;

    /**
     * True means the password is masked. It starts true, so the first inflation shows masked text,
     * and only onClickChangePasswdVisible flips it.
     */
    private boolean mHiddenPasswd = true;

    private IInuptPasswdConnectPresenter mInputPasswdConnectPresenter;

    CheckBox mCheckBox;
    TextView mTitleTextView;
    EditText mPasswdInputEditText;
    ImageView mBackBtn;
    TextView mInputPasswdConnectBtn;
    ImageButton mPasswdClearBtn, mPasswdVisibleBtn;
    TextView mPasswdConnectResultTipTextView;
    private String mParam1;
    private String mParam2;
    private OnFragmentInteractionListener mListener;
    /**
     * Replaced by a new loading dialog on each connect click. The authentication-error, failure
     * and success callbacks dismiss whichever one was created last.
     */
    DialogFragment mDialogFragment;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment InputPasswdConnectFragment.
     */
    public static InputPasswdConnectFragment newInstance(String param1, String param2) {
        // The strings travel in the argument Bundle rather than in fields, so onCreate can read
        // them back when the system recreates the fragment.
        InputPasswdConnectFragment fragment = new InputPasswdConnectFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public InputPasswdConnectFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the bare constructor instead of
        // newInstance, and then both params stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.sdk_fragment_input_wifi_password, container, false);

        mCheckBox = (CheckBox)view.findViewById(R.id.sdk_input_password_sharewifi_checkbox);

        mTitleTextView = (TextView) view.findViewById(R.id.sdk_input_wifi_passwd_name_textview);

        mPasswdInputEditText =  (EditText) view.findViewById(R.id.sdk_input_password_edittext);

        mBackBtn = (ImageView) view.findViewById(R.id.sdk_input_wifi_password_back_button);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackBtn();
            }
        });
        mInputPasswdConnectBtn = (TextView) view.findViewById(R.id.sdk_input_wifi_passwd_connect_button);
        mInputPasswdConnectBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickConnectWiFi();
            }
        });
        mPasswdClearBtn = (ImageButton) view.findViewById(R.id.sdk_input_wifi_passwd_clear_button);
        mPasswdClearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnClickPasswdClearBtn();
            }
        });

        mPasswdVisibleBtn = (ImageButton) view.findViewById(R.id.sdk_input_wifi_passwd_visible_button);
        mPasswdVisibleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickChangePasswdVisible();
            }
        });

        mPasswdConnectResultTipTextView = (TextView) view.findViewById(R.id.sdk_input_wifi_passwd_connect_result_tip);

        // The presenter gets this fragment as its view and is created per inflated view, not in
        // onCreate. The lifecycle forwarding in onStart, onStop and onDestroy therefore relies on
        // onCreateView having run first.
        mInputPasswdConnectPresenter = new InputPasswdConnectPresenterImpl(this);
        mInputPasswdConnectPresenter.onCreate();

        // The target comes from the activity's intent, not from this fragment's arguments, so any
        // activity hosting this fragment must supply that extra.
        mCurrentWillConnectAccessPoint = getActivity().getIntent().getParcelableExtra("AccessPointWillConnect");

        if (null != mCurrentWillConnectAccessPoint) {
            mTitleTextView.setText(mCurrentWillConnectAccessPoint.getSSID());
        }

        mPasswdInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The connect button is enabled only above four characters. For example, typing a
                // fifth character enables it, and deleting back to four disables it again.
                if (mPasswdInputEditText.getText().length() > 4) {
                    mInputPasswdConnectBtn.setEnabled(true);
                } else {
                    mInputPasswdConnectBtn.setEnabled(false);
                }
                // The clear button appears for any non-empty text and hides again when the field
                // becomes empty, including after OnClickPasswdClearBtn.
                if (mPasswdInputEditText.getText().length() > 0) {
                    mPasswdClearBtn.setVisibility(View.VISIBLE);
                } else {
                    mPasswdClearBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Applies the current mask state to the new view, using the same mapping as
        // onClickChangePasswdVisible. Masked text pairs with the open-eye icon, and plain text
        // pairs with the closed-eye icon.
        if (mHiddenPasswd) {
            mPasswdInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPasswdVisibleBtn.setBackgroundResource(R.drawable.sdk_icon_eye_open);
        } else {
            mPasswdInputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPasswdVisibleBtn.setBackgroundResource(R.drawable.sdk_icon_eye_close);
        }

        return view;
    }

    /**
     * Forwards to the attached activity. The call is silently dropped after onDetach has cleared
     * the listener.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement the interface fails at attach time, with the activity's
        // description in the message, rather than later at the first interaction.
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
        // Cleared so that onButtonPressed cannot reach an activity that is no longer attached.
        mListener = null;
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart");
        super.onStart();
        // The presenter starts after the fragment's own start, and onStop likewise stops it after
        // super.onStop().
        mInputPasswdConnectPresenter.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mInputPasswdConnectPresenter.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before the fragment's own destroy, the reverse of the start
        // order.
        mInputPasswdConnectPresenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showWiFiDisconnecting() {

    }

    @Override
    public void showWiFiDisconneted() {

    }

    @Override
    public void showWiFiAssociating() {
        // Each progress callback with a body only swaps the tip to one string resource. None of
        // them touches the loading dialog, which stays open until a terminal callback arrives.
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_associating);
    }

    @Override
    public void showWiFiAssociatedWithSSID(String ssid) {

    }

    @Override
    public void showWiFiAssociated() {
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_associated);
    }

    @Override
    public void showWiFiAuthenticating() {
        Log.d("InputPasswd", "showWiFiAuthenticating");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_authenticating);
    }

    @Override
    public void showWiFiHandshake() {
        Log.d("InputPasswd", "showWiFiHandshake");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_handshake);
    }

    @Override
    public void showWiFiObtainingIpAddr() {
        Log.d("InputPasswd", "showWiFiObtainingIpAddr");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_obtaining_ip_addr);
    }

    @Override
    public void showWiFiAuthenticatingCompleted() {
        Log.d("InputPasswd", "showWiFiAuthenticatingCompleted");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_authenticating_completed);
    }

    /**
     * An authentication error is reported twice, in the tip and as a long toast. The loading
     * dialog is then closed because the attempt has ended.
     */
    @Override
    public void showWiFiAuthenticatingError() {
        Log.d("InputPasswd", "showWiFiAuthenticatingError");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_authenticating_error);
        Toast.makeText(getActivity(), R.string.sdk_wifi_connect_status_authenticating_error, Toast.LENGTH_LONG).show();
        if(null != mDialogFragment) {
            mDialogFragment.dismiss();
        }
    }

    @Override
    public void showWiFiConnectSuccess() {
        Log.d("InputPasswd", "showWiFiConnectSuccess");
        changePasswdConnectResultTip(R.string.sdk_wifi_connect_success);
        if(null != mDialogFragment) {
            mDialogFragment.dismiss();
        }
    }

    @Override
    public void showWiFiConnectFailure(CodeMsgEntity codeMsgEntity) {
        // A null entity skips the tip update but still reaches the dialog dismissal below. A code
        // outside 1 to 12, such as 0 or 13, matches no case, so the previous tip text stays.
        if (null != codeMsgEntity) {
            // codes 1-4 map to local tips, 5-12 show the message delivered with the code
            switch (codeMsgEntity.getmCode()) {
                case 1:
                    changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_connect_fail);
                    break;
                case 2:
                    changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_connect_net_error);
                    break;
                case 3:
                    changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_connect_port_error);
                    break;
                case 4:
                    changePasswdConnectResultTip(R.string.sdk_wifi_connect_status_connect_init_error);
                    break;
                case 5:
                    changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 6:
                    changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                
                case 7:
                    changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 8:
                	changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 9:
                	changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 10:
                	changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 11:
                	changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                case 12:
                	changePasswdConnectResultTip(codeMsgEntity.getmMsg());
                    break;
                default:
                    break;

            }
        }
        // The dismissal sits outside the null and switch checks, so every failure report closes
        // the loading dialog.
        if(null != mDialogFragment) {
            mDialogFragment.dismiss();
        }

        Log.d("InputPasswd", "showWiFiConnectFailure");
    }

    @Override
    public void showWiFiAssociatingWithSSID(String ssid) {

    }

    @Override
    public void showWiFiHandshakeWithSSID(String ssid) {

    }

    @Override
    public void showWiFiAuthenticatingWithSSID(String ssid) {

    }

    @Override
    public void showWiFiAuthenticatingCompletedWithSSID(String ssid) {

    }

    @Override
    public void showWiFiAuthenticatingErrorWithSSID(String ssid) {

    }

    @Override
    public void showWiFiConnectSuccessWithSSID(String ssid) {

    }

    @Override
    public void showOccupySuccess() {
        // Toasts appear only while the fragment is visible, so occupy results that arrive while it
        // is hidden or detached produce no message.
        if (null != this && isVisible()) {
            Toast.makeText(getActivity(), "占领成功", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showOccupyFailure(String failureCode, String failureMsg) {
        if (null != this && isVisible()) {
            Toast.makeText(getActivity(), "占领失败", Toast.LENGTH_LONG).show();
        }
    }

    public void onClickBackBtn() {
        // Back finishes the whole hosting activity rather than popping this fragment.
        getActivity().finish();
    }

    public void OnClickPasswdClearBtn() {
        // Setting empty text also fires the TextWatcher, which disables the connect button and
        // hides the clear button.
        mPasswdInputEditText.setText("");
        mPasswdClearBtn.setVisibility(View.GONE);
    }

    public void onClickChangePasswdVisible() {
        // Flips the mask state and then applies the matching transformation and icon.
        // postInvalidate requests a redraw so the new display takes effect.
        mHiddenPasswd = !mHiddenPasswd;
        if (mHiddenPasswd) {
            mPasswdInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            mPasswdVisibleBtn.setBackgroundResource(R.drawable.sdk_icon_eye_open);
        } else {
            mPasswdInputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            mPasswdVisibleBtn.setBackgroundResource(R.drawable.sdk_icon_eye_close);
        }
        mPasswdInputEditText.postInvalidate();
        CharSequence charSequence = mPasswdInputEditText.getText();
        // Puts the cursor at the end of the text after switching, so further typing continues
        // after the last character.
        if (charSequence instanceof Spannable) {
            Spannable spanText = (Spannable) charSequence;
            Selection.setSelection(spanText, charSequence.length());
        }
    }

    public void onClickConnectWiFi() {
        // With no target access point the click ends here, with no tip and no dialog.
        if (null == mCurrentWillConnectAccessPoint) {
            return;
        }
        String content = mPasswdInputEditText.getText().toString();
        // An empty password shows the empty-input tip instead of starting a connection.
        if (!TextUtils.isEmpty(content)) {
            mPasswdConnectResultTipTextView.setVisibility(View.VISIBLE);

            // The share flag is rewritten from the checkbox on every attempt, so unticking it
            // before a retry clears a previous true.
            if (mCheckBox.isChecked()) {
                mCurrentWillConnectAccessPoint.setmIsShare(true);
            } else {
                mCurrentWillConnectAccessPoint.setmIsShare(false);
            }

            // The connect method code and the password are set on the same object that goes to the
            // presenter, so the access point itself carries the typed password.
            mCurrentWillConnectAccessPoint.setmConnectMethod(2);
            mCurrentWillConnectAccessPoint.setmPassword(content);

            mInputPasswdConnectPresenter.connectWiFi(mCurrentWillConnectAccessPoint);
            // Clears any tip left from a previous attempt, such as an earlier failure message.
            changePasswdConnectResultTip("");


            // Each attempt builds and shows a fresh dialog under the tag "LoadingFragment", and
            // the field keeps only the newest one for the callbacks to dismiss.
            mDialogFragment = DialogLoadingFactory.newLoadingDialog(getString(R.string.sdk_dialog_loading_connect_device_tip));
            mDialogFragment.show(getFragmentManager(), "LoadingFragment");
        } else {
            changePasswdConnectResultTip(R.string.sdk_input_wifi_passwd_connect_result_input_content_empty);
        }
    }


    /**
     * This overload takes a string resource id and is used for fixed tips. The String overload
     * below covers messages delivered with failure codes 5 to 12 and the empty-string reset.
     */
    private void changePasswdConnectResultTip(int resId) {
        mPasswdConnectResultTipTextView.setText(resId);
    }

    private void changePasswdConnectResultTip(String passwdErrorContent) {
        mPasswdConnectResultTipTextView.setText(passwdErrorContent);
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
