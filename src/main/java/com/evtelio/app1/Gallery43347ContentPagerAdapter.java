/*
 * Pager adapter that creates one PhotoViewerFragment per entry of the photo-files array, passing
 * its path, title and caption plus the content activity's overlay and viewer settings. Fragments
 * the pager instantiates are tracked by position through weak references. getCachedFragment can
 * then return a live page without keeping it in memory, and destroyItem clears that reference.
 */
package com.evtelio.app1;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery43347ContentPagerAdapter extends
		FragmentStatePagerAdapter {
	/**
	 * An absent or cleared entry makes getCachedFragment return null.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

    final Gallery43347_Content content;

	public Gallery43347ContentPagerAdapter(Gallery43347_Content appActivity,
			FragmentManager fm) {
		super(fm);
		this.content = appActivity;
	}

	public final Fragment getCachedFragment(int index) {
		WeakReference<Fragment> fragRef = fragmentRefs
				.get(Integer.valueOf(index));
		return fragRef != null ? fragRef.get() : null;
	}

	@Override
	public final void destroyItem(ViewGroup container, int position,
			Object object) {
		super.destroyItem(container, position, object);
		WeakReference<Fragment> fragRef = fragmentRefs.get(position);

		if (fragRef != null) {
			// The map entry stays; only its referent is dropped.
			fragRef.clear();
		}
	}

	@Override
	public final int getCount() {
		// Re-read from resources on every call, so it follows the current array length.
		return content
				.getResources()
				.getStringArray(R.array.Gallery43347_photo_files).length;

	}

	@Override
	public final Fragment getItem(int pos) {
		PhotoViewerFragment viewerFragment = null;

		Resources resources = content
				.getResources();

		if (resources != null) {
			String[] files = resources
					.getStringArray(R.array.Gallery43347_photo_files);
			String[] titles = resources
					.getStringArray(R.array.Gallery43347_photo_titles);
			String[] captions = resources
					.getStringArray(R.array.Gallery43347_photo_captions);

			// Titles and captions are indexed by the same position, so all three arrays need
			// matching lengths.
			if (files != null && titles != null && captions != null) {
				// For example, files[pos] "a.jpg" gives
				// "Gallery43347/gallery_379087_385992_43347/a.jpg".
				String path = "Gallery43347/"+ "gallery_379087_385992_43347/"	+ files[pos];
				viewerFragment = PhotoViewerFragment.newInstance(path,
						titles[pos], captions[pos],
						content.overlayVisible,
						content.viewerOption);
			}
		}

		return viewerFragment;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
		Object frag = super.instantiateItem(container, position);

		if (frag != null) {
			// getItem only produces PhotoViewerFragment, so the cast holds for pages this adapter
			// creates.
			PhotoViewerFragment viewerFrag = (PhotoViewerFragment) frag;
			WeakReference<Fragment> fragRef = fragmentRefs.get(position);

			if (fragRef != null) {
				// The old reference is cleared before it is replaced by one to the fragment just
				// returned.
				fragRef.clear();
			}
			fragmentRefs.put(position, new WeakReference<Fragment>(viewerFrag));
		}

		return frag;
	}
}
