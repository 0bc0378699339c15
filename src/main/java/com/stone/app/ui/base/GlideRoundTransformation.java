/*
 * Rounded-corner Glide transformation with the margin fixed at zero, so only the radius and corner
 * type are set.
 */
package com.stone.app.ui.base;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class GlideRoundTransformation extends RoundedCornersTransformation {

    public GlideRoundTransformation(int radius, CornerType cornerType) {
        super(radius, 0, cornerType);
    }
}
