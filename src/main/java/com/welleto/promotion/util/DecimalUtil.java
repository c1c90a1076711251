package com.welleto.promotion.util;

import com.welleto.promotion.v2.util.MoneyUtil;

import java.math.BigDecimal;

/**
 * Money amounts of the older screens, which keep them in units of 1/10000 yuan like the current
 * ones: the conversions are MoneyUtil's.
 */
public class DecimalUtil {

    /**
     * Yuan with two decimals, cut off, e.g. 123456 gives 12.34; null gives 0.0.
     */
    public static BigDecimal long2fen(Long amount) {
        return MoneyUtil.long2fen(amount);
    }

    /**
     * Whole yuan, rounded up, e.g. 15000 gives 2.
     */
    public static BigDecimal fen2Yuan(Long amount) {
        return MoneyUtil.fen2Yuan(amount);
    }

    /**
     * Yuan text to fen, e.g. "12.3" gives 1230.
     */
    public static Long changeY2F(String amount) {
        return MoneyUtil.changeY2F(amount);
    }
}
