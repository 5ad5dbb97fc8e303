package com.zenvatec.velocenews;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for an RSS 2.0 feed: adds one RSSItem2 to the screen's list for each finished
 * item element; the channel's own title and link are skipped.
 */
public class RSSParser2 extends DefaultHandler {

	private ArrayList<RSSItem2> list2 = null;
	private RSSItem2 item2 = null;
	// Text of the current element; a parser may hand it over in several pieces.
	private StringBuilder text2 = new StringBuilder();

	public RSSParser2(ArrayList<RSSItem2> list2) {
		this.list2 = list2;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Cleared at each start tag, so an end tag sees only the text after it.
		text2.setLength(0);
		if(qName.equals("item")){
			item2 = new RSSItem2();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		text2.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if(item2 == null){
			return;
		}
		String value2 = text2.toString().trim();
		// Matches qName, so media:title is no title; a repeated field keeps its last value.
		if(qName.equals("title")){
			item2.title2 = value2;
		} else if(qName.equals("link")){
			item2.link2 = value2;
		} else if(qName.equals("pubDate")){
			item2.date2 = value2;
		} else if(qName.equals("description")){
			item2.description2 = value2;
		} else if(qName.equals("item")){
			// Listed only at its end tag; an item cut short by a parse error is dropped.
			list2.add(item2);
			item2 = null;
		}
	}
}
