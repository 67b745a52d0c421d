package com.unionpay.mobile.android.nocard.cardselect;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

// 一行卡: 左图标, 卡名, 右边的删除(或展开)图标
final class CardItemView extends LinearLayout {
    private TextView text = null;
    private ImageView removeView = null;

    CardItemView(Context context, Drawable background, Drawable removeIcon, Drawable icon) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        if (background != null) {
            setBackgroundDrawable(background);
        }

        if (icon != null) {
            ImageView iconView = new ImageView(context);
            iconView.setImageDrawable(icon);
            addView(iconView);
        }

        this.text = new TextView(context);
        addView(this.text, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        this.removeView = new ImageView(context);
        this.removeView.setImageDrawable(removeIcon);
        this.removeView.setVisibility(removeIcon != null ? View.VISIBLE : View.GONE);
        addView(this.removeView);
    }

    public final void setText(String text) {
        this.text.setText(text);
    }

    public final void setRemoveClickListener(View.OnClickListener listener) {
        this.removeView.setOnClickListener(listener);
    }

    // 删除按钮带上卡的位置 (AdapterClickListener 读它的 tag)
    public final void setPosition(int position) {
        this.removeView.setTag(Integer.valueOf(position));
    }
}
