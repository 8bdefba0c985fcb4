package org.aldenex.legacy.church;

import org.aldenex.Screens;
import org.aldenex.data.remote.Backend;
import org.aldenex.stubs.StubServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;

/**
 * Starts the stub backend for the church tests, points the Backend setting at it and closes the
 * screens each test opens.
 */
public abstract class ChurchServer {

    @Rule
    public final Screens screens = new Screens();

    static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty(Backend.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }
}
