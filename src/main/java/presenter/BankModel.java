/*
 * Posts form parameters to the bank info and save endpoints and hands each answer to the caller's
 * callback.
 */
package presenter;

import com.example.h5.MyAppLication;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;

import java.util.Map;

/**
 * 银行卡信息的数据请求.
 */
public class BankModel {

    public void getBankInfo(Map<String, String> map, Callback<String> callback) {
        // Both requests carry this model as their tag, so OkGo can cancel them together by tag.
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/bank/info").tag(this).params(map).execute(callback);
    }

    public void saveBankInfo(Map<String, String> map, Callback<String> callback) {
        OkGo.<String>post(MyAppLication.BASE_URL + "/v1/user/bank/save").tag(this).params(map).execute(callback);
    }
}
