package com.welleto.promotion.v2.listener;

import com.welleto.promotion.v2.data.EventType;
import com.welleto.promotion.v2.data.MsgEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/** The events posted on the app's bus while it listens; close it to stop listening. */
public final class Posted implements AutoCloseable {

    public final List<MsgEvent> events = new ArrayList<>();

    public static Posted listen() {
        Posted posted = new Posted();
        EventBus.getDefault().register(posted);
        return posted;
    }

    @Subscribe
    public void on(MsgEvent event) {
        events.add(event);
    }

    /** The first posted event of the type, or null. */
    public MsgEvent of(EventType type) {
        return events.stream().filter(e -> e.type == type).findFirst().orElse(null);
    }

    @Override
    public void close() {
        EventBus.getDefault().unregister(this);
    }
}
