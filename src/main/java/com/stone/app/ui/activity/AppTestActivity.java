/*
 * Loads six images from fixed URLs into the layout's image views through GlideUtils helpers: five
 * with 50-radius corners rounded on a different edge each, and one as a circle. It also asks
 * GlideUtils to cache one separate remote image, showing a toast when that request fails or
 * succeeds. Tapping the circular view checks whether that image is cached. If it is, the view
 * shows it blurred; if not, it loads it normally.
 */
package com.stone.app.ui.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.qb.ad.sdk.R;
import com.stone.app.ui.base.BaseActivity;
import com.stone.app.ui.base.GlideRoundTransformation;
import com.stone.app.ui.base.GlideUtils;
import com.stone.tools.ToastUtils;

public class AppTestActivity extends BaseActivity {

    private Context mContext;
    /**
     * Cached up front and shown again on tap; the same string is passed to setCacheImageFile,
     * hasCacheImageFile and the display calls, so any change must keep all of them identical.
     */
    String imageCache = "http://bbs.vivo.com.cn/forum.php?mod=attachment&aid=NTgyODA0NXw5NDBmYWQ0NnwxNTM0NDEzOTI0fDB8MzMyMTU4OQ%3D%3D&nothumb=yes";
    private String url = "http://iflyad.bj.openstorage.cn/gnometest/beer/cfee99812671db21cd66368997f0d9cd.jpg";
    /**
     * testCode reads only indices 0 to 5 of this array.
     */
    private String[] imgs = {
            "http://www.ptocool.com/Uploads/rbpic/rb1.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb2.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb3.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb4.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb5.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb6.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb7.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb8.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb9.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb10.jpg",
            "http://www.ptocool.com/Uploads/rbpic/rb11.jpg"
    };
    /**
     * Kept as a field, unlike the other five views, because the click listener loads into it after
     * testCode returns.
     */
    private ImageView imageView6;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        // The layout must be set before testCode runs, since findViewById there needs these views
        // to exist.
        setContentLayout(R.layout.activity_app_test);
        // Assigned before testCode because every GlideUtils call in it takes this context.
        mContext = this;
        testCode();
    }

    private void testCode() {
        ImageView imageView1 = findViewById(R.id.imageView1);
        ImageView imageView2 = findViewById(R.id.imageView2);
        ImageView imageView3 = findViewById(R.id.imageView3);
        ImageView imageView4 = findViewById(R.id.imageView4);
        ImageView imageView5 = findViewById(R.id.imageView5);
        imageView6 = findViewById(R.id.imageView6);

        // Every call passes radius 50, and only the CornerType changes, so the five views round
        // all, top, bottom, left and right corners in turn.
        GlideUtils.displayWithRound(mContext, imageView1, imgs[0], 50, GlideRoundTransformation.CornerType.ALL);
        GlideUtils.displayWithRound(mContext, imageView2, imgs[1], 50, GlideRoundTransformation.CornerType.TOP);
        GlideUtils.displayWithRound(mContext, imageView3, imgs[2], 50, GlideRoundTransformation.CornerType.BOTTOM);
        GlideUtils.displayWithRound(mContext, imageView4, imgs[3], 50, GlideRoundTransformation.CornerType.LEFT);
        GlideUtils.displayWithRound(mContext, imageView5, imgs[4], 50, GlideRoundTransformation.CornerType.RIGHT);
        GlideUtils.displayWithCircle(mContext, imageView6, imgs[5]);

        // Starts caching the image at activity creation; the listener reports only the outcome
        // with a toast.
        GlideUtils.setCacheImageFile(mContext, imageCache, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ToastUtils.showToastPublic("Glide缓存文件失败");
                // Returning false from either callback leaves the default Glide handling of the
                // failure or result in place.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ToastUtils.showToastPublic("Glide缓存文件成功");
                return false;
            }
        });

        imageView6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the display path at tap time: a cached file is shown blurred with radius
                // 25; otherwise the image is loaded without a transformation.
                if (GlideUtils.hasCacheImageFile(mContext, imageCache)) {
                    ToastUtils.showToastPublic("Glide缓存文件存在");
                    GlideUtils.displayWithBlur(mContext, imageView6, imageCache, 25);
                } else {
                    GlideUtils.display(mContext, imageView6, imageCache);
                    ToastUtils.showToastPublic("Glide缓存文件不存在");
                }
            }
        });
    }


}
