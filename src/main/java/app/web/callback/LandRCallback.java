/*
 * Parses the response body as LRinfo. On code "2000" it records a registration event on
 * MyAppLication.instance and then starts login through LandRActivity.triggerLogin; otherwise it
 * toasts the returned message on the LandRActivity.
 */
package app.web.callback;

import android.app.Activity;
import android.widget.Toast;

import com.example.h5.BaseInfo.LRinfo;
import com.example.h5.LandRActivity;
import com.example.h5.MyAppLication;
import com.google.gson.Gson;

import com.lzy.okgo.model.Response;

public class LandRCallback extends LoadingCallback {
    public final LandRActivity landRActivity;
    public LandRCallback(LandRActivity landRActivity, Activity activity, Boolean showLoadin) {
        super(activity, showLoadin);
        this.landRActivity = landRActivity;
    }

    @Override
    public void onSuccess(Response<String> stringHttpResponse) {
        LRinfo lrinfo = new Gson().fromJson(stringHttpResponse.body.toString(),LRinfo.class);
        String code = lrinfo.getCode();
        if ("2000".equals(code)){
            // The event is logged before login is triggered, so it is already recorded even if the
            // login step throws.
            MyAppLication.instance.logRegistrationEvent();
            LandRActivity.triggerLogin(landRActivity);
        }else{
            Toast.makeText(landRActivity,lrinfo.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
