/*
 * Feeds a view pager one PhotoViewerFragment per entry of the Gallery43351 photo file array. Each
 * fragment pairs its file with the title and caption at the same index and with the content
 * activity's overlay and viewer settings. The base adapter calls getItem only when it must create
 * a page. instantiateItem then records the fragment it returns in a position-keyed map of weak
 * references, which destroyItem clears and getFragment reads, so callers can reach the live page
 * without keeping it in memory.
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

public final class Gallery43351PhotoPagerAdapter extends
		FragmentStatePagerAdapter {
	
 	final Gallery43351_Content content;

	/**
	 * Entries are cleared on destroy or replacement but never removed, so a key that is present
	 * may still hold an empty reference.
	 */
	private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<Integer, WeakReference<Fragment>>();

	public Gallery43351PhotoPagerAdapter(Gallery43351_Content content, FragmentManager fm) {
		super(fm);
		this.content = content;
	}

	public Fragment getFragment(int position) {
		WeakReference<Fragment> weakRef = fragmentRefs.get(position);
		return (weakRef != null) ? weakRef.get() : null;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
		
		WeakReference<Fragment> weakRef = fragmentRefs.get(position);
		if (weakRef != null) {
			weakRef.clear();
		}
	}
	
	@Override
	public int getCount() {
		// Only the file array sets the count, so the title and caption arrays must be at least as
		// long or getItem fails on the index.
		return content.getResources().getStringArray(R.array.Gallery43351_photo_files).length;
	}

	@Override
	public Fragment getItem(int position) {
		Resources resources = content.getResources();
		if (resources != null) {
			String[] photoFiles = resources.getStringArray(R.array.Gallery43351_photo_files);
			String[] photoTitles = resources.getStringArray(R.array.Gallery43351_photo_titles);
			String[] photoCaptions = resources.getStringArray(R.array.Gallery43351_photo_captions);
			if (photoFiles != null && photoTitles != null && photoCaptions != null) {
				String photoFile = photoFiles[position];
				String photoTitle = photoTitles[position];
				String photoCaption = photoCaptions[position];
				return PhotoViewerFragment.newInstance("Gallery43351/gallery_379087_385992_43351/" + photoFile, photoTitle, photoCaption, content.overlayVisible, content.viewerOption);
			}
		}
		return null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = super.instantiateItem(container, position);
		
		if (object != null) {
			PhotoViewerFragment fragment = (PhotoViewerFragment)object;
			WeakReference<Fragment> weakRef = fragmentRefs.get(position);
			if (weakRef != null) {
				weakRef.clear();
			}
			fragmentRefs.put(position, new WeakReference<Fragment>(fragment));
		}
		
		return object;
	}
	
}
