/*
 * Holds one feed entry's title, link, date and description text.
 */
package com.zenvatec.velocenews;

public class RSSItem {

	public String title;
	public String link;
	public String date;
	public String description;
}
