package app;

import c.b1.ui.MainActivityInjector;
import app.ui.add_music.AddMusicFragmentInjector;
import app.ui.add_music.AddMusicViewModelModule;
import app.ui.filter.FilterFragmentInjector;
import app.ui.filter.FilterViewModelModule;
import app.ui.filter.favourite.FilterFavouriteInjector;
import app.ui.filter.favourite.FilterFavouriteModule;
import app.ui.filter.item.FilterItemInjector;
import app.ui.filter.item.FilterItemModule;
import app.ui.filter.picker.PickerInjector;
import app.ui.filter.picker.PickerModule;
import app.ui.filter.ranking.RankingFragmentInjector;
import app.ui.filter.ranking.RankingViewModelHiltModule;
import app.ui.gallery.GalleryFragmentInjector;
import app.ui.gallery.GalleryViewModelHiltModule;
import app.ui.gallery.item.GalleryItemInjector;
import app.ui.gallery.item.GalleryItemViewModelModule;
import app.ui.gallery_preview.GalleryPreviewInjector;
import app.ui.gallery_preview.GalleryPreviewViewModelModule;
import app.ui.home.HomeFragmentInjector;
import app.ui.home.HomeViewModelModule;
import app.ui.home.trending.TrendingFragmentComponent;
import app.ui.home.trending.TrendingViewModelModules;
import app.ui.iap.IapFragmentComponent;
import app.ui.iap.IapViewModelModules;
import app.ui.language.LanguageFragmentComponent;
import app.ui.language.LanguageViewModelModules;
import app.ui.onboarding.OnboardingViewModelHiltModules;
import app.ui.recording.RecordingFragmentGeneratedInjector;
import app.ui.recording.RecordingViewModelHiltModules;
import app.ui.result.ResultFragmentInjector;
import app.ui.result.ResultViewModel_HiltModules;
import app.ui.setting.SettingFragmentInjector;
import app.ui.setting.SettingViewModel_HiltModules;
import app.ui.share.ShareFragmentInjector;
import app.ui.share.ShareViewModelModule;
import app.ui.splash.SplashFragmentInjector;
import app.ui.splash.SplashViewModelModule;
import app.ui.trending_preview.TrendingPreviewFragmentInjector;
import app.ui.trending_preview.TrendingPreviewViewModelModule;
import app.ActivityComponentBuilder;
import builders.ActivityRetainedComponentBuilder;
import app.FragmentComponentBuilder;
import app.ServiceComponentBuilder;
import app.ViewComponentBuilder;
import app.ViewModelComponentBuilder;
import app.ViewWithFragmentComponentBuilder;
import common.di.AppModule;
import common.di.DataModule;
import component.Binds;
import component.Component;
import component.Module;
import component.Subcomponent;
import app.ActivityComponent;
import components.ActivityRetainedComponent;
import app.FragmentComponent;
import app.ServiceComponent;
import app.ViewComponent;
import app.ViewModelComponent;
import app.ViewWithFragmentComponent;
import generated.GeneratedComponent;
import inject.Singleton;
import app.SingletonComponent;

/**
 * Declares the component tree. SingletonC is the root, with ActivityRetainedC and ServiceC below
 * it. ActivityC and ViewModelC sit under ActivityRetainedC, FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. Each parent installs the builder module of its child.
 */
public final class HiltComponents {
	/**
	 * Only a holder for nested types; never instantiated.
	 */
	private HiltComponents() {}

	/**
	 * Child of FragmentC through ViewWithFragmentCBuilderModule, so it can reach fragment
	 * bindings.
	 */
	@Subcomponent
	public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ViewWithFragmentComponentBuilder {}
	}

	/**
	 * Implements every fragment injector interface so one component type injects each fragment; a
	 * new fragment needs its injector added here.
	 */
	@Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
	public abstract static class FragmentC implements AddMusicFragmentInjector, FilterFragmentInjector,
			FilterFavouriteInjector, FilterItemInjector, PickerInjector, RankingFragmentInjector,
			GalleryFragmentInjector, GalleryItemInjector, GalleryPreviewInjector, HomeFragmentInjector,
			TrendingFragmentComponent, IapFragmentComponent, LanguageFragmentComponent,
			RecordingFragmentGeneratedInjector, ResultFragmentInjector, SettingFragmentInjector,
			ShareFragmentInjector, SplashFragmentInjector, TrendingPreviewFragmentInjector, FragmentComponent,
			dagger.hilt.android.internal.lifecycle.a_2.c_2, dagger.hilt.android.internal.managers.l_2.c_2,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends FragmentComponentBuilder {}
	}

	/**
	 * Child of ActivityC, so unlike ViewWithFragmentC it has no fragment bindings.
	 */
	@Subcomponent
	public abstract static class ViewC implements ViewComponent, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ViewComponentBuilder {}
	}

	/**
	 * Each screen's ViewModel binding module goes here while its KeyModule sits in
	 * ActivityRetainedC, so a new screen needs entries in both lists.
	 */
	@Subcomponent(modules = {AddMusicViewModelModule.ViewModelBindsModule.class,
			FilterFavouriteModule.ViewModelBinding.class, FilterItemModule.ViewModelBinding.class,
			FilterViewModelModule.ViewModelBinding.class, GalleryItemViewModelModule.ViewModelBinding.class,
			GalleryPreviewViewModelModule.ViewModelBinding.class, GalleryViewModelHiltModule.GalleryViewModelBinding.class,
			dagger.hilt.android.internal.lifecycle.h_2.class, HomeViewModelModule.ViewModelBinding.class,
			IapViewModelModules.IapViewModelBindings.class, LanguageViewModelModules.LanguageViewModelBindings.class,
			OnboardingViewModelHiltModules.BindsModule.class, PickerModule.ViewModelBinding.class,
			RankingViewModelHiltModule.RankingViewModelBinding.class, RecordingViewModelHiltModules.BindsModule.class,
			ResultViewModel_HiltModules.ResultViewModelBindsModule.class,
			SettingViewModel_HiltModules.SettingViewModelBindsModule.class,
			ShareViewModelModule.ViewModelBindingModule.class, SplashViewModelModule.SplashViewModelBindingModule.class,
			TrendingPreviewViewModelModule.TrendingPreviewViewModelBindingModule.class,
			TrendingViewModelModules.TrendingViewModelBindings.class})
	public abstract static class ViewModelC implements ViewModelComponent,
			dagger.hilt.android.internal.lifecycle.d_2.c_2, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ViewModelComponentBuilder {}
	}

	/**
	 * Installs the builder modules for FragmentC and ViewC, making them its children;
	 * MainActivityInjector is the only activity injector.
	 */
	@Subcomponent(modules = {dagger.hilt.android.internal.modules.f_2.class,
			dagger.hilt.android.internal.lifecycle.f_2.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
	public abstract static class ActivityC implements MainActivityInjector, ActivityComponent,
			dagger.hilt.android.internal.lifecycle.a_2.a_3, dagger.hilt.android.internal.lifecycle.g_2,
			dagger.hilt.android.internal.managers.g_2.a_2, dagger.hilt.android.internal.managers.l_2.b_2,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ActivityComponentBuilder {}
	}

	/**
	 * Holds every screen's KeyModule plus the builder modules for ActivityC and ViewModelC, making
	 * both its children.
	 */
	@Subcomponent(modules = {AddMusicViewModelModule.KeyModule.class, FilterFavouriteModule.KeyModule.class,
			FilterItemModule.KeyModule.class, FilterViewModelModule.KeyModule.class,
			GalleryItemViewModelModule.KeyModule.class, GalleryPreviewViewModelModule.KeyModule.class,
			GalleryViewModelHiltModule.KeyModule.class, dagger.hilt.android.internal.managers.j_2.class,
			HomeViewModelModule.KeyModule.class, IapViewModelModules.KeyModule.class,
			LanguageViewModelModules.KeyModule.class, OnboardingViewModelHiltModules.KeyModule.class,
			PickerModule.KeyModule.class, RankingViewModelHiltModule.KeyModule.class,
			RecordingViewModelHiltModules.KeyModule.class, ResultViewModel_HiltModules.KeyModule.class,
			SettingViewModel_HiltModules.KeyModule.class, ShareViewModelModule.KeyModule.class,
			SplashViewModelModule.KeyModule.class, TrendingPreviewViewModelModule.KeyModule.class,
			TrendingViewModelModules.KeyModule.class, ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
	public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
			dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.i_2,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ActivityRetainedComponentBuilder {}
	}

	/**
	 * Has no modules of its own, so it sees only what SingletonC provides.
	 */
	@Subcomponent
	public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ServiceComponentBuilder {}
	}

	/**
	 * Root component with singleton scope; AppModule and DataModule bindings live here and every
	 * subcomponent can see them.
	 */
	@Component(modules = {dagger.hilt.android.internal.modules.c_2.class, dagger.hilt.android.flags.b_2.class,
			AppModule.class, DataModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
	@Singleton
	public abstract static class SingletonC implements ApplicationInjector, dagger.hilt.android.flags.a_2.b_2,
			dagger.hilt.android.internal.managers.h_2, dagger.hilt.android.internal.managers.k_2.a_2,
			SingletonComponent, GeneratedComponent {}

	/**
	 * Each builder module binds a child's Builder to the shared builder interface and declares
	 * that child a subcomponent of whichever component installs the module.
	 */
	@Module(subcomponents = ViewWithFragmentC.class)
	interface ViewWithFragmentCBuilderModule {
		@Binds
		ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
	}

	@Module(subcomponents = FragmentC.class)
	interface FragmentCBuilderModule {
		@Binds
		FragmentComponentBuilder bind(FragmentC.Builder builder);
	}

	@Module(subcomponents = ViewC.class)
	interface ViewCBuilderModule {
		@Binds
		ViewComponentBuilder bind(ViewC.Builder builder);
	}

	@Module(subcomponents = ViewModelC.class)
	interface ViewModelCBuilderModule {
		@Binds
		ViewModelComponentBuilder bind(ViewModelC.Builder builder);
	}

	@Module(subcomponents = ActivityC.class)
	interface ActivityCBuilderModule {
		@Binds
		ActivityComponentBuilder bind(ActivityC.Builder builder);
	}

	@Module(subcomponents = ActivityRetainedC.class)
	interface ActivityRetainedCBuilderModule {
		@Binds
		ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
	}

	@Module(subcomponents = ServiceC.class)
	interface ServiceCBuilderModule {
		@Binds
		ServiceComponentBuilder bind(ServiceC.Builder builder);
	}
}
