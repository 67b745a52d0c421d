/*
 * Displays an account balance summary from a PointsInfo object that the launching intent carries
 * under the key balanceBean. onCreate binds the views first, then fillData copies the bean's
 * fields into them, and then one AccountBalanceClickListener is attached to the back and recharge
 * buttons. Most fields are set only when they are non-null, so otherwise the layout's default text
 * stays. The consumed amount falls back to 0元, and the points value is derived from pointsAmount.
 */
package com.landevan.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.base.BaseActivity;
import com.landevan.base.MyApplication;
import com.landevan.bean.PointsInfo;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 账户余额查询页面
 */
public class AccountBalanceActivity extends BaseActivity {

    // ========== UI组件引用 ==========
    private ImageView backButton, rightImage;
    private TextView titleView, balanceText, amountText, cardText;
    private TextView detailOneText, detailTwoText, pointsText;
    private Button rechargeButton;
    private LinearLayout container;

    // ========== 数据和工具 ==========
    private WeakReference<Context> contextRef;
    /**
     * Balance data read from the intent in fillData; its string fields feed the text views.
     */
    private PointsInfo balanceBean;

    // ========== 生命周期 ==========
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_balance);
        contextRef = new WeakReference<Context>(this);

        initViews();      // 初始化视图
        fillData();       // 填充数据
        isRootActivity(); // 设置事件监听
    }

    // ========== 事件处理 ==========
    /**
     * 设置各种点击事件监听器
     */
    private void isRootActivity() {
        AccountBalanceClickListener listener = new AccountBalanceClickListener(this);
        backButton.setOnClickListener(listener);
        rechargeButton.setOnClickListener(listener);
    }

    // ========== 数据初始化 ==========
    /**
     * 填充账户余额详细数据
     */
    private void fillData() {
        // The intent must carry extras holding a serializable PointsInfo under balanceBean. If the
        // extras or the bean are missing, a NullPointerException is thrown on the following lines.
        balanceBean = (PointsInfo) getIntent().getExtras().getSerializable("balanceBean");

        // 设置二次账户余额
        if (balanceBean.getBalance() != null) {
            balanceText.setText(balanceBean.getBalance());
        }

        // 设置消费金额
        if (balanceBean.getTotalCost() != null) {
            // For the HBDT and HBDT2 channels, the amount row shows the card start time instead of
            // the total cost. Other channels append 元 to the cost, so a cost of 12.5 shows as
            // 12.5元.
            if ("HBDT".equals(MyApplication.channelId)
                    || "HBDT2".equals(MyApplication.channelId)) {
                amountText.setText(balanceBean.getCardStartTime());
            } else {
                amountText.setText(balanceBean.getTotalCost() + "元");
            }
        } else {
            amountText.setText("0元");
        }

        // 设置开卡时间
        if (balanceBean.getCardStartTime() != null && balanceBean.getCardStartTime().length() > 0) {
            // substring(1) drops the first character of the start time. A five-character value
            // therefore shows its last four characters, and a one-character value shows as empty.
            cardText.setText(balanceBean.getCardStartTime().substring(1));
        }

        // 设置详细信息
        if (balanceBean.getBalanceDetail1() != null) {
            detailOneText.setText(balanceBean.getBalanceDetail1());
        }
        if (balanceBean.getBalanceDetail2() != null) {
            detailTwoText.setText(balanceBean.getBalanceDetail2());
        }

        // 计算并设置积分
        String points = (balanceBean.getPointsAmount() != null) ?
                new BigDecimal(Float.toString(Float.parseFloat(balanceBean.getPointsAmount())))
                        .divide(new BigDecimal("0.12"), 0, RoundingMode.DOWN).toPlainString() : "0";
        // Points are pointsAmount divided by 0.12; for example, an amount of 3 gives 25. A
        // null amount gives 0. A non-numeric amount throws NumberFormatException.

        if (points.indexOf(".") > 0) {
            pointsText.setText(points.substring(0, points.indexOf(".")));
        } else {
            pointsText.setText(points);
        }
    }

    // ========== 视图初始化 ==========
    /**
     * 初始化所有UI组件
     */
    private void initViews() {
        backButton = (ImageView) findViewById(R.id.goback);
        titleView = (TextView) findViewById(R.id.base_title_text);
        titleView.setText(contextRef.get().getString(R.string.my_account_balance));
        rightImage = (ImageView) findViewById(R.id.img_iv_add);
        rightImage.setVisibility(View.GONE);
        balanceText = (TextView) findViewById(R.id.two_times_balance_txt);
        amountText = (TextView) findViewById(R.id.total_amount_cost_text);
        cardText = (TextView) findViewById(R.id.card_statime_txt);
        detailOneText = (TextView) findViewById(R.id.two_times_balance_details_txt1);
        detailTwoText = (TextView) findViewById(R.id.two_times_balance_details_txt2);
        pointsText = (TextView) findViewById(R.id.points_num_text);
        rechargeButton = (Button) findViewById(R.id.direct_charge_button);
        container = (LinearLayout) findViewById(R.id.two_times_balance_container_ll);
    }

    @Override
    public void finish() {

        super.finish();
    }
}
