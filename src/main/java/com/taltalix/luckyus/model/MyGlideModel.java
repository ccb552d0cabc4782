/*
 * When Glide first initializes it calls applyOptions on this annotated module. That call caps the
 * disk cache at 157,286,400 bytes in a GlideImgCache folder under the app's internal cache
 * directory, and makes ARGB_8888 the default decode format.
 */
package com.taltalix.luckyus.model;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class MyGlideModel extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        //设置Glide缓存大小为150MB
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 150 * 1024 * 1024));
        // ARGB_8888 keeps full alpha at 4 bytes per pixel; as a preference, Glide may still decode
        // to another config where needed.
        builder.setDefaultRequestOptions(RequestOptions.formatOf(DecodeFormat.PREFER_ARGB_8888));
    }

}
