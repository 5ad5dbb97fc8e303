package com.zenvatec.velocenews;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler for an RSS 2.0 feed: adds one RSSItem3 to the screen's list for each finished
 * item element; the channel's own title and link are skipped.
 */
public class RSSParser3 extends DefaultHandler {

	private ArrayList<RSSItem3> list3 = null;
	private RSSItem3 item3 = null;
	// Text of the current element; a parser may hand it over in several pieces.
	private StringBuilder text3 = new StringBuilder();

	public RSSParser3(ArrayList<RSSItem3> list3) {
		this.list3 = list3;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Cleared at each start tag, so an end tag sees only the text after it.
		text3.setLength(0);
		if(qName.equals("item")){
			item3 = new RSSItem3();
		}
	}

	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		text3.append(ch, start, length);
	}

	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {
		if(item3 == null){
			return;
		}
		String value3 = text3.toString().trim();
		// Matches qName, so media:title is no title; a repeated field keeps its last value.
		if(qName.equals("title")){
			item3.title3 = value3;
		} else if(qName.equals("link")){
			item3.link3 = value3;
		} else if(qName.equals("pubDate")){
			item3.date3 = value3;
		} else if(qName.equals("description")){
			item3.description3 = value3;
		} else if(qName.equals("item")){
			// Listed only at its end tag; an item cut short by a parse error is dropped.
			list3.add(item3);
			item3 = null;
		}
	}
}
