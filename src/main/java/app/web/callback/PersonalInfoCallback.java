/*
 * Parses the response as HomeInfo. On code "2000" it fills PersonalInfoActivity's email field from
 * the nested user account data; other codes show the returned message in a short toast.
 */
package app.web.callback;

import android.app.Activity;
import android.widget.Toast;

import com.example.h5.BaseInfo.HomeInfo;
import com.example.h5.PersonalInfoActivity;
import com.google.gson.Gson;

import com.lzy.okgo.model.Response;

public class PersonalInfoCallback extends LoadingCallback {
    public final PersonalInfoActivity personalActivity;
    public PersonalInfoCallback(PersonalInfoActivity personalInfoActivity, Activity activity, Boolean showLoadin) {
        super(activity, showLoadin);
        this.personalActivity = personalInfoActivity;
    }

    @Override
    public void onSuccess(Response<String> stringHttpResponse) {
        HomeInfo homeInfo = new Gson().fromJson(stringHttpResponse.body.toString(),HomeInfo.class);
        String code =  homeInfo.getCode();
        if ("2000".equals(code)){
            // Either the data object or its account object may be absent; when either is null, the
            // email field keeps its current text rather than being cleared.
            if (homeInfo.getData()!=null&&homeInfo.getData().getUserTrueAccountOutputVo()!=null){
                personalActivity.etEmail.setText(homeInfo.getData().getUserTrueAccountOutputVo().getEmail());
            }
        }else{
            Toast.makeText(personalActivity, homeInfo.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
