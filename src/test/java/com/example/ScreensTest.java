/*
 * Runs each screen under Robolectric through Screens, which starts the local server the app
 * reaches. Each test waits for loads by running the main looper and drawing. The tests cover the
 * category list, a category's grid, the latest grid, the viewer, the favorites and the load error
 * alert. They assert on names that the server takes from its data folder.
 */
package com.example;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.WoRldApps.FlowersOfNature.R;
import com.example.activity.FavoriteActivity;
import com.example.activity.LatestActivity;
import com.example.activity.PinchZoomActivity;
import com.example.item.ItemCategory;
import com.example.item.ItemLatest;
import com.example.util.Constant;
import com.example.util.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

/**
 * Each job of the app, through its screens, against the wallpaper server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/** Picasso's image, not the placeholder: the grids resize it to 1000 pixels square. */
	static boolean loaded(ImageView image) {
		// A width of exactly 1000 tells the resized image apart from a placeholder. Any other
		// drawable, or a null one, gives false.
		return image.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 1000;
	}

	static ImageView cell(GridView grid, int position) {
		// getChildAt indexes the cells that are laid out. These match adapter positions here
		// because none of the grids is scrolled.
		return grid.getChildAt(position).findViewById(R.id.item);
	}

	static Intent intent(Class<?> screen) {
		return new Intent(RuntimeEnvironment.getApplication(), screen);
	}

	@Test
	public void launcherListsCategoriesWithThumbnails() throws Exception {
		Activity main = Screens.launch();
		ListView list = Screens.content(main);
		// The test also waits for the second thumbnail, so the assertions below run after that
		// image arrives. There are two rows because the data folder has two categories.
		Screens.waitFor(main, () -> list.getChildCount() == 2 && loaded(list.getChildAt(1).findViewById(R.id.image_category)));
		for (int i = 0; i < 2; i++)
			assertEquals(i == 0 ? "Red Roses" : "Sun Flowers", ((TextView) list.getChildAt(i).findViewById(R.id.txt_allphotos_categty)).getText().toString());
		ImageView thumb = list.getChildAt(1).findViewById(R.id.image_category);
		// The tag is the thumbnails folder constant plus the URL-encoded file name, so the space
		// in "Sun Flowers" becomes %20.
		assertEquals(Constant.SERVER_IMAGE_UPFOLDER_THUMB + "Sun%20Flowers.png", thumb.getTag());
		assertTrue(loaded(thumb));
	}

	@Test
	public void tappedCategoryShowsItsImagesTheGifThroughIon() throws Exception {
		Activity main = Screens.launch();
		ListView list = Screens.content(main);
		Screens.waitFor(main, () -> list.getChildCount() == 2);
		// Position 1 is Sun Flowers. The click stores that category in Constant and starts
		// CategoryItemActivity, which Screens.next then opens from the recorded intent.
		list.performItemClick(list.getChildAt(1), 1, 1);
		Activity category = Screens.next(main);
		GridView grid = Screens.content(category);
		// Ion shows the GIF at its width, 20 pixels; the placeholder is 48.
		Screens.waitFor(category, () -> grid.getChildCount() == 2 && cell(grid, 0).getDrawable().getIntrinsicWidth() == 20 && loaded(cell(grid, 1)));
		// The title comes from the category name that the tap stored.
		assertEquals("Sun Flowers", category.getTitle());
		// The GIF is at position 0 because the server lists a category's files sorted by name, and
		// "sun dance.gif" sorts before "sun flower.png".
		assertEquals("sun dance.gif", ((ItemCategory) grid.getAdapter().getItem(0)).getItemImageurl());
		assertEquals("IonDrawable", cell(grid, 0).getDrawable().getClass().getSimpleName());
		assertEquals(20, cell(grid, 0).getDrawable().getIntrinsicWidth());
		assertTrue(loaded(cell(grid, 1)));
	}

	@Test
	public void latestShowsNewestFirst() throws Exception {
		// This moves the file's modification time a minute into the future, which makes it the
		// newest, since the server orders latest images by modification time, newest first.
		new File("stubs/data/categories/Sun Flowers/sun flower.png").setLastModified(System.currentTimeMillis() + 60000);
		Activity main = Screens.launch();
		// Menu item id 1 is Latest in MainActivity's menu.
		shadowOf(main).clickMenuItem(1);
		Activity latest = Screens.next(main);
		GridView grid = Screens.content(latest);
		Screens.waitFor(latest, () -> grid.getChildCount() == 4);
		// getCount checks that the adapter holds four items, not just that four cells were laid
		// out.
		assertEquals(4, grid.getCount());
		assertEquals("sun flower.png", ((ItemLatest) grid.getAdapter().getItem(0)).getImageurl());
	}

	@Test
	public void tappedImageOpensViewerThatClosesOnClose() throws Exception {
		// Opening LatestActivity directly skips the launcher; Screens.open still starts the
		// server.
		Activity latest = Screens.open(intent(LatestActivity.class));
		GridView grid = Screens.content(latest);
		Screens.waitFor(latest, () -> grid.getChildCount() == 4);
		// The viewer gets all four names and position 2, so the pager opens on the third page.
		grid.performItemClick(grid.getChildAt(2), 2, 2);
		Activity viewer = Screens.next(latest);
		ViewPager pager = Screens.content(viewer);
		assertEquals(2, pager.getCurrentItem());
		assertEquals(4, pager.getAdapter().getCount());
		assertTrue(pager.getChildAt(0).findViewById(R.id.imgDisplay) instanceof TouchImageView);
		pager.getChildAt(0).findViewById(R.id.btnClose).performClick();
		assertTrue(viewer.isFinishing());
	}

	@Test
	public void favoriteAddedInViewerShowsInFavoritesAndOpensViewer() throws Exception {
		// The viewer opens at position 1 of two pages. Menu item 0, its only item, therefore adds
		// Sun Flowers and "sun flower.png" to the favorites.
		Activity viewer = Screens.open(intent(PinchZoomActivity.class).putExtra("position", 1)
				.putExtra("images", new String[] {"red rose.png", "sun flower.png"})
				.putExtra("categories", new String[] {"Red Roses", "Sun Flowers"}));
		shadowOf(viewer).clickMenuItem(0);
		// Favorites live in shared preferences, so a new FavoriteActivity reads the entry back.
		// Robolectric resets that state between tests, which is why the grid is expected to hold
		// exactly one cell.
		Activity favorites = Screens.open(intent(FavoriteActivity.class));
		GridView grid = Screens.content(favorites);
		Screens.waitFor(favorites, () -> grid.getChildCount() == 1 && loaded(cell(grid, 0)));
		assertTrue(loaded(cell(grid, 0)));
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		Intent opened = shadowOf(favorites).getNextStartedActivity();
		// A tap on the favorites grid hands over only the favorites' names, not the viewer's
		// original two.
		assertArrayEquals(new String[] {"sun flower.png"}, opened.getStringArrayExtra("images"));
		assertArrayEquals(new String[] {"Sun Flowers"}, opened.getStringArrayExtra("categories"));
	}

	@Test
	public void loadErrorShowsErrorAlert() throws Exception {
		// Pointing http.proxyPort at port 1 makes the request fail. JsonLoader's empty text then
		// fails to parse and the error alert shows. The finally block restores 8089 for later
		// tests.
		System.setProperty("http.proxyPort", "1");
		try {
			Activity main = Screens.launch();
			Screens.waitFor(main, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
		} finally {
			System.setProperty("http.proxyPort", "8089");
		}
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(alert.isShowing());
		ImageView icon = alert.findViewById(android.R.id.icon);
		// The icon is checked by the resource it was created from.
		assertEquals(R.drawable.ic_stat_onesignal_default, shadowOf(icon.getDrawable()).getCreatedFromResId());
	}
}
