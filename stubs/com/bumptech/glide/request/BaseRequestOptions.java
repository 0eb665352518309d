// Stand-in for image request options, written from its callers: placeholder(res); optionalTransform(...) and isScaleOnlyOrNoTransform kept as set.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

public abstract class BaseRequestOptions {
    protected int placeholder;
    public boolean isScaleOnlyOrNoTransform;
    private DownsampleStrategy downsample;
    private FitCenter transformation;

    public BaseRequestOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    /**
     * Only stores both; no request reads them, so images are never fit-centered.
     */
    public BaseRequestOptions optionalTransform(DownsampleStrategy downsample, FitCenter transformation) {
        this.downsample = downsample;
        this.transformation = transformation;
        return this;
    }
}
