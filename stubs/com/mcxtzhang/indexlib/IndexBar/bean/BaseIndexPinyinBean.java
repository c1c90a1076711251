/* Stand-in for SuspensionIndexBar's BaseIndexPinyinBean (com.mcxtzhang.indexlib): an entry indexed by the first letter of its target's pinyin. */
package com.mcxtzhang.indexlib.IndexBar.bean;

import android.icu.text.Transliterator;
import android.os.Build;

import java.util.Locale;

public abstract class BaseIndexPinyinBean {

    private static Transliterator toLatin;
    private String taggedTarget;
    private String baseIndexTag;

    /** The text the entry is indexed by. */
    public abstract String getTarget();

    /** Whether the target is turned into pinyin; if not, its first character is the tag. */
    public abstract boolean isNeedToPinyin();

    /** Whether a group title is shown above the entry. */
    public abstract boolean isShowSuspension();

    /** The entry's index letter, "A" to "Z", or "#" for anything else. */
    public String getBaseIndexTag() {
        String target = getTarget();
        if (baseIndexTag == null || !equal(target, taggedTarget)) {
            taggedTarget = target;
            baseIndexTag = tagOf(target, isNeedToPinyin());
        }
        return baseIndexTag;
    }

    private static String tagOf(String target, boolean pinyin) {
        if (target == null || target.trim().isEmpty()) {
            return "#";
        }
        String first = target.trim().substring(0, target.trim().offsetByCodePoints(0, 1));
        if (!pinyin) {
            return first;
        }
        String latin = latin(first).toUpperCase(Locale.ROOT);
        char c = latin.isEmpty() ? '#' : latin.charAt(0);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    /** The text in Latin letters; Chinese characters become their pinyin where Android can tell. */
    private static synchronized String latin(String text) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return text;
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toLatin.transliterate(text);
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
