package app.web.callback;

import android.app.Activity;

import com.example.h5.StartUpActivity;

import app.net.model.HttpResponse;

public class StartUpCallback extends LoadingCallback {
    public final StartUpActivity startUpActivity;
    public StartUpCallback(StartUpActivity startUpActivity, Activity activity, Boolean showLoadin) {
        super(activity, showLoadin);
        this.startUpActivity = startUpActivity;
    }

    @Override
    public void onSuccess(HttpResponse<String> stringHttpResponse) {
        startUpActivity.mode = stringHttpResponse.body.toString().trim();
    }
}
