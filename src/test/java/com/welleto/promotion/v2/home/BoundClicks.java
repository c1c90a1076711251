package com.welleto.promotion.v2.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

/**
 * Clicks on views bound with @OnClick: after one such click ButterKnife takes no other until a
 * runnable it posted has run, and that pause is kept in a static that outlives a test which ends
 * first. Each test therefore starts with such clicks taken, and ends by running what it posted.
 */
public final class BoundClicks extends ExternalResource {

    @Override
    protected void before() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    protected void after() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
