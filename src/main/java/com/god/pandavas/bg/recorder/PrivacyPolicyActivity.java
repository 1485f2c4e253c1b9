package com.god.pandavas.bg.recorder;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import base.BaseActivity;

/**
 * Shows the app's privacy policy.
 */
public class PrivacyPolicyActivity extends BaseActivity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView text = new TextView(this);
		text.setPadding(32, 32, 32, 32);
		text.setText(R.string.privacy_policy);
		// The scroll view lets a long policy scroll. Padding is in pixels.
		ScrollView scroll = new ScrollView(this);
		scroll.addView(text);
		setContentView(scroll);
	}
}
