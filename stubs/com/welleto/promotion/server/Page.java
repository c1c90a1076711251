package com.welleto.promotion.server;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

/**
 * Part of the stand-in for the app's server, which can't be had here: one page of a list, newest
 * first, cut either before a time (the cursor the app sends back) or by a page number from 1.
 */
final class Page<T> {

    static final long LIMIT = 20;

    final List<T> items;
    final boolean more;
    final long total;
    final long pages;

    private Page(List<T> items, boolean more, long total, long limit) {
        this.items = items;
        this.more = more;
        this.total = total;
        this.pages = limit <= 0 ? 1 : (total + limit - 1) / limit;
    }

    /** The newest items older than beforeAt (any age when 0). */
    static <T> Page<T> before(Collection<T> all, ToLongFunction<T> time, long beforeAt, long limit) {
        long size = limit > 0 ? limit : LIMIT;
        List<T> sorted = newestFirst(all, time);
        List<T> items = new ArrayList<>();
        for (T item : sorted) {
            if (beforeAt <= 0 || time.applyAsLong(item) < beforeAt) {
                items.add(item);
            }
        }
        boolean more = items.size() > size;
        return new Page<>(new ArrayList<>(items.subList(0, (int) Math.min(size, items.size()))), more, sorted.size(), size);
    }

    /** Page number page (1 for the first; 0 counts as 1). */
    static <T> Page<T> number(List<T> all, long page, long limit) {
        long size = limit > 0 ? limit : LIMIT;
        int from = (int) Math.min(all.size(), Math.max(0, page - 1) * size);
        int to = (int) Math.min(all.size(), from + size);
        return new Page<>(new ArrayList<>(all.subList(from, to)), to < all.size(), all.size(), size);
    }

    static <T> List<T> newestFirst(Collection<T> all, ToLongFunction<T> time) {
        List<T> sorted = new ArrayList<>(all);
        sorted.sort(Comparator.comparingLong(time).reversed());
        return sorted;
    }

    long moreFlag() {
        return more ? 1L : 0L;
    }
}
