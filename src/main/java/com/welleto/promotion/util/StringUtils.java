package com.welleto.promotion.util;

/**
 * Checks on input text.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * True for a plain decimal number such as "10", "9.99", "12." or ".5"; false for signs,
     * exponents and spaces.
     */
    public static boolean isDouble(String str) {
        return str.matches("\\d+(\\.\\d*)?|\\.\\d+");
    }
}
