/*
 * Gives code outside an Activity a lifecycle and a saved-state registry that callers drive by
 * hand. Call restoreState first, while the lifecycle is still INITIALIZED, then push events
 * through dispatchLifecycleEvent.
 */
package com.video.utils

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

/**
 * 手动控制生命周期的LifecycleOwner
 */
class EasyLifecycleOwner : SavedStateRegistryOwner {
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val savedStateController = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override val savedStateRegistry: SavedStateRegistry
        get() = savedStateController.savedStateRegistry

    /**
     * LifecycleRegistry moves state step by step and expects main-thread calls.
     */
    fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    fun restoreState(bundle: Bundle?) {
        savedStateController.performRestore(bundle)
    }


}
