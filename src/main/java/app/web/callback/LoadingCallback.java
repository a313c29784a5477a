/*
 * Base callback that reads each successful HTTP body into a UTF-8 string and shows a LoadingDialog
 * while the request runs. The two-argument constructor creates the dialog, onStart shows it when
 * loading is enabled and the activity isn't finishing, and onFinish dismisses it. The subclasses
 * here override only onSuccess.
 */
package app.web.callback;

import android.app.Activity;
import android.app.Dialog;

import com.example.h5.widget.dialog.LoadingDialog;
import com.lzy.okgo.request.base.Request;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

import com.lzy.okgo.callback.AbsCallback;

public abstract class LoadingCallback extends AbsCallback<String> {
    public Activity activity =null;
    public LoadingDialog loadingDialog;
    public Boolean showLoading = true;

    @Override
    public void onStart(Request<String, ? extends Request> request) {

        // With the no-argument constructor loadingDialog stays null, so nothing is shown and
        // activity is never touched; the isShowing check keeps the dialog from being shown twice.
        if(loadingDialog != null && !loadingDialog.isShowing() && showLoading && !activity.isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onFinish() {
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingCallback() {
    }

    /**
     * showLoad is a boxed Boolean, so a null value would throw when onStart unboxes it.
     */
    public LoadingCallback(Activity act, Boolean showLoad) {
        showLoading = showLoad;
        activity = act;
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public String convertResponse(Response response) throws Throwable {
        // 读取响应体为字符串
        if (response.isSuccessful()) {
            try{
                ResponseBody body = response.body();
                InputStream ins = body.byteStream();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int len = 0;
                // Copies the stream in 4096-byte chunks until read returns -1, then decodes all
                // the bytes at once, so UTF-8 characters split across chunks stay intact.
                while((len = ins.read(buffer)) != -1){
                    out.write(buffer, 0, len);
                }
                String str = out.toString("UTF-8");
                body.close();
                response.close();
                return str;
            }catch (Exception e) {
                e.printStackTrace();
                response.close();
                // Closing before the rethrow keeps a read failure from leaving the response open.
                throw e;
            }
        }
        // Responses that are not successful skip reading and yield null.
        return null;
    }


}
