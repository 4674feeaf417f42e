/*
 * Declares the Dagger component tree Hilt uses for injection. SingletonC is the root, with
 * ActivityRetainedC and ServiceC below it; ActivityC and ViewModelC hang under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent reaches
 * each child through a builder module that names the child as a subcomponent and binds the child's
 * Builder to the matching Hilt builder interface. Hilt's managers fetch those builders through the
 * entry-point interfaces each component implements. Each of 17 feature module classes puts one
 * nested module on ActivityRetainedC and another on ViewModelC.
 */
package app;

import c.b1.ui.MainActivityInjector;
import app.ui.filter.FilterFragmentInjector;
import app.ui.filter.FilterViewModelModule;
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
import app.ui.add_music.AddMusicFragmentInjector;
import app.ui.add_music.AddMusicViewModelModule;
import app.ui.home.HomeFragmentInjector;
import app.ui.iap.IapFragmentComponent;
import app.ui.iap.IapViewModelModules;
import app.ui.recording.RecordingFragmentInjector;
import app.ui.setting.SettingFragmentInjector;
import app.ui.setting.SettingViewModel_HiltModules;
import app.ui.recording.RecordingViewModelModule;
import app.ui.result.ResultFragmentInjector;
import app.ui.result.ResultViewModel_HiltModules;
import app.ui.share.ShareFragmentInjector;
import app.ui.home.HomeViewModelModule;
import app.ui.home.trending.TrendingFragmentComponent;
import app.ui.home.trending.TrendingViewModelModules;
import app.ui.language.LanguageFragmentComponent;
import app.ui.language.LanguageViewModelModules;
import app.ui.splash.SplashFragmentInjector;
import app.ui.splash.SplashViewModelModule;
import app.ui.trending_preview.TrendingPreviewFragmentInjector;
import app.ui.trending_preview.TrendingPreviewViewModelModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import common.di.AppModule;
import common.di.DataModule;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;
import javax.inject.Singleton;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;

public final class HiltComponents {
	/**
	 * Private, so the holder cannot be instantiated from outside; it only groups the nested types.
	 */
	private HiltComponents() {}

	/**
	 * Leaf component for views built with a fragment context; it lists no modules, so it holds
	 * only bindings inherited from FragmentC and its ancestors.
	 */
	@Subcomponent
	public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
		/**
		 * Bound by ViewWithFragmentCBuilderModule to Hilt's generic
		 * ViewWithFragmentComponentBuilder; every Builder below is wired the same way by its own
		 * module.
		 */
		@Subcomponent.Builder
		interface Builder extends ViewWithFragmentComponentBuilder {}
	}

	/**
	 * Created under ActivityC. The feature injector interfaces are mixed in here, so this one
	 * component supplies the inject methods for all those screens, and its module makes
	 * ViewWithFragmentC its child. The two entry-point supertypes let Hilt fetch the default
	 * ViewModel factory and the child view builder from an instance. ShareFragmentInjector has no
	 * matching ViewModel modules in the lists below.
	 */
	@Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
	public abstract static class FragmentC implements HomeFragmentInjector, LanguageFragmentComponent,
			SplashFragmentInjector, TrendingFragmentComponent, TrendingPreviewFragmentInjector, FilterFragmentInjector,
			FilterItemInjector, PickerInjector, RankingFragmentInjector, RecordingFragmentInjector, ResultFragmentInjector, ShareFragmentInjector, SettingFragmentInjector, IapFragmentComponent, GalleryFragmentInjector,
			GalleryItemInjector, GalleryPreviewInjector, AddMusicFragmentInjector, FragmentComponent,
			dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends FragmentComponentBuilder {}
	}

	/**
	 * Leaf component for views inside an activity, created from ActivityC, with no modules of its
	 * own.
	 */
	@Subcomponent
	public abstract static class ViewC implements ViewComponent, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ViewComponentBuilder {}
	}

	/**
	 * Built per ViewModel under ActivityRetainedC. Hilt's ViewModel module plus one nested module
	 * from each of the 17 feature classes supply the ViewModels, which HiltViewModelFactory reads
	 * through ViewModelFactoriesEntryPoint. For example, HomeViewModelModule.ViewModelBinding goes
	 * here while HomeViewModelModule.ViewModelKey goes on ActivityRetainedC.
	 */
	@Subcomponent(modules = {
			dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
			HomeViewModelModule.ViewModelBinding.class, LanguageViewModelModules.LanguageViewModelBindings.class,
			SplashViewModelModule.SplashViewModelBindingModule.class,
			TrendingPreviewViewModelModule.TrendingPreviewViewModelBindingModule.class,
			TrendingViewModelModules.TrendingViewModelBindings.class, FilterViewModelModule.BindsModule.class,
			FilterItemModule.ViewModelBinding.class, PickerModule.ViewModelBinding.class,
			RankingViewModelHiltModule.RankingViewModelBinding.class,
			RecordingViewModelModule.RecordingViewModelBindingModule.class, ResultViewModel_HiltModules.ResultViewModelBindsModule.class,
			SettingViewModel_HiltModules.SettingViewModelBindsModule.class, IapViewModelModules.IapViewModelBindings.class,
			GalleryViewModelHiltModule.GalleryViewModelBinding.class, GalleryItemViewModelModule.ViewModelBinding.class,
			GalleryPreviewViewModelModule.ViewModelBinding.class, AddMusicViewModelModule.BindsModule.class})
	public abstract static class ViewModelC implements ViewModelComponent,
			dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ViewModelComponentBuilder {}
	}

	/**
	 * Child of ActivityRetainedC. Its modules bring Hilt's activity bindings and default ViewModel
	 * factory and make FragmentC and ViewC its children. MainActivityInjector supplies the
	 * activity's inject method, and the entry-point supertypes expose the fragment and view
	 * builders.
	 */
	@Subcomponent(modules = {dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
			dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class, FragmentCBuilderModule.class, ViewCBuilderModule.class})
	public abstract static class ActivityC implements MainActivityInjector, ActivityComponent,
			dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
			dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ActivityComponentBuilder {}
	}

	/**
	 * ActivityRetainedScoped, so its scoped bindings last for one retained activity lifetime and
	 * survive configuration changes. It carries the retained lifecycle module, the other nested
	 * module of each of the 17 feature classes, and the builder modules that make ActivityC and
	 * ViewModelC its children.
	 */
	@Subcomponent(modules = {
			dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
			HomeViewModelModule.ViewModelKey.class, LanguageViewModelModules.LanguageViewModelKey.class,
			SplashViewModelModule.KeyModule.class, TrendingPreviewViewModelModule.KeyModule.class,
			TrendingViewModelModules.TrendingViewModelKey.class, FilterViewModelModule.ViewModelKeyModule.class,
			FilterItemModule.FilterItemKey.class, PickerModule.PickerKey.class, RankingViewModelHiltModule.RankingViewModelClassKey.class,
			RecordingViewModelModule.KeyModule.class, ResultViewModel_HiltModules.ResultViewModelKeyModule.class, SettingViewModel_HiltModules.SettingViewModelKeyModule.class, IapViewModelModules.IapViewModelKey.class, GalleryViewModelHiltModule.GalleryViewModelClassKey.class,
			GalleryItemViewModelModule.ViewModelKey.class, GalleryPreviewViewModelModule.ViewModelKey.class, AddMusicViewModelModule.ViewModelKeyModule.class,
			ActivityCBuilderModule.class, ViewModelCBuilderModule.class})
	@ActivityRetainedScoped
	public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
			dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
			GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ActivityRetainedComponentBuilder {}
	}

	/**
	 * Service component, a child of SingletonC, with no modules of its own.
	 */
	@Subcomponent
	public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
		@Subcomponent.Builder
		interface Builder extends ServiceComponentBuilder {}
	}

	/**
	 * The only top-level Component here and the one BaseApplication builds as
	 * DaggerHiltComponents_SingletonC; Singleton-scoped bindings live as long as that instance.
	 * ApplicationContextModule supplies the application context, AppModule and DataModule supply
	 * the app's own bindings, and the two builder modules make ActivityRetainedC and ServiceC its
	 * children.
	 */
	@Component(modules = {dagger.hilt.android.internal.modules.ApplicationContextModule.class, dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
			AppModule.class, DataModule.class, ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class})
	@Singleton
	public abstract static class SingletonC implements ApplicationInjector, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint,
			dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
			SingletonComponent, GeneratedComponent {}

	/**
	 * Each builder module declares one subcomponent as a child of whichever component lists it,
	 * and Binds that child's Builder to Hilt's generic builder type, so a request for
	 * FragmentComponentBuilder, for example, receives FragmentC.Builder.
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
