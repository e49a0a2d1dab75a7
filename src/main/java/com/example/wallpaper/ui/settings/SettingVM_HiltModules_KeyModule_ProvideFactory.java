/*
 * Supplies KeyModule's SettingVM key string as a Dagger Factory. provide rejects a null result
 * from the module, and create returns the same shared instance on every call.
 */
package com.example.wallpaper.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingVM_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static SettingVM_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(SettingVM_HiltModules.KeyModule.provide());
    }

    /**
     * Holder idiom: the JVM builds INSTANCE only when create first touches this nested class.
     */
    private static final class InstanceHolder {
        private static final SettingVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingVM_HiltModules_KeyModule_ProvideFactory();
    }
}
