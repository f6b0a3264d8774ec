/*
 * Shows one offer of a directory entry. It rebuilds its OfferBundle from saved state or arguments,
 * loads the entry details asynchronously in onActivityCreated, picks the offer whose id matches
 * the bundle, binds it to the layout and rebuilds the options menu. The menu offers archive (only
 * for manageable entries), share, SMS and a favorite toggle. It needs both entry and offer, which
 * populate sets, so before the details arrive onCreateOptionsMenu returns with nothing added.
 * Archiving asks for confirmation, then runs the delete call on a background thread and posts the
 * result through uiHandler, either to navigate back or to show an error dialog.
 */
package ch.local.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.databinding.OfferDetailBinding;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.ContactGroup;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.OfferPresenter;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.FavoriteUtil;
import ch.local.android.utilities.LocalColors;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.MBAUtils;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.OfferBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nu.annat.beholder.ComponentViewHolder;

public class OfferFragment extends BaseAnalyticsFragment {
    private static final String TAG = Utilities.getLogName(OfferFragment.class);

    private OfferDetailBinding binding;
    /**
     * Set in prepareViews; getOfferUri and smsIntent dereference it, so they must only run after
     * the details have loaded.
     */
    private PhoneBookEntry entry;
    private OfferPresenter offer;
    private OfferBundle offerBundle;
    /**
     * Handed as-is to the share action each time the menu is built.
     */
    public Bitmap offerBitmap;
    private FavoriteUtil favoriteUtil;
    /**
     * True only when the fragment was created without saved state, so the screen-view and
     * offer-shown tracking in prepareViews is not repeated on restoration.
     */
    private boolean isFirstCreated;
    /**
     * Receives the outcome of the background delete so the navigation and dialog code runs on this
     * handler's thread.
     */
    private Handler uiHandler = new Handler();

    public static Fragment newInstance(OfferBundle bundle) {
        OfferFragment f = new OfferFragment();
        // The offer and entry ids travel as fragment arguments, which onCreate reads back.
        f.setArguments(bundle.build());
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over the arguments because onSaveInstanceState appends the
        // current bundle to it.
        Bundle source = savedInstanceState;
        if (source == null) {
            source = getArguments();
        }
        offerBundle = new OfferBundle(source);
        // Needed for onCreateOptionsMenu to be called at all.
        setHasOptionsMenu(true);
        isFirstCreated = savedInstanceState == null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the container only supplies layout parameters.
        binding = DataBindingUtil.inflate(inflater, R.layout.offer_detail, container, false);
        // Makes links inside the claim text clickable instead of plain styled text.
        binding.claim.setMovementMethod(LinkMovementMethod.getInstance());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = binding.getRoot().findViewById(R.id.toolbar);
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        // The layout's toolbar must become the support action bar before getSupportActionBar can
        // return it.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Resolved once here, before the asynchronous load, and captured by the callback.
        final @ColorInt int linkColor = LocalColors.getLinkColor(getContext());
        ExtApiLoader.getInstance().queryDetails(new ExtApiBuilder(), offerBundle.getEntryId(), true).get((localQueryResult, callingActivity) -> {
            Log.d(TAG, "details loaded");
            // A null result ends the callback, leaving the views unbound and the menu empty.
            if (localQueryResult == null) {
                return;
            }
            final DetailEntryPresenter details = localQueryResult;
            LocalTracker.prepareAnalytics(details.getAnalyticsInfo(), true);
            // Every offer whose id equals the bundle's offer id is populated; if none matches,
            // nothing is bound.
            List<OfferPresenter> offers = details.getOffers(offerBundle.isShowingEntryLink(), linkColor);
            for (OfferPresenter offer : offers) {
                if (offer.getOfferId().equals(offerBundle.getOfferId())) {
                    populate(details, offer);
                }
            }
        },null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (offerBundle != null) {
            offerBundle.append(outState);
        }
    }

    private void populate(DetailEntryPresenter details, OfferPresenter offerPresenter) {
        prepareViews(details, offerPresenter);
        // Forces onCreateOptionsMenu to run again now that entry and offer are set, so the full
        // menu appears.
        ActivityCompat.invalidateOptionsMenu(getActivity());
    }

    private void prepareViews(DetailEntryPresenter details, OfferPresenter offer) {
        if (isFirstCreated) {
            LocalTracker.specialOfferScreenView();
            LocalTracker.offerShown(offerBundle.getOfferId());
        }
        entry = details.getPhoneBookEntry();
        this.offer = offer;
        binding.setOffer(this.offer);
        binding.setEntry(details);
        binding.setHandler(this);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(details.getHeader().getTitle());
        final View toolbar = getView().findViewById(R.id.toolbar);
        Appearance.applyDefaultTypeFaceScan(toolbar);
        // Cleared first so a repeated populate does not stack a second action component.
        binding.fabContentArea.removeAllViews();
        if (details.hasPrimaryAction()) {
            MainActionHandler handler = new MainActionHandler(getActivity(), new ExtApiBuilder(), null);
            ComponentDetailFactory detailFactory = new ComponentDetailFactory(Collections.emptyList());
            // The factory builds one component holder for the primary action, using offerContent
            // as its parent for layout.
            ComponentViewHolder holder = detailFactory.create(details.getFab(true), binding.offerContent, handler);
            binding.fabContentArea.addView(holder.itemView);
            binding.fabContentArea.setVisibility(View.VISIBLE);
        } else {
            binding.fabContentArea.setVisibility(View.GONE);
        }
        // Applies the new offer, entry and handler right away instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * Invoked from the layout through the binding handler. Clearing favoriteUtil makes
     * prepareFavMenu create a fresh one on the next menu build.
     */
    public void onEntryClick(View v) {
        favoriteUtil = null;
        ExtApiBuilder builder = new ExtApiBuilder();
        builder.setQ(offerBundle.getEntryId());
        MainCoordinator.get(getActivity()).search(builder, null, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) return false;
        final int id = item.getItemId();
        // Home goes back through the coordinator, and the item still falls through to the
        // superclass handling.
        if (id == android.R.id.home) {
            MainCoordinator.get(getActivity()).back();

        }
        return super.onOptionsItemSelected(item);
    }

    public void onImageClick(View v) {
        // The viewer receives a one-element list holding just the offer photo URL.
        ArrayList<String> importedImages = new ArrayList<String>(1);
        importedImages.add(binding.getOffer().getPhotoUrl());
        Intent intent = new Intent(getActivity(), ImageViewActivity.class);
        intent.putStringArrayListExtra("url_list", importedImages);
        intent.putExtra("____image__viewer_key____", true);
        Utilities.startIntent(intent, getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Until the details are bound, the menu stays empty; populate invalidates it later.
        if (binding == null || binding.getEntry() == null) {
            return;
        }
        if (offer == null) return; //Avoid crash
        // Only entries the user can manage get the archive item, placed in the overflow.
        if (entry.isCanManage()) {
            MenuItem item = menu.add(R.string.archive_offer).setIcon(android.R.drawable.ic_menu_delete).setOnMenuItemClickListener(item1 -> {
                showArchiveDialog();
                return true;
            });
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_NEVER);
        }
        ShareActionBuilder.from(getActivity())
                .setTitle(offer.getTitle())
                .setDescription(offer.getDescription() == null ? null : offer.getDescription().toString())
                .setLinkUri(getOfferUri())
                .setBitmap(offerBitmap)
                .addTo(menu);

        final Intent smsIntent = smsIntent();
        // The SMS item is added only if some app on the device can handle the intent.
        if (Utilities.isAvailable(getActivity(), smsIntent)) {
            MenuItem item = menu.add(getString(R.string.sms_offer))
                    .setIcon(R.drawable.ic_action_message_light)
                    .setOnMenuItemClickListener(item12 -> {
                        Utilities.startAnimatedIntent(smsIntent, getActivity());
                        return true;
                    });
            MenuItemCompat.setShowAsAction(item, MenuItem.SHOW_AS_ACTION_NEVER);
        }


        // A fixed id lets prepareFavMenu find this item with findItem.
        MenuItem favItem = menu.add(Menu.NONE, R.id.fav_toggle, Menu.NONE, R.string.favorites);
        favItem.setIcon(R.drawable.fav_states);
        MenuItemCompat.setShowAsAction(favItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
        prepareFavMenu(menu);
    }

    private Uri getOfferUri() {
        // Deep link made of the entry id and the offer id; entry must already be set.
        return Uri.parse("https://i.directory.example/?app=1#d/" + entry.getId() + "/offer/" + offerBundle.getOfferId());
    }

    private void prepareFavMenu(Menu menu) {
        // FavoriteUtil is created once and reused across menu rebuilds; updateCheckedState then
        // refreshes the item's checked icon.
        if (favoriteUtil == null && binding.getEntry() != null) {
            favoriteUtil = new FavoriteUtil(getActivity(),
                    binding.getEntry().getFavoriteInfo(), menu.findItem(R.id.fav_toggle), R.drawable.fav_states);
        }
        if (favoriteUtil != null) {
            favoriteUtil.updateCheckedState();
        }
    }

    private void deleteOffer() {
        // Path is language prefix plus the offer id.
        String urlPath = Utilities.getLanguage() + "/mba/offer/delete/" + offerBundle.getOfferId();
        String queryParams = MBAUtils.getQueryParamsForMBA(getActivity());
        // Form-style body: the customer id joined by "&" to the MBA query parameters.
        final String bodyParams = "customer_id=" + Utilities.readCustomerId() + "&" + queryParams;
        // Application context is captured so the background call does not depend on the activity
        // staying alive.
        final Context appContext = getActivity().getApplicationContext();
        new Thread() {
            public void run() {
                synchronized (urlPath) {
                    // Blocking call made off the main thread; its boolean decides between
                    // navigating back and showing the error.
                    final boolean ok = MBAUtils.deleteCall(appContext, bodyParams, urlPath);

                    // getActivity is rechecked because the fragment may have detached while the
                    // call ran.
                    uiHandler.post(() -> {
                        if (ok) {
                            LocalTracker.deleteOffer(offerBundle.getOfferId());
                            if (getActivity() != null) {
                                MainCoordinator.get(getActivity()).back();
                            }
                        } else if (getActivity() != null) {
                            final DialogInterface.OnClickListener listener = (dialog, whichButton) -> {
                            };
                            new AlertDialog.Builder(getActivity())
                                    .setMessage(R.string.activate_ns_failed)
                                    .setNeutralButton(R.string.ok, listener)
                                    .show();
                        }
                    });
                }
            }
        }.start();
    }

    private void showArchiveDialog() {
        final DialogInterface.OnClickListener listener = (dialog, whichButton) -> {
            // Only the positive button deletes; the negative one just closes the dialog.
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                deleteOffer();
            }
        };
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.archive_offer_confirm)
                .setPositiveButton(R.string.mobile_yes, listener)
                .setNegativeButton(R.string.mobile_no, listener)
                .show();
    }

    private Intent smsIntent() {
        // For example, title "Sale", description "Half price" and entry title "Shop" give
        // "Sale\nHalf price\nShop\n", then one "label:value\n" line per contact. A null title
        // starts the body empty.
        String body = offer.getTitle() == null ? "" : offer.getTitle() + "\n";
        if (offer.getDescription() != null) body += offer.getDescription() + "\n";
        if (entry.title != null) body += entry.title + "\n";
        for (ContactGroup group : entry.getContactGroups()) {
            for (Contact contact : group.contacts) {
                body += String.format("%s:%s\n", contact.getLabel(), contact.getContactValue());
            }
        }
        // Phone and mobile numbers are appended through addDetail under their labels.
        body = Utilities.addDetail(body, R.string.mobile_phone, Utilities.getContactTypes(entry, "phone"), getActivity());
        body = Utilities.addDetail(body, R.string.mobile_mobile, Utilities.getContactTypes(entry, "mobile"), getActivity());
        // The offer link always comes last, on its own line.
        body += "\n" + getOfferUri().toString();
        return Utilities.createSmsIntent(getActivity(), body);
    }

    @Override
    protected String getWebStatsPageName() {
        // Page name reported to the web statistics by the base fragment.
        return "OfferDetail";
    }

}
