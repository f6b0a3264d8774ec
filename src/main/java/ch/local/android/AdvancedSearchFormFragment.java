/*
 * Builds the advanced search screen: a "what" field, a "where" field, a search button and a
 * near-search switch that replaces the "where" text with the device location. Field texts and the
 * switch state are restored from the activity's private preferences when the view is built and
 * saved on every pause. Turning the switch on runs a permission check and then starts location
 * updates. Each update inside Switzerland is reverse-geocoded, and the callback set up in onCreate
 * shows the address in the info line. A search sends either the current location as origin or the
 * "where" text to the main coordinator.
 */
package ch.local.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.location.GeocoderHelper;
import ch.local.android.location.LocationFragment;
import ch.local.android.model.GeocoderAddress;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.SafeCallKt;
import ch.local.android.utilities.Utilities;

/**
 * Fragment with advanced search form.
 */
public class AdvancedSearchFormFragment extends LocationFragment {
    private static final String TAG = Utilities.getLogName(AdvancedSearchFormFragment.class);
    /**
     * onCreateView overwrites this with the installed package's version name, with null given as
     * the fallback if that lookup fails, so the literal only holds until the first view is built.
     */
    public static String versionName = "1.74";
    /**
     * Set on every onCreateView and cleared on the following onResume, so it is true only between
     * building a view and resuming it.
     */
    public static boolean isJustCreated = false;
    private GeocoderHelper geocoderHelper;
    TextView infoLocation;
    EditText what;
    EditText where;
    Button searchButton;
    SwitchCompat nearSearchSwitch;
    Drawable imgDeleteText;
    /**
     * Holds the "where" text while near search is on, so turning the switch off can put it back.
     */
    String nearSearchPreviousText;
    private RuntimePermissionUtil permissionUtil;
    /**
     * Created when the fragment is constructed and used only to defer starting location updates
     * after permissions are granted.
     */
    Handler handler = new Handler();

    public static final AdvancedSearchFormFragment newInstance() {
        return new AdvancedSearchFormFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        geocoderHelper = new GeocoderHelper(getContext(), null);
        geocoderHelper.setCallback(new GeocoderHelper.GeocoderCallback() {
            @Override
            public void onSuccess(GeocoderAddress address) {
                Log.d(TAG, "GeocoderHelper onSuccess() called with: address = [" + address + "]");
                // The switch is checked again because the user may have turned near search off
                // while the lookup ran, in which case the info line is hidden.
                if (nearSearchSwitch.isChecked()) {
                    setLocationInfoText(address.getFormattedAddress());
                } else {
                    setLocationInfoText(null);
                }
            }

            @Override
            public void onError() {
                Log.d(TAG, "GeocoderHelper onError: " + getCurrentLocation());
                // setLocationInfoText wraps the text, so this shows as "(no location text)" in
                // parentheses.
                setLocationInfoText(getText(R.string.no_location));
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        isJustCreated = true;

        getActivity().setTitle(R.string.swiss_phone_book);

        super.onCreateView(inflater, container, savedInstanceState);

        versionName = SafeCallKt.call(() -> getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName, null);

        Intent intent = getActivity().getIntent();
        // A launch through the boot-completed action closes the activity and builds no view, which
        // is why later lifecycle code null-checks the switch.
        if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction())) {
            getActivity().finish();
            return null;
        }

        View view = inflater.inflate(R.layout.advanced_search, container, false);

        what = (EditText) view.findViewById(R.id.what);
        Appearance.applyDefaultTypeFace(what);
        where = (EditText) view.findViewById(R.id.where);
        Appearance.applyDefaultTypeFace(where);
        searchButton = (Button) view.findViewById(R.id.search);
        Appearance.applyDefaultTypeFace(searchButton);
        nearSearchSwitch = (SwitchCompat) view.findViewById(R.id.nearSearchSwitch);
        Appearance.applyDefaultTypeFace(nearSearchSwitch);
        infoLocation = (TextView) view.findViewById(R.id.infoLocation);
        Appearance.applyDefaultTypeFace(infoLocation);

        // The saved state is restored after the views are found because it writes into them. The
        // switch is set before its listener is attached, so restoring a checked switch does not
        // start the permission flow. onStart starts the updates instead.
        restoreState();
        // Captured after restoring, so turning the switch off later brings back the saved "where"
        // text rather than an empty field.
        nearSearchPreviousText = where.getText().toString();

        // x is in pixels, so on a 400 px wide field any touch past x = 350 clears it, but only if
        // the field is enabled. Returning false leaves the event unconsumed, so normal focus and
        // cursor handling still run.
        View.OnTouchListener touchListener = (view1, event) -> {
            // A touch near the right edge (the delete icon) clears the field

            if (event.getX() > view1.getWidth() - 50) {
                EditText editText = (EditText) view1;
                if (editText.isEnabled())
                    editText.setText("");
            }
            return false;
        };

        what.setOnTouchListener(touchListener);

        where.setOnTouchListener(touchListener);

        // Only a key-down of Enter or D-pad center triggers a search and consumes the event.
        // Key-ups and other keys fall through to default handling. This one listener is shared by
        // both fields and the button.
        View.OnKeyListener keyListener = (view1, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        search();
                        return true;
                    default:
                        break;
                }
            }
            return false;
        };

        what.setOnKeyListener(keyListener);
        where.setOnKeyListener(keyListener);
        searchButton.setOnKeyListener(keyListener);
        searchButton.setOnClickListener(view12 -> search());

        // The "where" field is disabled while near search is on. When the switch is turned off,
        // the info line is hidden, updates stop, and the removed delete icon and the earlier text
        // are put back.
        nearSearchSwitch.setOnCheckedChangeListener((compoundButton, checked) -> {
            where.setEnabled(!checked);
            if (checked) {
                nearSearchPreviousText = where.getText().toString();
                tryToEnableLocation();
            } else {
                setLocationInfoText("");
                stopLocationUpdates();
                if (imgDeleteText != null) {
                    where.setCompoundDrawables(null, null, imgDeleteText, null);
                }
                where.setText(nearSearchPreviousText);
            }
        });

        return view;
    }

    private void tryToEnableLocation() {
        // A new util is kept in the field on each attempt, so onRequestPermissionsResult can route
        // the system's answer to it.
        permissionUtil = new RuntimePermissionUtil(this, RuntimePermissionUtil.getLocationPermissions());
        permissionUtil.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
            @Override
            public void permissionsGranted() {
                nearSearchPreviousText = where.getText().toString();
                // Index 2 is the right-hand compound drawable, the delete icon. It is saved for
                // restoring later and removed while the field is disabled.
                imgDeleteText = where.getCompoundDrawables()[2];
                where.setCompoundDrawables(null, null, null, null);
                // Posted to the handler so that updates start after this callback has returned.
                handler.post(() -> startLocationUpdates());
            }

            @Override
            public void permissionsDenied() {
                // turn off switch
                nearSearchSwitch.setChecked(false);
                infoLocation.setText(R.string.not_all_permissions_granted);
                infoLocation.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        LocalTracker.trackAdvancedSearchScreenView();

        // Updates are stopped in onStop, so they are restarted here whenever the screen becomes
        // visible again with near search on.
        if(nearSearchSwitch != null && nearSearchSwitch.isChecked()) {
            startLocationUpdates();
        }

        // The toolbar is only set up when the layout contains one. The cast assumes the host is
        // MainActivity.
        Toolbar toolbar = getView() == null ? null : (Toolbar) getView().findViewById(R.id.toolbar);

        if (toolbar != null) {
            MainActivity activity = (MainActivity) getActivity();
            activity.setTitle(R.string.mobile_advanced_search);
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayShowTitleEnabled(true);
            activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
            activity.prepareToolbar(toolbar);

            Appearance.applyDefaultTypeFaceScan(toolbar);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                MainCoordinator.get(getActivity()).back();
                return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onPause() {
        saveState();
        super.onPause();
    }

    @Override
    public void onResume() {
        if (isJustCreated) {
            isJustCreated = false;
        }

        super.onResume();

        // Re-geocodes the last known location on resume, so the info line shows an address without
        // waiting for a new update.
        if (nearSearchSwitch != null && nearSearchSwitch.isChecked() && getCurrentLocation() != null) {
            geocoderHelper.getFromLocation(getCurrentLocation(), 1);
        }

    }

    void saveState() {
        // These keys must match the ones read in restoreState. apply() writes in the background.
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("what", what.getText().toString());
        editor.putString("where", where.getText().toString());
        editor.putBoolean("nearSearch", nearSearchSwitch.isChecked());
        editor.apply();
    }

    /**
     * Missing keys default to empty text and near search on. Without location permission, the
     * switch is forced off whatever was stored. "where" stays enabled unless the switch is both
     * checked and enabled.
     */
    void restoreState() {
        SharedPreferences prefs = getActivity().getPreferences(Context.MODE_PRIVATE);

        if (what != null)
            what.setText(prefs.getString("what", ""));

        if (where != null)
            where.setText(prefs.getString("where", ""));

        if (RuntimePermissionUtil.hasLocation(getContext())) {
            if(nearSearchSwitch != null) {
                nearSearchSwitch.setChecked(prefs.getBoolean("nearSearch", true));
                where.setEnabled(!nearSearchSwitch.isChecked() || !nearSearchSwitch.isEnabled());
            }
        } else {
            nearSearchSwitch.setChecked(false);
        }
    }


    void alert(String message) {
        // Dialog titled with the app name, with a single OK button that only dismisses it.
        AlertDialog.Builder build = new AlertDialog.Builder(getActivity());
        build.setTitle(R.string.swiss_phone_book);
        build.setMessage(message);
        build.setPositiveButton(android.R.string.ok, null);
        build.show();
    }

    private void search() {
        String whatString = what.getText().toString();
        String whereString = where.getText().toString();

        // An empty "what" is sent as "*". Example: what "" and where "Bern" with near search off
        // gives what "*", where "Bern" and the tracked string "* in Bern". With near search on and
        // a location, the origin is set, "where" is ignored and "*" is tracked.
        String searchString = whatString;
        if (Utilities.isEmpty(whatString))
            searchString = "*";

        ExtApiBuilder searchBuilder = ExtApiBuilder.create().setWhat(searchString);

        // The switch must be enabled as well as checked, and a location must be known. Otherwise
        // the search falls back to the typed "where" text even while near search is on.
        if (nearSearchSwitch.isEnabled() && nearSearchSwitch.isChecked() && getCurrentLocation() != null) {
            // near switch is active and there is a location
            searchBuilder.setOrigin(getCurrentLocation());
        } else {
            // near switch is off or there's no location - use the location in the "where" field
            searchBuilder.setWhere(whereString);
            searchString += " in " + whereString;
        }

        LocalTracker.advancedSearch(searchString, whatString, whereString);

        MainCoordinator.get(getActivity()).search(searchBuilder, AdditionalSearchData.from(searchBuilder), true);

        hideKeyboard();
    }
  
    private void hideKeyboard() {
        Utilities.hideKeyboard(getActivity());
    }

    /**
     * Starts receiving location updates
     * The result of this is at onLocationUpdated() call
     */
    private void startLocationUpdates() {
        Log.d(TAG, "startLocationUpdates() called");
        // The waiting text stays until the first update's geocode result replaces it.
        setLocationInfoText(getText(R.string.waiting_location));
        startRequestingLocationUpdates();
    }

    /**
     * Stops receiving location updates
     */
    private void stopLocationUpdates() {
        Log.d(TAG, "stopLocationUpdates() called");
        stopRequestingLocationUpdates();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Updates stop whenever the fragment stops; onStart restarts them if the switch is on.
        stopLocationUpdates();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.geocoderHelper.destroy();
    }

    @Override
    protected String getWebStatsPageName() {
        return "AdvancedSearch";
    }

    @Override
    public void onLocationUpdated(Location location) {
        // Updates that arrive after the switch was turned off are ignored.
        if (!nearSearchSwitch.isChecked()) {
            // User has turned switch off while waiting for location
            return;
        }

        if (Utilities.isOutsideSwitzerland(location)) {
            // Set directly, so unlike geocoder results it has no parentheses. No address lookup is
            // made for such locations.
            infoLocation.setText(R.string.outside_switzerland);
        } else {
            where.setEnabled(!nearSearchSwitch.isChecked());
            geocoderHelper.getFromLocation(location, 1);
        }
    }

    private void setLocationInfoText(CharSequence text) {
        // Null or empty text clears and hides the line. Other text is shown in parentheses, e.g.
        // "Bern" becomes "(Bern)".
        if ((text == null) || (text.length() <= 0)) {
            infoLocation.setText("");
            infoLocation.setVisibility(View.GONE);
        } else {
            infoLocation.setText("(" + text + ")");
            infoLocation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When the util recognises the request it consumes the result and super is skipped.
        if (permissionUtil.handleRequestPermissionResult(requestCode, permissions, grantResults)) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
