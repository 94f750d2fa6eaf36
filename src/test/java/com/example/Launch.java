package com.example;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.WoRldApps.FlowersOfNature.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start, not a test: runs the launcher screen and prints what it shows.
 * mvn -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Activity main = Screens.launch();
		ListView list = Screens.content(main);
		// This waits for the load callback to fill the list. After 10 s it prints whatever rows
		// exist.
		Screens.waitFor(main, () -> list.getChildCount() > 0);
		System.out.println(main.getTitle());
		// Only laid-out rows are children, so a long list prints just the visible ones.
		for (int i = 0; i < list.getChildCount(); i++)
			System.out.println("  " + ((TextView) list.getChildAt(i).findViewById(R.id.txt_allphotos_categty)).getText());
	}
}
