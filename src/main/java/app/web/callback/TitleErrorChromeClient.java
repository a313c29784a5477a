/*
 * WebChromeClient that blanks a page whose title signals an error, but only on Android versions
 * below API 23 (M). Its constructor ignores the activity passed in.
 */
package app.web.callback;

import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.example.h5.WepActivity2;

public class TitleErrorChromeClient extends WebChromeClient {
    public TitleErrorChromeClient(WepActivity2 wepActivity2) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // The match is a case-sensitive substring search, so "Error 404" triggers it and
            // "error" does not.
            if (title.contains("404") || title.contains("500") || title.contains("Error")) {
                view.loadUrl("about:blank"); // 设置不显示任何内容
            }
        }
    }

}
