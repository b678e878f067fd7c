package com.gartazo.android;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowMediaPlayer;

final class TestUtil {
  private TestUtil() {}

  /** The host's media: Robolectric's player plays nothing and must be told each clip's length (an hour: a looping clip never ends in a test). */
  static void hostMedia() {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
  }

  /** Runs main-looper work, including frames and animations due in the next {@code ms} of fake time. */
  static void settle(long ms) {
    for (long t = 0; t < ms; t += 16) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Waits (real time) for work done on other threads that posts back to the main looper. */
  static void awaitOnMain(BooleanSupplier done, long timeoutMs) throws InterruptedException {
    long deadline = System.currentTimeMillis() + timeoutMs;
    while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Draws a view (normally the decor view) into a PNG under target/. */
  static File screenshot(View view, String name) throws IOException {
    Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
    view.draw(new Canvas(bitmap));
    File out = new File(System.getProperty("user.dir"), "target/" + name + ".png");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    }
    return out;
  }
}
