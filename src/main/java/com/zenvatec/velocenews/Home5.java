package com.zenvatec.velocenews;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.Window;

/**
 * About screen; shows the about text under the tab bar.
 */
public class Home5 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView; Android throws if a window feature is requested after
		// content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.home5);
	}



	public void toHome(View view) {

		// Home is started anew, stacking a new instance unless the manifest sets a launch mode.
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

	public void toTube(View view) {

		Intent nextScreen = new Intent(getApplicationContext(), Home4.class);

		startActivity(nextScreen);
	}

	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.home5, menu);
		// Returning true lets the menu show.
		return true;
	}

}
