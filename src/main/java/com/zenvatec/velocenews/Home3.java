/*
 * Fetches a feed in the background, parses it into a list of items and lists each one's title and
 * date. Tapping a row opens its link with whatever app handles it. onCreate makes the shared list
 * and starts the task. The task's worker thread fills the list through the parser and wraps it in
 * an adapter, and onPostExecute installs that adapter on the main thread. The other public methods
 * switch to the remaining screens.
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

public class Home3 extends ListActivity {

	/**
	 * Shared by the parser, the adapter and the click handler, so all three see the same items in
	 * the same order.
	 */
	private ArrayList<RSSItem3> itemlist3 = null;
	private RSSListAdaptor3 rssadaptor3 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home3);

		itemlist3 = new ArrayList<RSSItem3>();

		// Network access must stay off the main thread; the list stays empty on screen until the
		// task completes.
		new RetrieveRSSFeeds3().execute();


	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// Looks up the tapped item by position, which matches because the adapter indexes this
		// same list.
		RSSItem3 data = itemlist3.get(position);

		// ACTION_VIEW on the link's URI lets the system pick the app that opens it.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.link3));
		this.startActivity(i);
	}

	private class RSSListAdaptor3 extends ArrayAdapter<RSSItem3>{

		private List<RSSItem3> objects3 = null;

		public RSSListAdaptor3(Context context, int resource, List<RSSItem3> objects) {
			super(context, resource, objects);
			objects3 = objects;
		}

		@Override
		public int getCount() {
			// Returns 0 when the adapter was given no list.
			return ((objects3 != null) ? objects3.size() : 0);
		}

		@Override
		public long getItemId(int position3) {
			return position3;
		}

		@Override
		public RSSItem3 getItem(int position3) {
			return ((objects3 != null) ? objects3.get(position3) : null);

		}

		@Override
		public View getView(int position3, View convertView3, ViewGroup parent) {
			View view3 = convertView3;
			// A recycled row is reused when offered; inflation happens only for a fresh row.
			if(view3 == null){
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view3 = vi.inflate(R.layout.rssitemview3, null);
			}
			RSSItem3 data3 = objects3.get(position3);
			if(data3 != null){
				TextView title3 = view3.findViewById(R.id.txtTitle3);
				TextView date3 = view3.findViewById(R.id.txtDate3);

				title3.setText(data3.title3);
				// Rows carry only a title and a date; the item's description is not shown here.
				date3.setText("on "+data3.date3);
			}
			return view3;
		}
	}


	/**
	 * Errors from the URL, connection or parser are caught and printed, not rethrown, so the task
	 * still finishes and shows whatever the list holds.
	 */
	private void retrieveRSSFeed3(String urlToRssFeed3,ArrayList<RSSItem3> list3){
		try
		{
			URL url = new URL(urlToRssFeed3);
			SAXParserFactory factory3 = SAXParserFactory.newInstance();
			SAXParser parser3 = factory3.newSAXParser();
			XMLReader xmlreader3 = parser3.getXMLReader();
			try {
				// Stops the parser from loading external entities declared by the downloaded
				// document.
				xmlreader3.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlreader3.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
				// parser does not support these features; keep its defaults
			}
			RSSParser3 theRssHandler3 = new RSSParser3(list3);
			xmlreader3.setContentHandler(theRssHandler3); 
			InputStream stream3 = url.openStream();
			try {
				InputSource is = new InputSource(stream3);
				xmlreader3.parse(is);
			} finally {
				// Closes the stream whether parsing succeeds or throws.
				stream3.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class RetrieveRSSFeeds3 extends AsyncTask<Void, Void, Void>{
		private ProgressDialog progress3 = null;

		@Override
		protected Void doInBackground(Void... params) {
			retrieveRSSFeed3("http://api.twitter.com/1/statuses/user_timeline.rss?screen_name=sample_publisher",itemlist3);
			// The adapter is only constructed here; setListAdapter waits for onPostExecute on the
			// main thread.
			rssadaptor3 = new RSSListAdaptor3(Home3.this, R.layout.rssitemview3, itemlist3);
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			// The dialog stays up until onPostExecute dismisses it after the adapter is set.
			progress3 = ProgressDialog.show(Home3.this, null,"Loading Feed...");
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void result) {
			setListAdapter(rssadaptor3);
			progress3.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}



	/**
	 * These handlers each launch another screen, leaving this one on the back stack.
	 */
	public void toHome(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home.class);

		startActivity(nextScreen);
	}

	public void toBlog(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home2.class);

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
		getMenuInflater().inflate(R.menu.home3, menu);
		return true;
	}

}
