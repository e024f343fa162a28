/*
 * Home screen where seven rows each open a screen; three of them first put a fixed category id
 * into Session.CategoryID. onCreate starts the ad SDK, loads an interstitial, wires the rows, and
 * then runs a one-time database copy guarded by a shared-preference flag.
 */
package com.prireria.quiz.german.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.prireria.quiz.german.free.dto.Session;
import com.prireria.quiz.german.free.util.Setting;

@SuppressLint("NewApi")
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		StartAppAd.init(this, "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
		// The interstitial is shown from its load callback, so it appears as soon as the ad is
		// ready rather than at a chosen point in the flow.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				super.onAdLoaded();
				interstitial.show();
			}
		});
		interstitial.loadAd(new AdRequest.Builder().build());

		prepareUI();
		// copy data base when app first run
		doSetup();
	}

	private void prepareUI() {
		// The rows are wired in order, and the first failure is logged and skips every row after
		// it, so those rows stay unclickable.
		try {
			findViewById(R.id.row11).setOnClickListener(this);
			findViewById(R.id.row12).setOnClickListener(this);
			findViewById(R.id.row21).setOnClickListener(this);
			findViewById(R.id.row22).setOnClickListener(this);
			findViewById(R.id.row31).setOnClickListener(this);
			findViewById(R.id.row32).setOnClickListener(this);
			findViewById(R.id.row33).setOnClickListener(this);

		} catch (Exception ex) {
			Log.e("MAIN ACTIVITY", Log.getStackTraceString(ex));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Passes the resume event on to the field below, which was created with this activity when
		// the object was constructed, before onCreate ran.
		startAppAd.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	private StartAppAd startAppAd = new StartAppAd(this);
	private InterstitialAd interstitial;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void doSetup() {

		try {
			final SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(getApplicationContext());

			// The SETUP key is absent only until the first successful commit, so the database copy
			// runs once. The flag is committed after the copy, so a copy that throws is retried on
			// the next launch. Exceptions are only printed.
			if (prefs.getString(Setting.APP_SETUP, null) == null) {
				// copy data base
				CRUDManager.instance(this).copyDataBase();

				SharedPreferences.Editor editor = prefs.edit();

				editor.putString(Setting.APP_SETUP, Setting.APP_SETUP_VERSION);
				editor.commit();

				Log.i(Setting.TAG, "setup success ...");
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

	}

	@Override
	public void onClick(final View v) {

		// Dispatches on the id of the tapped row; an unmatched id does nothing.
		switch (v.getId()) {

		case R.id.row11: {
			Intent next_screen = new Intent(this, ChooseActivity.class);
			// The category travels through the static Session field, not through Intent extras, so
			// it must be set before the next screen reads it.
			Session.CategoryID = "test-german-1";
			startActivity(next_screen);
		}
			break;

		case R.id.row12: {
			Intent next_screen = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-german-2";
			startActivity(next_screen);
		}
			break;

		case R.id.row21: {
			Intent next_screen = new Intent(this, ChooseActivity.class);
			Session.CategoryID = "test-german-3";
			startActivity(next_screen);
		}
			break;

		// Opens the store page for Setting.PRO_ID through the market: URI scheme instead of
		// opening a screen of this app.
		case R.id.row22:

			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("market://details?id=" + Setting.PRO_ID)));
			break;

		// History, favourites and statistics rows start their screens without setting any Session
		// value.
		case R.id.row31: {
			Intent next_screen = new Intent(this, HistoryActivity.class);
			startActivity(next_screen);
		}
			break;

		case R.id.row32: {
			Intent next_screen = new Intent(this, FavorActivity.class);
			startActivity(next_screen);
		}
			break;

		case R.id.row33: {
			Intent next_screen = new Intent(this, StatisticActivity.class);
			startActivity(next_screen);
		}
			break;

		default:
			break;
		}

	}
}
