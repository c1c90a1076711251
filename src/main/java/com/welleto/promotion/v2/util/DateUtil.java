/*
 * Date and time helpers. They turn epoch-millisecond timestamps into fixed-pattern strings and
 * Chinese relative labels (just now, minutes or hours ago, yesterday, the day before, within a
 * week), build countdown text, count calendar-day gaps, test whether a date string falls in the
 * current week or the last seven days, and map weekdays to names and indexes. The formatters and
 * two scratch Date objects are static, so every call shares them, and several methods overwrite
 * the scratch dates before formatting. Formatting and Calendar fields use the device's default
 * time zone. Date strings go through parseDate, which returns 0 when it cannot parse.
 */
package com.welleto.promotion.v2.util;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

    /**
     * These second-based constants are compared with differences measured in seconds.
     * timeDayInMillison is in milliseconds for getGapDay.
     */
    private final static long timeDay        = 60 * 60 * 24;
	private final static long timeDayInMillison        = 60l * 60 * 24*1000l;
    private final static long timeHour       = 60 * 60;
    private final static long timeHalfHour   = 30 * 60;
    private final static long timeMin        = 60;
    private final static long time2Day = 48 * 60 * 60;


    public final static SimpleDateFormat FormatterHM  = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat FormatterMDHM  = new SimpleDateFormat("M-d HH:mm");
    public final static SimpleDateFormat FormatterMD  = new SimpleDateFormat("M-d");
    public final static SimpleDateFormat FormatterYMD = new SimpleDateFormat("yyyy-M-d");
    public final static SimpleDateFormat FormatterYMDHM = new SimpleDateFormat("yyyy-M-d HH:mm");
    public final static SimpleDateFormat FormatterYYMMDD = new SimpleDateFormat("yyyy年MM月dd日");
    public final static SimpleDateFormat FormatterYM = new SimpleDateFormat("yyyy年MM月dd日");
    public final static SimpleDateFormat FormatterYMD_ = new SimpleDateFormat("yyyy/MM/dd HH:00");
    public final static SimpleDateFormat FormatterY = new SimpleDateFormat("yyyy");
    public final static SimpleDateFormat FormatterM = new SimpleDateFormat("MM/dd HH:00");
    public final static SimpleDateFormat FormatterYMDHM_ = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public final static SimpleDateFormat FormatterYMDHM__ = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public final static SimpleDateFormat FormatterYMDHM___ = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public final static SimpleDateFormat FormatteYMD   = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * Scratch dates: mLocalDate holds now and mDownloadDate holds the timestamp being formatted.
     * Each call overwrites them.
     */
    private static Date mLocalDate = new Date();
    private static Date mDownloadDate = new Date();

    /**
     * 是否是同一个月
     */
    public static boolean compareTimeSameMonth(long time1,long time2) {
        // Only the month field is compared, so the same month in different years also returns
        // true.
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return (calendar1.get(Calendar.MONTH) == calendar2
                .get(Calendar.MONTH));
    }

	public static String formatData(long time) {
		Date date = new Date(time);
		return FormatterYMDHM.format(date);
	}

    public static String formatDataMDHM(long time) {
        Date date = new Date(time);
        return FormatterMDHM.format(date);
    }

    public static String getAwardEndTime(long time) {
        Date date = new Date(time);
        return FormatterYMDHM___.format(date);
    }

    public static String formatDataMDHM_(long time) {
        Date date = new Date(time);
        return FormatterYMDHM__.format(date);
    }


    /**
     * 获取场次时间
     */
    public static String getGameTime(long time) {
        Date date = new Date(time);
        return FormatterYM.format(date);
    }

    /**
     * 获取开奖时间
     */
    public static String getAwardDate(long time) {
        Date date = new Date(time);
        return FormatteYMD.format(date);
    }
	/**
	 * show date *
	 *
	 * @param date
	 * @param showtime
	 *            :has time section
	 * @param prefer_compat:
	 *            show 今天,show in specail day
	 */
	public static String getDisplayTime(long date, boolean showtime,
                                        boolean prefer_compat) {

		long _now = System.currentTimeMillis();
		mLocalDate.setTime(_now);
		mDownloadDate.setTime(date);

		// In seconds: positive for past timestamps, negative for future ones.
		long diff = (_now - mDownloadDate.getTime()) / 1000;

		long temp = 0;
        String strDate = "";
		if (!prefer_compat) {
			// Whichever side of this threshold diff falls, the output depends only on whether the
			// year matches and on showtime. The year is omitted for the current year.
			int diffPreSecond = -300;
			if (mLocalDate.getYear() == mDownloadDate.getYear()) {
				if (diff < diffPreSecond) {
					// 两个时间
					strDate = showtime ? FormatterMDHM.format(mDownloadDate)
							: FormatterMD.format(mDownloadDate);
				} else {
					// 几秒前
					strDate = showtime ? FormatterMDHM.format(mDownloadDate)
							: FormatterMD.format(mDownloadDate);
				}
			} else {
                if (diff < diffPreSecond) {
                    // 两个时间
                    strDate = showtime ? FormatterYMDHM.format(mDownloadDate)
                            : FormatterYMD.format(mDownloadDate);
                } else {
                    // 几秒前
                    strDate = showtime ? FormatterYMDHM.format(mDownloadDate)
                            : FormatterYMD.format(mDownloadDate);
                }
			}

		} else {
			temp = diff;
			// Compact mode: more than 5 minutes in the future shows the full date and time.
			// Anything under 60 s, including up to 5 minutes ahead, shows the just-now label.
			if (temp < -300) {
				strDate = FormatterYMDHM.format(mDownloadDate);
			} else if (temp < 60) {
				strDate = "刚刚";
			} else if ((temp /= 60) < 60) {
				strDate = temp + "分钟前";
			} else {
				temp /= 60;

				// Seconds since local midnight. diff < now_sec means the timestamp is after
				// today's midnight. At 10:00, now_sec is 36,000, so something 3 hours old (diff
				// 10,800) shows "3小时前".
				int now_sec = mLocalDate.getHours() * 3600
						+ mLocalDate.getMinutes() * 60
						+ mLocalDate.getSeconds();

				// 今天
				if (diff < now_sec) {
					strDate = showtime ? temp + "小时前" : "今天";
				}
				// 昨天
				else if (diff < now_sec + timeDay) {
					strDate = showtime ? "昨天" + FormatterHM.format(mDownloadDate) : "昨天";
				}
				// 前天
				else if (diff < now_sec + time2Day) {
					strDate = showtime ? "前天" + FormatterHM.format(mDownloadDate) : "前天";
				}

				else {

					// 两个时间
					strDate = mLocalDate.getYear() == mDownloadDate.getYear() ? (showtime ? FormatterMDHM
							.format(mDownloadDate) : FormatterMD
							.format(mDownloadDate))
							: (showtime ? FormatterYMDHM.format(mDownloadDate)
									: FormatterYMD.format(mDownloadDate));
				}

			}
		}

		return strDate;
	}

    /**
     * 获取活动时间
     */
    public static String getActivityTime(long date) {
        long _now = System.currentTimeMillis();
        mLocalDate.setTime(_now);
        mDownloadDate.setTime(date);
        // The pattern writes the minutes as a literal 00, so only the hour is shown.
        return FormatterYMD_.format(mDownloadDate);
    }

	/**
	 * 获取活动时间
	 */
	public static String getMoneyTime(long date) {
		long _now = System.currentTimeMillis();
		mLocalDate.setTime(_now);
		mDownloadDate.setTime(date);
		return FormatterYMDHM_.format(mDownloadDate);
	}

    /**
     * 获取活动年份
     */
    public static String getActivityTimeY(long date) {

        long _now = System.currentTimeMillis();
        mLocalDate.setTime(_now);
        mDownloadDate.setTime(date);

        return FormatterY.format(mDownloadDate);
    }

    /**
     * 获取活动月日时
     */
    public static String getActivityTimeM(long date) {

        long _now = System.currentTimeMillis();
        mLocalDate.setTime(_now);
        mDownloadDate.setTime(date);

        return FormatterM.format(mDownloadDate);
    }

	/**
	 * 根据时间排序
     */
	public static String getTimeSortStr(long date) {
		long _now = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		mLocalDate.setTime(_now);
		mDownloadDate.setTime(date);

		// Buckets by seconds: after today's midnight gives 今天, the previous six days give 一周内, and
		// anything older keeps 早些时候. A future timestamp has a negative diff and lands in 今天.
		long diff = (_now - mDownloadDate.getTime()) / 1000;
        int hour = mLocalDate.getHours();
        int min = mLocalDate.getMinutes();
        int sec = mLocalDate.getSeconds();
		calendar.get(Calendar.DAY_OF_WEEK);
        long temp = diff;

        String strDate = "早些时候";
        long now_sec = hour * 3600 + min * 60 + sec;
        // 今天
        if (temp < now_sec) {
            strDate = "今天";
        }
        //一周内
        else if (temp < now_sec + (timeDay * 6)) {
            strDate = "一周内";
        }

        return strDate;
    }

	/**
	 * 校验 时间 是否是 本周
     */
	public static boolean checkDateIsInCurrentWeek(String strDate) {
		// Weeks start on Monday. Setting DAY_OF_WEEK moves to Monday of the current week, and the
		// next set moves it to 00:00:00 of that day.
		Calendar calendar  =  Calendar.getInstance(Locale.CHINA);
		calendar.setFirstDayOfWeek(Calendar.MONDAY);
		calendar.setTimeInMillis(System.currentTimeMillis());

		calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);

		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH);
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		calendar.set(year, month, day, 0, 0, 0);

		long milliseconds = DateUtil.parseDate(strDate) - calendar.getTimeInMillis();
        // The result is true only if the parsed time is after Monday midnight and less than
        // 604,800,000 ms (7 days) later; that product fits in an int. An unparseable string gives
        // 0 and so returns false.
        return milliseconds > 0 && milliseconds < 7 * 24 * 60 * 60 * 1000;

    }

	/**
	 * 校验 时间 是否是 七天之内
     */
	public static boolean checkDateIsInSevenDays(String strDate) {
		// True only when the parsed time lies from now back to just under 7 days ago. An
		// unparseable string gives 0, a difference far beyond 7 days, so the result is false.
		long date = DateUtil.parseDate(strDate);
        long sevenDayMilliseconds = System.currentTimeMillis() - date;
        return sevenDayMilliseconds >= 0 && sevenDayMilliseconds < (7 * 24 * 60 * 60 * 1000);
    }

	/**
	 * Accepts year-month-day with an optional space and hour:minute:second, with a 1-based month
	 * turned into Calendar's 0-based one. The date-only form keeps the current time of day, and
	 * both forms keep the current milliseconds. Calendar is lenient, so out-of-range parts roll
	 * over. A null string, too few parts or a non-numeric part returns 0.
	 */
	public static long parseDate(String strDate) {
		try {
			String[] arr = strDate.split(" ");
			String[] arr1 = arr[0].split("-");
			Calendar c = Calendar.getInstance();
			if (arr.length == 1) {
				c.set(Integer.parseInt(arr1[0]), Integer.parseInt(arr1[1]) - 1, Integer.parseInt(arr1[2]));
			} else {
				String[] arr2 = arr[1].split(":");
				c.set(Integer.parseInt(arr1[0]), Integer.parseInt(arr1[1]) - 1, Integer.parseInt(arr1[2]),
						Integer.parseInt(arr2[0]), Integer.parseInt(arr2[1]), Integer.parseInt(arr2[2]));
			}
			return c.getTimeInMillis();
		} catch (Exception e) {
			// malformed input yields 0
		}
		return 0;

	}

	/**
	 * 计算日期之间的天数
	 * @param endTime 目标时间
	 * @param startTime 比较时间
     */
	public static int getGapDay(long endTime, long startTime) {
		// Both ends are cut to local midnight, so only calendar days count. For example, 23:00 one
		// day to 01:00 the next gives 1. The result is negative if endTime is earlier.
		Calendar startCalendar = Calendar.getInstance();
		startCalendar.setTimeInMillis(startTime);
		startCalendar.set(Calendar.HOUR_OF_DAY,0);
		startCalendar.set(Calendar.MINUTE,0);
		startCalendar.set(Calendar.SECOND,0);
		startCalendar.set(Calendar.MILLISECOND,0);


		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTimeInMillis(endTime);
		endCalendar.set(Calendar.HOUR_OF_DAY,0);
		endCalendar.set(Calendar.MINUTE,0);
		endCalendar.set(Calendar.SECOND,0);
		endCalendar.set(Calendar.MILLISECOND,0);

		long diffMillis = endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis();
		return (int) (diffMillis / timeDayInMillison);
	}

	/**
	 * 计算时间 剩余 多久 变为过时
     */
	public static String getDiffTimeString(long endTime,long startTime){
		String returnString = "";
		// Works in whole seconds. A zero or negative remainder gives the ended label.
		long diff = (endTime-startTime)/1000;

		if(diff <=0){
			return "已结束";
		}
		if(diff<60){
			returnString = diff + "秒后结束";
		}else if((diff/60)<60){
			returnString = (diff/60) + "分后结束";
		}else if((diff/=60)/60 <24){
			returnString = (diff/=60) + "小时后结束";
		}else{
			// diff is in minutes here
			returnString = (diff / (60 * 24)) + "天后结束";
		}

		return returnString;
	}

    public static String getWeek(long timeStamp) {
        // Appends the Chinese numeral for the Calendar weekday. Sunday gives 周日.
        String weekString = "周";
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeStamp);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        switch (week) {
            case Calendar.SUNDAY:
                weekString = weekString + "日";
                break;
            case Calendar.MONDAY:
                weekString = weekString + "一";
                break;
            case Calendar.TUESDAY:
                weekString = weekString + "二";
                break;
            case Calendar.WEDNESDAY:
                weekString = weekString + "三";
                break;
            case Calendar.THURSDAY:
                weekString = weekString + "四";
                break;
            case Calendar.FRIDAY:
                weekString = weekString + "五";
                break;
            case Calendar.SATURDAY:
                weekString = weekString + "六";
                break;
        }
        return weekString;
    }

	// 根据周几获取日期索引
	public static int getWeekIndex(String time) {
		// Indexes run from Monday 0 to Sunday 6, unlike Calendar's numbering. The first match in
		// Monday-to-Sunday order wins. A string with none of these characters returns 0, the same
		// as Monday.
		if (time.contains("一")) {
			return 0;
		} else if (time.contains("二")) {
			return 1;
		} else if (time.contains("三")) {
			return 2;
		} else if (time.contains("四")) {
			return 3;
		} else if (time.contains("五")) {
			return 4;
		} else if (time.contains("六")) {
			return 5;
		} else if (time.contains("日")) {
			return 6;
		}
		return 0;
	}

}
