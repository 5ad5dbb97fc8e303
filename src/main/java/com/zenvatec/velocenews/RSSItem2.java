/*
 * Holds one feed entry's title, link, date and description text.
 */
package com.zenvatec.velocenews;

public class RSSItem2 {

	public String title2;
	public String link2;
	public String date2;
	public String description2;

}
