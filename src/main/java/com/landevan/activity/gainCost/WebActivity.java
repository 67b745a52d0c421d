/*
 * Shows a web page with JavaScript enabled, using the address in the starting intent's "url"
 * extra. The back key walks the page history first. Once the history is exhausted, it leaves for
 * the main screen or the login screen, depending on the stored login flag.
 */
package com.landevan.activity.gainCost;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.landevan.R;
import com.landevan.activity.SysMain1;
import com.landevan.activity.login.Login;
import com.landevan.base.BaseActivity;
import com.landevan.utils.PrefsHelper;

public class WebActivity extends BaseActivity {

    private PrefsHelper prefs;

    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private WebView webView;

    private void initViews()
    {
        setContentView(R.layout.activity_web_layout2);
        this.prefs = new PrefsHelper(this);
        this.webView = ((WebView)findViewById(R.id.webview2));
        WebSettings ws = this.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        // The starting intent must carry extras that include a "url" entry.
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        System.out.println(url);
        this.webView.loadUrl(url);
        this.webView.setWebViewClient(new WebActivityClient(this));
    }

    public void back(View view)
    {
        Intent intent = new Intent();
        // The has_login preference picks the destination; it defaults to false, which leads to the
        // login screen.
        if (this.prefs.getBoolean("has_login", false)) {
            intent.setClass(this, SysMain1.class);
        } else {
            intent.setClass(this, Login.class);
        }
        startActivity(intent);
        finish();
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.webView.canGoBack()) {
                this.webView.goBack();
            } else {
                back(null);
            }
            // Returning true consumes the back key, so the default close never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
