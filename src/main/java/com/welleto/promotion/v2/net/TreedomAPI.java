package com.welleto.promotion.v2.net;

public class TreedomAPI {
    /**
     * Read from the welleto.api.url system property, with this address as its default;
     * getBaseURL is the only accessor.
     */
    private static final String BASE_URL = System.getProperty("welleto.api.url", "https://api.app.example");

    public static String getBaseURL() {
        return BASE_URL;
    }

}
