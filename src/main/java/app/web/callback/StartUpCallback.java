/*
 * Stores the whole response body, trimmed of surrounding whitespace, in StartUpActivity.mode
 * without any parsing or status-code check; the loading dialog comes from LoadingCallback.
 */
package app.web.callback;

import android.app.Activity;

import com.example.h5.StartUpActivity;

import com.lzy.okgo.model.Response;

public class StartUpCallback extends LoadingCallback {
    public final StartUpActivity startUpActivity;
    public StartUpCallback(StartUpActivity startUpActivity, Activity activity, Boolean showLoadin) {
        super(activity, showLoadin);
        this.startUpActivity = startUpActivity;
    }

    @Override
    public void onSuccess(Response<String> stringHttpResponse) {
        startUpActivity.mode = stringHttpResponse.body.toString().trim();
    }
}
