package com.evmetro.znj;

import com.evmetro.znj.stub.StubServer;
import com.facebook.soloader.SoLoader;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Robolectric's application for tests and the launcher ("Test" + App): starts the server stand-in
 * once on a free port and points the app at it, with fresh data for every test. Fresco's SoLoader
 * runs in test mode. ButterKnife debounces taps with one static flag that only the main looper
 * clears; a test that ends right after a tap would leave it set for the next, so it is cleared.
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
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
