package com.dorrafen.slash.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GET /message/platform_message: one page of platform messages, newest first.
 */
public class SlashMessageResponse {
    /**
     * Null when the reply has no data key, so check it before reading records.
     */
    private SlashMessageData data;

    public SlashMessageData getData() {
        return data;
    }

    public static class SlashMessageData {
        /**
         * Newest first, so the last record's create_time is the max_time of the next page request.
         */
        private List<SlashMessageItem> records;

        public List<SlashMessageItem> getRecords() {
            return records;
        }

        /**
         * Absent keys stay null, and create_time stays 0.
         */
        public static class SlashMessageItem {
            private String cover;
            private String title;
            private String subtitle;
            private String url;
            /**
             * Seconds since the epoch; the next page is asked for with max_time set to it.
             */
            @SerializedName("create_time")
            private long createTime;

            public String getCover() {
                return cover;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getUrl() {
                return url;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
