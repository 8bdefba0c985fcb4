package org.aldenex.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Events sent between screens. Subscribers receive only events sent after they subscribe.
 */
public class RxEventBus {

    private final PublishSubject<Object> bus = PublishSubject.create();

    public void send(Object o) {
        bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
