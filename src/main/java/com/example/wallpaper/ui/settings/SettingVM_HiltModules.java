/*
 * Registers SettingVM with Hilt: BindsModule puts the injected SettingVM into a string-keyed map
 * of ViewModel bindings under its class name, and KeyModule adds that same string to a set of
 * keys. The two strings must match exactly.
 */
package com.example.wallpaper.ui.settings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SettingVM_HiltModules {
    private SettingVM_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.example.wallpaper.ui.settings.SettingVM")
        public abstract ViewModel binds(SettingVM vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        public static String provide() {
            return "com.example.wallpaper.ui.settings.SettingVM";
        }
    }
}
