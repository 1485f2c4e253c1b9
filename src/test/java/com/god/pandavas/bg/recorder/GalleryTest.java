package com.god.pandavas.bg.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.DeleteResultCallback;

import com.god.pandavas.bg.recorder.service.CommonService;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

/**
 * The tests below share the app's gallery folder and the singleton ad managers between runs.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryTest {

	@Test public void galleryListsTheFolderAndOpensAnItem() throws Exception {
		File folder = CommonService.folder();
		folder.mkdirs();
		// a.jpg and b.PNG both count as images, so the extension check ignores case. d.txt is
		// neither kind and is left out, which gives 2 images and 1 video.
		for (String name : new String[] {"a.jpg", "b.PNG", "c.mp4", "d.txt"}) {
			new File(folder, name).createNewFile();
		}
		MyCreationActivity activity = Robolectric.buildActivity(MyCreationActivity.class).setup().get();
		// The progress dialog must already be up right after setup, before the listing finishes.
		assertEquals(activity.progressDialog, ShadowDialog.getLatestDialog());
		// Waits at most 500 × 10 ms, about 5 s. Sleeping only helps if the listing runs on another
		// thread. The idle then runs whatever that thread posted to the main looper.
		for (int i = 0; i < 500 && activity.pagerAdapter == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(activity.progressDialog.isShowing());
		assertEquals(2, activity.imagePaths.size());
		// videoPaths holds full paths, built the same way as File(folder, name).getPath().
		assertEquals(new File(folder, "c.mp4").getPath(), activity.videoPaths.get(0));
		// Page 0 is the image list and page 1 is the video list. The tab clicks below rely on this
		// order.
		assertEquals(activity.imageListFragment, activity.pagerAdapter.getItem(0));
		assertEquals(activity.videoListFragment, activity.pagerAdapter.getItem(1));

		// A tab click switches the pager and also moves the selected state from the other tab.
		activity.binding.videosTab.performClick();
		assertEquals(1, activity.binding.viewPager.getCurrentItem());
		assertTrue(activity.binding.videosTab.isSelected());
		assertFalse(activity.binding.imagesTab.isSelected());
		// Idling lets the list lay out its rows, so getChildAt(0) has a view to click.
		shadowOf(Looper.getMainLooper()).idle();
		RecyclerView videos = (RecyclerView) activity.videoListFragment.getView();
		videos.getChildAt(0).performClick();
		// The "path" and "imgornot" extras are what VideoPlayActivity reads. imgornot is false for
		// a video.
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoPlayActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(activity.videoPaths.get(0), open.getStringExtra("path"));
		assertFalse(open.getBooleanExtra("imgornot", true));

		activity.binding.imagesTab.performClick();
		assertEquals(0, activity.binding.viewPager.getCurrentItem());
		shadowOf(Looper.getMainLooper()).idle();
		((RecyclerView) activity.imageListFragment.getView()).getChildAt(0).performClick();
		assertTrue(shadowOf(activity).getNextStartedActivity().getBooleanExtra("imgornot", false));
		activity.binding.back.performClick();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Opens the player with the same two extras the gallery sends.
	 */
	VideoPlayActivity player(String path, boolean image) {
		Intent intent = new Intent().putExtra("path", path).putExtra("imgornot", image);
		return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
	}

	@Test public void playerPlaysPausesAndSeeks() throws Exception {
		VideoPlayActivity activity = player("/sdcard/v.mp4", false);
		ShadowVideoView video = Shadow.extract(activity.binding.videoView);
		assertEquals("/sdcard/v.mp4", video.getVideoPath());
		// Gives the shadow player a 65000 ms duration and no preparation delay, so prepare() below
		// succeeds.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/v.mp4"), new ShadowMediaPlayer.MediaInfo(65000, 0));
		MediaPlayer player = new MediaPlayer();
		player.setDataSource("/sdcard/v.mp4");
		player.prepare();

		// ShadowVideoView never prepares on its own, so the listener is called by hand with the
		// prepared player.
		video.getOnPreparedListener().onPrepared(player);
		// 65000 ms is 65 s, shown as mm:ss "01:05". The seek bar counts in ms.
		assertEquals("01:05", activity.binding.totalTime.getText().toString());
		assertEquals(65000, activity.binding.seekBar.getMax());
		assertTrue(activity.binding.videoView.isPlaying());
		activity.binding.videoView.seekTo(3000);
		// One second of looper time lets the periodic progress update run, so 3000 ms shows as
		// "00:03".
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(3000, activity.binding.seekBar.getProgress());
		assertEquals("00:03", activity.binding.currentTime.getText().toString());

		// Forward adds 2000 ms, taking 3000 to 5000. Two rewinds go 5000 → 3000 → 1000.
		activity.binding.forwardButton.performClick();
		assertEquals(5000, activity.binding.videoView.getCurrentPosition());
		assertEquals("00:05", activity.binding.currentTime.getText().toString());
		activity.binding.rewindButton.performClick();
		activity.binding.rewindButton.performClick();
		assertEquals(1000, activity.binding.videoView.getCurrentPosition());
		// Rewinding from 1000 ms would go below zero. The click is ignored rather than clamped to
		// 0, so the position stays 1000.
		activity.binding.rewindButton.performClick();
		assertEquals(1000, activity.binding.videoView.getCurrentPosition());

		activity.binding.playPauseButton.performClick();
		assertFalse(activity.binding.videoView.isPlaying());
		// A user drag seeks the paused video straight away.
		shadowOf(activity.binding.seekBar).getOnSeekBarChangeListener().onProgressChanged(activity.binding.seekBar, 30000, true);
		assertEquals(30000, activity.binding.videoView.getCurrentPosition());
		// The next play click resumes at the bar's 40000 ms, not at 30000.
		activity.binding.seekBar.setProgress(40000);
		activity.binding.playPauseButton.performClick();
		assertTrue(activity.binding.videoView.isPlaying());
		assertEquals(40000, activity.binding.videoView.getCurrentPosition());

		// Completion stops playback and resets both the bar and the time to zero.
		video.getOnCompletionListener().onCompletion(player);
		assertFalse(activity.binding.videoView.isPlaying());
		assertEquals(0, activity.binding.seekBar.getProgress());
		assertEquals("00:00", activity.binding.currentTime.getText().toString());
	}

	/**
	 * In image mode the video and its controls are hidden, and a tap on the picture closes the
	 * screen.
	 */
	@Test public void playerShowsAPictureThatGoesBackOnTap() {
		VideoPlayActivity activity = player("/sdcard/a.jpg", true);
		assertEquals(View.GONE, activity.binding.videoView.getVisibility());
		assertEquals(View.GONE, activity.binding.controls.getVisibility());
		assertEquals(View.VISIBLE, activity.binding.imageView.getVisibility());
		activity.binding.imageView.performClick();
		assertTrue(activity.isFinishing());
	}

	@Test public void deleteReportsItsResult() {
		// This file does not exist, so the delete click reports failure.
		VideoPlayActivity activity = player("/sdcard/gone.mp4", false);
		activity.binding.deleteButton.performClick();
		assertEquals("Failed to delete", ShadowToast.getTextOfLatestToast());
		// The callback is built by hand with a canned result. A cancelled result repeats the
		// failure and keeps the screen open. Only RESULT_OK reports success and finishes.
		new DeleteResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_CANCELED, null));
		assertEquals("Failed to delete", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		new DeleteResultCallback(activity).onActivityResult(new ActivityResult(Activity.RESULT_OK, null));
		assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}
}
