package com.welleto.promotion.v2.view;

/**
 * One entry of the more menus (VideoMorePop, VideoMorePopBlack). id is the caller's own constant,
 * read back in the selection listener; title is the text shown for the entry.
 */
public class PopMenuMoreItem {
    public int id;
    public String title;

    public PopMenuMoreItem(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
