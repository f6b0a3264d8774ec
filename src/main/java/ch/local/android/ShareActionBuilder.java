/*
 * Builds a plain-text share intent from an optional title, description and link, optionally
 * attaches an image, and installs it as the share action of a menu. The setters return the builder
 * for chaining, and addTo reads the fields when it runs, so it comes last. A bitmap image is
 * written to storage on a background thread and attached to the same intent afterwards. The
 * activity is held weakly, and addTo does nothing once it is gone.
 */
package ch.local.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;

import androidx.appcompat.widget.ShareActionProvider;
import androidx.core.app.ShareCompat;
import androidx.core.view.MenuItemCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActionBuilder {

    private String title;
    private String description;
    private Uri linkUri;
    private Uri imageUri;
    private Bitmap bitmap;
    private String entryId = null;
    /**
     * Weak so the builder does not keep a finished activity alive; it is read both in addTo and in
     * the background save.
     */
    private WeakReference<Activity> launchingActivity;

    private ShareActionBuilder(Activity launchingActivity) {
        this.launchingActivity = new WeakReference<Activity>(launchingActivity);
    }

    public static ShareActionBuilder from(Activity activity) {
        return new ShareActionBuilder(activity);
    }

    public ShareActionBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ShareActionBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ShareActionBuilder setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
        return this;
    }

    public ShareActionBuilder setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
        return this;
    }

    public ShareActionBuilder setBitmap(Bitmap bitmap){
        this.bitmap = bitmap;
        return this;
    }

    public void addTo(final Menu menu) {
        // Holds the up to three non-null text parts in order: title, description, link.
        List<String> shareTypes = new ArrayList<>(3);
        if (title != null) {
            shareTypes.add(title);
        }

        if (description != null) {
            shareTypes.add(description);
        }

        if (linkUri != null) {
            shareTypes.add(linkUri.toString());
        }

        // For example, title "A" and description "B" with no link give "A\n\nB"; with every part
        // null the text is empty.
        final String shareUrlString = TextUtils.join("\n\n", shareTypes);


        // Read once into a local so the activity cannot vanish partway through building the menu.
        final Activity activity = launchingActivity.get();

        if (activity == null) {
            return;
        }

        final Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setText(shareUrlString)
                .getIntent();

        // Subject and title carry the title alone, while the text carries the whole joined string.
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TITLE, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareUrlString);

        // These two extras are added only on API level 17 and later.
        if (Build.VERSION.SDK_INT >= 17) {
            shareIntent.putExtra(Intent.EXTRA_REFERRER, linkUri);
            shareIntent.putExtra(Intent.EXTRA_ORIGINATING_URI, linkUri);
        }

        // The background thread reaches the intent only through this weak reference.
        final WeakReference<Intent> weakIntent = new WeakReference<Intent>(shareIntent);

        // An explicit image URI wins; the bitmap is only saved when no URI was given.
        if (imageUri != null) {
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        }else if (bitmap != null){
            // Save the bitmap off the main thread and attach it once available
            Thread t = new Thread() {
                @Override
                public void run() {
                    // Null when saving fails, in which case a null stream extra is put on the
                    // intent.
                    final Uri savedUri = getImageUriAfterSaving(bitmap);
                    Activity current = launchingActivity.get();
                    if (current == null) {
                        return;
                    }
                    // The field and the intent are updated on the UI thread, the thread that also
                    // touches them in addTo.
                    current.runOnUiThread(() -> {
                        imageUri = savedUri;
                        Intent intent = weakIntent.get();
                        if (intent != null) {
                            intent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        }
                    });
                }
            };
            t.start();
        }



        MenuInflater mi = activity.getMenuInflater();
        mi.inflate(R.menu.share_menu, menu);


        // The provider comes from the share item of share_menu.
        ShareActionProvider shareAction = (ShareActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.menu_item_share));
        shareAction.setOnShareTargetSelectedListener((source, intent) -> {
            // Sharing is tracked only when an entry id was set; the chosen target's component name
            // is added when available, and any failure reading it is ignored.
            if (entryId != null) {
                String referrer = linkUri != null ? linkUri.toString() : null;
                Map<String, String> userData = new HashMap<>();
                if (intent != null) {
                    try {
                        ComponentName comp = intent.getComponent();
                        if (comp != null) {
                            userData.put("component_name", comp.flattenToString());
                        }
                    } catch (Exception e) {
                    }
                }

                MMKPITrackerService.getSharedTracker().trackMatchmaking(MMKPITrackerService.TrackingAction.share, entryId, referrer, userData);
            }
            // Returns false and leaves the chosen intent unchanged.
            return false;
        });
        shareAction.setShareIntent(shareIntent);

    }

    /**
     * Writes the bitmap as temp_*.png into a local.ch folder under the public Pictures directory
     * and returns its file URI. Returns null when external storage is not mounted, the folder
     * cannot be created or the write fails.
     */
    public static Uri getImageUriAfterSaving(Bitmap image) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }

        File picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);

        //determine file location
        File dir = new File(picturesDirectory.getAbsolutePath(), "local.ch");
        if(!dir.isDirectory()){
            if (!dir.mkdirs()) {
                return null;
            }
        }

        try {
            // createTempFile gives each save a unique name in that folder.
            File file = File.createTempFile("temp_", ".png", dir);

            // The file is deleted only when the process's virtual machine exits normally.
            file.deleteOnExit();

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 90 is ignored by Bitmap.compress.
                image.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();
            }

            return Uri.fromFile(file);
        } catch (IOException e) {
            return null;
        }
    }

    public ShareActionBuilder setEntryId(String entryId) {
        this.entryId = entryId;
        return this;
    }
}
