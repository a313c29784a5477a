/*
 * Gson model of the asset list. Here code is a String, unlike the int codes of BaseResponse or
 * UserInfo, so compare it with equals.
 */
package com.example.h5.BaseInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 资产列表 /v1/settings/subject/rateAll。
 */
public class AssetsInfo {
    public String code;
    public String message;
    public List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * 一个资产：subjectId 小写后即图标名（ResourceIds），rate 为收益率，0.85 即 85%。
     */
    public static class DataBean implements Serializable {
        /**
         * Implementing Serializable lets a whole DataBean travel as an Intent or Bundle extra.
         */
        public String subjectId;
        public String name;
        public double rate;

        public String getSubjectId() {
            return subjectId;
        }

        public String getName() {
            return name;
        }

        public double getRate() {
            return rate;
        }
    }
}
