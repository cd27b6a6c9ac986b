package com.evtelio.app1;

/**
 * An asset path waiting to be decoded, and who wants it.
 */
final class ImageLoadRequest {
	final String key;
	final ImageLoadTask callback;

	ImageLoadRequest(String key, ImageLoadTask callback) {
		this.key = key;
		this.callback = callback;
	}
}
