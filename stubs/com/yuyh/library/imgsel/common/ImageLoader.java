// Stand-in for the image selector library's com.yuyh.library.imgsel.common.ImageLoader (yuyh
// ImageSelector): how the picker draws a picture file into a thumbnail; the app supplies it.
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Context context, String path, ImageView imageView);
}
