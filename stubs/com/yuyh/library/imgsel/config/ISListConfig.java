// Stand-in for the image selector library's com.yuyh.library.imgsel.config.ISListConfig: the picker
// options (single or multiple selection, how many at most), built with ISListConfig.Builder.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

/**
 * Holds only multiSelect and maxNum, unlike the library's config, which also has needCrop and
 * needCamera.
 */
public class ISListConfig implements Serializable {
    public final boolean multiSelect;
    public final int maxNum;

    private ISListConfig(Builder builder) {
        this.multiSelect = builder.multiSelect;
        this.maxNum = builder.maxNum;
    }

    public static class Builder {
        private boolean multiSelect = true;
        private int maxNum = 9;

        public Builder multiSelect(boolean multiSelect) {
            this.multiSelect = multiSelect;
            return this;
        }

        public Builder maxNum(int maxNum) {
            this.maxNum = maxNum;
            return this;
        }

        public ISListConfig build() {
            return new ISListConfig(this);
        }
    }
}
