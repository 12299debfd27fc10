package com.evmetro.znj;

import com.evmetro.znj.stub.StubServer;
import com.facebook.soloader.SoLoader;

import java.io.IOException;

/**
 * Robolectric's application for tests and the launcher ("Test" + App): starts the server stand-in
 * once on a free port and points the app at it, with fresh data for every test. Fresco's SoLoader
 * runs in test mode.
 */
public class TestApp extends App {

    public static StubServer server;

    @Override
    public void onCreate() {
        if (server == null) {
            try {
                server = new StubServer().start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("znj.base.url", server.baseUrl());
        }
        server.reset();
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
