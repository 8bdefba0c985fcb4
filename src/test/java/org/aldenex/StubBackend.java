package org.aldenex;

import java.net.BindException;

import org.aldenex.stubs.StubServer;
import org.junit.rules.ExternalResource;

/**
 * Runs the stub backend around each test (as a {@code @Rule}) or around a test class (as a
 * {@code @ClassRule}). {@link #orTheOneRunning()} uses a stub server already listening on the port instead.
 */
public final class StubBackend extends ExternalResource {

    private final boolean useRunning;
    private StubServer server;

    public StubBackend() {
        this(false);
    }

    private StubBackend(boolean useRunning) {
        this.useRunning = useRunning;
    }

    /** A rule that starts the stub backend, or uses the one already listening on the port. */
    public static StubBackend orTheOneRunning() {
        return new StubBackend(true);
    }

    @Override
    protected void before() throws Throwable {
        try {
            server = StubServer.start();
        } catch (BindException alreadyRunning) {
            if (!useRunning) {
                throw alreadyRunning;
            }
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }

    public StubServer server() {
        return server;
    }
}
