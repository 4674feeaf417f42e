/*
 * Picks the data-binding class for each layout of this module and translates between view tags,
 * layout resource ids and binding-variable ids. getDataBinder turns a resource id into a local
 * case number through LAYOUT_IDS. It then checks the root view's tag against the exact string for
 * that layout and builds the matching binding. getLayoutId runs the other way, from a tag back to
 * a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable id into its
 * name through InnerBrLookup. collectDependencies names two further mappers, and a new layout
 * needs a case constant, a LAYOUT_IDS entry, a switch case and a tag entry kept in step.
 */
package app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivitySongsBindingImpl;
import app.databinding.AdsFailedBinding;
import app.databinding.BadgeBinding;
import app.databinding.DialogConfirmBindingImpl;
import app.databinding.DialogDeleteVideoBindingImpl;
import app.databinding.DialogDownloadBindingImpl;
import app.databinding.DialogThankBindingImpl;
import app.databinding.DialogUnlockPremiumBindingImpl;
import app.databinding.ExitDialogBinding2;
import app.databinding.FilterFavouriteBindingImpl;
import app.databinding.FilterItemBindingImpl;
import app.databinding.FilterListBindingImpl;
import app.databinding.FilterRecyclerBinding;
import app.databinding.FragmentFilterBindingImpl;
import app.databinding.FragmentLanguageBindingImpl;
import app.databinding.GalleryItemBindingImpl;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFragmentBinding;
import app.databinding.HowAreWeDoingDialogBindingImpl;
import app.databinding.IapPromoBinding;
import app.databinding.ItemGalleryBindingImpl;
import app.databinding.ItemSongBinding2;
import app.databinding.ItemTrendingBindingImpl;
import app.databinding.LanguageItemBindingImpl;
import app.databinding.LoadingRewardDialogBindingImpl;
import app.databinding.OnboardingFragmentBindingImpl;
import app.databinding.OnboardingItemBindingImpl;
import app.databinding.PickerFragmentBindingImpl;
import app.databinding.PolicyFragmentBindingImpl;
import app.databinding.ProBannerBindingImpl;
import app.databinding.RecordingBinding;
import app.databinding.ReportDialogBinding2;
import app.databinding.ReportItemBindingImpl;
import app.databinding.RequestPermissionBindingImpl;
import app.databinding.ResultBindingImpl;
import app.databinding.SaveVideoDialogBindingImpl;
import app.databinding.SettingItemBindingImpl;
import app.databinding.HomeBinding;
import app.databinding.SplashBindingImpl;
import app.databinding.SubscriptionBindingImpl;
import app.databinding.TemplatePagerBindingImpl;
import app.databinding.ToolbarSettingBinding;
import app.databinding.TrendingPreviewBindingImpl;
import app.databinding.TrendingRecyclerBinding;
import app.databinding.UrlItemBinding;
import app.databinding.VideoPreviewBinding;
import app.databinding.VideoPreviewBinding2;
import app.databinding.VideoSaveWarningBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables and the class keeps no per-instance state, so any two
 * instances give the same answers for the same arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers for the getDataBinder switch, one per layout, running from 1 to 48 in the
   * same order as the LAYOUT_IDS puts. They start at 1 because SparseIntArray.get returns 0 for a
   * missing key, so 0 has to stay free to mean that a resource id is not handled here.
   */
  private static final int LAYOUT_DIALOGDELETEVIDEO = 1;

  private static final int LAYOUT_DIALOGDOWNLOAD = 2;

  private static final int LAYOUT_DIALOGEXIT = 3;

  private static final int LAYOUT_DIALOGHOWAREWEDOING = 4;

  private static final int LAYOUT_DIALOGLEAVING = 5;

  private static final int LAYOUT_DIALOGLOADINGADSFAILED = 6;

  private static final int LAYOUT_DIALOGLOADINGREWARD = 7;

  private static final int LAYOUT_DIALOGREMOVEWATERMARK = 8;

  private static final int LAYOUT_DIALOGREPORT = 9;

  private static final int LAYOUT_DIALOGREQUESTPERMISSION = 10;

  private static final int LAYOUT_DIALOGSALEIAP = 11;

  private static final int LAYOUT_DIALOGSAVEVIDEO = 12;

  private static final int LAYOUT_DIALOGTHANK = 13;

  private static final int LAYOUT_DIALOGUNLOCKPREMIUMCONTENT = 14;

  private static final int LAYOUT_DIALOGUPDATEIAP = 15;

  private static final int LAYOUT_DIALOGVIDEOSAVEWARNING = 16;

  private static final int LAYOUT_FRAGONBOARDING1 = 17;

  private static final int LAYOUT_FRAGMENTADDMUSIC = 18;

  private static final int LAYOUT_FRAGMENTFILTER = 19;

  private static final int LAYOUT_FRAGMENTFILTERFAVOURITE = 20;

  private static final int LAYOUT_FRAGMENTFILTERITEM = 21;

  private static final int LAYOUT_FRAGMENTGALLERY = 22;

  private static final int LAYOUT_FRAGMENTGALLERYITEM = 23;

  private static final int LAYOUT_FRAGMENTGALLERYPREVIEW = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTIAP = 26;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 27;

  private static final int LAYOUT_FRAGMENTONBOARDING = 28;

  private static final int LAYOUT_FRAGMENTPICKER = 29;

  private static final int LAYOUT_FRAGMENTPOLICY = 30;

  private static final int LAYOUT_FRAGMENTRANKING = 31;

  private static final int LAYOUT_FRAGMENTRECORDING = 32;

  private static final int LAYOUT_FRAGMENTRESULT = 33;

  private static final int LAYOUT_FRAGMENTSETTING = 34;

  private static final int LAYOUT_FRAGMENTSHARE = 35;

  private static final int LAYOUT_FRAGMENTSPLASH = 36;

  private static final int LAYOUT_FRAGMENTTRENDING = 37;

  private static final int LAYOUT_FRAGMENTTRENDINGPREVIEW = 38;

  private static final int LAYOUT_ITEMFILTER = 39;

  private static final int LAYOUT_ITEMGALLERY = 40;

  private static final int LAYOUT_ITEMLANGUAGE = 41;

  private static final int LAYOUT_ITEMONBOARDING = 42;

  private static final int LAYOUT_ITEMREPORT = 43;

  private static final int LAYOUT_ITEMSETTING = 44;

  private static final int LAYOUT_ITEMSONG = 45;

  private static final int LAYOUT_ITEMTRENDING = 46;

  private static final int LAYOUT_ITEMTRENDINGPREVIEW = 47;

  /**
   * 48 is both the highest case number and the entry count used to size LAYOUT_IDS and
   * InnerLayoutIdLookup. A further layout would take 49, and the capacities only set the initial
   * size, so a 49th entry still works and costs one internal resize.
   */
  private static final int LAYOUT_TABCUSTOM = 48;

  /**
   * Maps an R.layout resource id to its local case number. Resource ids are large, scattered ints,
   * which is why a sparse array is used instead of an array indexed by id, and the capacity of 48
   * matches the puts below.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(48);

  static {
    // Each put pairs a resource id with its case number. If a layout's put is missing,
    // getDataBinder returns null for that layout even when a switch case for it exists, because
    // the lookup yields 0 and the switch is never reached.
    LAYOUT_IDS.put(app.R.layout.dialog_delete_video, LAYOUT_DIALOGDELETEVIDEO);
    LAYOUT_IDS.put(app.R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
    LAYOUT_IDS.put(app.R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    LAYOUT_IDS.put(app.R.layout.dialog_how_are_we_doing, LAYOUT_DIALOGHOWAREWEDOING);
    LAYOUT_IDS.put(app.R.layout.dialog_leaving, LAYOUT_DIALOGLEAVING);
    LAYOUT_IDS.put(app.R.layout.dialog_loading_ads_failed, LAYOUT_DIALOGLOADINGADSFAILED);
    LAYOUT_IDS.put(app.R.layout.dialog_loading_reward, LAYOUT_DIALOGLOADINGREWARD);
    LAYOUT_IDS.put(app.R.layout.dialog_remove_water_mark, LAYOUT_DIALOGREMOVEWATERMARK);
    LAYOUT_IDS.put(app.R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    LAYOUT_IDS.put(app.R.layout.dialog_request_permission, LAYOUT_DIALOGREQUESTPERMISSION);
    LAYOUT_IDS.put(app.R.layout.dialog_sale_iap, LAYOUT_DIALOGSALEIAP);
    LAYOUT_IDS.put(app.R.layout.dialog_save_video, LAYOUT_DIALOGSAVEVIDEO);
    LAYOUT_IDS.put(app.R.layout.dialog_thank, LAYOUT_DIALOGTHANK);
    LAYOUT_IDS.put(app.R.layout.dialog_unlock_premium_content, LAYOUT_DIALOGUNLOCKPREMIUMCONTENT);
    LAYOUT_IDS.put(app.R.layout.dialog_update_iap, LAYOUT_DIALOGUPDATEIAP);
    LAYOUT_IDS.put(app.R.layout.dialog_video_save_warning, LAYOUT_DIALOGVIDEOSAVEWARNING);
    LAYOUT_IDS.put(app.R.layout.frag_onboarding_1, LAYOUT_FRAGONBOARDING1);
    LAYOUT_IDS.put(app.R.layout.fragment_add_music, LAYOUT_FRAGMENTADDMUSIC);
    LAYOUT_IDS.put(app.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    LAYOUT_IDS.put(app.R.layout.fragment_filter_favourite, LAYOUT_FRAGMENTFILTERFAVOURITE);
    LAYOUT_IDS.put(app.R.layout.fragment_filter_item, LAYOUT_FRAGMENTFILTERITEM);
    LAYOUT_IDS.put(app.R.layout.fragment_gallery, LAYOUT_FRAGMENTGALLERY);
    LAYOUT_IDS.put(app.R.layout.fragment_gallery_item, LAYOUT_FRAGMENTGALLERYITEM);
    LAYOUT_IDS.put(app.R.layout.fragment_gallery_preview, LAYOUT_FRAGMENTGALLERYPREVIEW);
    LAYOUT_IDS.put(app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    LAYOUT_IDS.put(app.R.layout.fragment_iap, LAYOUT_FRAGMENTIAP);
    LAYOUT_IDS.put(app.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    LAYOUT_IDS.put(app.R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    LAYOUT_IDS.put(app.R.layout.fragment_picker, LAYOUT_FRAGMENTPICKER);
    LAYOUT_IDS.put(app.R.layout.fragment_policy, LAYOUT_FRAGMENTPOLICY);
    LAYOUT_IDS.put(app.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    LAYOUT_IDS.put(app.R.layout.fragment_recording, LAYOUT_FRAGMENTRECORDING);
    LAYOUT_IDS.put(app.R.layout.fragment_result, LAYOUT_FRAGMENTRESULT);
    LAYOUT_IDS.put(app.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    LAYOUT_IDS.put(app.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    LAYOUT_IDS.put(app.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    LAYOUT_IDS.put(app.R.layout.fragment_trending, LAYOUT_FRAGMENTTRENDING);
    LAYOUT_IDS.put(app.R.layout.fragment_trending_preview, LAYOUT_FRAGMENTTRENDINGPREVIEW);
    LAYOUT_IDS.put(app.R.layout.item_filter, LAYOUT_ITEMFILTER);
    LAYOUT_IDS.put(app.R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    LAYOUT_IDS.put(app.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    LAYOUT_IDS.put(app.R.layout.item_onboarding, LAYOUT_ITEMONBOARDING);
    LAYOUT_IDS.put(app.R.layout.item_report, LAYOUT_ITEMREPORT);
    LAYOUT_IDS.put(app.R.layout.item_setting, LAYOUT_ITEMSETTING);
    LAYOUT_IDS.put(app.R.layout.item_song, LAYOUT_ITEMSONG);
    LAYOUT_IDS.put(app.R.layout.item_trending, LAYOUT_ITEMTRENDING);
    LAYOUT_IDS.put(app.R.layout.item_trending_preview, LAYOUT_ITEMTRENDINGPREVIEW);
    LAYOUT_IDS.put(app.R.layout.tab_custom, LAYOUT_TABCUSTOM);
  }

  /**
   * Returns the other mappers this one lists as dependencies. A new list with new mapper instances
   * is built on every call, so callers do not share a list or the mappers in it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding base-adapters library, added first, so it sits at index 0 of
    // the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the Epoxy library's data-binding module, added second, at index 1.
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with one root view. It converts layoutId to a case number,
   * requires the view to carry a tag, and requires that tag to equal the exact string for that
   * layout before it constructs the binding over the view with the given component. For example,
   * R.layout.item_song gives case 45, and a view tagged "layout/item_song_0" yields a new
   * ItemSongBinding2. The same view with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id comes back as 0 here, which the next check treats as not handled by
    // this mapper.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    // Only resource ids found in LAYOUT_IDS reach the tag checks. Any other id skips straight to
    // the final return null without reading anything from the view.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by the null check and by the string comparison in the
      // chosen case.
      final Object tag = view.getTag();
      // This check runs before the switch. A view of a known layout without a tag therefore fails
      // with a plain RuntimeException rather than the IllegalArgumentException thrown for a wrong
      // tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no case falls through into the next
      // one even though none has a break.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDELETEVIDEO: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, just compares unequal and reaches the throw instead of failing on a cast.
          if ("layout/dialog_delete_video_0".equals(tag)) {
            return new DialogDeleteVideoBindingImpl(component, view);
          }
          // The message includes the tag that was received. For example, a view tagged
          // "layout/dialog_download_0" passed with the delete-video layout id shows that tag here.
          throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWNLOAD: {
          if ("layout/dialog_download_0".equals(tag)) {
            return new DialogDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXIT: {
          if ("layout/dialog_exit_0".equals(tag)) {
            // dialog_exit is bound by ExitDialogBinding2. Binding class names in this switch do
            // not follow the layout names, so code that casts the result must use the class
            // constructed in the matching case.
            return new ExitDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOWAREWEDOING: {
          if ("layout/dialog_how_are_we_doing_0".equals(tag)) {
            return new HowAreWeDoingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_how_are_we_doing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEAVING: {
          if ("layout/dialog_leaving_0".equals(tag)) {
            // dialog_leaving yields a DialogConfirmBindingImpl.
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leaving is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGADSFAILED: {
          if ("layout/dialog_loading_ads_failed_0".equals(tag)) {
            // AdsFailedBinding is constructed directly, with no Impl-suffixed class as in several
            // other cases.
            return new AdsFailedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_ads_failed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADINGREWARD: {
          if ("layout/dialog_loading_reward_0".equals(tag)) {
            return new LoadingRewardDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREMOVEWATERMARK: {
          if ("layout/dialog_remove_water_mark_0".equals(tag)) {
            // dialog_remove_water_mark yields a UrlItemBinding, so the result for this layout has
            // to be treated as that type.
            return new UrlItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_remove_water_mark is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new ReportDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTPERMISSION: {
          if ("layout/dialog_request_permission_0".equals(tag)) {
            return new RequestPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSALEIAP: {
          if ("layout/dialog_sale_iap_0".equals(tag)) {
            // dialog_sale_iap yields an IapPromoBinding.
            return new IapPromoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sale_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEVIDEO: {
          if ("layout/dialog_save_video_0".equals(tag)) {
            return new SaveVideoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTHANK: {
          if ("layout/dialog_thank_0".equals(tag)) {
            return new DialogThankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_thank is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNLOCKPREMIUMCONTENT: {
          if ("layout/dialog_unlock_premium_content_0".equals(tag)) {
            return new DialogUnlockPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_unlock_premium_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEIAP: {
          if ("layout/dialog_update_iap_0".equals(tag)) {
            // dialog_update_iap yields a ProBannerBindingImpl.
            return new ProBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOSAVEWARNING: {
          if ("layout/dialog_video_save_warning_0".equals(tag)) {
            return new VideoSaveWarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_save_warning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGONBOARDING1: {
          if ("layout/frag_onboarding_1_0".equals(tag)) {
            return new OnboardingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_onboarding_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDMUSIC: {
          if ("layout/fragment_add_music_0".equals(tag)) {
            // fragment_add_music yields an ActivitySongsBindingImpl.
            return new ActivitySongsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERFAVOURITE: {
          if ("layout/fragment_filter_favourite_0".equals(tag)) {
            return new FilterFavouriteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_favourite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERITEM: {
          if ("layout/fragment_filter_item_0".equals(tag)) {
            // fragment_filter_item yields a FilterRecyclerBinding, while item_filter further down
            // yields a different class, FilterItemBindingImpl.
            return new FilterRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERY: {
          if ("layout/fragment_gallery_0".equals(tag)) {
            // fragment_gallery yields HomeFragmentBinding. fragment_home yields HomeBindingImpl
            // and fragment_share yields HomeBinding, and these are three separate classes.
            return new HomeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYITEM: {
          if ("layout/fragment_gallery_item_0".equals(tag)) {
            return new GalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGALLERYPREVIEW: {
          if ("layout/fragment_gallery_preview_0".equals(tag)) {
            // fragment_gallery_preview yields VideoPreviewBinding2, whereas item_trending_preview
            // yields VideoPreviewBinding. The two are distinct types and cannot be cast to each
            // other.
            return new VideoPreviewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gallery_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIAP: {
          if ("layout/fragment_iap_0".equals(tag)) {
            return new SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_iap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            // fragment_onboarding yields TemplatePagerBindingImpl, while frag_onboarding_1 above
            // yields OnboardingFragmentBindingImpl.
            return new TemplatePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICKER: {
          if ("layout/fragment_picker_0".equals(tag)) {
            return new PickerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLICY: {
          if ("layout/fragment_policy_0".equals(tag)) {
            return new PolicyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            // fragment_ranking yields a FilterListBindingImpl.
            return new FilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDING: {
          if ("layout/fragment_recording_0".equals(tag)) {
            return new RecordingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recording is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULT: {
          if ("layout/fragment_result_0".equals(tag)) {
            return new ResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            // fragment_setting yields a ToolbarSettingBinding.
            return new ToolbarSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDING: {
          if ("layout/fragment_trending_0".equals(tag)) {
            // fragment_trending yields a TrendingRecyclerBinding, and fragment_trending_preview
            // just below yields a TrendingPreviewBindingImpl.
            return new TrendingRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRENDINGPREVIEW: {
          if ("layout/fragment_trending_preview_0".equals(tag)) {
            return new TrendingPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_trending_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTER: {
          if ("layout/item_filter_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGALLERY: {
          if ("layout/item_gallery_0".equals(tag)) {
            return new ItemGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDING: {
          if ("layout/item_onboarding_0".equals(tag)) {
            return new OnboardingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ReportItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTING: {
          if ("layout/item_setting_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSONG: {
          if ("layout/item_song_0".equals(tag)) {
            return new ItemSongBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_song is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDING: {
          if ("layout/item_trending_0".equals(tag)) {
            return new ItemTrendingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRENDINGPREVIEW: {
          if ("layout/item_trending_preview_0".equals(tag)) {
            return new VideoPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trending_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_TABCUSTOM: {
          if ("layout/tab_custom_0".equals(tag)) {
            // tab_custom yields a BadgeBinding. This is the last case, number 48.
            return new BadgeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_custom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from LAYOUT_IDS. The null result tells the caller this
    // mapper has no binding for the layout, and because the tag is never read on this path, even
    // an untagged view gets null.
    return null;
  }

  /**
   * Variant for layouts whose inflation gives several root views. It checks its input like the
   * single-view method but has no switch, so for every layoutId it ends in null or an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees that views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same conversion from resource id to case number as the single-view method, with 0 again
    // meaning not handled here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the tag check ends here, so even a correctly tagged view of a known layout
    // gets null. None of the 48 layouts is paired with a multi-root binding in this class.
    return null;
  }

  /**
   * Turns a root view's tag back into its R.layout id. For example, "layout/fragment_home_0" gives
   * R.layout.fragment_home. Any string not in the table, including a known name with a different
   * suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here for a null tag also skips touching InnerLayoutIdLookup, so its static
    // initializer does not run on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block. The 48-entry
    // map is therefore built on the first non-null getLayoutId call rather than when this outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null. Returning it directly as an int
    // when the tag is unknown would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id back into its name, so 24 gives "nameSong" and 0 gives "_all". Ids
   * outside 0 to 43 have no entry and SparseArray.get returns null for them, so callers can
   * receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block, so the name table is filled
    // lazily, the same way as the tag table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the variable-id-to-name table in its own nested class. Java initializes that class only
   * on first use, so the table is filled only if convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 44 matches ids 0 through 43. The keys are contiguous and inserted in ascending
     * order, so each id also ends up at the same index inside the sparse array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // Id 0 maps to "_all" rather than to a field name. The names for ids 1 to 43 follow in
      // alphabetical order, from "artist" to "yearlyId".
      sKeys.put(0, "_all");
      sKeys.put(1, "artist");
      sKeys.put(2, "cap");
      sKeys.put(3, "content");
      sKeys.put(4, "currentId");
      sKeys.put(5, "description");
      sKeys.put(6, "duration");
      sKeys.put(7, "filterName");
      sKeys.put(8, "hashCorePlay");
      sKeys.put(9, "iconRes");
      sKeys.put(10, "idResFlag");
      sKeys.put(11, "idResString");
      sKeys.put(12, "isChecked");
      sKeys.put(13, "isDefault");
      sKeys.put(14, "isDeleteMode");
      sKeys.put(15, "isFavourite");
      sKeys.put(16, "isPlaying");
      sKeys.put(17, "isSelect");
      sKeys.put(18, "isSelected");
      sKeys.put(19, "isShowBack");
      sKeys.put(20, "isShowController");
      sKeys.put(21, "isVisibleFire");
      sKeys.put(22, "likeCount");
      sKeys.put(23, "monthlyId");
      sKeys.put(24, "nameSong");
      sKeys.put(25, "onClick");
      sKeys.put(26, "onClickFavourite");
      sKeys.put(27, "onClickItem");
      sKeys.put(28, "onLongClick");
      sKeys.put(29, "pathImage");
      sKeys.put(30, "progress");
      sKeys.put(31, "stateSong");
      sKeys.put(32, "thumb");
      sKeys.put(33, "time");
      sKeys.put(34, "title");
      sKeys.put(35, "trendingName");
      sKeys.put(36, "trendingUser");
      sKeys.put(37, "trendingViewCount");
      sKeys.put(38, "typeOption");
      sKeys.put(39, "urlImage");
      sKeys.put(40, "versionName");
      sKeys.put(41, "viewModel");
      sKeys.put(42, "weeklyId");
      sKeys.put(43, "yearlyId");
    }
  }

  /**
   * Holds the tag-to-layout-id table read by getLayoutId. Its keys are the same strings the
   * getDataBinder cases compare against, so renaming a tag in one place without the other breaks
   * the round trip between them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 48 becomes a 64-slot
     * table with a resize threshold of 48. The 48 puts below fit exactly, and a 49th would cause
     * one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // Each key is "layout/", then the layout name, then "_0", and each value is the same
      // R.layout id used as a key in LAYOUT_IDS. Feeding a tag through getLayoutId and then
      // getDataBinder therefore reaches the case that accepts that same tag.
      sKeys.put("layout/dialog_delete_video_0", app.R.layout.dialog_delete_video);
      sKeys.put("layout/dialog_download_0", app.R.layout.dialog_download);
      sKeys.put("layout/dialog_exit_0", app.R.layout.dialog_exit);
      sKeys.put("layout/dialog_how_are_we_doing_0", app.R.layout.dialog_how_are_we_doing);
      sKeys.put("layout/dialog_leaving_0", app.R.layout.dialog_leaving);
      sKeys.put("layout/dialog_loading_ads_failed_0", app.R.layout.dialog_loading_ads_failed);
      sKeys.put("layout/dialog_loading_reward_0", app.R.layout.dialog_loading_reward);
      sKeys.put("layout/dialog_remove_water_mark_0", app.R.layout.dialog_remove_water_mark);
      sKeys.put("layout/dialog_report_0", app.R.layout.dialog_report);
      sKeys.put("layout/dialog_request_permission_0", app.R.layout.dialog_request_permission);
      sKeys.put("layout/dialog_sale_iap_0", app.R.layout.dialog_sale_iap);
      sKeys.put("layout/dialog_save_video_0", app.R.layout.dialog_save_video);
      sKeys.put("layout/dialog_thank_0", app.R.layout.dialog_thank);
      sKeys.put("layout/dialog_unlock_premium_content_0", app.R.layout.dialog_unlock_premium_content);
      sKeys.put("layout/dialog_update_iap_0", app.R.layout.dialog_update_iap);
      sKeys.put("layout/dialog_video_save_warning_0", app.R.layout.dialog_video_save_warning);
      sKeys.put("layout/frag_onboarding_1_0", app.R.layout.frag_onboarding_1);
      sKeys.put("layout/fragment_add_music_0", app.R.layout.fragment_add_music);
      sKeys.put("layout/fragment_filter_0", app.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_favourite_0", app.R.layout.fragment_filter_favourite);
      sKeys.put("layout/fragment_filter_item_0", app.R.layout.fragment_filter_item);
      sKeys.put("layout/fragment_gallery_0", app.R.layout.fragment_gallery);
      sKeys.put("layout/fragment_gallery_item_0", app.R.layout.fragment_gallery_item);
      sKeys.put("layout/fragment_gallery_preview_0", app.R.layout.fragment_gallery_preview);
      sKeys.put("layout/fragment_home_0", app.R.layout.fragment_home);
      sKeys.put("layout/fragment_iap_0", app.R.layout.fragment_iap);
      sKeys.put("layout/fragment_language_0", app.R.layout.fragment_language);
      sKeys.put("layout/fragment_onboarding_0", app.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_picker_0", app.R.layout.fragment_picker);
      sKeys.put("layout/fragment_policy_0", app.R.layout.fragment_policy);
      sKeys.put("layout/fragment_ranking_0", app.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_recording_0", app.R.layout.fragment_recording);
      sKeys.put("layout/fragment_result_0", app.R.layout.fragment_result);
      sKeys.put("layout/fragment_setting_0", app.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_0", app.R.layout.fragment_share);
      sKeys.put("layout/fragment_splash_0", app.R.layout.fragment_splash);
      sKeys.put("layout/fragment_trending_0", app.R.layout.fragment_trending);
      sKeys.put("layout/fragment_trending_preview_0", app.R.layout.fragment_trending_preview);
      sKeys.put("layout/item_filter_0", app.R.layout.item_filter);
      sKeys.put("layout/item_gallery_0", app.R.layout.item_gallery);
      sKeys.put("layout/item_language_0", app.R.layout.item_language);
      sKeys.put("layout/item_onboarding_0", app.R.layout.item_onboarding);
      sKeys.put("layout/item_report_0", app.R.layout.item_report);
      sKeys.put("layout/item_setting_0", app.R.layout.item_setting);
      sKeys.put("layout/item_song_0", app.R.layout.item_song);
      sKeys.put("layout/item_trending_0", app.R.layout.item_trending);
      sKeys.put("layout/item_trending_preview_0", app.R.layout.item_trending_preview);
      sKeys.put("layout/tab_custom_0", app.R.layout.tab_custom);
    }
  }
}
