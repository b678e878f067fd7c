/*
 * Scripts a first launch in one test method and reports each stage through show, which saves a
 * screenshot and prints the visible TextView texts in view-tree order. main runs the same class
 * through JUnitCore, outside a test runner, and turns the result into the exit status.
 */
package com.gartazo.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.gartazo.android.activity.MainActivity;
import com.gartazo.android.activity.SplashActivity;
import com.gartazo.server.GameServer;
import java.io.File;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * "Start the app": starts the game server stand-in on 127.0.0.1, launches SplashActivity under Robolectric as the launcher would, agrees to the
 * agreement like a user, follows the splash to MainActivity, writes target/splash.png and
 * target/main.png and prints the visible texts. Not matched by surefire's default includes, so it
 * runs only on request: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LaunchApp {

  @Test
  public void launch() throws Exception {
    TestUtil.hostMedia();
    GameServer server = new GameServer().start();
    Application app = ApplicationProvider.getApplicationContext();
    // Granted beforehand, so the app finds this permission already held when it checks.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // 200 ms of fake time let the splash start; if it puts up the agreement, that dialog is the
    // latest one when the next line reads it.
    TestUtil.settle(200);
    Dialog agreement = ShadowDialog.getLatestDialog();
    // The positive button is pressed only if the latest dialog is an AppCompat AlertDialog, the
    // kind PermissionHelper builds, and is still showing; otherwise the run goes on without a
    // click.
    if (agreement instanceof androidx.appcompat.app.AlertDialog && agreement.isShowing()) {
      show("agreement", agreement.getWindow().getDecorView());
      ((androidx.appcompat.app.AlertDialog) agreement).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
    TestUtil.settle(1000);
    show("splash", splash.getWindow().getDecorView());
    // 3000 ms more, so the splash has started its next screen before the started intent is read.
    TestUtil.settle(3000);
    // Robolectric records started activities without creating them, so the recorded intent is used
    // to build MainActivity by hand; null means nothing was started.
    Intent next = shadowOf(app).getNextStartedActivity();
    if (next == null) throw new AssertionError("the splash started no screen");
    Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // A condition that is never true makes awaitOnMain wait its full time. Together with the
    // fake-time settles, this gives the server's answers and their posted updates time to land
    // before the screenshot.
    TestUtil.awaitOnMain(() -> false, 1500);
    TestUtil.settle(500);
    TestUtil.awaitOnMain(() -> false, 1000);
    TestUtil.settle(500);
    show("main", main.getWindow().getDecorView());
    server.stop();
  }

  private static void show(String name, View root) throws Exception {
    File png = TestUtil.screenshot(root, name);
    StringBuilder texts = new StringBuilder();
    collectTexts(root, texts);
    System.out.println("LaunchApp: " + name + " -> " + png + "\nLaunchApp: visible texts:" + texts);
  }

  /**
   * A depth-first walk that stops at any view that is not VISIBLE, so a hidden group hides all its
   * children. Each TextView, buttons included, adds its text as " [text]".
   */
  private static void collectTexts(View view, StringBuilder out) {
    if (view.getVisibility() != View.VISIBLE) return;
    if (view instanceof TextView) out.append(" [").append(((TextView) view).getText()).append(']');
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
    }
  }

  /**
   * Exits 0 when the test passed and 1 otherwise.
   */
  public static void main(String[] args) {
    System.exit(JUnitCore.runClasses(LaunchApp.class).wasSuccessful() ? 0 : 1);
  }
}
