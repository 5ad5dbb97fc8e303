/*
 * Holds one feed entry's title, link, date and description text.
 */
package com.zenvatec.velocenews;

public class RSSItem3 {

	public String title3;
	public String link3;
	public String date3;
	public String description3;
}
