/*
 * Registers ProfilePersonalInfoViewModel with Hilt in two halves. BindsModule, installed in
 * ViewModelComponent, puts the instance into Hilt's view model map. KeyModule, installed in
 * ActivityRetainedComponent, adds the same class key to the key set. Both use LazyClassKey, so
 * entries are matched by class name rather than by a loaded Class.
 */
package cz.fenvinia.profile_presentation.personal_info;

import dagger.multibindings.LazyClassKey;
import dagger.multibindings.IntoMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = ProfilePersonalInfoViewModel.class
)
public final class ProfilePersonalInfoViewModel_HiltModules {

    /**
     * Private constructor, because the class only groups the two nested modules.
     */
    private ProfilePersonalInfoViewModel_HiltModules() {
        super();
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
            super();
        }

        @Binds
        @IntoMap
        @LazyClassKey(ProfilePersonalInfoViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(ProfilePersonalInfoViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
            super();
        }

        @Provides
        @IntoMap
        @LazyClassKey(ProfilePersonalInfoViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value only marks the key as present; the key set records the key itself.
            return true;
        }
    }
}
