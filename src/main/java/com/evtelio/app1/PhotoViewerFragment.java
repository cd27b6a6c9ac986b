package com.evtelio.app1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One page of the photo pager: the asset photo, with its title and caption in an overlay. A tap
 * toggles the overlay of the whole screen; a pinch zooms the photo.
 */
public final class PhotoViewerFragment extends Fragment {
	private View page;
	private View overlay;
	private boolean pinched;

	public static PhotoViewerFragment newInstance(String path, String title, String caption,
			boolean overlayVisible, int viewerOption) {
		Bundle args = new Bundle();
		args.putString("path", path);
		args.putString("title", title);
		args.putString("caption", caption);
		args.putBoolean("overlay_visible", overlayVisible);
		args.putInt("viewer_option", viewerOption);
		PhotoViewerFragment fragment = new PhotoViewerFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		page = inflater.inflate(R.layout.photo_viewer, container, false);
		overlay = page.findViewById(R.id.overlay);
		((TextView) page.findViewById(R.id.photo_title)).setText(args.getString("title"));
		((TextView) page.findViewById(R.id.photo_caption)).setText(args.getString("caption"));

		final ImageView photo = (ImageView) page.findViewById(R.id.photo);
		photo.setImageBitmap(AssetBitmapSource.decode(getActivity().getAssets(), args.getString("path")));

		final ZoomListener zoom = new ZoomListener(photo);
		final TwoPointerGestureDetector detector = new TwoPointerGestureDetector(getActivity(), zoom);
		photo.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
					pinched = false;
				} else if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
					pinched = true;
					zoom.startScale = v.getScaleX();
				}
				return detector.onTouchEvent(event);
			}
		});
		photo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The end of a pinch is no tap.
				if (!pinched) {
					((GalleryContent) getActivity()).toggleOverlay();
				}
			}
		});

		showOverlay(args.getBoolean("overlay_visible"), args.getInt("viewer_option"));
		return page;
	}

	/**
	 * Shows or hides the title and caption and applies the system UI flags; a page rebuilt later
	 * keeps them.
	 */
	void showOverlay(boolean visible, int viewerOption) {
		getArguments().putBoolean("overlay_visible", visible);
		getArguments().putInt("viewer_option", viewerOption);

		if (page != null) {
			overlay.setVisibility(visible ? View.VISIBLE : View.GONE);
			page.setSystemUiVisibility(viewerOption);
		}
	}

	/**
	 * Scales the photo by how far the two pointers have spread since the gesture began.
	 */
	static final class ZoomListener extends DefaultGestureListener {
		final View view;
		float startScale = 1f;

		ZoomListener(View view) {
			this.view = view;
		}

		@Override
		public boolean onGestureEvent(TwoPointerGestureDetector detector) {
			if (detector.getPreviousSpan() > 0) {
				float scale = startScale * detector.getCurrentSpan() / detector.getPreviousSpan();
				view.setScaleX(scale);
				view.setScaleY(scale);
			}
			return true;
		}
	}
}
