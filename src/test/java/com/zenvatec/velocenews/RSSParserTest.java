/*
 * Feeds RSSParser2 a document that breaks off inside a second item and checks what the list holds
 * once parsing fails.
 */
package com.zenvatec.velocenews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

public class RSSParserTest {

    @Test
    public void itemsTakeJoinedTextSkipChannelFieldsAndSurviveABreak() throws Exception {
        ArrayList<RSSItem2> list = new ArrayList<RSSItem2>();
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(new RSSParser2(list));
        // The title arrives as an entity plus a CDATA section, possibly over several characters
        // calls, which the handler must join; the channel title and link come while item2 is null
        // and are dropped.
        String xml = "<rss><channel><title>Channel</title><link>http://feed.example/</link>"
                + "<item><title>Fish &amp; <![CDATA[chips]]></title><link>http://feed.example/1</link>"
                + "<pubDate>Mon</pubDate><description>Fried</description></item><item><title>Half";
        // Input ends mid-element, so parse throws; the first item was already added at its closing
        // tag, the half-read second never is.
        assertThrows(SAXParseException.class, () -> reader.parse(new InputSource(new StringReader(xml))));

        assertEquals(1, list.size());
        assertEquals("Fish & chips", list.get(0).title2);
        assertEquals("http://feed.example/1", list.get(0).link2);
        assertEquals("Mon", list.get(0).date2);
        assertEquals("Fried", list.get(0).description2);
    }
}
