/*
 * Handles a response for PersonalInfoActivity. It parses the body as a BaseInfo; on code "2000" it
 * opens DepositActivity and finishes the current screen, and otherwise it shows the server's
 * message in a short toast. Showing and dismissing the loading dialog comes from LoadingCallback.
 */
package app.web.callback;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.example.DepositActivity;
import com.example.h5.BaseInfo.BaseInfo;
import com.example.h5.PersonalInfoActivity;
import com.google.gson.Gson;

import com.lzy.okgo.model.Response;

public class DepositCallback extends LoadingCallback {
    public final PersonalInfoActivity personalActivity;
    public DepositCallback(PersonalInfoActivity personalInfoActivity, Activity activity, Boolean showLoadin) {
        super(activity, showLoadin);
        this.personalActivity = personalInfoActivity;
    }

    @Override
    public void onSuccess(Response<String> stringHttpResponse) {
        BaseInfo baseInfo = new Gson().fromJson(stringHttpResponse.body.toString(),BaseInfo.class);
        String code = baseInfo.getCode();
        // Only the exact string "2000" counts as success; any other code, including null, takes
        // the toast branch.
        if ("2000".equals(code)){
            personalActivity.startActivity(new Intent(personalActivity,DepositActivity.class));
            personalActivity.finish();
        }else{
            Toast.makeText(personalActivity,baseInfo.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
}
