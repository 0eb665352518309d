// Stand-in for an image transformation, written from its callers: created and handed to BaseRequestOptions.optionalTransform.
package com.bumptech.glide.load.resource.bitmap;

public class FitCenter {
}
