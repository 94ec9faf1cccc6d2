/*
 * Scales a drawable resource's intrinsic size to a requested width while keeping its aspect ratio.
 */
package app.util2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Size;

import androidx.core.content.ContextCompat;

/**
 * 按宽度等比缩放图片尺寸
 */
public final class ImageSizer {

    public static final ImageSizer instance = new ImageSizer();

    /**
     * Null when the drawable has no intrinsic size.
     */
    public Size getImageSize(Context context, int resId, int width) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // Drawables with no intrinsic size, such as a plain colour that reports -1, give null
        // here; the check also keeps the division below from dividing by zero.
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return null;
        }
        // Integer math multiplies first, so a 200x100 drawable at width 300 gives 300*100/200 =
        // 150, and any fraction is dropped.
        return new Size(width, width * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth());
    }
}
