// Stand-in for the TitleBar library's com.hjq.bar.OnTitleBarListener: clicks on a TitleBar's parts.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {
    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
