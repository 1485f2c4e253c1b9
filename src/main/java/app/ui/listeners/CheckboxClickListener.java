package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import adapters.ItemAdapter;

import app.recorder.ui.ItemFragment;
import app.recorder.ui.VideoFragment;

import com.god.pandavas.bg.recorder.MyCreationActivity;
import com.god.pandavas.bg.recorder.VideoPlayActivity;

/**
 * Kind 0 selects tab 1, kind 1 opens the clicked row of ItemAdapter, and any other kind toggles
 * the VideoFragment checkbox.
 */
public final class CheckboxClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CheckboxClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyCreationActivity myCreationActivity = (MyCreationActivity) this.target;
                myCreationActivity.selectTab(1);
                return;
            case 1:
                ItemAdapter.ViewHolder viewHolder = (ItemAdapter.ViewHolder) this.target;
                ItemAdapter.OnItemSelectedListener listener = viewHolder.adapter.listener;
                int position = viewHolder.getAdapterPosition();
                String type = viewHolder.adapter.type;
                ItemFragment itemFragment = (ItemFragment) listener;
                // The row position indexes paths directly, so the adapter rows and paths must stay
                // in the same order.
                itemFragment.selectedPath = itemFragment.paths.get(position);
                // "imgornot" is true only when type is exactly "img".
                Intent intent = new Intent(itemFragment.requireContext(), VideoPlayActivity.class).putExtra("imgornot", type.equals("img")).putExtra("path", itemFragment.selectedPath);
                // opens the player through the fragment's host, failing when the fragment is detached
                itemFragment.startActivity(intent);
                return;
            default:
                VideoFragment videoFragment = (VideoFragment) this.target;
                // Flips the field first and then redraws, so the view always matches the field.
                videoFragment.checkboxChecked = !videoFragment.checkboxChecked;
                videoFragment.updateCheckbox();
                return;
        }
    }
}
