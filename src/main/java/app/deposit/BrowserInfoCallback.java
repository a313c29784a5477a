/*
 * Handles the response of a request for where to open a payment. On code 2000 it stores the
 * returned URL on the activity and starts the top-up in browser mode or the other mode; any other
 * code toasts the raw body.
 */
package app.deposit;

import android.util.Log;

import com.example.DepositActivity;
import com.example.h5.BaseInfo.BrowserInfo;
import com.google.gson.Gson;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import util.ToastUtils;

public class BrowserInfoCallback extends StringCallback {
   
   public final DepositActivity activity;

   public BrowserInfoCallback(DepositActivity depositActivity) {
      this.activity = depositActivity;
   }

   @Override
   public void onError(Response<String> response) {
      super.onError(response);
      if (response.getBody() != null) {
         ToastUtils.show(activity, response.getBody());
      }
   }

   @Override
   public void onSuccess(Response<String> response) {
      String body = response.body;
      if (body != null) {
         Log.d("DepositActivity", body);
         BrowserInfo info = new Gson().fromJson(response.body.toString(), BrowserInfo.class);
         boolean success;
         // Only code 2000 counts as success; every other code falls through to the toast.
         if (info.getCode() == 2000) {
            success = true;
         } else {
            success = false;
         }

         int openMode;
         if (success) {
            // Any openType other than exactly "browser" gives mode 2.
            if (info.getData().getOpenType().equals("browser")) {
               openMode = 1;
            } else {
               openMode = 2;
            }

            // payUrl must be set before startTopUp, which receives only the activity and the mode.
            this.activity.payUrl = info.getData().getUrl();
            DepositActivity.startTopUp(this.activity, openMode);
         } else {
            ToastUtils.show(this.activity, response.getBody());
         }

      }
   }
}
