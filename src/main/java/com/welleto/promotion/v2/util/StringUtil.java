/*
 * Text helpers for display: stripping whitespace from a string, coloring every case-insensitive
 * occurrence of one or more literal keywords in a TextView, and detecting characters in the range
 * 0x4E00–0x9FA5. The highlight methods wrap the content in a SpannableString, add one foreground
 * color span per match, then set it on the view.
 */
package com.welleto.promotion.v2.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Returns an empty string for null input; otherwise removes every whitespace character, so "
     * a\tb\n" becomes "ab".
     */
    public static String replaceBlank(String str){
        String dest="";
        if(str!=null){
            Pattern p=Pattern.compile("\t|\r|\n|\\s*");
            Matcher m=p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;
    }

    /**
     *  关键词变色（忽略大小写）。
     *
     * @param textView 需要做关键字变色的控件
     * @param content 需要改变的内容
     * @param key 关键字
     * @param color 关键字变色后的颜色值
     */
    public static void setHighLight(TextView textView, String content, String key, String color){
        SpannableString span=new SpannableString(content);
        // Pattern.quote makes the key match literally, so characters such as "." or "+" in a
        // keyword are not read as regex syntax.
        Pattern p = Pattern.compile(Pattern.quote(key), Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(span);
        while(m.find()){
            int start = m.start();
            int end = m.end();
            span.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(span);
    }

    public static void setHighLight(TextView textView, String content, List<String> keys, String color){
        SpannableString span=new SpannableString(content);
        // Each key is matched in turn against the same span, so text matched by several keys gets
        // one span per key.
        for (int i=0; i<keys.size() ;i++) {
            Pattern p = Pattern.compile(Pattern.quote(keys.get(i)), Pattern.CASE_INSENSITIVE);
            Matcher m = p.matcher(span);
            while(m.find()){
                int start = m.start();
                int end = m.end();
                span.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(span);
    }

    /**
     * True as soon as any single character falls in the range, so "abc中" is true, while null and
     * empty strings are false.
     */
    public static boolean isChinese(String str) {
        if(str == null)
            return false;
        char[] chars = str.toCharArray();
        for (char c : chars) {
            if(isChinese(c)) return true;
        }
        return false;
    }

    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;// 根据字符编码范围判断
    }
}
