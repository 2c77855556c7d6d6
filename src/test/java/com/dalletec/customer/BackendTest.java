/*
 * Shares one backend across all tests of a subclass. It starts on port 0 so the system picks a
 * free port, configureApp points the app at it, and it stops after the class's last test.
 */
package com.dalletec.customer;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import backend.BackendServer;

/** A test class of the app: the backend replacement runs for it on a free port, and the app is pointed at it. */
public abstract class BackendTest {
    /**
     * Static, so every test in the class uses the same server and its data.
     */
    protected static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0);
        backend.configureApp();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
