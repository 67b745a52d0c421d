/*
 * Shows the account page: avatar, account, nickname, points, a font size choice and a list of four
 * function entries. Lifecycle methods drive it. onActivityCreated finds views, builds the list,
 * wires clicks and registers a connectivity receiver. onResume fires the info, points and avatar
 * loads and restores cached values from prefs. onPause writes the nickname and points back to
 * prefs. Network results come back through callback classes that receive this fragment and, by
 * package access, read and write its fields and handlers. The receiver registered on the activity
 * is removed in onDestroyView.
 */
package com.landevan.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.activity.account.adapter.IconListAdapter;
import com.landevan.base.BaseFragment;
import com.landevan.bean.FunctionItem;
import com.landevan.bean.PersonInfo;
import com.landevan.bean.PointsInfo;
import com.landevan.net.HttpRequest;
import com.landevan.net.RequestManager;
import com.landevan.net.RequestQueue;
import com.landevan.utils.BitmapUtils;
import com.landevan.utils.LoadingDialog;
import com.landevan.utils.PrefsHelper;
import com.landevan.utils.StringPair;
import com.landevan.utils.UrlConstants;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息界面 加载 个人信息 界面
 */
public class PersonalInfoFragment extends BaseFragment implements View.OnClickListener {

    private ListView functionList;
    private ImageView avatarView;
    private RelativeLayout avatarLayout;
    TextView nicknameView;
    private TextView accountView;
    TextView pointsView;
    private RadioButton smallFontRadio;
    private RadioButton mediumFontRadio;
    private RadioButton largeFontRadio;
    /**
     * Font size index read from prefs in onResume: 0 small, 1 medium, 2 large, following the
     * switch below.
     */
    private int fontSize;
    private RadioGroup fontSizeGroup;
    /**
     * Replaced on each queryPoints or loadPersonalInfo call, so only the latest dialog is
     * reachable from here.
     */
    LoadingDialog loadingDialog;
    private NetworkChangeReceiver networkReceiver;
    /**
     * Created in initViews. Every method that reads prefs relies on initViews having run first
     * from onActivityCreated.
     */
    private PrefsHelper prefs = null;

    /**
     * Filled by parsePersonInfo. onPause reads its nickname when nicknameChanged is set.
     */
    PersonInfo personInfo;
    /**
     * Saved to prefs on pause only once it is non-null.
     */
    PointsInfo pointsInfo;
    /**
     * Package-visible so other classes can mark the nickname for saving on the next pause.
     */
    boolean nicknameChanged = false;

    /**
     * Handlers given to package classes with this fragment so they can post results back; what
     * each one handles is defined in those classes.
     */
    Handler mainHandler = new BalanceHandler(this);

    Handler updateHandler = new UserInfoHandler(this);

    /**
     * Static package-level entry so callback classes can run the private parsePersonInfo on this
     * fragment.
     */
    static void applyPersonInfo(PersonalInfoFragment fragment, String[] values) {
        fragment.parsePersonInfo(values);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so root layout parameters from the XML are not applied
        // against the container.
        View view = inflater.inflate(R.layout.fragment_personalinfo, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are found through the activity, so this setup must wait until the fragment's view
        // is part of the activity. initViews goes first because it creates prefs and the views
        // that the following calls use.
        super.onActivityCreated(savedInstanceState);
        initViews();
        initFunctionList();
        bindAvatarClick();
        registerNetworkReceiver();
    }

    // 侦听 网络变化
    private void registerNetworkReceiver(){
        // The receiver is registered on the host activity and must be unregistered there, which
        // onDestroyView does.
        networkReceiver = new NetworkChangeReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.setPriority(1000);
        this.getActivity().registerReceiver(networkReceiver, filter);
    }

    /**
     * Returns null when the context or the connectivity service is missing; otherwise it returns
     * whatever the manager reports, which may also be null when offline.
     */
    public NetworkInfo getActiveNetwork(Context context){
        if(context == null)
            return null;
        ConnectivityManager mConnMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(mConnMgr == null)
            return null;
        else
            return mConnMgr.getActiveNetworkInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The nickname is written only when flagged; the points are written whenever a points
        // result has been stored.
        if(nicknameChanged)
            prefs.putString("nick_name", personInfo.getNickname());
        if(pointsInfo != null)
            prefs.putString("jifen", pointsInfo.getPoints());
        // The values are persisted only after commit; the puts alone leave them pending in the
        // helper.
        prefs.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are asynchronous, so the cached prefs values below are shown first and
        // later replaced by callbacks.
        requestUserInfo();
        loadAvatar();
        if(prefs.getString("nick_name", "") != null)
            nicknameView.setText(prefs.getString("nick_name", ""));
        if(prefs.getString("jifen", "") != null)
            pointsView.setText((new StringBuilder("积分:")).append(prefs.getString("jifen", "")).toString());
        // An index outside 0 to 2 matches no case and leaves the radio group's current check
        // unchanged.
        fontSize = prefs.getInt("typeface_size", 0);
        switch(fontSize){
        case 0 :
            fontSizeGroup.check(R.id.samll);
            break;
        case 1 :
            fontSizeGroup.check(R.id.medium);
            break;
        case 2:
            fontSizeGroup.check(R.id.large);
            break;
        }
        // Despite its name, this sends the BALANCE_URL request without a dialog.
        loadUserProfile();
        String account = prefs.getString("hitalk_account", "");
        // The account label is overwritten only for a non-empty stored account, keeping whatever
        // initViews set otherwise.
        if(account != null && !account.equals(""))
            accountView.setText(account);
    }

    private void initViews(){
        // Prefs are built from the activity, so this must run after attach.
        prefs = new PrefsHelper(getActivity());
        fontSizeGroup = (RadioGroup)getActivity().findViewById(R.id.fontSizeGroup);
        smallFontRadio = (RadioButton)getActivity().findViewById(R.id.samll);
        mediumFontRadio = (RadioButton)getActivity().findViewById(R.id.medium);
        largeFontRadio = (RadioButton)getActivity().findViewById(R.id.large);
        avatarLayout = (RelativeLayout)getActivity().findViewById(R.id.profileLayout);
        functionList = (ListView)getActivity().findViewById(R.id.accoutDetaileList);
        pointsView = (TextView)getActivity().findViewById(R.id.tv_points);
        nicknameView = (TextView)getActivity().findViewById(R.id.tv_accout_name);
        accountView = (TextView)getActivity().findViewById(R.id.tv_accout_phone_number);
        accountView.setText(prefs.getString("hitalk_account", ""));
        // Shows cached points without the prefix that onResume later adds.
        if(prefs.getString("jifen", "") != null && !prefs.getString("jifen", "").equals(""))
            pointsView.setText(prefs.getString("jifen", ""));
        else
            pointsView.setText("");
        avatarView = (ImageView)getActivity().findViewById(R.id.iv_profile_photo);
        // Each radio button gets its own listener sharing the same prefs helper.
        smallFontRadio.setOnClickListener(new FontSizeClickListener(getActivity(), prefs));
        mediumFontRadio.setOnClickListener(new FontSizeClickListener(getActivity(), prefs));
        largeFontRadio.setOnClickListener(new FontSizeClickListener(getActivity(), prefs));
    }

    /**
     * 加载用户信息
     */
    final void loadUserProfile()
    {
        // Silent background version of queryPoints: same URL and parameters, different callback,
        // no dialog or timeout.
        List<StringPair> list = new ArrayList<StringPair>();
        StringPair accountPair = new StringPair("uname", prefs.getString("hitalk_account", ""));
        list.add(accountPair);
        StringPair passwordPair = new StringPair("upass", prefs.getString("hitalk_password", ""));
        list.add(passwordPair);
        // The request is executed and also appended to RequestQueue's list.
        HttpRequest request = new HttpRequest(UrlConstants.BALANCE_URL, list, new PointsQueryCallback(this));
        RequestManager.getInstance().execute(request);
        RequestQueue.getRequests().add(request);
    }

    private void loadAvatar()
    {
        try
        {
            // Reads the saved avatar file from app-private storage in 1 KB chunks until read
            // returns -1.
            FileInputStream input = (getActivity()).openFileInput("pic.txt");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte buffer[] = new byte[1024];
            do
            {
                int i = input.read(buffer);
                if(i == -1)
                    break;
                output.write(buffer, 0, i);
            } while(true);
            // A file that does not decode gives a null bitmap, and the current image is left in
            // place.
            Bitmap bitmap = BitmapFactory.decodeByteArray(output.toByteArray(), 0, output.toByteArray().length);
            if(bitmap != null)
            {
                // The circle is cut using the bitmap's width as its size.
                Bitmap bitmap1 = BitmapUtils.toCircle(bitmap, bitmap.getWidth());
                avatarView.setImageBitmap(bitmap1);
            }
            output.close();
            input.close();
            return;
        }
        catch(FileNotFoundException filenotfoundexception)
        {
            // A missing file is the normal case before any avatar is saved, so only a warning is
            // logged.
            Log.w("account", "用户图像未找到！");
            return;
        }
        catch(IOException ioexception)
        {
            ioexception.printStackTrace();
        }
    }

    private void bindAvatarClick()
    {
        avatarLayout.setOnClickListener(new AccountButtonClickListener(this));
    }

    private void initFunctionList() {
        // The order of additions fixes the row positions 0 to 3 that the list shows and that the
        // item listener receives.
        List<FunctionItem> items = new ArrayList<FunctionItem>();
        FunctionItem item = new FunctionItem();
        item.setIcon(R.drawable.icon_note);
        item.setTitle(getActivity().getString(R.string.accoutdetail_my_note));
        items.add(item);

        item = new FunctionItem();
        item.setIcon(R.drawable.icon_contacts);
        item.setTitle(getActivity().getString(R.string.setting_contacts_syn));
        items.add(item);

        item = new FunctionItem();
        item.setIcon(R.drawable.icon_backup);
        item.setTitle(getActivity().getString(R.string.accoutdetail_my_backup));
        items.add(item);

        item = new FunctionItem();
        item.setIcon(R.drawable.icon_setting);
        item.setTitle(getActivity().getString(R.string.accoutdetail_setting));
        items.add(item);

        IconListAdapter adapter = new IconListAdapter(items, getActivity(),
                true);
        functionList.setAdapter(adapter);

        // The click listener gets this fragment, so it can call the fragment's package methods.
        functionList.setOnItemClickListener(new AccountMenuClickListener(this));
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        System.out.println("onDestroy");
    }

    /**
     * 查询账户余额
     */
    final void queryPoints()
    {
        loadingDialog = new LoadingDialog(getActivity(), R.style.dialog_bg_style, "正在为您查询...");
        // After the dialog is shown, a Handler on the calling thread runs NetworkErrorRunnable
        // 10,000 ms later. That runnable runs even if the reply arrives first.
        loadingDialog.show();
        (new Handler()).postDelayed(new NetworkErrorRunnable(this), 10000L);
        List<StringPair> list = new ArrayList<StringPair>();
        StringPair accountPair = new StringPair("uname", prefs.getString("hitalk_account", ""));
        list.add(accountPair);
        StringPair passwordPair = new StringPair("upass", prefs.getString("hitalk_password", ""));
        list.add(passwordPair);
        // The reply goes to BalanceQueryCallback, unlike loadUserProfile's PointsQueryCallback.
        HttpRequest request = new HttpRequest(UrlConstants.BALANCE_URL, list, new BalanceQueryCallback(this));
        RequestManager.getInstance().execute(request);
        RequestQueue.getRequests().add(request);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 请求用户信息
     */
    private void requestUserInfo(){
        // Runs on every resume without a dialog; PersonalInfoCallback handles the reply.
        List<StringPair> list = new ArrayList<StringPair>();
        StringPair accountPair = new StringPair("uname", prefs.getString("hitalk_account", ""));
        list.add(accountPair);
        StringPair passwordPair = new StringPair("upass", prefs.getString("hitalk_password", ""));
        list.add(passwordPair);
        HttpRequest request = new HttpRequest(UrlConstants.PERSONAL_INFO_URL, list, new PersonalInfoCallback(this));
        RequestManager.getInstance().execute(request);
        RequestQueue.getRequests().add(request);
    }

    /**
     * 加载个人信息
     */
    final void loadPersonalInfo()
    {
        // Dialog-backed twin of requestUserInfo: the same URL and parameters, with a 10-second
        // TimeoutRunnable and UserInfoCallback as its callback.
        loadingDialog = new LoadingDialog(getActivity(), R.style.dialog_bg_style, " 加载个人信息...");
        loadingDialog.show();
        (new Handler()).postDelayed(new TimeoutRunnable(this), 10000L);
        List<StringPair> list = new ArrayList<StringPair>();
        StringPair accountPair = new StringPair("uname", prefs.getString("hitalk_account", ""));
        list.add(accountPair);
        StringPair passwordPair = new StringPair("upass", prefs.getString("hitalk_password", ""));
        list.add(passwordPair);
        HttpRequest request = new HttpRequest(UrlConstants.PERSONAL_INFO_URL, list, new UserInfoCallback(this));
        RequestManager.getInstance().execute(request);
        RequestQueue.getRequests().add(request);
    }

    /**
     * 解析个人详细信息
     *
     * @param values
     */
    private void parsePersonInfo(String values[])
    {
        // values must hold at least 12 entries, in order: nickname, account, gender, birthday,
        // city, signature, email, phone, address, company, job, remark. Each entry is stored as
        // is, except that the literal text "null" and empty strings both become "". For example,
        // {"Tom","null",...} stores nickname "Tom" and account "".
        personInfo = new PersonInfo();
        personInfo.setNickname(!values[0].equals("null") && !values[0].equals("")?values[0]:"");
        personInfo.setAccount(!values[1].equals("null") && !values[1].equals("")?values[1]:"");
        personInfo.setGender(!values[2].equals("null") && !values[2].equals("")?values[2]:"");
        personInfo.setBirthday(!values[3].equals("null") && !values[3].equals("")?values[3]:"");
        personInfo.setCity(!values[4].equals("null") && !values[4].equals("")?values[4]:"");
        personInfo.setSignature(!values[5].equals("null") && !values[5].equals("")?values[5]:"");
        personInfo.setEmail(!values[6].equals("null") && !values[6].equals("")?values[6]:"");
        personInfo.setPhone(!values[7].equals("null") && !values[7].equals("")?values[7]:"");
        personInfo.setAddress(!values[8].equals("null") && !values[8].equals("")?values[8]:"");
        personInfo.setCompany(!values[9].equals("null") && !values[9].equals("")?values[9]:"");
        personInfo.setJob(!values[10].equals("null") && !values[10].equals("")?values[10]:"");
        personInfo.setRemark(!values[11].equals("null") && !values[11].equals("")?values[11]:"");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onActivityCreated. A second onDestroyView without a new
        // registration would unregister a receiver that is no longer registered.
        getActivity().unregisterReceiver(networkReceiver);
    }

    public void setSlidePosition(int position, float positionOffset){
        // Moves the root 400 px per page of slide, so position 1 with offset 0.5 sets x to 600.
        getActivity().findViewById(R.id.ll_root).setX((position+positionOffset)*400);
    }
}
