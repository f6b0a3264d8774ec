/*
 * Keeps bitmaps in one process-wide LRU cache keyed by URL, reached through the static getImage
 * and setImage on the shared INSTANCE. getImage returns null on a miss. The cache budget is one
 * eighth of the VM's maximum heap.
 */
package ch.local.android.utilities;

import android.graphics.Bitmap;
import android.util.LruCache;

public class IconCache {

    private static final IconCache INSTANCE = new IconCache();
    private LruCache<String, Bitmap> memoryCache;
    /**
     * Kilobytes, matching the unit of sizeOf. For a 256 MB heap this is 262144, so cacheSize is
     * 32768.
     */
    private final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
    private final int cacheSize = maxMemory / 8;

    public IconCache(){
        memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Entries are weighed in kilobytes against cacheSize, so least recently used
                // bitmaps are evicted by memory used, not by count.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static Bitmap getImage(String url){
        return INSTANCE.getImageBlocking(url);
    }

    private Bitmap getImageBlocking(String url){
        synchronized (INSTANCE) {
            Bitmap bitmap = memoryCache.get(url);
            if(bitmap != null){
                return bitmap;
            }
        }
        return null;
    }

    public static void setImage(String url, Bitmap bitmap){
        INSTANCE.setImageBlocking(url, bitmap);
    }

    private void setImageBlocking(String url, Bitmap bitmap){
        memoryCache.put(url, bitmap);
    }

}
