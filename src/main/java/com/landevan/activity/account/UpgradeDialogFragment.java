/*
 * Shows an upgrade offer built from an AccountBean and lets the user download and install the
 * package. The download button starts a DownloadThread, which calls downloadFile and stores the
 * result in apkFile. Progress and completion come back through handler, which swaps the download
 * button for the install button. Install passes the file to the package installer, and cancel
 * dismisses the dialog. upgradeInfo must come from the info constructor, because bindViews reads
 * its title and content.
 */
package com.landevan.activity.account;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.DialogFragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.landevan.R;
import com.landevan.bean.AccountBean;
import com.landevan.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Needed because of the constructor with arguments. A fragment recreated by the framework uses the
 * empty constructor and has a null upgradeInfo.
 */
@SuppressLint("ValidFragment")
public class UpgradeDialogFragment extends DialogFragment implements View.OnClickListener {

    private TextView titleText;
    private TextView contentText;
    private Button cancelButton;
    /**
     * Package-visible so DownloadProgressHandler can change their text and visibility.
     */
    Button downloadButton;
    Button installButton;

    /**
     * Written by DownloadThread; null until a download succeeds, and null again after a failure.
     */
    File apkFile;
    AccountBean upgradeInfo;

    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment.
     */
    Handler handler = new DownloadProgressHandler(this);

    public UpgradeDialogFragment() {
    }

    public UpgradeDialogFragment(AccountBean info) {
        this.upgradeInfo = info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upgrade_dialog_layout, container, false);
        bindViews(view);
        return view;
    }

    private void bindViews(View container) {
        downloadButton = (Button) container.findViewById(R.id.downloadButton);
        downloadButton.setOnClickListener(this);

        installButton = (Button) container.findViewById(R.id.installButton);
        installButton.setOnClickListener(this);

        cancelButton = (Button) container.findViewById(R.id.cancelButton);
        cancelButton.setOnClickListener(this);

        titleText = (TextView) container.findViewById(R.id.message);
        titleText.setText(upgradeInfo.getTitle());

        contentText = (TextView) container.findViewById(R.id.content);
        // The content is parsed as HTML, so its tags render as formatting.
        contentText.setText(Html.fromHtml(upgradeInfo.getContent()));
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.downloadButton:
                // Disabled so a second tap cannot start another download while the label counts
                // up.
                downloadButton.setText("0%");
                downloadButton.setEnabled(false);
                new DownloadThread(this).start();
                break;
            case R.id.installButton:
                if (apkFile != null) {
                    installApk(apkFile);
                }
                break;
            case R.id.cancelButton:
                dismiss();
                break;
        }
    }

    /**
     * Does network and file I/O, so it must run off the main thread. It saves into the external
     * storage root and returns the file, or null after an I/O error.
     */
    protected File downloadFile(String url, String fileName, String fileEx) {
        File file = null;
        // The encoded name is used both for the local file and in the request URL; for name ab,
        // the URL ends in %61%62 followed by fileEx.
        String tempFileName = percentEncode(fileName) + fileEx;
        File dir = android.os.Environment.getExternalStorageDirectory();
        if (!dir.exists()) {
            dir.mkdir();
        }
        file = new File(dir, tempFileName);
        try {
            URL myURL = new URL(url + tempFileName);
            HttpURLConnection conn;
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                conn = (HttpURLConnection) myURL.openConnection();
                is = conn.getInputStream();
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[256];
                conn.connect();
                // When the server sends no length, this is -1: percent stays 0 and no progress
                // messages are sent.
                int fileLength = conn.getContentLength();
                int updateIndex = 0;
                int tmpFinal = 0;
                if (conn.getResponseCode() >= 400) {
                    ToastUtils.showToast(getActivity(), "连接超时");
                } else {
                    while (true) {
                        if (is == null) {
                            break;
                        }

                        int numRead = is.read(buffer);
                        if (numRead <= 0) {
                            break;
                        } else {
                            fos.write(buffer, 0, numRead);
                            tmpFinal = tmpFinal + numRead;
                            // Long math avoids overflow; 3,000,000 of 6,000,000 bytes gives 50. A
                            // message goes out only when the whole percent rises.
                            int tmp = fileLength > 0 ? (int) (tmpFinal * 100L / fileLength) : 0;
                            if (tmp > updateIndex) {
                                Message message = new Message();
                                message.what = 2;
                                message.obj = tmp + "%";
                                handler.sendMessage(message);
                                updateIndex = tmp;
                            }
                        }
                    }
                }

                // The finally block below closes both streams again, which covers the error path
                // that skips these lines.
                conn.disconnect();
                fos.close();
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
                // A partial file is removed, so the caller receives null.
                file.delete();
                file = null;
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return file;
    }

    private void installApk(File file) {
        Log.e("OpenFile", file.getName());
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        String type = "application/vnd.android.package-archive";
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, type);
        startActivity(intent);
    }

    /**
     * Turns each byte of source into % plus its lowercase hex value, so ab becomes %61%62.
     * Negative bytes are first mapped to 0 to 255, so -26 becomes e6. A null or empty source gives
     * an empty string, and source is also shown as a toast.
     */
    public String percentEncode(String source) {
        String param = "";
        ToastUtils.showToast(getActivity(), source);
        if (source != null && source.length() > 0) {
            byte[] data = source.getBytes();

            StringBuffer parammBuffer = new StringBuffer();
            for (int i = 0; i < data.length; i++) {
                int j = ((int) data[i] + 256) % 256;
                parammBuffer.append(Integer.toHexString(j) + " ");
            }
            // Each hex value was followed by a space. The spaces become %, the last % is cut off,
            // and one % is added in front.
            String param1 = parammBuffer.toString().replace(" ", "%");
            param = param1.substring(0, param1.lastIndexOf("%"));
            param = "%" + param;
        }
        return param;
    }
}
