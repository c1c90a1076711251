/*
 * Converts and formats money amounts held as whole-number Longs. The outputs are two-place decimal
 * strings, BigDecimal results of dividing by 10000, comma-grouped strings whose last two digits
 * are decimals, and conversions between whole units and hundredths. The methods share only the
 * digit pattern and keep no state.
 */
package com.welleto.promotion.v2.util;

import java.math.BigDecimal;

public class MoneyUtil {


    /**
     * 货币分
     */
    public final static String CURRENCY_FEN_REGEX = "\\-?[0-9]+";

    /**
     * 格式化保留2位小数
     *
     * @return
     */
    public static String formatMoney(double amount) {
        // Rounds half-up to two places using the default locale, so the decimal separator follows
        // the device; 3.456 gives "3.46".
        String formatstr = String
                .format("%.2f", amount);
        return  formatstr.toString();
    }
    public static String formatMoney(Long amount) {
        // No scaling is applied: 12345 formats as "12345.00".
        return formatMoney(amount.doubleValue());
    }

    /**
     * 分转元
     *
     * @param amount
     * @return
     */
    public static BigDecimal fen2Yuan(Long amount) {
        // Any non-null Long matches the pattern, so only null reaches the throw, because its text
        // "null" fails the pattern.
        if (!String.valueOf(amount).matches(CURRENCY_FEN_REGEX)) {
            throw new RuntimeException("金额格式错误|" + amount);
        }
        BigDecimal v1 = BigDecimal.valueOf(Long.valueOf(amount));
        BigDecimal v2 = new BigDecimal(10000);
        // Rounding mode 0 is ROUND_UP at the dividend's scale 0. So 12345 gives 1.2345, rounded
        // away from zero to 2, and -12345 gives -2.
        return v1.divide(v2, 0);
    }

    /**
     * 保留两位小数
     *
     * @param amount
     * @return
     */
    public static BigDecimal long2fen(Long amount) {
        if (amount == null) {
            // Null returns 0.0 instead of throwing.
            return BigDecimal.valueOf(0.0);
        }
        if (!String.valueOf(amount).matches(CURRENCY_FEN_REGEX)) {
            throw new RuntimeException("金额格式错误|" + amount);
        }
        BigDecimal v1 = BigDecimal.valueOf(Long.valueOf(amount));
        BigDecimal v2 = new BigDecimal(10000);
        // Truncates to two places: 12345 gives 1.23, and -12345 gives -1.23.
        return v1.divide(v2, 2, BigDecimal.ROUND_DOWN);
    }


    /**
     *
     * @param fee
     * @return
     */
    public String feeToYuan(Long fee){
        try {
            String  regex  = "\\-?[0-9]+";
            fee.toString().matches(regex);// 判断存储的是否是数字
        } catch (Exception e) {
            e.printStackTrace();
        }

        StringBuffer sb = new StringBuffer();
        // 判断正负
        String amount  = fee.toString();
        boolean isFu   = false;
        if (amount.charAt(0) == '-') {
            // 是负数
            amount = amount.substring(1);
            isFu   = true;
        }

        // One or two digits become hundredths only: 5 gives "0.05", and 42 gives "0.42".
        if (amount.length() == 1) {
            sb.append("0.0");
            sb.append(amount);

        } else if (amount.length() == 2) {
            sb.append("0.");
            sb.append(amount);

        } else {
            // Digits are copied from the right with a comma before every fourth, then the buffer
            // is reversed. For 123456, pre is "1234" and the buffer becomes "432,1", giving
            // "1,234.56".
            String pre = amount.substring(0, amount.length() - 2);// 截取元
            for (int i = 1; i <= pre.length(); i++) {// 从个位开始处理元
                if ((i - 1) % 3 == 0 && i != 1) {
                     sb.append(",");// 添加逗号
                }
                sb.append(pre.substring(pre.length() - i, pre.length()
                        - i + 1));
            }
            sb.reverse().append(".").append(amount.substring(amount.length() - 2));
        }

        if (isFu) {
            sb.insert(0, "-");
        }
        return sb.toString();
    }


    public static String changeY2F(Long amount) {
        // Multiplies by 100 without rounding: 12 gives "1200".
        return BigDecimal.valueOf(amount).multiply(new BigDecimal(100)).toString();
    }

    public static Long changeY2F(String currency){
        long amLong = 0l;
        String amount = "";
        //去掉字符串中的所有$、￥和,号
        String s1 = currency.replaceAll("\\$|\\￥|\\,","");  //其中的\\是用来转义的
        int position = s1.indexOf(".");

        int length = s1.length();

        // With no dot, two zeros are appended; two or more decimals are cut to two without
        // rounding; one decimal gets one zero; a trailing dot gets two. So "1,234" gives 123400,
        // "1.239" gives 123, and "1.5" gives 150. Text that stays non-numeric makes Long.valueOf
        // throw NumberFormatException.
        if(position == -1){
            amount = s1+"00";
            amLong = Long.valueOf(amount);
        }else if(length - position >=3){
            amount = s1.substring(0,position+3);
            amLong = Long.valueOf(amount.replace(".",""));
        }else if(length - position == 2){
            amount = s1.substring(0, position + 2);
            amLong = Long.valueOf(amount.replace(".","")+"0");
        }else{
            amount = s1.substring(0, position + 1);
            amLong = Long.valueOf(amount.replace(".","")+"00");
        }
        return amLong;
    }



}
