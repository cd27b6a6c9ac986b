/*
 * Shows a grid of tiles, each starting the activity whose class name sits at the same index in a
 * string array, and slides a text banner down into its container. onCreate wires the adapter, the
 * click handler and a layout listener on the grid. onResume has the adapter refresh its resources,
 * and onDestroy releases them before the activity itself is destroyed.
 */
package com.evtelio.app1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * The launcher screen: one tile a gallery, sized by GridColumnsLayoutListener once the grid's
 * width is known.
 */
public class Dashboard_000 extends Activity implements ClassNamesProvider,
		AdapterView.OnItemClickListener {
	int thumbnailSize;
	int numColumns;
	DashboardAdapter gridAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_000);

		if (new HomeAsUpHelper().shouldUseHomeAsUp(this, "none")) {
			getActionBar().setDisplayHomeAsUpEnabled(true);
		}

		gridAdapter = new DashboardAdapter(this);
		GridView grid = (GridView) findViewById(R.id.gridview);
		grid.setOnItemClickListener(this);
		grid.getViewTreeObserver().addOnGlobalLayoutListener(new GridColumnsLayoutListener(this));

		new TextBanner().show(this, (ViewGroup) findViewById(R.id.banner_container), SlideDirection.DOWN);
	}

	@Override
	public String[] getClassNamesArray(Context context) {
		return context.getResources().getStringArray(R.array.activity_000_classes);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			// The tile position indexes the class-name array directly, so the array must hold
			// fully qualified names in tile order. A name with no matching class is swallowed and
			// the tap does nothing, while a position past the array's end throws.
			startActivity(new Intent(this, Class.forName(getClassNamesArray(this)[position])));
		} catch (ClassNotFoundException ignored) {
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		gridAdapter.refreshResources(this);
	}

	@Override
	protected void onDestroy() {
		gridAdapter.release();
		super.onDestroy();
	}
}
