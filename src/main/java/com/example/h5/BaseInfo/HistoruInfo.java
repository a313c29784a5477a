/*
 * Gson model of one page of order history: code is a String and data.content holds the orders.
 * Gson fills fields by name, so each field must keep the exact spelling of its JSON key, including
 * openningTimestamp as written.
 */
package com.example.h5.BaseInfo;

import java.util.List;

/**
 * 订单历史 /v1/account/quiz/history(/virtual)，分页。
 */
public class HistoruInfo {
    public String code;
    public String message;
    public DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null when the page has no content array; an empty array gives an empty list.
         */
        public List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * 一笔订单：quizStatus "0" 进行中，"2" 已结算；earning "1" 赢 "0" 输；upOrDown "1" 涨 "0" 跌。
         */
        public static class ContentBean {
            public String subjectId;
            public String subjectName;
            /**
             * amount, incomeAmount and both prices stay strings as sent, so they must be parsed
             * before any arithmetic.
             */
            public String amount;
            public int time;                 // 时长（分钟）
            /**
             * The status, direction and result flags are strings, so compare them with equals,
             * e.g. "2".equals(quizStatus) for a settled order.
             */
            public String quizStatus;
            public String upOrDown;
            public String earning;
            public String incomeAmount;
            public long openningTimestamp;   // 开仓时间（毫秒）
            public String openingTime;       // yyyy-MM-dd HH:mm:ss
            public String openingPrice;
            public String closingTime;
            public String closingPrice;

            public String getSubjectId() {
                return subjectId;
            }

            public String getSubjectName() {
                return subjectName;
            }

            public String getAmount() {
                return amount;
            }

            /**
             * time is an int, so a missing key reads as 0.
             */
            public int getTime() {
                return time;
            }

            public String getQuizStatus() {
                return quizStatus;
            }

            public String getUpOrDown() {
                return upOrDown;
            }

            public String getEarning() {
                return earning;
            }

            public String getIncomeAmount() {
                return incomeAmount;
            }

            public long getOpenningTimestamp() {
                return openningTimestamp;
            }

            public String getOpeningTime() {
                return openingTime;
            }

            public String getOpeningPrice() {
                return openingPrice;
            }

            public String getClosingTime() {
                return closingTime;
            }

            public String getClosingPrice() {
                return closingPrice;
            }
        }
    }
}
