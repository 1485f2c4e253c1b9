package com.god.pandavas.bg.recorder;

import android.app.ProgressDialog;
import android.os.Bundle;

import adapters.CreationPagerAdapter;

import app.recorder.ui.ItemFragment;
import app.ui.listeners.CaptureClickListener;
import app.ui.listeners.CheckboxClickListener;
import app.ui.listeners.CreationBackClickListener;
import app.ui.listeners.SetupGalleryRunnable;
import app.ui.listeners.ShowProgressRunnable;

import base.BaseActivity;

import com.god.pandavas.bg.recorder.databinding.ActivityMyCreationBinding;
import com.god.pandavas.bg.recorder.service.CommonService;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Locale;

/**
 * My Creations: the recordings folder's pictures on page 0 and videos on page 1.
 */
@SuppressWarnings("deprecation")
public class MyCreationActivity extends BaseActivity {

	public ActivityMyCreationBinding binding;
	public CreationPagerAdapter pagerAdapter;
	public ItemFragment imageListFragment;
	public ItemFragment videoListFragment;
	/**
	 * Filled on the loading thread before SetupGalleryRunnable is posted to the UI thread, and
	 * read only after that.
	 */
	public final ArrayList<String> imagePaths = new ArrayList<>();
	public final ArrayList<String> videoPaths = new ArrayList<>();
	public ProgressDialog progressDialog;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.back.setOnClickListener(new CreationBackClickListener(this));
		binding.imagesTab.setOnClickListener(new CaptureClickListener(this, 0));
		binding.videosTab.setOnClickListener(new CheckboxClickListener(this, 0));
		binding.imagesTab.setSelected(true);
		progressDialog = new ProgressDialog(this);
		progressDialog.setMessage("Loading...");
		runOnUiThread(new ShowProgressRunnable(this));
		new Thread(() -> {
			// listFiles gives null when the folder is missing or cannot be read; both lists then
			// stay empty.
			File[] files = CommonService.folder().listFiles();
			if (files != null) {
				// Newest first: the file names start with their recording time.
				Arrays.sort(files, Collections.reverseOrder());
				for (File file : files) {
					// Lower-cased so that "A.JPG" or "b.Mp4" match too; Locale.ROOT keeps the case
					// rules the same in every device language.
					String name = file.getName().toLowerCase(Locale.ROOT);
					if (name.endsWith(".jpg") || name.endsWith(".png")) {
						imagePaths.add(file.getPath());
					} else if (name.endsWith(".mp4")) {
						videoPaths.add(file.getPath());
					}
				}
			}
			// Views are touched only on the UI thread, and by now both lists are complete.
			runOnUiThread(new SetupGalleryRunnable(this));
		}).start();
	}

	/**
	 * Shows page i and marks tab i.
	 */
	public void selectTab(int i) {
		// 0 is pictures and 1 is videos; any other i marks neither tab.
		binding.viewPager.setCurrentItem(i);
		binding.imagesTab.setSelected(i == 0);
		binding.videosTab.setSelected(i == 1);
	}
}
