/*
 * Static helpers that load a URL with Glide into an ImageView, either plain or with a rounded,
 * circular or blurred transform. They also preload a URL into Glide's cache and check for a cache
 * file for it.
 */
package com.stone.app.ui.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideUtils {

    public static void display(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayWithRound(Context context, ImageView imageView, String url, int radius, GlideRoundTransformation.CornerType cornerType) {
        Glide.with(context).load(url).transform(new GlideRoundTransformation(radius, cornerType)).into(imageView);
    }

    public static void displayWithCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).circleCrop().into(imageView);
    }

    public static void displayWithBlur(Context context, ImageView imageView, String url, int radius) {
        Glide.with(context).load(url).transform(new BlurTransformation(radius)).into(imageView);
    }

    public static void setCacheImageFile(Context context, String url, RequestListener<Drawable> listener) {
        // preload fetches with no target view; the listener reports whether that load succeeded or
        // failed.
        Glide.with(context).load(url).listener(listener).preload();
    }

    public static boolean hasCacheImageFile(Context context, String url) {
        // Looks in Glide's photo cache directory for a file named by the SafeKeyGenerator key of
        // the URL plus a ".0" suffix; returns true only if that file exists.
        return new File(Glide.getPhotoCacheDir(context), new SafeKeyGenerator().getSafeKey(new GlideUrl(url)) + ".0").exists();
    }
}
