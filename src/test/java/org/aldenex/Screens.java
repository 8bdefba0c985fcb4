package org.aldenex;

import android.app.Activity;
import android.app.Service;

import java.util.ArrayList;
import java.util.List;

import org.junit.rules.ExternalResource;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * The screens and services a test opens, destroyed when the test ends (newest first), so no static
 * of the app outlives the test. Use as {@code @Rule public final Screens screens = new Screens();}.
 */
public final class Screens extends ExternalResource {

    private final List<Runnable> opened = new ArrayList<>();

    /** Keeps the screen to close it after the test; call before setup(). */
    public <T extends Activity> ActivityController<T> open(ActivityController<T> screen) {
        opened.add(screen::close);
        return screen;
    }

    /** Keeps a created service to destroy it after the test. */
    public <T extends Service> ServiceController<T> open(ServiceController<T> service) {
        opened.add(service::destroy);
        return service;
    }

    @Override
    protected void after() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).run();
        }
    }
}
