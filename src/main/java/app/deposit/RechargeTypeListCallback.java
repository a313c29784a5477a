/*
 * Loads the list of payment types into the deposit activity. On code 2000 it replaces payTypes
 * with the response data and refreshes payAdapter; other codes toast the server's message.
 */
package app.deposit;

import android.util.Log;

import com.example.DepositActivity;
import com.example.h5.BaseInfo.RechargeTypeListInfo;
import com.google.gson.Gson;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import util.ToastUtils;

public class RechargeTypeListCallback extends StringCallback {
   
   public final DepositActivity activity;

   public RechargeTypeListCallback(DepositActivity depositActivity) {
      this.activity = depositActivity;
   }

   @Override
   public void onError(Response<String> response) {
      super.onError(response);
      // Errors show the raw response body, unlike non-2000 successes, which show the parsed
      // message.
      if (response.getBody() != null) {
         ToastUtils.show(activity, response.getBody());
      }
   }

   @Override
   public void onSuccess(Response<String> response) {
      String body = response.body;
      if (body != null) {
         Log.d("DepositActivity", body);
         RechargeTypeListInfo info = new Gson().fromJson(response.body.toString(), RechargeTypeListInfo.class);
         if (info.getCode() == 2000) {
            // Clearing before adding replaces the list rather than appending, so repeated loads do
            // not duplicate entries.
            this.activity.payTypes.clear();
            this.activity.payTypes.addAll(info.getData());
            this.activity.payAdapter.notifyDataSetChanged();
         } else {
            ToastUtils.show(this.activity, info.getMessage());
         }

      }
   }
}
