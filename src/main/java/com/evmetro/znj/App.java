/*
 * The Application records itself for getInstance and then starts Fresco's image pipeline with the
 * Java-only setting.
 */
package com.evmetro.znj;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class App extends Application {

    private static App sInstance;

    public static App getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set at the start of onCreate, so getInstance returns null only before the application
        // has been created.
        sInstance = this;
        // Java-only image pipeline: no native decoders.
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
