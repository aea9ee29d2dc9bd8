package app.module;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Glide配置模块基类。
 * <p>
 * 子类可覆写 {@link #registerComponents} 以注册自定义组件。
 * </p>
 */
public abstract class DefaultModule {

    /**
     * 注册Glide组件。
     * <p>
     * 默认空实现，子类按需覆写。
     * </p>
     *
     * @param context  应用上下文，不为null
     * @param glide    Glide实例，不为null
     * @param registry 注册表
     */
    public void registerComponents(@NonNull Context context,
                                   @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Do nothing.
    }
}
