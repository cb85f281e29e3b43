/*
 * Each with() call makes a new loader, load stores a path, and into decodes that file on the
 * calling thread and sets it as the view's drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Shows the picture at a local path in an ImageView: ImageLoader.with(context).load(path).into(view).
 */
public class ImageLoader {

    private final Context context;
    private String path;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String path) {
        this.path = path;
        return this;
    }

    public void into(ImageView view) {
        // Decodes the whole file again on every call, with no cache.
        view.setImageDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(path)));
    }
}
