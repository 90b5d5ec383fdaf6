/*
 * Maps the JSON body of the analysis reply into nested read-only holders that Gson fills through
 * their fields, with no logic of its own. The root holds a single data object, which splits into
 * today, two habit lists, health notes, a week section and a month section, each its own nested
 * class. Keys in snake_case are tied to camelCase fields through SerializedName; other fields
 * match their key by name. Readers walk the tree only through the getters.
 */
package com.dorrafen.slash.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of GET /stat/analysis read for the analysis screen: today's use, habits, health notes,
 * weekly pages and the month. Durations are seconds; dates are seconds since the epoch.
 */
public class SlashNewDeviceDataResponse {
    /**
     * Stays null when the reply has no data key, so getData() must be checked before going deeper.
     */
    private SlashDeviceData data;

    public SlashDeviceData getData() {
        return data;
    }

    /**
     * Any section missing from the reply is left null by Gson, so each getter below can return
     * null and callers should check before use.
     */
    public static class SlashDeviceData {
        private TodayData today;
        @SerializedName("massage_habit")
        private MassageHabitData massageHabit;
        @SerializedName("support_habit")
        private SupportHabitData supportHabit;
        private HealthData health;
        private WeekData week;
        private MonthData month;

        public TodayData getToday() {
            return today;
        }

        public MassageHabitData getMassageHabit() {
            return massageHabit;
        }

        public SupportHabitData getSupportHabit() {
            return supportHabit;
        }

        public HealthData getHealth() {
            return health;
        }

        public WeekData getWeek() {
            return week;
        }

        public MonthData getMonth() {
            return month;
        }

        /**
         * The three totals are plain longs, so a missing key reads as 0 rather than null.
         */
        public static class TodayData {
            @SerializedName("massage_duration")
            private long massageDuration;
            @SerializedName("support_duration")
            private long supportDuration;
            @SerializedName("seat_duration")
            private long seatDuration;
            /**
             * The lists stay null, not empty, when their keys are absent, so iterate only after a
             * null check.
             */
            @SerializedName("massage_records")
            private List<MassageRecordsData> massageRecords;
            @SerializedName("support_records")
            private List<SupportRecordsData> supportRecords;
            /**
             * Two tip blocks sit side by side; they differ only in that the second carries an icon
             * string.
             */
            private Tips1Data tips1;
            private Tips2Data tips2;

            public long getMassageDuration() {
                return massageDuration;
            }

            public long getSupportDuration() {
                return supportDuration;
            }

            public long getSeatDuration() {
                return seatDuration;
            }

            public List<MassageRecordsData> getMassageRecords() {
                return massageRecords;
            }

            public List<SupportRecordsData> getSupportRecords() {
                return supportRecords;
            }

            public Tips1Data getTips1() {
                return tips1;
            }

            public Tips2Data getTips2() {
                return tips2;
            }

            /**
             * Start and end are seconds since local midnight.
             */
            public static class MassageRecordsData {
                /**
                 * For example start 3600 and end 5400 describe a session from 1:00 to 1:30, 1800
                 * seconds long.
                 */
                private long start;
                private long end;

                public long getStart() {
                    return start;
                }

                public long getEnd() {
                    return end;
                }
            }

            /**
             * Same shape as MassageRecordsData but a separate type, so lists of the two kinds
             * cannot be mixed.
             */
            public static class SupportRecordsData {
                private long start;
                private long end;

                public long getStart() {
                    return start;
                }

                public long getEnd() {
                    return end;
                }
            }

            public static class Tips1Data {
                private String title;
                private String tips;
                private String result;

                public String getTitle() {
                    return title;
                }

                public String getTips() {
                    return tips;
                }

                public String getResult() {
                    return result;
                }
            }

            public static class Tips2Data {
                private String title;
                private String tips;
                private String result;
                private String icon;

                public String getTitle() {
                    return title;
                }

                public String getTips() {
                    return tips;
                }

                public String getResult() {
                    return result;
                }

                public String getIcon() {
                    return icon;
                }
            }
        }

        public static class MassageHabitData {
            /**
             * Entries are kept as raw strings with no parsing here; any meaning is applied by the
             * reader.
             */
            private List<String> records;

            public List<String> getRecords() {
                return records;
            }
        }

        public static class SupportHabitData {
            private List<String> records;

            public List<String> getRecords() {
                return records;
            }
        }

        /**
         * The summary tips and result sit beside a list of titled results, one RecordsDTO per
         * entry.
         */
        public static class HealthData {
            private String tips;
            private String result;
            private List<RecordsDTO> records;

            public String getTips() {
                return tips;
            }

            public String getResult() {
                return result;
            }

            public List<RecordsDTO> getRecords() {
                return records;
            }

            /**
             * Unrelated to the RecordsDTO nested in WeekData.RecordsData despite the same simple
             * name, so refer to it through its enclosing class.
             */
            public static class RecordsDTO {
                private String title;
                private String result;

                public String getTitle() {
                    return title;
                }

                public String getResult() {
                    return result;
                }
            }
        }

        public static class WeekData {
            private List<RecordsData> records;

            public List<RecordsData> getRecords() {
                return records;
            }

            /**
             * Each entry is one week: its date range, its total and its per-day rows. Serializable
             * lets a week be written with Java serialization, for example into a Bundle, while
             * WeekData itself is not.
             */
            public static class RecordsData implements Serializable {
                @SerializedName("start_date")
                private long startDate;
                @SerializedName("end_date")
                private long endDate;
                @SerializedName("total_duration")
                private long totalDuration;
                /**
                 * The element type must also be Serializable, or writing the enclosing week fails
                 * at run time.
                 */
                private List<RecordsDTO> records;

                public long getStartDate() {
                    return startDate;
                }

                public long getEndDate() {
                    return endDate;
                }

                public long getTotalDuration() {
                    return totalDuration;
                }

                public List<RecordsDTO> getRecords() {
                    return records;
                }

                /**
                 * Here the day is a string, unlike the long epoch dates of the week around it.
                 */
                public static class RecordsDTO implements Serializable {
                    private String date;
                    @SerializedName("massage_duration")
                    private long massageDuration;
                    @SerializedName("support_duration")
                    private long supportDuration;

                    public String getDate() {
                        return date;
                    }

                    public long getMassageDuration() {
                        return massageDuration;
                    }

                    public long getSupportDuration() {
                        return supportDuration;
                    }
                }
            }
        }

        /**
         * Serializable on the month and on its RecordsData lets the whole section be written with
         * Java serialization in one piece.
         */
        public static class MonthData implements Serializable {
            @SerializedName("start_date")
            private long startDate;
            @SerializedName("end_date")
            private long endDate;
            @SerializedName("average_duration")
            private long averageDuration;
            private List<RecordsData> records;

            public long getStartDate() {
                return startDate;
            }

            public long getEndDate() {
                return endDate;
            }

            public long getAverageDuration() {
                return averageDuration;
            }

            public List<RecordsData> getRecords() {
                return records;
            }

            /**
             * Same fields as WeekData.RecordsData.RecordsDTO, but a distinct class with no shared
             * supertype.
             */
            public static class RecordsData implements Serializable {
                private String date;
                @SerializedName("massage_duration")
                private long massageDuration;
                @SerializedName("support_duration")
                private long supportDuration;

                public String getDate() {
                    return date;
                }

                public long getMassageDuration() {
                    return massageDuration;
                }

                public long getSupportDuration() {
                    return supportDuration;
                }
            }
        }
    }
}
