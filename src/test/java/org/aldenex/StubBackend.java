package org.aldenex;

import org.aldenex.stubs.StubServer;
import org.junit.rules.ExternalResource;

/**
 * Runs the stub backend around each test (as a {@code @Rule}) or around a test class (as a
 * {@code @ClassRule}).
 */
public final class StubBackend extends ExternalResource {

    private StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    public StubServer server() {
        return server;
    }
}
