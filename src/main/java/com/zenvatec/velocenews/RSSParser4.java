package com.zenvatec.velocenews;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for an RSS 2.0 feed: adds one RSSItem4 to the screen's list for each finished
 * item element; the channel's own title and link are skipped.
 */
public class RSSParser4 extends DefaultHandler {

	private ArrayList<RSSItem4> list4 = null;
	private RSSItem4 item4 = null;
	// Text of the current element; a parser may hand it over in several pieces.
	private StringBuilder text4 = new StringBuilder();

	public RSSParser4(ArrayList<RSSItem4> list4) {
		this.list4 = list4;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Cleared at each start tag, so an end tag sees only the text after it.
		text4.setLength(0);
		if(qName.equals("item")){
			item4 = new RSSItem4();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		text4.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if(item4 == null){
			return;
		}
		String value4 = text4.toString().trim();
		// Matches qName, so media:title is no title; a repeated field keeps its last value.
		if(qName.equals("title")){
			item4.title4 = value4;
		} else if(qName.equals("link")){
			item4.link4 = value4;
		} else if(qName.equals("pubDate")){
			item4.date4 = value4;
		} else if(qName.equals("description")){
			item4.description4 = value4;
		} else if(qName.equals("item")){
			// Listed only at its end tag; an item cut short by a parse error is dropped.
			list4.add(item4);
			item4 = null;
		}
	}
}
