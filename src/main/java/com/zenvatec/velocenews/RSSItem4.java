/*
 * Holds one feed entry; Home4 treats the description as an image URL.
 */
package com.zenvatec.velocenews;

public class RSSItem4 {

	public String title4;
	public String link4;
	public String date4;
	public String description4;
}
