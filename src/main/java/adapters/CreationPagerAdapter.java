package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.god.pandavas.bg.recorder.MyCreationActivity;

import java.util.ArrayList;

/**
 * The pages of My Creations, in the order of fragments.
 */
public class CreationPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Filled by the owner before the pager asks for pages; a fragment's index in this list is its
	 * page number.
	 */
	public final ArrayList<Fragment> fragments = new ArrayList<>();

	public CreationPagerAdapter(MyCreationActivity activity) {
		// Only the page on screen is resumed; the other pages stay started.
		super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
	}

	@Override public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override public int getCount() {
		return fragments.size();
	}
}
