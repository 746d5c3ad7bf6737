package elsavia.brain.game.com.babakaram;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.widget.ImageView;

/**
 * Keeps decoded frame and background bitmaps in memory, keyed by String.valueOf(resource id). The
 * cache takes an eighth of the app's memory and drops the least recently used bitmaps first.
 */
public class MemoryCache {

    private final Resources resources;
    private final LruCache<String, Bitmap> cache;

    public MemoryCache(Context context) {
        resources = context.getResources();
        int cacheSizeKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(cacheSizeKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    /**
     * Decodes resId at the largest power-of-two reduction that still covers reqWidth x reqHeight; a
     * size of 0 (a view not laid out yet) decodes at full size.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int inSampleSize = 1;
        while (reqWidth > 0 && reqHeight > 0
                && options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    /** A null bitmap (an undecodable resource) is not stored. */
    public void addBitmapToMemoryCache(String key, Bitmap bitmap) {
        if (bitmap != null && getBitmapFromMemCache(key) == null) {
            cache.put(key, bitmap);
        }
    }

    public Bitmap getBitmapFromMemCache(String key) {
        return cache.get(key);
    }

    public Bitmap remove(String key) {
        return cache.remove(key);
    }

    /** Shows resId in imageView, from the cache when it is there, else decoded at the view's size and cached. */
    public void loadBitmap(int resId, ImageView imageView) {
        String key = String.valueOf(resId);
        Bitmap bitmap = getBitmapFromMemCache(key);
        if (bitmap == null) {
            bitmap = decodeSampledBitmapFromResource(resources, resId, imageView.getWidth(), imageView.getHeight());
            addBitmapToMemoryCache(key, bitmap);
        }
        imageView.setImageBitmap(bitmap);
    }
}
