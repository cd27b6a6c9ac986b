/*
 * Supplies the photo pager with one PhotoViewerFragment for each entry of the Gallery43355 photo
 * file array, pairing each file with the title and caption at the same index. Each new page starts
 * with the content screen's current overlayVisible and viewerOption. Instantiated fragments are
 * remembered by position through weak references, so getCachedFragment yields the live page or
 * null, and destroyItem drops that link.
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

public final class Gallery43355ContentPagerAdapter
  extends FragmentStatePagerAdapter
{
  final Gallery43355_Content content;
  /**
   * Weak references let a destroyed page be collected even though its position stays in the map.
   */
  private Map<Integer, WeakReference<Fragment>> cachedFragments = new HashMap<Integer, WeakReference<Fragment>>();
  
  public Gallery43355ContentPagerAdapter(Gallery43355_Content content, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.content = content;
  }
  
  public final Fragment getCachedFragment(int position)
  {
    Fragment fragment = null;
    WeakReference<Fragment> reference = this.cachedFragments.get(position);
    if (reference != null) {
      fragment = reference.get();
    }
    return fragment;
  }
  
  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    super.destroyItem(container, position, object);
    // Clearing rather than removing keeps the key, and getCachedFragment then returns null for it.
    WeakReference<Fragment> reference = this.cachedFragments.get(position);
    if (reference != null) {
      reference.clear();
    }
  }
  
  @Override
  public final int getCount()
  {
    return this.content.getResources().getStringArray(R.array.Gallery43355_photo_files).length;
  }
  
  @Override
  public final Fragment getItem(int position)
  {
    PhotoViewerFragment fragment = null;
    Resources resources = this.content.getResources();
    if (resources != null)
    {
      String[] files = resources.getStringArray(R.array.Gallery43355_photo_files);
      String[] titles = resources.getStringArray(R.array.Gallery43355_photo_titles);
      String[] captions = resources.getStringArray(R.array.Gallery43355_photo_captions);
      // All three arrays are read at the same index, so titles and captions need at least as many
      // entries as files, whose length is getCount.
      if (files != null && titles != null && captions != null)
      {
        fragment = PhotoViewerFragment.newInstance("Gallery43355/gallery_379087_385992_43355/" + files[position],
            titles[position], captions[position], this.content.overlayVisible, this.content.viewerOption);
      }
    }
    return fragment;
  }
  
  @Override
  public final Object instantiateItem(ViewGroup container, int position)
  {
    Object item = super.instantiateItem(container, position);
    if (item != null)
    {
      PhotoViewerFragment fragment = (PhotoViewerFragment)item;
      // Caching after super covers pages the state adapter restores as well as new ones; any older
      // reference for the position is cleared before it is replaced.
      WeakReference<Fragment> reference = this.cachedFragments.get(position);
      if (reference != null) {
        reference.clear();
      }
      this.cachedFragments.put(position, new WeakReference<Fragment>(fragment));
    }
    return item;
  }
}
