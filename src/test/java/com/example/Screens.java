package com.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.example.stub.WallpaperServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app's screens as a user would, with the wallpaper server stand-in serving.
 */
public class Screens {

	/** Starts the app the way a launcher does. */
	public static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		return open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Opens the screen that the activity started last. */
	public static Activity next(Activity from) throws Exception {
		return open(shadowOf(from).getNextStartedActivity());
	}

	@SuppressWarnings("unchecked")
	public static Activity open(Intent intent) throws Exception {
		// WallpaperServer starts on the first open only; later calls return at once.
		WallpaperServer.start();
		Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
		// setup runs create, start and resume, so a screen that shows on resume is filled before
		// this returns.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	@SuppressWarnings("unchecked")
	public static <T extends View> T content(Activity activity) {
		// The view passed to setContentView is the content frame's first child.
		return (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Runs the main looper and draws the screen (Ion loads on drawing) until done, 10 s at most. */
	public static void waitFor(Activity activity, BooleanSupplier done) throws InterruptedException {
		View root = activity.getWindow().getDecorView();
		// Each round sleeps 50 ms for the loader thread and runs 100 ms of looper time, giving 100
		// rounds at most. Running out of rounds doesn't fail; the caller's asserts decide.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
		}
	}
}
