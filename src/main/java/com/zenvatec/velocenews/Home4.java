/*
 * Loads an RSS feed on a worker thread, parses it into items and shows each one as a row with a
 * title, a date and an image loaded from a URL. onCreate makes the item list and starts the task.
 * The task fills that list through the parser and builds the adapter over it. onPostExecute then
 * sets the adapter on the main thread. A tapped row opens the item's link, and the remaining
 * methods start the other screens.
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

import com.loopj.android.image.SmartImageView;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class Home4 extends ListActivity {

	/**
	 * The parser appends into this list, the adapter displays it and the click handler indexes it,
	 * all by the same positions.
	 */
	private ArrayList<RSSItem4> itemlist4 = null;
	private RSSListAdaptor4 rssadaptor4 = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home4);

		itemlist4 = new ArrayList<RSSItem4>();

		// Starts the download off the main thread; rows appear only after onPostExecute sets the
		// adapter.
		new RetrieveRSSFeeds4().execute();


	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);

		// The position indexes this list directly because the adapter was built over the same
		// list.
		RSSItem4 data = itemlist4.get(position);

		// Opens the link with whichever app handles the view action for that URI.
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(data.link4));
		this.startActivity(i);
	}

	private class RSSListAdaptor4 extends ArrayAdapter<RSSItem4>{

		private List<RSSItem4> objects4 = null;

		public RSSListAdaptor4(Context context, int resource, List<RSSItem4> objects) {
			super(context, resource, objects);
			objects4 = objects;
		}

		@Override
		public int getCount() {
			// A missing backing list gives a count of 0.
			return ((objects4 != null) ? objects4.size() : 0);
		}

		@Override
		public long getItemId(int position4) {
			return position4;
		}

		@Override
		public RSSItem4 getItem(int position4) {
			return ((objects4 != null) ? objects4.get(position4) : null);

		}

		@Override
		public View getView(int position4, View convertView4, ViewGroup parent) {
			View view4 = convertView4;
			// Inflates a row only when the ListView has none to recycle.
			if(view4 == null){
				LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				view4 = vi.inflate(R.layout.rssitemview4, null);
			}
			RSSItem4 data4 = objects4.get(position4);
			if(data4 != null){
				TextView title4 = view4.findViewById(R.id.txtTitle4);
				TextView date4 = view4.findViewById(R.id.txtDate4);
				// SmartImageView loads the picture from a URL instead of from a local resource.
				SmartImageView myImage4 = view4.findViewById(R.id.imagePost4);

				title4.setText(data4.title4);
				// A date of "Mon" is shown as "on Mon".
				date4.setText("on "+data4.date4);
				// the description field holds the image URL
				myImage4.setImageUrl(data4.description4);
			}
			return view4;
		}
	}


	/**
	 * All failures are caught and printed. Whatever the handler added before the error stays in
	 * the list and is still shown.
	 */
	private void retrieveRSSFeed4(String urlToRssFeed4,ArrayList<RSSItem4> list4){
		try
		{
			URL url = new URL(urlToRssFeed4);
			SAXParserFactory factory4 = SAXParserFactory.newInstance();
			SAXParser parser4 = factory4.newSAXParser();
			XMLReader xmlreader4 = parser4.getXMLReader();
			try {
				// Tells the parser not to fetch entities defined outside the downloaded feed.
				xmlreader4.setFeature("http://xml.org/sax/features/external-general-entities", false);
				xmlreader4.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (SAXException ignored) {
				// parser does not support these features; keep its defaults
			}
			RSSParser4 theRssHandler4 = new RSSParser4(list4);
			xmlreader4.setContentHandler(theRssHandler4); 
			InputStream stream4 = url.openStream();
			try {
				InputSource is = new InputSource(stream4);
				xmlreader4.parse(is);
			} finally {
				// Releases the network stream even if parsing fails partway.
				stream4.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private class RetrieveRSSFeeds4 extends AsyncTask<Void, Void, Void>{
		private ProgressDialog progress4 = null;

		@Override
		protected Void doInBackground(Void... params) {
			retrieveRSSFeed4("http://pipes.yahoo.com/pipes/pipe.run?_id=TUBE_PIPE_ID&_render=rss",itemlist4);
			// Created on the worker thread; attaching it to the list must wait for onPostExecute
			// on the main thread.
			rssadaptor4 = new RSSListAdaptor4(Home4.this, R.layout.rssitemview4, itemlist4);
			return null;
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected void onPreExecute() {
			// Shown before the work starts on the main thread; onPostExecute dismisses it once the
			// list is set.
			progress4 = ProgressDialog.show(Home4.this, null,"Loading Feed...");
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Void result) {
			setListAdapter(rssadaptor4);
			progress4.dismiss();
			super.onPostExecute(result);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
			super.onProgressUpdate(values);
		}
	}



	/**
	 * Every navigation handler starts a fresh instance of its target screen and keeps this one
	 * underneath.
	 */
	public void toHome(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home.class);

		startActivity(nextScreen);
	}

	public void toBlog(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home2.class);

		startActivity(nextScreen);
	}
	
	public void toTwit(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home3.class);

		startActivity(nextScreen);
	}

	public void toAbout(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home5.class);

		startActivity(nextScreen);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home4, menu);
		return true;
	}

}
