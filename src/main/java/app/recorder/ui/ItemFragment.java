package app.recorder.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemAdapter;

import java.util.ArrayList;

/**
 * A list of recordings of one type ("img" or "video").
 */
public class ItemFragment extends Fragment implements ItemAdapter.OnItemSelectedListener {

	public ArrayList<String> paths;
	public String selectedPath;

	/**
	 * Type and paths go through the arguments, so a fragment the system recreates finds them
	 * again.
	 */
	public static ItemFragment newInstance(String type, ArrayList<String> paths) {
		ItemFragment fragment = new ItemFragment();
		Bundle args = new Bundle();
		args.putString("type", type);
		args.putStringArrayList("paths", paths);
		fragment.setArguments(args);
		return fragment;
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Read again on each view creation, so the list always follows the arguments.
		paths = requireArguments().getStringArrayList("paths");
		RecyclerView list = new RecyclerView(requireContext());
		list.setLayoutManager(new LinearLayoutManager(requireContext()));
		// The adapter shows this same list object.
		list.setAdapter(new ItemAdapter(requireArguments().getString("type"), paths, this));
		return list;
	}
}
