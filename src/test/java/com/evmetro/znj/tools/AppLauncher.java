package com.evmetro.znj.tools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app outside surefire: main() drives JUnitCore over a single Robolectric "launch"
 * class. TestApp starts the server stand-in and points the app at it; the launcher opens the
 * manifest's MAIN/LAUNCHER activity (or launch.activity), runs its main looper for a while,
 * follows each screen it opens (the splash's countdown into MainActivity), then dumps the last
 * screen's view tree and writes a PNG.
 *
 *   mvn -q test-compile exec:exec@launch
 *
 * System properties: launch.seconds (default 3) for each screen, launch.out (default
 * target/launch), launch.activity (a class name; default the launcher activity), launch.extras as
 * k=v&k=v string extras for the first intent (a value may be JSON).
 */
public final class AppLauncher {
  public static void main(String[] args) {
    if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
      System.setProperty("robolectric.usePreinstrumentedJars", "false");
    }
    Result result = new JUnitCore().run(Launch.class);
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTestHeader() + ": " + f.getTrace());
    }
    System.out.println("launcher finished: " + (result.wasSuccessful() ? "OK" : "FAILED"));
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  @RunWith(RobolectricTestRunner.class)
  @GraphicsMode(GraphicsMode.Mode.NATIVE)
  public static class Launch {
    @Test
    public void launch() throws Exception {
      Context app = RuntimeEnvironment.getApplication();
      Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      String activityName = System.getProperty("launch.activity", "");
      if (!activityName.isEmpty()) intent = new Intent().setClassName(app, activityName);
      if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in manifest");
      String extras = System.getProperty("launch.extras", "");
      for (String kv : extras.split("&")) {
        int eq = kv.indexOf('=');
        if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
      }
      Activity activity = null;
      for (int hop = 0; intent != null && hop < 5; hop++) {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls =
            (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("launching " + cls.getName() + " (application " + app.getClass().getName() + ")");
        activity = Robolectric.buildActivity(cls, intent).setup().get();
        // the looper's clock runs with the real one, so timers and replies from the server both arrive
        long millis = (long) (Double.parseDouble(System.getProperty("launch.seconds", "3")) * 1000);
        for (long t = 0; t <= millis; t += 20) {
          shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
          Thread.sleep(20);
        }
        intent = shadowOf(activity).getNextStartedActivity();
      }
      View root = activity.getWindow().getDecorView().getRootView();
      dump(root, 0);
      File dir = new File(System.getProperty("launch.out", "target/launch"));
      dir.mkdirs();
      File png = new File(dir, activity.getClass().getSimpleName() + ".png");
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void dump(View v, int depth) {
      StringBuilder sb = new StringBuilder();
      for (int i = 0; i < depth; i++) sb.append("  ");
      sb.append(v.getClass().getName());
      if (v.getId() != View.NO_ID) {
        try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (Exception ignored) { }
      }
      sb.append(" [").append(v.getWidth()).append('x').append(v.getHeight()).append(']');
      if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
      System.out.println(sb);
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
      }
    }
  }

  private AppLauncher() {}
}
