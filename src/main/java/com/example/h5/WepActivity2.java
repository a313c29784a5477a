/*
 * Loads one fixed address into the bound WebView with scripts and DOM storage turned on. The back
 * key walks the page history before it leaves the screen.
 */
package com.example.h5;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.itheima.yichu.R;

import app.web.callback.TitleErrorChromeClient;

/**
 * 网页版外壳: the whole web app in one WebView. TitleErrorChromeClient blanks an error page.
 */
public class WepActivity2 extends AppCompatActivity {
    public static final String WEB_APP_URL = "https://app.example#/";
    @BindView(R.id.web_view)
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wep2);
        // bind must run before webView is used below; until then the field is null.
        ButterKnife.bind(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new TitleErrorChromeClient(this));
        webView.loadUrl(WEB_APP_URL);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
