/*
 * Static helpers for string escaping, masking, time and date formatting, styled spans, Base64,
 * clipboard access and URL query parsing used across the app. The methods are independent and keep
 * no state between calls. The relative-time and countdown formatters read the millisecond and
 * second constants. The parsing date methods each build a fresh SimpleDateFormat for "yyyy-MM-dd
 * HH:mm:ss" in the default time zone. Many failures are caught and turned into a fallback value
 * rather than thrown.
 */
package com.quadevex.pmtmerchants.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextUtils {
	public static String utf8ToUnicode(String inStr) {
		char[] myBuffer = inStr.toCharArray();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < inStr.length(); i++) {
			Character.UnicodeBlock ub = Character.UnicodeBlock.of(myBuffer[i]);
			if (ub == Character.UnicodeBlock.BASIC_LATIN) {
				sb.append(myBuffer[i]);
			} else if (ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS) {
				// shift full-width forms down to their half-width counterparts
				short s = (short) myBuffer[i];
				// 65248 is 0xFEE0, the distance between a full-width form and its ASCII twin:
				// full-width A (65313) minus 65248 gives 65, 'A'.
				s = (short) (s - 65248);
				sb.append((char) s);
			} else {
				// OR-ing with 0x10000 forces a five-digit hex string, so dropping the first digit
				// leaves exactly four, zero-padded: 'é' (0xE9) gives "100e9", then "00e9".
				sb.append("\\u"
						+ Integer.toHexString(myBuffer[i] | 0x10000).substring(1)
								.toLowerCase());
			}
		}
		return sb.toString();
	}

	public static String unicodeToUtf8(String in) {
		int len = in.length();
		StringBuffer out = new StringBuffer(len);
		for (int x = 0; x < len;) {
			char aChar = in.charAt(x++);
			if (aChar == '\\') {
				aChar = in.charAt(x++);
				if (aChar == 'u') {
					// Read the xxxx
					int value = 0;
					for (int i = 0; i < 4; i++) {
						aChar = in.charAt(x++);
						switch (aChar) {
						case '0':
						case '1':
						case '2':
						case '3':
						case '4':
						case '5':
						case '6':
						case '7':
						case '8':
						case '9':
							// Each digit shifts the accumulated value left by four bits; "00e9"
							// builds 0, 0, 14, then 14*16+9 = 233.
							value = (value << 4) + aChar - '0';
							break;
						case 'a':
						case 'b':
						case 'c':
						case 'd':
						case 'e':
						case 'f':
							value = (value << 4) + 10 + aChar - 'a';
							break;
						case 'A':
						case 'B':
						case 'C':
						case 'D':
						case 'E':
						case 'F':
							value = (value << 4) + 10 + aChar - 'A';
							break;
						default:
							throw new IllegalArgumentException(
									"Malformed   \\uxxxx   encoding.");
						}
					}
					out.append((char) value);
				} else {
					if (aChar == 't')
						aChar = '\t';
					else if (aChar == 'r')
						aChar = '\r';
					else if (aChar == 'n')
						aChar = '\n';
					else if (aChar == 'f')
						aChar = '\f';
					out.append(aChar);
				}
			} else
				out.append(aChar);
		}
		return out.toString();
	}

	/**
	 * 检测是否为手机号
	 *
	 * @param mobile
	 * @return
	 */
	public static boolean isMobile(String mobile) {
		// Null or empty gives false; otherwise only the length is tested, so any 11-character
		// string, digits or not, passes.
		if (android.text.TextUtils.isEmpty(mobile)) {
			return false;
		}
		// 简单检测手机格式是否正确
		if (mobile.length() == 11) {
			return true;
		}
		return false;
	}

	public static String hidePhone(String mobile) {
		if (android.text.TextUtils.isEmpty(mobile) || mobile.length() < 11) {
			return "";
		}
		// Keeps the first three chars and everything from index 7, masking indices 3 to 6:
		// "13812345678" becomes "138****5678". Shorter input returns "".
		return mobile.substring(0, 3) + "****" + mobile.substring(7);
	}

	private static final int HOUR_SECOND = 60 * 60;
	private static final int MINUTE_SECOND = 60;

	/**
	 * Formats as mm:ss. Whole hours are removed before minutes are taken and are not printed, so
	 * 3725 seconds gives hour 1, leaves 125, then "02:05". Zero or negative input gives "00:00".
	 */
	public static String getTimeStrBySecond(int second) {
		if (second <= 0) {
			return "00:00";
		}
		int hour = second / HOUR_SECOND;
		if (hour > 0) {
			second = second - hour * HOUR_SECOND;
		}
		int minute = second / MINUTE_SECOND;
		if (minute > 0) {
			second = second - minute * MINUTE_SECOND;
		}
		return ((minute >= 10 ? "" + minute : "0" + minute) + ":" + (second >= 10 ? "" + second
				: "0" + second));
	}

	/**
	 * Rough units in milliseconds: a month is 31 days (2678400000 / 86400000 = 31) and a year is
	 * twelve such months, 372 days.
	 */
	private static final long year = 32140800000L;
	private static final long month = 2678400000L;
	private static final long day = 86400000L;
	private static final long hour = 3600000L;
	private static final long minute = 60000L;

	/**
	 * Picks the largest unit that the date's age strictly exceeds and prints the whole count with
	 * the "ago" suffix. For example, 90 minutes old gives 5400000 / 3600000 = 1 hour. A minute or
	 * less, including future dates whose difference is negative, gives "刚刚". Null gives null.
	 */
	public static String getTimeFormatText1(Date date) {
		if (date == null) {
			return null;
		}
		long diff = new Date().getTime() - date.getTime();
		if (diff > year) {
			StringBuilder sb = new StringBuilder();
			sb.append(diff / year).append("年").append("前");
			return sb.toString();
		}
		if (diff > month) {
			StringBuilder sb = new StringBuilder();
			sb.append(diff / month).append("个月").append("前");
			return sb.toString();
		}
		if (diff > day) {
			StringBuilder sb = new StringBuilder();
			sb.append(diff / day).append("天").append("前");
			return sb.toString();
		}
		if (diff > hour) {
			StringBuilder sb = new StringBuilder();
			sb.append(diff / hour).append("个小时").append("前");
			return sb.toString();
		}
		if (diff > minute) {
			StringBuilder sb = new StringBuilder();
			sb.append(diff / minute).append("分钟").append("前");
			return sb.toString();
		}
		return "刚刚";
	}

	/**
	 * True only when the first char is an ASCII letter. An empty string throws
	 * StringIndexOutOfBoundsException.
	 */
	public static boolean isFirstCharactor(String str) {
		char char0 = str.charAt(0);
		return (char0 >= 'a' && char0 <= 'z') || (char0 >= 'A' && char0 <= 'Z');
	}

	/**
	 * 脱敏处理卡号
	 * 
	 * @param cardNo
	 * @return
	 */
	public static String parseCardUnsee(String cardNo) {
		String content = cardNo;
		// Keeps the first four chars and appends fifteen asterisks whatever the length. Shorter
		// input keeps all of itself before the asterisks.
		if (cardNo != null && cardNo.length() >= 4) {
			content = cardNo.substring(0, 4) + "***************";
		} else {
			content = cardNo + "***************";
		}
		return content;
	}

	/**
	 * 脱敏处理姓名
	 * 
	 * @param name
	 * @return
	 */
	public static String parseNameUnsee(String name) {
		String content = name;
		// Keeps only the first char and appends two asterisks, so "ABC" gives "A**". A one-char
		// name keeps that char before the asterisks.
		if (name != null && name.length() >= 2) {
			content = name.substring(0, 1) + "**";
		} else {
			content = name + "**";
		}
		return content;
	}

	/**
	 * 生成验证码
	 * 
	 * @return
	 */
	public static String genalReferenceCode() {

		Random rd = new Random();
		String allChar = "0123456789";
		StringBuffer sb = new StringBuffer();

		// Six draws, each taking the char of allChar at an index from Random.nextInt(9).
		for (int j = 0; j < 6; j++) {
			sb.append("" + allChar.charAt(rd.nextInt(9)));
		}

		return sb.toString();
	}

	public static String parseTimeZero(String time) {
		String content = time;
		// Only a value already starting with "0" gets another leading zero: "05" becomes "005",
		// while "12" is returned unchanged.
		if (time.startsWith("0")) {
			content = "0" + time;
		}
		return content;
	}

	/**
	 * Matches the text form against [0-9]*, so the empty string counts as a number and null (text
	 * "null") does not. Signs and decimal points fail.
	 */
	public static boolean isNumber(Object value) {
		String content = String.valueOf(value);
		String regExp = "[0-9]*";
		Pattern pattern = Pattern.compile(regExp);
		Matcher matcher = pattern.matcher(content);
		return matcher.matches();
	}

	/**
	 * Splits content at index_1. Chars before it get color_1 and relative size siz_1, and the rest
	 * get color_2 and siz_2. index_1 must lie within 0..length. Colors must be strings
	 * Color.parseColor accepts, such as "#RRGGBB", or it throws IllegalArgumentException.
	 */
	public static SpannableString genalSpanableString(String content, String color_1, float siz_1, int index_1,
			String color_2, float siz_2) {
		SpannableString spanableInfo = new SpannableString(content);

		spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor(color_1)), 0, index_1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor(color_2)), index_1, spanableInfo.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		RelativeSizeSpan relativeSizeSpan_1 = new RelativeSizeSpan(siz_1);
		RelativeSizeSpan relativeSizeSpan_2 = new RelativeSizeSpan(siz_2);
		spanableInfo.setSpan(relativeSizeSpan_1, 0, index_1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spanableInfo.setSpan(relativeSizeSpan_2, index_1, spanableInfo.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return spanableInfo;
	}

	public static SpannableString genalSpanableString1(String content, int start, int end, String color) {
		SpannableString spanableInfo = new SpannableString(content);

		spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

		return spanableInfo;
	}

	/**
	 * Sizes text in up to three parts: size_1 before start_2, size_2 from start_2 up to the first
	 * '.', and size_3 after it. The dot itself gets no span. For "¥12.50" with start_2 = 1, the
	 * spans cover [0,1), [1,3) and [4,6). With no dot after start_2, only the first span is set.
	 */
	public static SpannableString genalSpanableString2(String content, float size_1, int start_2, float size_2,
			float size_3) {
		SpannableString spanableInfo = new SpannableString(content);

		RelativeSizeSpan relativeSizeSpan_1 = new RelativeSizeSpan(size_1);
		RelativeSizeSpan relativeSizeSpan_2 = new RelativeSizeSpan(size_2);
		RelativeSizeSpan relativeSizeSpan_3 = new RelativeSizeSpan(size_3);

		if (start_2 > 0) {
			spanableInfo.setSpan(relativeSizeSpan_1, 0, start_2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		}

		if (content.indexOf(".") > start_2 && start_2 < content.length()) {
			spanableInfo.setSpan(relativeSizeSpan_2, start_2, content.indexOf("."), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			if (content.indexOf(".") + 1 < content.length()) {
				spanableInfo.setSpan(relativeSizeSpan_3, content.indexOf(".") + 1, content.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			}
		}

		return spanableInfo;
	}

	/**
	 * Splits seconds into h:m:s without zero padding: 3725 gives hour 1, rest 125, min 2 and sec
	 * 5, so "1:2:5". Only values above 3600 take the hour branch.
	 */
	public static String parseTime1(int time) {
		int hour = 0;
		int min = 0;
		int sec = 0;

		int rest = time % 3600;

		if (time > 3600) {
			hour = time / 3600;
			if (rest != 0) {
				if (rest > 60) {
					min = rest / 60;
					rest = rest % 60;
					if (rest != 0) {
						sec = rest;
					}
				} else {
					sec = rest;
				}
			}
		} else {
			min = time / 60;
			rest = time % 60;
			if (rest != 0) {
				sec = rest;
			}
		}

		return hour + ":" + min + ":" + sec;
	}

	/**
	 * Same split as parseTime1, but the hour count is discarded and only minutes and seconds are
	 * printed; 3725 gives "2分5秒".
	 */
	public static String parseTime2(int time) {
		int min = 0;
		int sec = 0;

		int rest = time % 3600;

		if (time > 3600) {
			int hour = time / 3600;
			if (rest != 0) {
				if (rest > 60) {
					min = rest / 60;
					rest = rest % 60;
					if (rest != 0) {
						sec = rest;
					}
				} else {
					sec = rest;
				}
			}
		} else {
			min = time / 60;
			rest = time % 60;
			if (rest != 0) {
				sec = rest;
			}
		}

		return min + "分" + sec + "秒";
	}

	/**
	 * Returns only the coarsest unit: 7200 gives "2小时", 150 gives "2分钟", and under 60 seconds
	 * gives "0".
	 */
	public static String parseTime3(int time) {
		int hour = 0;
		int min = 0;
		int sec = 0;

		int rest = time % 3600;

		if (time >= 3600) {
			hour = time / 3600;
			if (rest != 0) {
				if (rest > 60) {
					min = rest / 60;
					sec = rest % 60;
				}
			}
		} else {
			min = time / 60;
			sec = time % 60;
		}

		if (hour > 0) {
			return hour + "小时";
		} else if (min > 0) {
			return min + "分钟";
		} else {
			return "0";
		}
	}

	/**
	 * Returns epoch milliseconds; an unparsable string falls back to the current time instead of
	 * throwing.
	 */
	public static long dateToStamp(String dateStr) {
		String timeFormat = "yyyy-MM-dd HH:mm:ss";
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
		try {
			return simpleDateFormat.parse(dateStr).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			return System.currentTimeMillis();
		}

	}

	/**
	 * Compares year, month and day-of-month, ignoring the time part. If a string fails to parse,
	 * its calendar keeps the current time, so it is compared as today.
	 */
	public static boolean isTheSameDay(String date1, String date2) {
		Calendar calenderNew = Calendar.getInstance();
		Calendar calenderOld = Calendar.getInstance();
		try {
			calenderNew.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date1));
			calenderOld.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date2));
		} catch (ParseException e) {
			e.printStackTrace();
		}

		if (calenderNew.get(Calendar.YEAR) == calenderOld.get(Calendar.YEAR)
				&& calenderNew.get(Calendar.MONTH) == calenderOld.get(Calendar.MONTH)
				&& calenderNew.get(Calendar.DATE) == calenderOld.get(Calendar.DATE)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reparses a full timestamp and reformats only its yyyy-MM-dd part; an unparsable value gives
	 * "".
	 */
	public static String parseDate1(String date) {

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			Date res = format.parse(date);
			format = new SimpleDateFormat("yyyy-MM-dd");
			return format.format(res);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return "";

	}

	/**
	 * Returns the last four chars. Null or a string shorter than four makes the call throw, which
	 * is caught and turned into "".
	 */
	public static String parsePhone1(String phone) {
		String last;
		try {
			last = phone.substring(phone.length() - 4);
			return last;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 获取文件类型
	 * 
	 * @param path
	 * @return
	 */
	public static String getImageType(String path) {
		// Returns the extension with its dot, taken from the last '.'. With no dot, substring(-1)
		// throws and the ".jpg" default is kept; a null path also keeps it.
		String type = ".jpg";
		try {
			type = path.substring(path.lastIndexOf("."));
		} catch (Exception e) {

		}
		return type;
	}

	/**
	 * 判断上传图片类型
	 * 
	 * @param paths
	 * @return
	 */
	public static String checkImageType(List<String> paths) {
		// Returns "4" as soon as any path ends with "PNG" in any case. Otherwise, or for a null or
		// empty list, it returns "".
		String result = "";
		if (paths == null || paths.size() == 0) {
			return result;
		}
		for (int i = 0; i < paths.size(); i++) {
			String path = paths.get(i);
			path = path.toUpperCase();
			if (path.endsWith("PNG")) {
				result = "4";
				break;
			}
		}
		return result;
	}

	/**
	 * Same [0-9]* test as isNumber but on the string itself, so "" passes and null throws
	 * NullPointerException.
	 */
	public static boolean isNumeric(String str) {
		String regExp = "[0-9]*";
		Pattern pattern = Pattern.compile(regExp);
		Matcher matcher = pattern.matcher(str);
		return matcher.matches();
	}

	/**
	 * Builds a DecimalFormat that truncates instead of rounding, so pattern "0.00" formats 1.239
	 * as "1.23".
	 */
	public static DecimalFormat format(String pattern) {
		DecimalFormat format = new DecimalFormat();
		format.setRoundingMode(RoundingMode.DOWN);
		format.applyPattern(pattern);
		return format;
	}

	public static int getCurrentYear() {
		return Calendar.getInstance().get(Calendar.YEAR);
	}

	public static int getCurrentMonth() {
		// Calendar.MONTH is zero-based, so adding one gives 1 for January through 12 for December.
		return Calendar.getInstance().get(Calendar.MONTH) + 1;
	}

	public static String getCurrentYearMonth() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
		return format.format(cal.getTime());
	}

	public static String getCurrentYearMonthDay() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
		return format.format(cal.getTime());
	}

	public static String getCurrentYearMonthDay01() {
		Calendar cal = Calendar.getInstance();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(cal.getTime());
	}

	/**
	 * base64编码工具
	 * 
	 * @return
	 */
	public static String base64Encode(String source, String charet) {
		// Encodes the bytes in the given charset, UTF-8 when it is null or empty. NO_WRAP keeps
		// line breaks out of the result. An unknown charset name returns "".
		String mCharSet = charet;
		if (android.text.TextUtils.isEmpty(charet)) {
			mCharSet = "UTF-8";
		}
		String result = "";
		try {
			result = Base64.encodeToString(source.getBytes(mCharSet), Base64.NO_WRAP);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * base64解码
	 */
	public static String base64Decode(String base64, String charet) {
		// Malformed Base64 makes Base64.decode throw IllegalArgumentException, which is not
		// caught; an unknown charset returns "".
		String mCharSet = charet;
		if (android.text.TextUtils.isEmpty(charet)) {
			mCharSet = "UTF-8";
		}
		String result = "";
		byte[] bytedata = Base64.decode(base64, Base64.NO_WRAP);
		try {
			result = new String(bytedata, mCharSet);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 获取剪贴板内容
	 * 
	 * @return
	 */
	public static String getClipboardCopy(Context context) {
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		String result = "";
		ClipData mClip = cmb.getPrimaryClip();
		if (mClip != null && mClip.getItemCount() > 0) {
			try {
				// A clip item without text makes getText() return null and toString() throw; that
				// is caught and leaves "".
				result = mClip.getItemAt(0).getText().toString();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return result;
	}

	/**
	 * 清空剪切板
	 * 
	 * @param context
	 */
	public static void clearClipboard(Context context) {
		ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (cmb == null) {
			return;
		}
		// Any exception from these clipboard calls is swallowed, so callers get no failure signal.
		try {
			cmb.setPrimaryClip(cmb.getPrimaryClip());

			cmb.setText(null);
		} catch (Exception e) {
		}

	}

	/**
	 * Like getImageType, but it checks for a '.' first and returns ".jpg" when there is none. A
	 * null path throws NullPointerException from contains.
	 */
	public static String getFileType(String path) {
		String result = ".jpg";
		if (path.contains(".")) {
			try {
				result = path.substring(path.lastIndexOf("."));
			} catch (Exception e) {
				return result;
			}
		}
		return result;
	}

	/**
	 * Parses the text after the first '?' into a multimap. Pairs are split on '&' and then on '=',
	 * with key and value URL-decoded as UTF-8. A key without '=' maps to "", and repeated keys
	 * collect values in order, so "a?x=1&x=2&y" gives {x=[1, 2], y=[""]}. Text after a second '='
	 * or a second '?' is dropped.
	 */
	public static Map<String, List<String>> getQueryParams(String url) {
		try {
			Map<String, List<String>> params = new HashMap<String, List<String>>();
			String[] urlParts = url.split("\\?");
			if (urlParts.length > 1) {
				String query = urlParts[1];
				for (String param : query.split("&")) {
					String[] pair = param.split("=");
					String key = URLDecoder.decode(pair[0], "UTF-8");
					String value = "";
					if (pair.length > 1) {
						value = URLDecoder.decode(pair[1], "UTF-8");
					}
					List<String> values = params.get(key);
					if (values == null) {
						values = new ArrayList<String>();
						params.put(key, values);
					}
					values.add(value);
				}
			}
			return params;
		} catch (UnsupportedEncodingException ex) {
			// Every Java platform must support UTF-8, so this cannot occur and is rethrown as an
			// AssertionError.
			throw new AssertionError(ex);
		}
	}

}
