/*
 * Shows up to five of the presenter's images in a grid of six cells, each image loaded with a
 * cross-fade. The image count selects a row of configurations that says which cells are used. A
 * tap on a cell, or on show-more, logs the event and opens a full-screen image viewer with the
 * full URL list at the matching image index.
 */
package ch.local.android.ui.component;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ch.local.android.GlideApp;
import ch.local.android.ImageViewActivity;
import ch.local.android.adapter.resultlist.action.StartActivityAction;
import ch.local.android.databinding.DetailListImageGalleryRow2Binding;
import ch.local.android.ui.presenter.GalleryPresenter;
import ch.local.android.utilities.LocalTracker;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import nu.annat.beholder.presenter.ComponentData;

public class GalleryComponent extends BaseComponent<DetailListImageGalleryRow2Binding, GalleryPresenter> {

    ImageView[] imageViews = new ImageView[6]; /* default */
    /**
     * Row k lists the cells used for k+1 images: two images fill cells 0 and 3, and five or more
     * fill 0, 1, 2, 4 and 5, leaving cell 3 empty.
     */
    int[][] configurations = {
        {0},
        {0, 3},
        {0, 1, 2},
        {0, 1, 2, 3},
        {0, 1, 2, 4, 5}
    };

    public GalleryComponent(ComponentData presenter) {
        super(presenter);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        setupImageViews();
        setupImages();
    }

    private void setupImageViews() {
        imageViews[0] = binding.image1;
        imageViews[1] = binding.image2;
        imageViews[2] = binding.image3;
        imageViews[3] = binding.image4;
        imageViews[4] = binding.image5;
        imageViews[5] = binding.image6;
    }

    private void setupImages() {
        // Counts above five clamp to the last row: seven images select row 4 and show five cells.
        int[] config = configurations[Math.min(4, presenter.getImageCount() - 1)]; // Take last possible config
        // Every cell is first hidden and its listener cleared, so cells from an earlier bind with
        // more images do not stay visible.
        for (ImageView cell : imageViews) {
            cell.setVisibility(View.GONE);
            cell.setOnClickListener(null);
        }
        for (int i = 0; i < config.length; i++) {
            int cellView = config[i];
            ImageView view = imageViews[cellView];
            view.setVisibility(View.VISIBLE);
            // The position passed on is the image index i, not the cell index; cell 4 with five
            // images opens image 3.
            final int position = i;
            view.setOnClickListener(v -> openGallery(position));
            GlideApp.with(binding.getRoot()
                                 .getContext())
                    .load(presenter.getImage(i))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(view);
        }
    }

    private void openGallery(int position) {
        LocalTracker.detailOpenGallery(
            presenter.getEntryId(),
            presenter.getEntryPosition(),
            presenter.getImageUrls()
                     .get(position)
        );
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("url_list", presenter.getImageUrls());
        bundle.putInt("url_pos", position);
        // The extras carry the URL list, the start position and a boolean flag for
        // ImageViewActivity.
        bundle.putBoolean("____image__viewer_key____", true);
        act(new StartActivityAction(ImageViewActivity.class, bundle));
    }

    @SuppressWarnings("UnusedParameters")
    public void onShowMoreClick(View v) {
        // Opens the viewer at index 5, the sixth image, which follows the five shown in the grid.
        openGallery(5);
    }
}
