package app.ui.listeners;

import adapters.CreationPagerAdapter;

import app.recorder.ui.ItemFragment;

import com.god.pandavas.bg.recorder.MyCreationActivity;

public final class SetupGalleryRunnable implements Runnable {
    public final MyCreationActivity activity;

    public SetupGalleryRunnable(MyCreationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.pagerAdapter = new CreationPagerAdapter(this.activity);
        this.activity.imageListFragment = ItemFragment.newInstance("img", this.activity.imagePaths);
        this.activity.videoListFragment = ItemFragment.newInstance("video", this.activity.videoPaths);
        // The order of adding sets the page index: images at 0, videos at 1.
        this.activity.pagerAdapter.fragments.add(this.activity.imageListFragment);
        this.activity.pagerAdapter.fragments.add(this.activity.videoListFragment);
        this.activity.binding.viewPager.setAdapter(this.activity.pagerAdapter);
        // The progress dialog is dismissed only after the pager has its adapter.
        this.activity.progressDialog.dismiss();
    }
}
