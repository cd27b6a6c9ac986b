/*
 * Builds dashboard grid rows whose title and subtitle come from string arrays and whose thumbnail
 * comes from a ThumbnailLoader. createView inflates a row and stores its child views in a
 * ViewHolder tag. getView fills the row: it takes a drawable from the loader's memory cache, or
 * else queues a ThumbnailRequest and makes sure the loader's worker thread is running. release and
 * refreshResources pass shutdown and new Resources on to the loader.
 */
package com.evtelio.app1;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
	protected final LayoutInflater inflater;
	/**
	 * Indexed by row position; getCount uses titles.length, so subtitles needs at least as many
	 * entries.
	 */
	private String[] titles;
	private String[] subtitles;
	private TypedArray typedArray;

	/**
	 * Created in the constructor only when the context returns Resources.
	 */
	private ThumbnailLoader thumbnailLoader = null;
	private Bitmap placeholder = null;

	private int accentColor;
	/**
	 * Zero keeps the layout's own thumbnail size; see createView.
	 */
	private int thumbnailSize = 0;
	private final boolean showSubtitle;
	private final Context context;

	protected int rowLayoutId;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;

	public DashboardAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);

		rowLayoutId = R.layout.andromo_dashboard_gallery_row;
		thumbnailId = R.id.dashboard_thumbnail;
		titleId = R.id.dashboard_title;
		subtitleId = R.id.dashboard_subtitle;
		// Fixed to false here, so getView sets every subtitle view to GONE.
		showSubtitle = false;
		final Resources resources = context.getResources();

		if (resources != null) {
			titles = resources.getStringArray(R.array.activity_000_titles);
			subtitles = resources
					.getStringArray(R.array.activity_000_subtitles);

			thumbnailLoader = new ThumbnailLoader(new ThumbnailProvider(context), context);

			try {
				accentColor = resources
						.getColor(R.color.secondary_color);
			} catch (Resources.NotFoundException e) {
				// Fixed ARGB fallback used when secondary_color cannot be found.
				accentColor = 0xFF0084C1;
			}
		} else
			accentColor = 0xFF0084C1;
	}

	public View createView(ViewGroup parent) {
		View convertView = inflater.inflate(rowLayoutId, parent, false);

		if (convertView != null) {
			ViewHolder holder = new ViewHolder();
			holder.titleView = (TextView) convertView.findViewById(titleId);
			holder.subtitleView = (TextView) convertView
					.findViewById(subtitleId);
			holder.thumbnailView = (ImageView) convertView
					.findViewById(thumbnailId);
			// Only rows inflated after setThumbnailSize has set a positive size get the square.
			// LinearLayout params mean the thumbnail must sit inside a LinearLayout.
			if (holder.thumbnailView != null && thumbnailSize > 0) {
				holder.thumbnailView.setLayoutParams(new LinearLayout.LayoutParams(thumbnailSize, thumbnailSize));
			}

			// getView reads the holder back from this tag; a view without one is returned
			// unfilled.
			convertView.setTag(holder);
		}

		return convertView;
	}

	/**
	 * Rows created after this call get a square thumbnail of the given size in pixels.
	 */
	public final void setThumbnailSize(int size) {
		thumbnailSize = size;
	}

	@Override
	public int getCount() {
		return titles.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			convertView = createView(parent);
		}
		
		if (convertView != null) {
			ViewHolder holder = (ViewHolder) convertView.getTag();

			if (holder != null) {
				if (holder.thumbnailView != null) {
					ThumbnailLoadTask imgTask = new ThumbnailLoadTask(
							holder.thumbnailView, position);

					// Records the position this view is waiting on; it is cleared below once a
					// cached drawable is shown.
					holder.thumbnailView.setTag(Integer.valueOf(position));

					Drawable bitmapDrawable = null;

					if (thumbnailLoader.memoryCache.contains(position)) {
						bitmapDrawable = thumbnailLoader.memoryCache.get(position);
					}

					// Not cached yet: queue the request and make sure the worker thread runs
					if (bitmapDrawable == null) {
						ThumbnailRequest request = new ThumbnailRequest(thumbnailLoader);
						request.position = position;
						request.task = imgTask;
						thumbnailLoader.pendingRequests.add(request);

						// A Thread can be started only once. A NEW thread is started, a TERMINATED
						// one is replaced by a fresh Thread on the same worker, and a running one
						// is left to pick up the queued request.
						if (thumbnailLoader.workerThread.getState() == Thread.State.NEW) {
							thumbnailLoader.workerThread.start();
						} else if (thumbnailLoader.workerThread.getState() == Thread.State.TERMINATED) {
							thumbnailLoader.workerThread = new Thread(thumbnailLoader.worker);
							thumbnailLoader.workerThread.start();
						}
					}

					if (bitmapDrawable != null) {
						holder.thumbnailView.setImageDrawable(bitmapDrawable);
						holder.thumbnailView.setTag(null);
					} else {
						// Blanks a recycled view so it does not keep the previous row's image
						// while the load is pending.
						holder.thumbnailView.setImageBitmap(null);			
					}
				}

				if (holder.subtitleView != null) {
					String noStyleSubtitle = subtitles[position];
					holder.subtitleView.setText(noStyleSubtitle);

					// An empty subtitle stays hidden even when showSubtitle is set.
					if (showSubtitle && !noStyleSubtitle.equals("")) {
						holder.subtitleView.setVisibility(View.VISIBLE);
					} else {
						holder.subtitleView.setVisibility(View.GONE);
					}
				}

				if (holder.titleView != null) {
					holder.titleView.setText(titles[position]);
				}
			}
		}

		return convertView;
	}

	public final void release() {
		// typedArray is recycled only if non-null; the loader is then shut down.
		if (typedArray != null)
			typedArray.recycle();

		if (thumbnailLoader != null) {
			thumbnailLoader.shutdown();
		}
	}

	public final void refreshResources(Context context) {
		// A null context, a missing loader or null Resources is ignored.
		if (context != null && thumbnailLoader != null) {
			Resources resources = context.getResources();
			if (resources != null) {
				thumbnailLoader.setResources(resources);
			}
		}
	}
}
