// Stand-in for Glide's RequestBuilder, the one implementation of the image loader: it decodes
// the picture with BitmapFactory, scales it to the override size, crops it to a circle or rounds
// its corners with a Canvas, and sets it on the ImageView, all at once on the calling thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;

public class RequestBuilder {
    private static final String TAG = "Glide";

    private final Context context;
    /** An Integer resource id, a Uri or a Bitmap. */
    private final Object model;
    private int width = Target.SIZE_ORIGINAL;
    private int height = Target.SIZE_ORIGINAL;
    private boolean circleCrop;
    private int cornerRadius;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /** Takes the size asked for in the options. */
    public RequestBuilder apply(RequestOptions options) {
        width = options.width;
        height = options.height;
        return this;
    }

    /** Crops the picture to a circle. */
    public RequestBuilder circleCrop() {
        circleCrop = true;
        return this;
    }

    /** Rounds the corners of the picture. */
    public RequestBuilder transform(RoundedCorners corners) {
        cornerRadius = corners.radius;
        return this;
    }

    /**
     * Loads the picture and sets it on view. A Uri that can't be read leaves the view as it is; a
     * resource that BitmapFactory can't decode is set as it is, without the changes.
     */
    public void into(ImageView view) {
        Bitmap source = decode();
        if (source != null) {
            view.setImageBitmap(transform(source));
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        }
    }

    private Bitmap decode() {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        }
        if (model instanceof Uri) {
            try (InputStream in = context.getContentResolver().openInputStream((Uri) model)) {
                return in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.w(TAG, "Cannot load " + model, e);
            }
        }
        return null;
    }

    private Bitmap transform(Bitmap source) {
        Bitmap result = source;
        if (width != Target.SIZE_ORIGINAL && height != Target.SIZE_ORIGINAL && width > 0 && height > 0) {
            result = Bitmap.createScaledBitmap(result, width, height, true);
        }
        if (circleCrop) {
            result = cropCircle(result);
        }
        if (cornerRadius > 0) {
            result = roundCorners(result, cornerRadius);
        }
        return result;
    }

    /** The largest centred circle of the picture, on a transparent square. */
    private static Bitmap cropCircle(Bitmap source) {
        int side = Math.min(source.getWidth(), source.getHeight());
        if (side <= 0) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix shift = new Matrix();
        shift.setTranslate(-(source.getWidth() - side) / 2f, -(source.getHeight() - side) / 2f);
        shader.setLocalMatrix(shift);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        float r = side / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);
        return result;
    }

    /** The picture with its corners cut round to the given radius in pixels. */
    private static Bitmap roundCorners(Bitmap source, int radius) {
        int w = source.getWidth();
        int h = source.getHeight();
        if (w <= 0 || h <= 0) {
            return source;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
        return result;
    }
}
