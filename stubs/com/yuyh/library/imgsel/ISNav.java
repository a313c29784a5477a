// Stand-in for the image selector library's com.yuyh.library.imgsel.ISNav: holds the app's
// ImageLoader and opens the picture picker (ui.ISListActivity) for a result.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

import java.io.File;

public class ISNav {
    private static final ISNav INSTANCE = new ISNav();
    private ImageLoader imageLoader;

    public static ISNav getInstance() {
        return INSTANCE;
    }

    public void init(ImageLoader loader) {
        this.imageLoader = loader;
    }

    /** Draws path into imageView with the loader given to init, or decodes the file itself without one. */
    public void displayImage(Context context, String path, ImageView imageView) {
        if (imageLoader != null) imageLoader.displayImage(context, path, imageView);
        else imageView.setImageURI(Uri.fromFile(new File(path)));
    }

    /**
     * Opens the picker from source (an Activity, an androidx or a framework Fragment). The result
     * comes back to source's onActivityResult under requestCode with RESULT_OK and the extra
     * ISListActivity.INTENT_RESULT ("result"): the chosen path as a String in single mode, an
     * ArrayList<String> of paths in multiSelect mode.
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(ISListActivity.newIntent(activity, config), requestCode);
        } else if (source instanceof androidx.fragment.app.Fragment) {
            androidx.fragment.app.Fragment fragment = (androidx.fragment.app.Fragment) source;
            fragment.startActivityForResult(ISListActivity.newIntent(fragment.requireContext(), config), requestCode);
        } else if (source instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) source;
            fragment.startActivityForResult(ISListActivity.newIntent(fragment.getActivity(), config), requestCode);
        } else {
            throw new IllegalArgumentException("source must be an Activity or a Fragment");
        }
    }
}
