package com.valriren.smartphone.im.util;

import android.media.MediaRecorder;

import com.valriren.smartphone.NgnApplication;

import java.io.File;
import java.io.IOException;

/**
 * 录一条语音（AMR），文件在应用目录 im/ 下，名为 <name>.amr
 */
public class AudioRecorder {

	private MediaRecorder recorder;
	public String fileName;
	public String path;

	public AudioRecorder(String name) {
		fileName = name + ".amr";
		File dir = new File(NgnApplication.getContext().getFilesDir(), "im");
		dir.mkdirs();
		path = new File(dir, fileName).getAbsolutePath();
	}

	public void start() throws IOException {
		recorder = new MediaRecorder();
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(path);
		recorder.prepare();
		recorder.start();
	}

	public void stop() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
			recorder.release();
			recorder = null;
		}
	}

	/**
	 * 录音音量（上次调用以来的最大振幅）
	 */
	public double getAmplitude() {
		return recorder != null ? recorder.getMaxAmplitude() : 0;
	}
}
