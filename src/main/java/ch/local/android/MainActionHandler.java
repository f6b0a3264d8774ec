/*
 * Turns action objects into Android responses on one activity: starting intents, showing dialogs,
 * or handing navigation and searches to MainCoordinator. The constructor registers one handler per
 * action class through the inherited register method. Some handlers pass a new action back into
 * the inherited handle method, so one action can lead to another. The builder and default search
 * data fields are shared by the refine-search and detail handlers. Intents aimed at other apps are
 * started only when a Utilities check reports that something can take them; otherwise the action
 * silently does nothing.
 */
package ch.local.android;

import android.app.DatePickerDialog;
import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import ch.local.android.adapter.resultlist.action.CallAction;
import ch.local.android.adapter.resultlist.action.ChoiceAction;
import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.adapter.resultlist.action.NamedAction;
import ch.local.android.adapter.resultlist.action.OpenDetailEntryAction;
import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.adapter.resultlist.action.RateAction;
import ch.local.android.adapter.resultlist.action.RefineAndReloadSearchAction;
import ch.local.android.adapter.resultlist.action.RefineSearchAction;
import ch.local.android.adapter.resultlist.action.SearchAction;
import ch.local.android.adapter.resultlist.action.SendEmailAction;
import ch.local.android.adapter.resultlist.action.ShowDatePickerDialogAction;
import ch.local.android.adapter.resultlist.action.StartActivityAction;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.component.action.LambdaAction;
import ch.local.android.component.action.PresenterAction;
import ch.local.android.component.action.ShowEntryAction;
import ch.local.android.component.action.ShowMapAction;
import ch.local.android.component.action.UrlAction;
import ch.local.android.garnish.action.Behavior;
import ch.local.android.garnish.action.Display;
import ch.local.android.garnish.action.Operation;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.DateUtils;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.SavedStats;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;

import java.util.Calendar;
import java.util.List;

public class MainActionHandler extends AnalyticsActionHandler<PresenterAction> {
	/**
	 * Used as the data of an ACTION_SENDTO intent so that only mail apps match; the recipient goes
	 * in EXTRA_EMAIL rather than in this URI.
	 */
	private static final String MAILTO = "mailto:";
	/**
	 * URI scheme of in-app links; URLs with this scheme get extra query parameters before being
	 * opened.
	 */
	private static final String LOCALCH = "localch";
	/**
	 * Passed unchanged to refine-search calls and to detail-entry bundles.
	 */
	private final ExtApiBuilder builder;
	/**
	 * Fallback search data for refine actions whose own search data is null.
	 */
	private final AdditionalSearchData additionalSearchData;
	private final FragmentActivity activity;

	/**
	 * Registration order is the order of the calls below; an action class not registered here has
	 * no handler in this class.
	 */
	public MainActionHandler(final FragmentActivity activity, final ExtApiBuilder builder, final AdditionalSearchData additionalSearchData) {
		this.activity = activity;
		this.builder = builder;
		this.additionalSearchData = additionalSearchData;
		registerUriAction();
		registerOpenDetailEntry();
		registerOpenOffer();
		registerWeb();
		registerRefineSearch();
		registerRefineAndLoadSearch();
		registerOpenRate();
		registerEmailAction();
		registerCallAction();
		registerChoiceAction();
		registerStartActivityAction();
		registerOpenSelectDateDialog();
		registerUrlAction();
		registerSearchAction();
		registerLambdaAction();
		registerShowEntryActionGarnish();
		registerShowMapActionGarnish();
	}

	private void registerShowMapActionGarnish() {
		this.register(ShowMapAction.class, garnishAction -> {
			// The map URL is built from the coordinates and the title, then opened with
			// ACTION_VIEW.
			String uriString = Utilities.getMapUrlFromCoordinates(garnishAction.getCoordinates().getLatitude(), garnishAction.getCoordinates().getLongitude(), garnishAction.getTitle());
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uriString));
			if (Utilities.isAvailable(activity, intent)) {
				Utilities.startIntent(intent, activity);
			}
		});
	}

	private void registerShowEntryActionGarnish() {
		this.register(ShowEntryAction.class, garnishAction -> MainCoordinator.get(activity).openDetail(garnishAction.getEntryId()));
	}

	private void registerUrlAction() {
		this.register(
			UrlAction.class,
			action -> {
				Uri uri = Uri.parse(action.getUrl());
				if (LOCALCH.equals(uri.getScheme())) {
					if (action.getUrl().contains("?")) {
						uri = Uri.parse(action.getUrl() + "&internal=true");
					} else {
						uri = Uri.parse(action.getUrl() + "?internal=true");
					}
					String cacheName = action.getCacheName();
					if (cacheName != null) {
						uri = Uri.parse(uri.toString() + "&cache_name=" + cacheName);
					}
				}
				Behavior behavior = action.getBehavior();
				// For Browser display with Create operation, the original URL, not the rewritten
				// uri, is re-dispatched as an internal OpenWebAction; every other case opens the
				// uri with ACTION_VIEW.
				if (behavior != null && behavior.getDisplay() == Display.Browser && behavior.getOperation() == Operation.Create) {
					handle(new OpenWebAction(action.getUrl(), OpenWebAction.ViewType.internal));
				} else {
					Intent intent = new Intent(Intent.ACTION_VIEW, uri);
					if (Utilities.isAvailable(activity, intent)) {
						Utilities.startIntent(intent, activity);
					}
				}
			}
		);
	}

	private void registerOpenSelectDateDialog() {
		this.register(ShowDatePickerDialogAction.class, action -> {
			Calendar selectedDate = action.getSelectedDate();

			int yearIndex = selectedDate.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, which matches the month argument DatePickerDialog
			// expects, so no conversion is needed.
			int monthIndex = selectedDate.get(Calendar.MONTH);
			int dayIndex = selectedDate.get(Calendar.DATE);

			DatePickerDialog selectDateDialog = new DatePickerDialog(
				activity,
				R.style.AccentAsPrimaryDialog,
				(view, year, month, dayOfMonth) -> {
					// The result starts from today's midnight, so the time fields are zero, and
					// then only year, month and day are overwritten; the callback receives
					// midnight of the chosen day.
					Calendar selectedDate1 = DateUtils.getMidnight(Calendar.getInstance());
					selectedDate1.set(Calendar.YEAR, year);
					selectedDate1.set(Calendar.MONTH, month);
					selectedDate1.set(Calendar.DAY_OF_MONTH, dayOfMonth);
					action.getCallback().onNewDateSelected(selectedDate1);
				},
				yearIndex,
				monthIndex,
				dayIndex
			);

			// disable dates which are in the past
			Calendar startOfToday = DateUtils.getMidnight(Calendar.getInstance());
			// Today's midnight as minimum keeps today selectable while blocking every earlier day.
			selectDateDialog.getDatePicker().setMinDate(startOfToday.getTimeInMillis());
			selectDateDialog.show();
		});
	}

	/**
	 * Public, so callers can start an activity directly without going through a registered action;
	 * the action's extras bundle is added to the intent.
	 */
	public void startActivity(StartActivityAction startActivityAction) {
		Intent intent = new Intent(activity, startActivityAction.getActivityClass());
		intent.putExtras(startActivityAction.getExtras());
		activity.startActivity(intent);
	}

	private void registerStartActivityAction() {
		this.register(StartActivityAction.class, this::startActivity);
	}

	private void registerSearchAction() {
		this.register(
			SearchAction.class,
			action -> {
				// The query is delivered to MainActivity in the same form as a search intent:
				// ACTION_SEARCH with the text under SearchManager.QUERY.
				Intent searchIntent = new Intent(activity, MainActivity.class);
				searchIntent.setAction(Intent.ACTION_SEARCH);
				searchIntent.putExtra(SearchManager.QUERY, action.getSearch());
				activity.startActivity(searchIntent);
			}
		);
	}

	private void registerLambdaAction() {
		// A LambdaAction carries its own behaviour, so the handler only calls its execute method.
		this.register(
			LambdaAction.class,
			LambdaAction::execute
		);
	}

	private void registerChoiceAction() {
		this.register(
			ChoiceAction.class,
			action -> {
				final AlertDialog.Builder dlgAlert = new AlertDialog.Builder(activity);
				dlgAlert.setTitle(this.activity.getString(R.string.search_for_filter, action.getHeader()));

				List<NamedAction> actions = action.getActions();

				// Labels are stored in the same order as the actions, so the tapped index selects
				// the matching action. For example, tapping the second label (which = 1)
				// dispatches actions.get(1).getAction().
				String[] filterStrings = new String[actions.size()];

				for (int i = 0; i < actions.size(); i++) {
					filterStrings[i] = actions.get(i).getName();
				}

				dlgAlert.setItems(
					filterStrings,
					(dialog, which) -> MainActionHandler.this.handle(actions.get(which).getAction()));
				dlgAlert.show();
			}
		);
	}

	private void registerCallAction() {
		this.register(
			CallAction.class,
			action -> {
				// The intent action string comes from Utilities and depends on the activity; the
				// call URL is used as the intent data.
				String callAction = Utilities.getCallIntentAction(this.activity);
				Intent intent = new Intent(callAction, Uri.parse(action.getCallUrl()));
				if (Utilities.isAvailable(this.activity, intent)) {
					// The business-contact counter is incremented only when an app can take the
					// intent, and before that intent is started.
					SavedStats savedStats = new SavedStats(this.activity);
					savedStats.incBusinessContactCount();
					Utilities.startIntent(intent, this.activity);
				}
			}
		);
	}

	private void registerEmailAction() {
		this.register(
			SendEmailAction.class,
			action -> {
				Intent intent = new Intent(Intent.ACTION_SENDTO);
				intent.setData(Uri.parse(MAILTO));
				intent.putExtra(Intent.EXTRA_EMAIL, new String[]{action.getEmailAddress()});
				// This check uses canResolve, unlike the isAvailable check used by the other
				// intent handlers.
				if (Utilities.canResolve(activity, intent)) {
					SavedStats savedStats = new SavedStats(activity);
					savedStats.incBusinessContactCount();
					Utilities.startIntent(intent, activity);
				}
			}
		);
	}

	private void registerOpenRate() {
		this.register(
			RateAction.class,
			action ->
				MainCoordinator.get(this.activity).openRateDialog(
					action.getView(), action.getEntryId(), action.getTitle(),
					action.isRecommended(), action.getRatings(),
					action.getReviewTitle(), action.getReviewText()
				)
		);
	}

	private void registerRefineSearch() {
		this.register(
			RefineSearchAction.class,
			action -> {
				// The action's own search data takes priority; the handler-wide data is used only
				// when the action carries none.
				AdditionalSearchData data =
					(action.getAdditionalSearchData() == null) ? this.additionalSearchData : action.getAdditionalSearchData();
				// The keyboard is hidden before the coordinator refines the search.
				Utilities.hideKeyboard(activity);
				MainCoordinator.get(activity).refineSearch(this.builder, action.getParams(), data);
			}
		);
	}

	private void registerRefineAndLoadSearch() {
		this.register(
			RefineAndReloadSearchAction.class,
			action -> {
				AdditionalSearchData data =
					(action.getAdditionalSearchData() == null) ? this.additionalSearchData : action.getAdditionalSearchData();
				Utilities.hideKeyboard(this.activity);
				// Same fallback and keyboard handling as the refine handler, but it calls the
				// coordinator's reload variant.
				MainCoordinator.get(activity).refineAndReloadSearch(this.builder, action.getParams(), data);
			}
		);
	}

	private void registerWeb() {
		this.register(
			OpenWebAction.class,
			action -> {
				// External opens the URL in another app through ACTION_VIEW; internal opens
				// WebViewActivity; any other view type does nothing.
				if (action.getType() == OpenWebAction.ViewType.external) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUrl()));
					if (Utilities.isAvailable(this.activity, intent)) {
						Utilities.startIntent(intent, this.activity);
					}
				} else if (action.getType() == OpenWebAction.ViewType.internal) {
					Intent intent = new Intent(this.activity, WebViewActivity.class);
					Bundle b2 = new Bundle();
					// The flag is placed in a nested bundle that is sent as the "data" extra,
					// while the URL travels as the intent data.
					b2.putBoolean("____plugins__enabled_key____", true);
					intent.putExtra("data", b2);
					intent.setData(Uri.parse(action.getUrl()));
					activity.startActivity(intent);
				}
			}
		);
	}

	private void registerOpenOffer() {
		this.register(
			OpenOfferAction.class,
			action ->
				MainCoordinator.get(this.activity).openOffer(
					action.getEntryId(), action.getOfferId(),
					action.getIndex(), action.isShowEntryButton()
				)
		);
	}

	private void registerUriAction() {
		this.register(
			ExecuteUriAction.class,
			action -> {
				// The intent is built directly from the action string and URI the action carries,
				// with no rewriting.
				Intent intent = new Intent(action.getAction(), action.getUri());
				if (Utilities.isAvailable(this.activity, intent)) {
					Utilities.startIntent(intent, this.activity);
				}
			}
		);
	}

	private void registerOpenDetailEntry() {
		this.register(
			OpenDetailEntryAction.class,
			action -> {
				// The bundle combines the handler's builder with the action's entry id, index and
				// free-table search information; the fourth and fifth arguments are fixed as null
				// and false.
				PhoneBookEntryBundle bundle = new PhoneBookEntryBundle(
					this.builder,
					action.getEntryId(),
					action.getIndex(),
					null,
					false,
					action.getFreeTableSearchInformation()
				);
				MainCoordinator.get(this.activity).openDetail(bundle);
			}
		);
	}
}
