package elsavia.brain.game.com.babakaram.model_responce;

import com.google.gson.annotations.SerializedName;

/**
 * The getDateTime reply: "data" is one object with the server's date and time on the Persian
 * calendar, in the form Main keeps them (today, tomorrow and yesterday as "yyyyMMdd", week 0 for
 * Sunday to 6 for Saturday), and "status" is the string.
 */
public class DateResponse {
    @SerializedName("data")
    private Date date;
    @SerializedName("status")
    private String status;

    public Date getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public static class Date {
        private int year;
        private int month;
        private int day;
        private int week;
        private int hour;
        private int minute;
        private int secound;
        private String today;
        private String tomorrow;
        private String yesterday;

        public int getYear() {
            return year;
        }

        public int getMonth() {
            return month;
        }

        public int getDay() {
            return day;
        }

        public int getWeek() {
            return week;
        }

        public int getHour() {
            return hour;
        }

        public int getMinute() {
            return minute;
        }

        public int getSecound() {
            return secound;
        }

        public String getToday() {
            return today;
        }

        public String getTomorrow() {
            return tomorrow;
        }

        public String getYesterday() {
            return yesterday;
        }
    }
}
