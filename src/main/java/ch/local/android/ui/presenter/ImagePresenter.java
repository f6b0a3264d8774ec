/*
 * Turns an ImageData's type string into layout choices for an ImageView: scale type, width, height
 * and padding, with dp sizes converted to pixels for the given Context. Types not listed fall back
 * to FIT_CENTER, WRAP_CONTENT and zero padding.
 */
package ch.local.android.ui.presenter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.ImageData;

public class ImagePresenter extends ActionablePresenter<ImageData, AnalyticsAction> {
	@Override
	public Class<ImageData> getDataClass() {
		return ImageData.class;
	}

	public String getUrl() {
		return data.getUrl();
	}

	public String getType() {
		return data.getType();
	}

	public ImageView.ScaleType getScaleType() {
		// A null type throws NullPointerException here and in the size methods, as Java string
		// switches do; the three listed types fill the view and crop the overflow.
		switch (data.getType()) {
			case "large":
			case "thumbnail":
			case "thumbnail_mba":
				return ImageView.ScaleType.CENTER_CROP;
		}

		return ImageView.ScaleType.FIT_CENTER;
	}

	public String getDescription() {
		return data.getDescription();
	}

	public int preferredWidth(Context context) {
		 switch(data.getType()) {
			 case "large":
				 return ViewGroup.LayoutParams.MATCH_PARENT;
			 case "thumbnail_mba":
				 // 90 dp is scaled by display density and truncated, e.g. 90 × 2.0 = 180 px;
				 // "thumbnail" is not listed here, so its width wraps content.
				 return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, context.getResources().getDisplayMetrics());
			 default:
				 return ViewGroup.LayoutParams.WRAP_CONTENT;
		 }
	}

	public int preferredHeight(Context context) {
		float height;
		// Each dp case breaks to a single cast at the end; only "large" and unlisted types return
		// a LayoutParams constant directly.
		switch(data.getType()) {
			case "large":
				return ViewGroup.LayoutParams.MATCH_PARENT;
			case "thumbnail":
				height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 90, context.getResources().getDisplayMetrics());
				break;
			case "thumbnail_mba":
				height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, context.getResources().getDisplayMetrics());
				break;
			case "icon":
				height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, context.getResources().getDisplayMetrics());
				break;
			case "small":
				height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
				break;
			default:
				return ViewGroup.LayoutParams.WRAP_CONTENT;
		}

		return (int) height;
	}

	public int preferredPadding(Context context) {
		// Only "small" and "icon" get padding, 4 dp and 8 dp, e.g. 8 dp at density 3.0 gives 24
		// px.
		switch (data.getType()) {
			case "small":
				return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
			case "icon":
				return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
			default:
				return 0;
		}

	}
}
