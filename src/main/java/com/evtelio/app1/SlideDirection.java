package com.evtelio.app1;

/**
 * The way a banner slides out: UP for one at the top of the screen, DOWN for one at its foot.
 */
public enum SlideDirection {
	UP, DOWN
}
