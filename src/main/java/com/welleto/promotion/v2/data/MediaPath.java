/*
 * Holds relative path prefixes for uploaded media, one per upload kind; each ends in a slash so a
 * file name can be appended directly.
 */
package com.welleto.promotion.v2.data;

public class MediaPath {
    public static final String MediaAvatar = "shareyou/upload/avatar/";
    public static final String MediaComment = "shareyou/upload/comment/";
    public static final String MediaFeedback = "shareyou/upload/feedback/";
    public static final String MediaInbox = "shareyou/upload/inbox/";
}
