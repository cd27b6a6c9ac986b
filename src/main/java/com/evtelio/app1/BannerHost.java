package com.evtelio.app1;

/**
 * Whatever holds a banner.
 */
public interface BannerHost {
}
