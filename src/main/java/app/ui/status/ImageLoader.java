/*
 * Static shortcuts over Glide that load a URL, a drawable resource or a GIF into an ImageView.
 * Each request is bound to the given context's lifecycle. The methods differ only in the options
 * they add: a placeholder, a result listener, center crop with rounded corners, or a circle crop.
 */
package app.ui.status;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public final class ImageLoader {

    public static void loadUrl(Context context, ImageView view, String url) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadWithPlaceholder(Context context, ImageView view, String url,
                                           @DrawableRes int placeholder) {
        // The placeholder drawable is shown in the view until the URL has loaded.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .into(view);
    }

    public static void loadWithListener(Context context, ImageView view, String url,
                                        @DrawableRes int placeholder, RequestListener requestListener) {
        // The listener is told whether the load succeeded or failed, while the placeholder fills
        // the view in the meantime.
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .addListener(requestListener)
                .into(view);
    }

    public static void loadRoundedCenterCrop(Context context, ImageView view, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the already cropped
        // bitmap; radius is given in pixels.
        Glide.with(context).load(url)
                .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(view);
    }

    public static void loadResource(Context context, ImageView view, @DrawableRes int resId) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadCircle(Context context, ImageView view, String url) {
        Glide.with(context).load(url)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(view);
    }

    public static void loadGif(Context context, ImageView view,String url){
        // asGif has to come before load so that the request decodes an animated GIF rather than a
        // still bitmap.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(view);
    }
}
