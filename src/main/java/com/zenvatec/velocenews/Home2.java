/*
 * Downloads an RSS feed on a background thread, parses it with a SAX handler into a list of items,
 * and shows each item's title, date and description in a list whose rows open the item's link when
 * tapped. onCreate creates the list and starts the task. The task fills that list off the main
 * thread, then builds the adapter over it. The adapter is attached on the main thread in
 * onPostExecute. The remaining public methods start the other screens.
 */
package com.zenvatec.velocenews;

import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Home2 extends ListActivity {

	/**
	 * Filled by the parser during the background task; the adapter wraps this same list, so a row
	 * position is also an index into it.
	 */
	private ArrayList<RSSItem2> itemlist2 = null;
	private RSSListAdaptor2 rssadaptor2 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home2);

		itemlist2 = new ArrayList<RSSItem2>();

	// The fetch runs off the main thread; until onPostExecute attaches the adapter the screen
	// shows no rows.
	new RetrieveRSSFeeds2().execute();


	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Valid only because the adapter reads from this same list, so list position and row
		// position agree.
		RSSItem2 data = itemlist2.get(position);

		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.link2));
		this.startActivity(i);
	}

	private class RSSListAdaptor2 extends ArrayAdapter<RSSItem2> {

		private List<RSSItem2> objects2 = null;

		public RSSListAdaptor2(Context context, int resource, List<RSSItem2> objects) {
			super(context, resource, objects);
			objects2 = objects;
		}

		@Override
		public int getCount() {
			// With no backing list the count is 0, so the list shows nothing instead of failing.
			return ((objects2 != null) ? objects2.size() : 0);
		}

		@Override
		public long getItemId(int position2) {
			return position2;
		}

		@Override
		public RSSItem2 getItem(int position2) {
			return ((objects2 != null) ? objects2.get(position2) : null);

		}

		@Override
		public View getView(int position2, View convertView2, ViewGroup parent) {
			View view2 = convertView2;
			// ListView passes back a row it no longer shows; a new row is inflated only when there
			// is none to reuse.
			if(view2 == null){
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view2 = vi.inflate(R.layout.rssitemview2, null);
			}
			RSSItem2 data2 = objects2.get(position2);
			if(data2 != null){
				TextView title2 = view2.findViewById(R.id.txtTitle2);
				TextView date2 = view2.findViewById(R.id.txtDate2);
				TextView description2 = view2.findViewById(R.id.txtDescription2);

				title2.setText(data2.title2);
				// For a date of "Mon" the row reads "on Mon".
				date2.setText("on "+data2.date2);
				description2.setText(data2.description2);
			}
			return view2;
		}
	}


	/**
	 * Any failure, such as a bad URL, a network error or malformed XML, is caught and printed. The
	 * list is then left as the handler left it, possibly empty.
	 */
	private void retrieveRSSFeed2(String urlToRssFeed2,ArrayList<RSSItem2> list2){
		try
		{
			URL url = new URL(urlToRssFeed2);
			SAXParserFactory factory2 = SAXParserFactory.newInstance();
			SAXParser parser2 = factory2.newSAXParser();
			XMLReader xmlreader2 = parser2.getXMLReader();
			try {
				// With these off, the parser does not pull in outside resources that the feed's
				// DTD names.
				xmlreader2.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlreader2.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
				// parser does not support these features; keep its defaults
			}
			RSSParser2 theRssHandler2 = new RSSParser2(list2);
			xmlreader2.setContentHandler(theRssHandler2); 
			InputStream stream2 = url.openStream();
			try {
				InputSource is = new InputSource(stream2);
				xmlreader2.parse(is);
			} finally {
				// Runs even when parse throws, so the connection's stream is always released.
				stream2.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class RetrieveRSSFeeds2 extends AsyncTask<Void, Void, Void>{
		private ProgressDialog progress2 = null;

		@Override
		protected Void doInBackground(Void... params) {
			retrieveRSSFeed2("http://pipes.yahoo.com/pipes/pipe.run?_id=BLOG_PIPE_ID&_render=rss",itemlist2);
			// Built on the worker thread but attached to the ListView only in onPostExecute, which
			// runs on the main thread.
			rssadaptor2 = new RSSListAdaptor2(Home2.this, R.layout.rssitemview2, itemlist2);
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			// Shown on the main thread before doInBackground starts and dismissed after the
			// adapter is set.
			progress2 = ProgressDialog.show(Home2.this, null,"Loading Feed...");
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void result) {
			setListAdapter(rssadaptor2);
			progress2.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}



	/**
	 * Each navigation method starts a new instance of its target screen on top of this one without
	 * finishing this screen.
	 */
	public void toHome(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home.class);

		startActivity(nextScreen);
	}

	public void toTwit(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home3.class);

		startActivity(nextScreen);
	}
	
	public void toTube(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home4.class);

		startActivity(nextScreen);
	}

	public void toAbout(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home5.class);

		startActivity(nextScreen);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home2, menu);
		return true;
	}

}
