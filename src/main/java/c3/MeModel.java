/*
 * Sends the 我的 page's POST requests through OkGo, each tagged with this model, and hands the raw
 * string response to the caller's callback.
 */
package c3;

import com.example.h5.MyAppLication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的页面的数据请求.
 */
public class MeModel {

    public void getUserInfo(Map<String, String> map, Callback<String> callback) {
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/info").tag(this).params(map).execute(callback);
    }

    public void logout(Callback<String> callback) {
        // Logout posts with an empty parameter map.
        Map<String, String> map = new HashMap<>();
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/logout").tag(this).params(map).execute(callback);
    }
}
