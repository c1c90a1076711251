package com.welleto.promotion.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests of strings as 32 lower-case hex digits, e.g. "abc" gives
 * 900150983cd24fb0d6963f7d28e17f72. The text is hashed as UTF-8.
 */
public class MD5 {

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    /**
     * Used for the last part of a video's share link.
     */
    public static String StrMD5(String str) {
        return getMD5Str(str);
    }

    /**
     * Used for upload keys, from a file's path.
     */
    public static String generateMD5(String str) {
        return getMD5Str(str);
    }

    public static String getMD5Str(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(str.getBytes(Charset.forName("UTF-8")));
            char[] chars = new char[bytes.length * 2];
            for (int i = 0; i < bytes.length; i++) {
                chars[i * 2] = HEX[(bytes[i] >> 4) & 0x0f];
                chars[i * 2 + 1] = HEX[bytes[i] & 0x0f];
            }
            return new String(chars);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has MD5.
            throw new IllegalStateException(e);
        }
    }
}
