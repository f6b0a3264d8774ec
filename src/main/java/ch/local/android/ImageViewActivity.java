package ch.local.android;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Shows one of the images in the extra "url_list", the one at "url_pos" (default the first). */
public class ImageViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        setContentView(imageView);
        ArrayList<String> urls = getIntent().getStringArrayListExtra("url_list");
        int position = getIntent().getIntExtra("url_pos", 0);
        if (urls != null && position < urls.size()) {
            GlideApp.with(this).load(urls.get(position)).into(imageView);
        }
    }
}
