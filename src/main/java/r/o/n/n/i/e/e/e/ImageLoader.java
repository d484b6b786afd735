package r.o.n.n.i.e.e.e;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Loads images from a url into a view, through Picasso.
 */
public class ImageLoader {
	/**
	 * Picasso.with hands back one shared instance, so calling this per row builds no new loader.
	 */
	public static Picasso with(Context context) {
		return Picasso.with(context);
	}
}
