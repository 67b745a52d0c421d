/*
 * Crops a bitmap into a circle by drawing an anti-aliased disc and then compositing the image over
 * it with SRC_IN.
 */
package com.landevan.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * 位图处理扩展工具类。
 */
public class BitmapUtils {

    /**
     * 创建圆形位图
     * @param bitmap 原图
     * @param diameter 圆形位图的直径（即位图边长）
     * @return 圆形位图
     */
    public static Bitmap toCircle(Bitmap bitmap, int diameter) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap circleBitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        Canvas bmCanvas = new Canvas(circleBitmap);
        // The opaque disc acts as an alpha mask for the next draw.
        bmCanvas.drawCircle(diameter/2, diameter/2, diameter/2, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // SRC_IN keeps source pixels only where the disc is. The image is drawn unscaled at the
        // origin, so anything past the diameter is cut off.
        bmCanvas.drawBitmap(bitmap,  0, 0, paint);
        return circleBitmap;
    }

}
