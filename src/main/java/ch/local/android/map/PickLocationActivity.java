/*
 * Lets the user choose a location by panning a Google map, then returns it to the calling fragment
 * as activity result extras. A PickLocationBundle carries the original and current coordinates,
 * the title and the address fields; it is read from the launching intent or from saved state.
 * onMapReady places a translucent marker at the starting point and centers the camera there. On
 * save, the camera center becomes the new position, and its distance from the original decides the
 * outcome: the activity cancels, returns at once, or first asks GeocoderHelper for an address and
 * finishes in that helper's callbacks.
 */
package ch.local.android.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ch.local.android.R;
import ch.local.android.location.GeocoderHelper;
import ch.local.android.model.GeocoderAddress;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.PlayServicesUtils;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.PickLocationBundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

public class PickLocationActivity extends AppCompatActivity implements OnMapReadyCallback, GeocoderHelper.GeocoderCallback {
    private static final String TAG = Utilities.getLogName(PickLocationActivity.class);
    /**
     * Fallback camera center, used when the bundle carries neither a current nor an original
     * position.
     */
    public static final double DEFAULT_LATITUDE = 47.378049;
    public static final double DEFAULT_LONGITUDE = 8.540231;
    /**
     * Moves shorter than this many meters count as no change and cancel the pick.
     */
    private static final float MIN_DELTA_IN_METERS = 20;
    /**
     * Moves shorter than this many meters return without a new reverse-geocode, so the address
     * fields in the bundle keep their earlier values.
     */
    private static final float MIN_GEOCODE_DISTANCE_METERS = 100;
    public static final int PICK_LOCATION_REQUEST_CODE = 12;

    /**
     * Packs the bundle into intent extras and launches through the fragment, so the result arrives
     * in that fragment's onActivityResult with the given request code.
     */
    public static void startActivityForResult(Fragment fragment, int requestCode, PickLocationBundle bundle) {

        final Intent intent = new Intent(fragment.getContext(), PickLocationActivity.class);
        intent.putExtras(bundle.build());
        fragment.startActivityForResult(intent, requestCode);
    }

    static {
        // Lets AppCompat inflate vector drawable resources on API levels without native vector
        // support, matching the compat path in getBitmapFromVector.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private GoogleMap map;
    /**
     * Holds the pick state for the whole screen; it stays null when Play Services are unavailable,
     * which is why onSaveInstanceState checks it.
     */
    private PickLocationBundle pickLocationBundle;
    private ProgressBar progressBar;
    private GeocoderHelper geocoderHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);

        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        // Stays hidden until a reverse-geocode request is running.
        hideProgressBar();

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setTitle(R.string.update_location_on_map);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            Appearance.applyDefaultTypeFaceScan(toolbar);
            toolbar.invalidate();
        }

        // Without Play Services the map is never requested, so onMapReady never runs and no
        // geocoder is created; onDestroy guards against that null helper.
        if (!PlayServicesUtils.checkGooglePlayServicesAvailability(this)) {
            return;
        }

        // Saved state takes precedence over the launching intent, so a recreated activity keeps
        // the values appended in onSaveInstanceState.
        final Bundle bundle;
        if (savedInstanceState == null) {
            bundle = getIntent().getExtras();
        } else {
            bundle = savedInstanceState;
        }

        pickLocationBundle = new PickLocationBundle(bundle);

        final SupportMapFragment fragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously and arrives later in onMapReady; until then map stays null.
        fragment.getMapAsync(this);
        geocoderHelper = new GeocoderHelper(getApplicationContext(), this);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);

        if (pickLocationBundle != null) {
            // Writes the bundle's fields into the outgoing state so onCreate can rebuild it after
            // recreation.
            pickLocationBundle.append(outState);
        }
        Log.d(TAG, "onSaveInstanceState() called with: " + "outState = [" + outState + "]");
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;

        final int zoom;

        // A 0/0 pair is treated as unset. Example: current 0/0 and original 0/0 gives the default
        // point at zoom 10; current 0/0 with original 47.1/8.2 copies the original into current at
        // zoom 18; any nonzero current keeps its value at zoom 18.
        if (pickLocationBundle.getCurrentLatitude() == 0 && pickLocationBundle.getCurrentLongitude() == 0) {
            if (pickLocationBundle.getOriginalLatitude() == 0 && pickLocationBundle.getOriginalLongitude() == 0) {
                pickLocationBundle.setCurrentLatitude(DEFAULT_LATITUDE);
                pickLocationBundle.setCurrentLongitude(DEFAULT_LONGITUDE);
                zoom = 10;
            } else {
                pickLocationBundle.setCurrentLatitude(pickLocationBundle.getOriginalLatitude());
                pickLocationBundle.setCurrentLongitude(pickLocationBundle.getOriginalLongitude());
                zoom = 18;
            }
        } else {
            zoom = 18;
        }

        final LatLng latLng = new LatLng(pickLocationBundle.getCurrentLatitude(), pickLocationBundle.getCurrentLongitude());
        // The anchor puts the bottom-center of the icon on the position, so the pin tip marks the
        // point. The marker stays at the starting point, because save reads the camera center and
        // not the marker.
        final Marker marker = map.addMarker(new MarkerOptions()
                .position(latLng)
                .title(pickLocationBundle.getTitle())
                .anchor(0.5f, 1)
        );

        marker.setIcon(getBitmapFromVector(getApplicationContext(), R.drawable.ic_gmap_marker));
        // The translucent marker keeps showing the starting position while the user pans away from
        // it.
        marker.setAlpha(0.4f);

        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }


    /**
     * Converts a vector resource to a marker icon by drawing it onto an ARGB_8888 bitmap at its
     * intrinsic size; if the drawable cannot be loaded, the stock map marker is returned instead.
     */
    public static BitmapDescriptor getBitmapFromVector(Context context, @DrawableRes int vectorResId) {
        // below line is use to generate a drawable.
        Drawable vectorDrawable;
        // Below API 21 the platform cannot inflate vector XML, so the support library's
        // VectorDrawableCompat is used.
        if (Build.VERSION.SDK_INT < 21) {
            vectorDrawable = VectorDrawableCompat.create(context.getResources(), vectorResId, context.getTheme());
        } else {
            vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        }

        if (vectorDrawable == null) {
            return BitmapDescriptorFactory.defaultMarker();
        }

        // below line is use to create a bitmap for our
        // drawable which we have added.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888);

        // below line is use to add bitmap in our canvas.
        Canvas canvas = new Canvas(bitmap);

        // below line is use to set bounds to our vector drawable.
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());

        // below line is use to draw our
        // vector drawable in canvas.
        vectorDrawable.draw(canvas);

        // after generating our bitmap we are returning our bitmap.
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private LatLng getCurrentMapCenter() {
        // The camera target is the center of the visible map, which is the point the user has
        // panned to; this needs map to be set by onMapReady.
        return map.getCameraPosition().target;
    }

    /**
     * Stores the map center as the new current position and picks an outcome by its distance from
     * the original. Under 20 m cancels, 20 m up to but not including 100 m returns at once with
     * the old address, and 100 m or more starts a geocode. Example: a 50 m move returns RESULT_OK
     * without a lookup. With an original of 0/0, almost any real position is far away and triggers
     * the lookup.
     */
    private void save() {
        final LatLng latLng = getCurrentMapCenter();
        pickLocationBundle.setCurrentLatitude(latLng.latitude);
        pickLocationBundle.setCurrentLongitude(latLng.longitude);

        final Location current = new Location("map");
        current.setLatitude(latLng.latitude);
        current.setLongitude(latLng.longitude);

        final Location original = new Location("original");
        original.setLatitude(pickLocationBundle.getOriginalLatitude());
        original.setLongitude(pickLocationBundle.getOriginalLongitude());

        //check if the distance between new position and initial position is tiny
        if (current.distanceTo(original) < MIN_DELTA_IN_METERS) {
            // A canceled result carries no intent, so the caller gets no data.
            setResult(RESULT_CANCELED);
            ActivityCompat.finishAfterTransition(PickLocationActivity.this);
            return;
        }

        if (current.distanceTo(original) < MIN_GEOCODE_DISTANCE_METERS) {
            finishPickerActivity(null);
        } else {
            showProgressBar();
            // Requests at most one address; onSuccess or onError finishes the activity once the
            // lookup ends.
            geocoderHelper.getFromLocation(current, 1);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.pick_location_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        switch (id) {
            //app bar back button
            case android.R.id.home:
                // The toolbar up arrow behaves like the back key; no result is set here, so the
                // caller sees the default canceled result.
                onBackPressed();
                return true;

            case R.id.save:
                save();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Copies the geocoded street, house number, city and postal code into the bundle when a result
     * exists. It then returns the whole bundle, including the coordinates set by save, as
     * RESULT_OK extras. A null result keeps the address fields already in the bundle.
     */
    private void finishPickerActivity(GeocoderAddress result) {
        final Intent intent = new Intent();
        if (result != null) {
            pickLocationBundle.setStreet(result.getStreet());
            pickLocationBundle.setHouseNumber(result.getNumber());
            pickLocationBundle.setCity(result.getCity());
            pickLocationBundle.setPostalCode(result.getPostalCode());
        }
        intent.putExtras(pickLocationBundle.build());

        setResult(RESULT_OK, intent);
        ActivityCompat.finishAfterTransition(PickLocationActivity.this);

    }

    private void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The helper is null when onCreate returned early because Play Services were missing.
        if (geocoderHelper != null) {
            geocoderHelper.destroy();
        }
    }

    @Override
    public void onSuccess(GeocoderAddress result) {
        hideProgressBar();
        finishPickerActivity(result);
    }

    @Override
    public void onError() {
        hideProgressBar();
        finishPickerActivity(null);
    }


}
