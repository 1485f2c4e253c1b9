package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows a picture and hands each tap to its OnClickCallback.
 */
public class ClickableView extends ImageView {

	public interface OnClickCallback {
		void onClick(View view);
	}

	public OnClickCallback callback;

	public ClickableView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// callback is read at each tap, so it can be set or changed after construction. A null
		// callback ignores taps.
		setOnClickListener(view -> {
			if (callback != null) {
				callback.onClick(view);
			}
		});
	}
}
