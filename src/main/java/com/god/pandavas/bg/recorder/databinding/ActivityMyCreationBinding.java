package com.god.pandavas.bg.recorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import com.god.pandavas.bg.recorder.R;

/**
 * View binding for activity_my_creation.xml.
 */
public final class ActivityMyCreationBinding {
	public final View root;
	public final Button back;
	public final Button imagesTab;
	public final Button videosTab;
	public final ViewPager viewPager;

	/**
	 * Each view is looked up once; an id missing from the layout leaves its field null.
	 */
	private ActivityMyCreationBinding(View root) {
		this.root = root;
		back = root.findViewById(R.id.back);
		imagesTab = root.findViewById(R.id.imagesTab);
		videosTab = root.findViewById(R.id.videosTab);
		viewPager = root.findViewById(R.id.viewPager);
	}

	public View getRoot() {
		return root;
	}

	public static ActivityMyCreationBinding inflate(LayoutInflater inflater) {
		// With a null parent, the root's layout_ attributes are not applied; the caller sets the
		// root as the content view.
		return new ActivityMyCreationBinding(inflater.inflate(R.layout.activity_my_creation, null, false));
	}
}
