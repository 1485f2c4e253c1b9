package adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.CheckboxClickListener;

import java.io.File;
import java.util.List;

/**
 * One row a file, showing its name. A row's click opens it through listener.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

	public interface OnItemSelectedListener {
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public final ItemAdapter adapter;

		public ViewHolder(TextView row, ItemAdapter adapter) {
			super(row);
			this.adapter = adapter;
			// Set once when the holder is made, not on each bind, so a recycled row keeps the same
			// listener.
			row.setOnClickListener(new CheckboxClickListener(this, 1));
		}
	}

	public final String type;
	public final List<String> paths;
	public final OnItemSelectedListener listener;

	public ItemAdapter(String type, List<String> paths, OnItemSelectedListener listener) {
		this.type = type;
		// The list is kept, not copied, so the caller's later changes show only once the adapter
		// is told of them.
		this.paths = paths;
		this.listener = listener;
	}

	@Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		TextView row = new TextView(parent.getContext());
		// Padding is in pixels, so the row's size varies with screen density.
		row.setPadding(32, 32, 32, 32);
		// Full width, so the whole row takes the click and not just its text.
		row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return new ViewHolder(row, this);
	}

	/**
	 * Only the file name shows, so two files of one name in different folders look alike.
	 */
	@Override public void onBindViewHolder(ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(new File(paths.get(position)).getName());
	}

	@Override public int getItemCount() {
		return paths.size();
	}
}
