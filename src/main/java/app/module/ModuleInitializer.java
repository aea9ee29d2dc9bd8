/*
 * Deprecated interface whose implementers get the Glide builder to configure, plus the Glide
 * instance and registry to register components into.
 */
package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

/**
 * Glide初始化配置接口。
 */
@Deprecated
public interface ModuleInitializer {
    void configureBuilder(@NonNull Context context, @NonNull GlideBuilder builder);
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
