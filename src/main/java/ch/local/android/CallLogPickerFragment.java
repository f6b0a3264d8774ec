/*
 * Shows the device call log as a list and opens a search for the number of the tapped call. Once
 * the view exists, the list is built only if READ_CALL_LOG is granted and a stored preference
 * records it as allowed; otherwise a tappable notice asks for the permission, and a later grant
 * builds the list through permissionsGranted. A CursorLoader queries the call log and hands its
 * cursor to a SimpleCursorAdapter, whose binder draws type icons, dates and names. An observer
 * swaps the list for a placeholder whenever the adapter is empty, and the loaded cursor is also
 * kept so a click can read the number from it.
 */
package ch.local.android;

import android.Manifest;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.DateUtils;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.RuntimePermissionUtil;

public class CallLogPickerFragment extends LocalBaseFragment implements
    LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener, RuntimePermissionUtil.PermissionCallbacks {

  @SuppressWarnings("unused")
  private static final String TAG = "CallLogPickerActivity";
  private static final int LOADER_ID = 0x2A;

  /**
   * Position of CallLog.Calls.NUMBER in the projection built by onCreateLoader (_ID 0, TYPE 1,
   * DATE 2, NUMBER 3, CACHED_NAME 4); the view binder relies on the same order, so reordering that
   * projection breaks both.
   */
  public static final int PHONE_NUMBER_INDEX = 3;

  private SimpleCursorAdapter mAdapter = null;
  private ListView listView;
  private DataSetObserver mAdapterObserver = null;
  private View noCallLogPermissionText;
  private RuntimePermissionUtil permissionUtil;
  private LoaderManager loaderManager;
  /**
   * Same cursor the adapter currently shows, kept so onItemClick can read rows from it.
   */
  private Cursor calls;

  public static CallLogPickerFragment newInstance() {
    return new CallLogPickerFragment();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // loaderManager is set only once initView has run, so it stays null while only the permission
    // notice was shown.
    if (loaderManager != null) {
      loaderManager.destroyLoader(LOADER_ID);
    }
    // The list, adapter and observer references are dropped so the destroyed view hierarchy is not
    // held past this point.
    listView.setOnItemClickListener(null);
    listView = null;
    if (mAdapter != null && mAdapterObserver != null) {
      mAdapter.unregisterDataSetObserver(mAdapterObserver);
      mAdapter = null;
    }
    mAdapterObserver = null;
    calls = null;
  }

  /**
   * @see androidx.fragment.app.Fragment#onRequestPermissionsResult(int, String[], int[])
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // permissionUtil gets the result first; only requests it does not handle reach the base class.
    if (!permissionUtil.handleRequestPermissionResult(requestCode, permissions, grantResults)) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.call_list, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    noCallLogPermissionText = view.findViewById(R.id.no_call_log_permissions);
    listView = (ListView) view.findViewById(R.id.call_list);
    listView.setOnItemClickListener(this);

    permissionUtil = new RuntimePermissionUtil(this, new String[] { Manifest.permission.READ_CALL_LOG });
    // Both the system grant and the stored flag must hold; the flag defaults to false, so a grant
    // made elsewhere still shows the notice until permissionsGranted records it.
    if (permissionUtil.arePermissionsGranted() && isReadCallLogAllowed()) {
      initView(view);
    } else {
      showPermissionNotification();
    }

  }

  /**
   * @see androidx.fragment.app.Fragment#onStart()
   */
  @Override
  public void onStart() {
    super.onStart();
    ch.local.android.utilities.LocalTracker.trackCallListViewScreen();
    // The lookup may return null, in which case the activity's bar is left as it is; the cast
    // requires the host to be MainActivity.
    Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
    if (toolbar != null) {
      MainActivity activity = (MainActivity) getActivity();
      activity.setTitle(R.string.contact);
      activity.setSupportActionBar(toolbar);
      activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
      activity.prepareToolbar(toolbar);
      Appearance.applyDefaultTypeFaceScan(toolbar);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    // The toolbar's home button returns to the previous fragment on the back stack.
    case android.R.id.home:
      getFragmentManager().popBackStack();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  private boolean isReadCallLogAllowed() {
    // Stored flag written by permissionsGranted and permissionsDenied; a missing key reads as
    // false.
    return LocalApp.getSharedPreferences().getBoolean("readCallAllowed", false);
  }

  private void setReadCallLogAllowed(boolean granted) {
    LocalApp.getSharedPreferences().edit().putBoolean("readCallAllowed", granted).apply();
  }

  private void showPermissionNotification() {
    Appearance.applyDefaultTypeFace((TextView) noCallLogPermissionText.findViewById(R.id.no_call_log_permissions_text));
    noCallLogPermissionText.setVisibility(View.VISIBLE);
    // Tapping the notice asks for READ_CALL_LOG again, with this fragment passed as the callback
    // for the outcome.
    noCallLogPermissionText.setOnClickListener(view -> permissionUtil.checkPermission(true, this));
  }

  private void initView(View view) {

    // Cursor columns mapped in order to row views: TYPE to the icon, NUMBER, CACHED_NAME and DATE
    // to the texts.
    String[] COLUMN_NAMES = new String[] { CallLog.Calls.TYPE, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME, CallLog.Calls.DATE };
    int[] RESOURCE_IDS = new int[] { R.id.callTypeIcon, R.id.callNumber, R.id.callInfo, R.id.callTime };

    // Below API 11 the constructor without flags is used; from 11 on the adapter also registers a
    // content observer on its cursor.
    if (Build.VERSION.SDK_INT < 11) {
      mAdapter = new SimpleCursorAdapter(getActivity(), R.layout.call_list_row, null, COLUMN_NAMES, RESOURCE_IDS);
    } else {
      mAdapter = new SimpleCursorAdapter(getActivity(), R.layout.call_list_row, null, COLUMN_NAMES, RESOURCE_IDS, CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER);
    }

    // The binder receives cursor column indices, not positions in COLUMN_NAMES, so cases 1, 2 and
    // 4 are TYPE, DATE and CACHED_NAME from the loader projection. Returning true means the view
    // is finished; false lets SimpleCursorAdapter set the column text itself.
    mAdapter.setViewBinder((view1, cursor, columnIndex) -> {
      // Rows are recycled, so a name view hidden for an earlier row is made visible again before
      // each bind.
      if (view1 instanceof TextView) {
        Appearance.applyDefaultTypeFace((TextView) view1);
        view1.setVisibility(View.VISIBLE);
      }

      switch (columnIndex) {
      case 1:
        int callType = cursor.getInt(columnIndex);
        switch (callType) {
        case CallLog.Calls.INCOMING_TYPE:
          ((ImageView) view1).setImageResource(R.drawable.sym_call_incoming);
          break;
        case CallLog.Calls.OUTGOING_TYPE:
          ((ImageView) view1).setImageResource(R.drawable.sym_call_outgoing);
          break;
        default:
          // missed and any other call type
          ((ImageView) view1).setImageResource(R.drawable.sym_call_missed);
          break;
        }

        return true;// view bound here
      case 2:
        String value = DateUtils.formatDateTime(cursor.getLong(columnIndex));
        ((TextView) view1).setText(value);
        return true;// view bound here
      case 4:
        String cachedName = cursor.getString(columnIndex);
        // Column 3 is NUMBER; for example a cached name equal to the number hides the name view,
        // while a name of a single space stays visible.
        String number = cursor.getString(3);
        // hide the name view if there is no name or the name is the number
        // we do not use TextUtils.isEmpty() here as we do not want to treat blank/clear/space for name as no name
        if (cachedName == null || cachedName.length() == 0 || cachedName.equals(number)) {
          view1.setVisibility(View.GONE);
        }

        return false; // use defaultView binder
      default:
        return false; // use defaultView binder
      }
    });

    listView.setAdapter(mAdapter);

    TextView emptyListPlaceholder = (TextView) view.findViewById(R.id.empty_call_list_placeholder);
    Appearance.applyDefaultTypeFace(emptyListPlaceholder);

    // initLoader reuses an existing loader with this id or creates one via onCreateLoader; results
    // come back in onLoadFinished.
    loaderManager = getLoaderManager();
    loaderManager.initLoader(LOADER_ID, null, this);

    // Each onChanged or onInvalidated from the adapter, including those caused by changeCursor,
    // reruns the empty check.
    mAdapterObserver = new AdapterObserver(mAdapter, listView, emptyListPlaceholder);
    mAdapter.registerDataSetObserver(mAdapterObserver);

  }

  /**
   * @see androidx.fragment.app.Fragment#onResume()
   */
  @Override
  public void onResume() {
    super.onResume();
    // mAdapter stays null while the permission notice is shown; notifying rebinds the visible rows
    // and lets the observer recheck emptiness.
    if (mAdapter != null) {
      mAdapter.notifyDataSetChanged();
    }
  }

  /*
   * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onCreateLoader(int, android.os.Bundle)
   */
  @Override
  public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    // Queries every call log entry in the provider's default order; the column order here fixes
    // the indices used by the binder and PHONE_NUMBER_INDEX.
    return new CursorLoader(getActivity(), CallLog.Calls.CONTENT_URI,
        new String[] { CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER, CallLog.Calls.CACHED_NAME },
        null, null, CallLog.Calls.DEFAULT_SORT_ORDER);
  }

  /*
   * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onLoadFinished(androidx.loader.content.Loader, java.lang.Object)
   */
  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
    // Kept even when the adapter is null, so clicks always read from the latest result.
    calls = data;
    // Every result, including an empty one, replaces the adapter's current cursor.
    if (mAdapter != null) {
      mAdapter.changeCursor(data);
    }

  }

  /*
   * @see androidx.loader.app.LoaderManager.LoaderCallbacks#onLoaderReset(androidx.loader.content.Loader)
   */
  @Override
  public void onLoaderReset(Loader<Cursor> loader) {
    if (mAdapter != null) {
      // A null cursor empties the adapter, which the observer turns into the placeholder.
      mAdapter.changeCursor(null);
    } else {
      Log.v(TAG, "OnLoadFinished: mAdapter is null");
    }
  }

  /*
   * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (calls != null) {
      // List positions equal cursor rows, so moving to the clicked position selects the tapped
      // call; its NUMBER value becomes the search term.
      calls.moveToPosition(position);
      MainCoordinator.get(getActivity()).openRawSearch(
          ExtApiBuilder.create().setWhat(calls.getString(PHONE_NUMBER_INDEX)), null, true
      );
    }
  }

  /* (non-Javadoc)
   * @see ch.local.android.utilities.RuntimePermissionUtil.PermissionCallbacks#permissionsGranted()
   */
  @Override
  public void permissionsGranted() {
    // The view can be gone if the result arrives after onDestroyView; the flag is stored either
    // way, so the next onViewCreated builds the list directly.
    View view = getView();
    if (view != null) {
      noCallLogPermissionText.setVisibility(View.GONE);
      initView(view);
    }
    setReadCallLogAllowed(true);
  }

  /* (non-Javadoc)
   * @see ch.local.android.utilities.RuntimePermissionUtil.PermissionCallbacks#permissionsDenied()
   */
  @Override
  public void permissionsDenied() {
    // With the flag false, later visits show the notice even if the system grant is present.
    setReadCallLogAllowed(false);
  }

  /**
   * Shows the list when the adapter has rows and the placeholder otherwise; it holds the views it
   * was given until onDestroyView unregisters it.
   */
  private static class AdapterObserver extends DataSetObserver {
    private SimpleCursorAdapter mAdapter;
    private ListView mListView;
    private View mPlaceholderView;

    public AdapterObserver(SimpleCursorAdapter adapter, ListView list, View placeholder) {
      mAdapter = adapter;
      mListView = list;
      mPlaceholderView = placeholder;
    }

    @Override
    public void onChanged() {
      super.onChanged();
      updateUi();
    }

    @Override
    public void onInvalidated() {
      super.onInvalidated();
      updateUi();
    }

    private void updateUi() {
      if (mAdapter.isEmpty()) {
        mListView.setVisibility(View.GONE);
        mPlaceholderView.setVisibility(View.VISIBLE);
      } else {
        mListView.setVisibility(View.VISIBLE);
        mPlaceholderView.setVisibility(View.GONE);
      }
    }
  }

}
