/*
 * Presents ImageAndTitleData as a button with a title, an image URL and an optional inline
 * preview. The preview is carried as a Base64 string and decoded into a Bitmap on request.
 */
package ch.local.android.ui.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import ch.local.android.garnish.component.ImageAndTitleData;
import ch.local.android.garnish.model.EncodedImage;

public class SingleLineActionPresenter extends GenericButtonPresenter<ImageAndTitleData> {

    @Override
    public Class<ImageAndTitleData> getDataClass() {
        return ImageAndTitleData.class;
    }

    public Bitmap getPreview() {
        final EncodedImage preview = data.getImage().getPreview();
        if (preview != null && preview.getData() != null) {
            // The preview text is Base64-decoded to raw bytes, and BitmapFactory then turns them
            // into a Bitmap. decodeByteArray gives null when the bytes are not a decodable image.
            final byte[] bytes = Base64.decode(preview.getData(), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } else {
            // A missing preview or missing preview data gives null, so callers must fall back to
            // the URL image.
            return null;
        }
    }

    public String getImageUrl() {
        return data.getImage().getUrl();
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

}
