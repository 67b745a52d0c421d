package com.valriren.smartphone.im.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 发送前压缩图片：长边缩到 MAX_SIDE 以内，存成 JPEG
 */
public class ImageCompressUtil {

	private static final int MAX_SIDE = 800;

	/**
	 * @return 压缩后的文件路径，失败为 null
	 */
	public static String compressImage(Context context, String srcPath) {
		if (srcPath == null) {
			return null;
		}
		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(srcPath, option);
		int side = Math.max(option.outWidth, option.outHeight);
		option.inJustDecodeBounds = false;
		option.inSampleSize = side > MAX_SIDE ? (side + MAX_SIDE - 1) / MAX_SIDE : 1;
		Bitmap bitmap = BitmapFactory.decodeFile(srcPath, option);
		if (bitmap == null) {
			return null;
		}
		File dir = new File(context.getFilesDir(), "im");
		dir.mkdirs();
		String name = new File(srcPath).getName();
		int dot = name.lastIndexOf('.');
		File out = new File(dir, (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
		try {
			FileOutputStream os = new FileOutputStream(out);
			try {
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
			} finally {
				os.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return out.getAbsolutePath();
	}
}
