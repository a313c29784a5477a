/*
 * Inflates the about screen and shows a remote web page in its WebView, with JavaScript, DOM
 * storage, database storage, file access and caching turned on before the page is requested.
 */
package com.example.h5.ui.About;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.itheima.yichu.R;

    public class AboutFragment extends Fragment {

        @Override
        public View onCreateView(
                LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState
        ) {
            View rootView = inflater.inflate(R.layout.fragment_about, container, false);
            WebView webView;
            webView = rootView.findViewById(R.id.iv_web);
            WebSettings webSettings = webView.getSettings();
            webView.setVerticalScrollBarEnabled(false);  //垂直不显示
            // A fully transparent background, so whatever is behind the WebView shows through the
            // page.
            webView.setBackgroundColor(Color.TRANSPARENT);// 设置背景色
            // Draws this view in software rather than on a hardware layer.
            webView.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);//使用软件绘制
            webView.setHorizontalScrollBarEnabled(false);//水平不显示
            webSettings.setJavaScriptEnabled(true);
            // Overview mode loads the page zoomed out so its full width fits the view.
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置 缓存模式
            webSettings.setDefaultTextEncodingName("UTF-8");// 设置编码格式
            webSettings.setAllowFileAccess(true);// 启用或禁止WebView访问文件数据
            webSettings.setAppCacheEnabled(true);// 是否使用缓存
            webSettings.setDatabaseEnabled(true);// 开启 database storage API 功能
            // The page is requested only after every setting above is applied, so it runs under
            // them from its first load.
            webView.loadUrl("https://trade-app.example/#/about?nonav=1&title=Trade%20App");
            return rootView;
        }
    }
