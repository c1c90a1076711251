package com.welleto.promotion.v2.net;

public class TreedomAPI {
    /**
     * Fixed in code; getBaseURL is the only accessor.
     */
    private static final String BASE_URL = "https://api.app.example";

    public static String getBaseURL() {
        return BASE_URL;
    }

}
