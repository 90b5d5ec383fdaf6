/*
 * A Gson model of the statistics analysis response. An envelope of code, data, message and time
 * wraps a data object holding a list of habit entries, a "today" object and a "week" object, with
 * nested static classes that follow the JSON nesting. @SerializedName ties each field to its JSON
 * key, and Gson fills the fields directly rather than through the setters. A key that is missing
 * leaves null for objects, lists and strings, and zero for numbers. Each toString calls the
 * toString of its children, so printing the top object logs the whole tree.
 */
package com.dorrafen.slash.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SlashDeviceDataResponse {

    /**
     * The server's result code, taken as is; nothing here checks it, so callers decide which
     * values count as success. It is 0 if the key is missing.
     */
    @SerializedName("code")
    private int code; // 响应码
    /**
     * Null when the response has no data object, so check it before calling getToday, getWeek or
     * getHabits.
     */
    @SerializedName("data")
    private SlashDeviceData data; // 设备信息
    @SerializedName("message")
    private String message; // 返回消息
    /**
     * The raw value from the server, with no unit conversion.
     */
    @SerializedName("time")
    private long time; // 返回时间

    // Getter 和 Setter 方法
    public int getCode() {
        // Getters and setters just read and write the fields; nothing is validated or copied.
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public SlashDeviceData getData() {
        return data;
    }

    public void setData(SlashDeviceData data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // 用于打印对象的辅助方法
    @Override
    public String toString() {
        // Concatenating data calls its toString, which walks every nested object and list, so the
        // output grows with the size of the lists.
        return "SlashDeviceDataResponse{" +
                "code=" + code +
                ", data=" + data +
                ", message='" + message + '\'' +
                ", time=" + time +
                '}';
    }

    // ---------------------- 内部静态类 ----------------------

    public static class SlashDeviceData {
        /**
         * Null if the key is absent and empty if the server sends an empty array, so callers must
         * handle both cases.
         */
        @SerializedName("habits")
        private List<SlashDeviceHabitsData> habits; // 习惯数据列表
        /**
         * Gives the current-day totals and session intervals.
         */
        @SerializedName("today")
        private SlashDeviceTodayData today; // 今日数据
        /**
         * Gives per-day records plus overall weekly figures.
         */
        @SerializedName("week")
        private SlashDeviceWeekData week; // 本周数据

        // Getter 和 Setter 方法
        public List<SlashDeviceHabitsData> getHabits() {
            // The list itself is returned, so changing it changes this object's contents.
            return habits;
        }

        public void setHabits(List<SlashDeviceHabitsData> habits) {
            this.habits = habits;
        }

        public SlashDeviceTodayData getToday() {
            return today;
        }

        public void setToday(SlashDeviceTodayData today) {
            this.today = today;
        }

        public SlashDeviceWeekData getWeek() {
            return week;
        }

        public void setWeek(SlashDeviceWeekData week) {
            this.week = week;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            return "SlashDeviceData{" +
                    "habits=" + habits +
                    ", today=" + today +
                    ", week=" + week +
                    '}';
        }
    }

    public static class SlashDeviceHabitsData {
        /**
         * All four habit fields are plain strings and stay null when their key is absent.
         */
        @SerializedName("image")
        private String image; // 习惯图片
        @SerializedName("message")
        private String message; // 习惯描述
        /**
         * Mapped the same way as the other habit strings, from the "tips" key.
         */
        @SerializedName("tips")
        private String tips;
        @SerializedName("title")
        private String title; // 习惯标题

        // Getter 和 Setter 方法
        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null prints as 'null'.
            return "SlashDeviceHabitsData{" +
                    "image='" + image + '\'' +
                    ", message='" + message + '\'' +
                    ", tips='" + tips + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }


    public static class SlashDeviceWeekData {
        /**
         * The weekly numbers are ints, so a JSON value with a fractional part makes Gson fail the
         * whole parse rather than round.
         */
        @SerializedName("average_duration")
        private int averageDuration; // 平均时长
        /**
         * One RecordsData entry per element of the "records" array, in the order the server sends
         * them.
         */
        @SerializedName("records")
        private List<RecordsData> records; // 每日记录列表
        @SerializedName("total_duration")
        private int totalDuration; // 总时长
        /**
         * These two JSON keys are camelCase, unlike the snake_case keys around them, so the
         * annotation strings must stay exactly as written.
         */
        @SerializedName("yMax")
        private int yMax;
        @SerializedName("yTitles")
        private int yTitles;

        // Getter 和 Setter 方法
        public int getAverageDuration() {
            return averageDuration;
        }

        public void setAverageDuration(int averageDuration) {
            this.averageDuration = averageDuration;
        }

        public List<RecordsData> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsData> records) {
            this.records = records;
        }

        public int getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(int totalDuration) {
            this.totalDuration = totalDuration;
        }

        /**
         * The getter drops the field's lowercase y prefix case to getYMax; Gson ignores getter
         * names, so renaming them does not affect parsing.
         */
        public int getYMax() {
            return yMax;
        }

        public void setYMax(int yMax) {
            this.yMax = yMax;
        }

        public int getYTitles() {
            return yTitles;
        }

        public void setYTitles(int yTitles) {
            this.yTitles = yTitles;
        }
        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            // Prints records through List.toString, which prints each RecordsData in turn.
            return "SlashDeviceWeekData{" +
                    "averageDuration=" + averageDuration +
                    ", records=" + records +
                    ", totalDuration=" + totalDuration +
                    ", yMax=" + yMax +
                    ", yTitles=" + yTitles +
                    '}';
        }
    }

    public static class SlashDeviceTodayData {
        /**
         * The three durations are ints in whatever unit the server uses; nothing here converts
         * them.
         */
        @SerializedName("massage_duration")
        private int massageDuration; // 按摩时长
        /**
         * Gson builds each element from an object with "start" and "end" keys.
         */
        @SerializedName("massage_records")
        private List<MassageRecordsData> massageRecords; // 按摩记录
        @SerializedName("seat_duration")
        private int seatDuration; // 就座时长
        @SerializedName("support_duration")
        private int supportDuration; // 支撑时长
        @SerializedName("support_records")
        private List<SupportRecordsData> supportRecords; // 支撑记录
        /**
         * A long, so values beyond int range parse without overflow.
         */
        @SerializedName("timestamp")
        private long timestamp; // 时间戳

        // Getter 和 Setter 方法
        public int getMassageDuration() {
            // Returns 0 when the key was missing, just as when the server sends 0.
            return massageDuration;
        }

        public void setMassageDuration(int massageDuration) {
            this.massageDuration = massageDuration;
        }

        public List<MassageRecordsData> getMassageRecords() {
            return massageRecords;
        }

        public void setMassageRecords(List<MassageRecordsData> massageRecords) {
            this.massageRecords = massageRecords;
        }

        public int getSeatDuration() {
            return seatDuration;
        }

        public void setSeatDuration(int seatDuration) {
            this.seatDuration = seatDuration;
        }

        public int getSupportDuration() {
            return supportDuration;
        }

        public void setSupportDuration(int supportDuration) {
            this.supportDuration = supportDuration;
        }

        public List<SupportRecordsData> getSupportRecords() {
            return supportRecords;
        }

        public void setSupportRecords(List<SupportRecordsData> supportRecords) {
            this.supportRecords = supportRecords;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            // Includes both record lists, so a day with many sessions produces a long string.
            return "SlashDeviceTodayData{" +
                    "massageDuration=" + massageDuration +
                    ", massageRecords=" + massageRecords +
                    ", seatDuration=" + seatDuration +
                    ", supportDuration=" + supportDuration +
                    ", supportRecords=" + supportRecords +
                    ", timestamp=" + timestamp +
                    '}';
        }
    }

    public static class RecordsData {
        /**
         * The date is kept as the raw string from the server and never parsed into a date type.
         */
        @SerializedName("date")
        private String date; // 日期
        /**
         * Each weekly record splits into massage and support durations under the same keys used in
         * the today object.
         */
        @SerializedName("massage_duration")
        private int massageDuration; // 按摩时长
        @SerializedName("support_duration")
        private int supportDuration; // 支撑时长

        // Getter 和 Setter 方法
        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getMassageDuration() {
            return massageDuration;
        }

        public void setMassageDuration(int massageDuration) {
            this.massageDuration = massageDuration;
        }

        public int getSupportDuration() {
            return supportDuration;
        }

        public void setSupportDuration(int supportDuration) {
            this.supportDuration = supportDuration;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            return "RecordsData{" +
                    "date='" + date + '\'' +
                    ", massageDuration=" + massageDuration +
                    ", supportDuration=" + supportDuration +
                    '}';
        }
    }

    public static class MassageRecordsData {
        /**
         * Start and end are parsed as longs from the "start" and "end" keys, and Gson sets them
         * directly.
         */
        @SerializedName("end")
        private long end; // 按摩结束时间戳
        @SerializedName("start")
        private long start; // 按摩开始时间戳

        // Getter 和 Setter 方法
        public long getEnd() {
            return end;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public void setStart(int start) {
            this.start = start;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            // Prints end before start, the order in which the fields are declared.
            return "MassageRecordsData{" +
                    "end=" + end +
                    ", start=" + start +
                    '}';
        }
    }

    public static class SupportRecordsData {
        /**
         * Has the same JSON shape as the massage records but is mapped to a separate class, so the
         * two lists keep distinct element types.
         */
        @SerializedName("end")
        private long end; // 支撑结束时间戳
        @SerializedName("start")
        private long start; // 支撑开始时间戳

        // Getter 和 Setter 方法
        public long getEnd() {
            return end;
        }

        /**
         * Unlike the massage record class, these setters take long, so any long value can be set.
         */
        public void setEnd(long end) {
            this.end = end;
        }

        public long getStart() {
            return start;
        }

        public void setStart(long start) {
            this.start = start;
        }

        // 用于打印对象的辅助方法
        @Override
        public String toString() {
            // Prints the two raw timestamp numbers without formatting them.
            return "SupportRecordsData{" +
                    "end=" + end +
                    ", start=" + start +
                    '}';
        }
    }

}
