package com.welleto.promotion.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5Test {

    /**
     * Share links and upload keys end in the digest as 32 lower-case hex digits, leading zeros
     * kept.
     */
    @Test
    public void digestKeepsAllThirtyTwoHexDigits() {
        assertEquals("004358115a02fdc2d2aa9b6665c7b971", MD5.StrMD5("skey168"));
    }
}
