/*
 * LinearLayout that paints a red rectangle with a soft drop shadow behind its content. onLayout
 * computes an inset rectangle and creates the paint; onDraw configures the paint and draws the
 * rectangle, so a layout pass with changed true has to happen before the first draw.
 */
package com.landevan.activity.gainCost.signIn;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.landevan.utils.DensityUtils;

public class ShadowLayout extends LinearLayout {

    private int width;
    private int height;

    private RectF bounds;
    private int shadowMargin = DensityUtils.dpToPx(4.0F);
    private Paint shadowPaint;

    public ShadowLayout(Context context) {
        super(context);
        // ViewGroups skip onDraw unless willNotDraw is cleared, so each constructor clears it.
        setWillNotDraw(false);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if(changed){
            width = r - l;
            height = b - t;

            // Inset by shadowMargin on every side so the blur stays inside the view; if dpToPx(4)
            // returns 8, a 200×100 layout gets (8, 8, 192, 92).
            bounds = new RectF(shadowMargin
                    , shadowMargin
                    , width - shadowMargin
                    , height - shadowMargin);

            shadowPaint = new Paint();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shadow layers on shapes need a software layer under hardware acceleration.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        shadowPaint.setColor(Color.RED);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(DensityUtils.dpToPx(4.0F)
                , -DensityUtils.dpToPx(1.0F)
                , DensityUtils.dpToPx(1.0F)
                , Color.parseColor("#60000000"));

        canvas.drawRect(bounds, shadowPaint);
        super.onDraw(canvas);
    }
}
