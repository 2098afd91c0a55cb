/*
 * Maps Android layout resource ids and root-view tags to the binding classes for this app's 69
 * data-bound layouts, and maps binding variable ids to their names. A single-view lookup starts in
 * getDataBinder: INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local constant from 1 to
 * 69. A switch on that constant then checks the root view's tag against the one expected string,
 * and builds the matching BindingImpl from the component and view. getLayoutId runs the other way,
 * from a tag string back to an R.layout id, through InnerLayoutIdLookup. Every table is static,
 * filled once in a static initializer and only read afterwards, so instances carry no state of
 * their own.
 */
package com.mimelin.amimir;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mimelin.amimir.databinding.ActivityDestinationSelectorBindingImpl;
import com.mimelin.amimir.databinding.ActivityDistributionBindingImpl;
import com.mimelin.amimir.databinding.ActivityEditPasswordBindingImpl;
import com.mimelin.amimir.databinding.ActivityEditUserDataBindingImpl;
import com.mimelin.amimir.databinding.ActivityFavouriteHotelsBindingImpl;
import com.mimelin.amimir.databinding.ActivityHotelListBindingImpl;
import com.mimelin.amimir.databinding.ActivityHotelSelectorBindingImpl;
import com.mimelin.amimir.databinding.ActivityLanguageBindingImpl;
import com.mimelin.amimir.databinding.ActivityLoginBindingImpl;
import com.mimelin.amimir.databinding.ActivityLoginByEmailBindingImpl;
import com.mimelin.amimir.databinding.ActivityMainBindingImpl;
import com.mimelin.amimir.databinding.ActivityMapBindingImpl;
import com.mimelin.amimir.databinding.ActivityPastCancelledBookingsBindingImpl;
import com.mimelin.amimir.databinding.ActivityPurchaseBindingImpl;
import com.mimelin.amimir.databinding.ActivityRegisterBindingImpl;
import com.mimelin.amimir.databinding.ActivityRememberPasswordBindingImpl;
import com.mimelin.amimir.databinding.ActivitySearcherBindingImpl;
import com.mimelin.amimir.databinding.ActivitySimpleWebViewBindingImpl;
import com.mimelin.amimir.databinding.ActivityUserCropImageBindingImpl;
import com.mimelin.amimir.databinding.AddedValueBindingImpl;
import com.mimelin.amimir.databinding.BottomNavigationMenuBindingImpl;
import com.mimelin.amimir.databinding.CustomWebviewBindingImpl;
import com.mimelin.amimir.databinding.DestinationItemDropdownBindingImpl;
import com.mimelin.amimir.databinding.DialogLoaderBindingImpl;
import com.mimelin.amimir.databinding.EmptySearchResultBindingImpl;
import com.mimelin.amimir.databinding.ExternalLoginButtonsBindingImpl;
import com.mimelin.amimir.databinding.FilterItemCheckboxBindingImpl;
import com.mimelin.amimir.databinding.FilterItemCheckboxListBindingImpl;
import com.mimelin.amimir.databinding.FilterItemSliderBindingImpl;
import com.mimelin.amimir.databinding.FilterItemSwitchBindingImpl;
import com.mimelin.amimir.databinding.FiltersBindingImpl;
import com.mimelin.amimir.databinding.FragmentBookingsBindingImpl;
import com.mimelin.amimir.databinding.FragmentSearchBindingImpl;
import com.mimelin.amimir.databinding.FragmentUserProfileBindingImpl;
import com.mimelin.amimir.databinding.FragmentWebviewBindingImpl;
import com.mimelin.amimir.databinding.HighlightedSearchDestinationsItemBindingImpl;
import com.mimelin.amimir.databinding.HighlightedSearchDestinationsModuleBindingImpl;
import com.mimelin.amimir.databinding.HighlightedSearchDestinationsSectionBindingImpl;
import com.mimelin.amimir.databinding.InfoTagBindingImpl;
import com.mimelin.amimir.databinding.ItemAdvantageBindingImpl;
import com.mimelin.amimir.databinding.ItemAmimirOfferBindingImpl;
import com.mimelin.amimir.databinding.ItemBookingBindingImpl;
import com.mimelin.amimir.databinding.ItemEmptyBookingsBindingImpl;
import com.mimelin.amimir.databinding.ItemHotelBindingImpl;
import com.mimelin.amimir.databinding.ItemImageBannerBindingImpl;
import com.mimelin.amimir.databinding.ItemLanguageBindingImpl;
import com.mimelin.amimir.databinding.ItemLastSearchBindingImpl;
import com.mimelin.amimir.databinding.ItemNearbyHotelsBindingImpl;
import com.mimelin.amimir.databinding.ItemPastCancelledBookingsBindingImpl;
import com.mimelin.amimir.databinding.ItemSearchingTitleBindingImpl;
import com.mimelin.amimir.databinding.ItemSelectorBottomSheetBindingImpl;
import com.mimelin.amimir.databinding.ItemShowMapBindingImpl;
import com.mimelin.amimir.databinding.ItemShowMapLoadingBindingImpl;
import com.mimelin.amimir.databinding.ItemUserProfileOptionBindingImpl;
import com.mimelin.amimir.databinding.LastSearchesBindingImpl;
import com.mimelin.amimir.databinding.LoginAdvantagesBindingImpl;
import com.mimelin.amimir.databinding.MainAdvantagesBindingImpl;
import com.mimelin.amimir.databinding.MainFragmentBindingImpl;
import com.mimelin.amimir.databinding.MainNewsletterBindingImpl;
import com.mimelin.amimir.databinding.MenuDrawerBindingImpl;
import com.mimelin.amimir.databinding.NoAvailabilityBindingImpl;
import com.mimelin.amimir.databinding.PriceMarkerBindingImpl;
import com.mimelin.amimir.databinding.RoomBindingImpl;
import com.mimelin.amimir.databinding.SelectorBottomSheetOptionBindingImpl;
import com.mimelin.amimir.databinding.SeparatorBindingImpl;
import com.mimelin.amimir.databinding.SortHotelsBottomSheetBindingImpl;
import com.mimelin.amimir.databinding.SortMethodItemBindingImpl;
import com.mimelin.amimir.databinding.UserAvatarImageBindingImpl;
import com.mimelin.amimir.databinding.WebviewErrorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each overridden method reads only static tables, so any number of instances behave the same and
 * share all lookup data. Adding a data-bound layout needs four matching edits: a new LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * tag entry in InnerLayoutIdLookup. Missing any one of these makes that layout resolve to null or
 * throw instead of binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout constants are numbered densely from 1 upward and none is 0. This matters
   * because SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder treats 0 as
   * "not one of this mapper's layouts". A constant equal to 0 would be indistinguishable from a
   * miss, and its layout could never be bound.
   */
  private static final int LAYOUT_ACTIVITYDESTINATIONSELECTOR = 1;

  /**
   * Constants follow the alphabetical order of the layout file names. The only rule the lookup
   * relies on is that each value is unique and positive; the exact numbers never leave this class.
   */
  private static final int LAYOUT_ACTIVITYDISTRIBUTION = 2;

  private static final int LAYOUT_ACTIVITYEDITPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYEDITUSERDATA = 4;

  private static final int LAYOUT_ACTIVITYFAVOURITEHOTELS = 5;

  private static final int LAYOUT_ACTIVITYHOTELLIST = 6;

  private static final int LAYOUT_ACTIVITYHOTELSELECTOR = 7;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINBYEMAIL = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMAP = 12;

  private static final int LAYOUT_ACTIVITYPASTCANCELLEDBOOKINGS = 13;

  private static final int LAYOUT_ACTIVITYPURCHASE = 14;

  private static final int LAYOUT_ACTIVITYREGISTER = 15;

  private static final int LAYOUT_ACTIVITYREMEMBERPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYSEARCHER = 17;

  private static final int LAYOUT_ACTIVITYSIMPLEWEBVIEW = 18;

  private static final int LAYOUT_ACTIVITYUSERCROPIMAGE = 19;

  /**
   * From here on the names carry no activity or fragment prefix. They still follow the same
   * scheme: upper-cased layout name with underscores removed, prefixed by LAYOUT_. For example,
   * added_value becomes LAYOUT_ADDEDVALUE.
   */
  private static final int LAYOUT_ADDEDVALUE = 20;

  private static final int LAYOUT_BOTTOMNAVIGATIONMENU = 21;

  private static final int LAYOUT_CUSTOMWEBVIEW = 22;

  private static final int LAYOUT_DESTINATIONITEMDROPDOWN = 23;

  private static final int LAYOUT_DIALOGLOADER = 24;

  private static final int LAYOUT_EMPTYSEARCHRESULT = 25;

  private static final int LAYOUT_EXTERNALLOGINBUTTONS = 26;

  private static final int LAYOUT_FILTERITEMCHECKBOX = 27;

  private static final int LAYOUT_FILTERITEMCHECKBOXLIST = 28;

  private static final int LAYOUT_FILTERITEMSLIDER = 29;

  private static final int LAYOUT_FILTERITEMSWITCH = 30;

  private static final int LAYOUT_FILTERS = 31;

  private static final int LAYOUT_FRAGMENTBOOKINGS = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 34;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 35;

  private static final int LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSITEM = 36;

  private static final int LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSMODULE = 37;

  private static final int LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSSECTION = 38;

  private static final int LAYOUT_INFOTAG = 39;

  private static final int LAYOUT_ITEMADVANTAGE = 40;

  private static final int LAYOUT_ITEMAMIMIROFFER = 41;

  private static final int LAYOUT_ITEMBOOKING = 42;

  private static final int LAYOUT_ITEMEMPTYBOOKINGS = 43;

  /**
   * Each constant appears exactly twice elsewhere in the file: once as a value in the static block
   * and once as a case label. For example, 44 is stored for R.layout.item_hotel and is later
   * matched by case LAYOUT_ITEMHOTEL.
   */
  private static final int LAYOUT_ITEMHOTEL = 44;

  private static final int LAYOUT_ITEMIMAGEBANNER = 45;

  private static final int LAYOUT_ITEMLANGUAGE = 46;

  private static final int LAYOUT_ITEMLASTSEARCH = 47;

  private static final int LAYOUT_ITEMNEARBYHOTELS = 48;

  private static final int LAYOUT_ITEMPASTCANCELLEDBOOKINGS = 49;

  private static final int LAYOUT_ITEMSEARCHINGTITLE = 50;

  private static final int LAYOUT_ITEMSELECTORBOTTOMSHEET = 51;

  private static final int LAYOUT_ITEMSHOWMAP = 52;

  private static final int LAYOUT_ITEMSHOWMAPLOADING = 53;

  private static final int LAYOUT_ITEMUSERPROFILEOPTION = 54;

  private static final int LAYOUT_LASTSEARCHES = 55;

  private static final int LAYOUT_LOGINADVANTAGES = 56;

  private static final int LAYOUT_MAINADVANTAGES = 57;

  private static final int LAYOUT_MAINFRAGMENT = 58;

  private static final int LAYOUT_MAINNEWSLETTER = 59;

  private static final int LAYOUT_MENUDRAWER = 60;

  private static final int LAYOUT_NOAVAILABILITY = 61;

  private static final int LAYOUT_PRICEMARKER = 62;

  /**
   * The shortest layout name, room, still keeps the full scheme: LAYOUT_ROOM, tag "layout/room_0",
   * class RoomBindingImpl.
   */
  private static final int LAYOUT_ROOM = 63;

  private static final int LAYOUT_SELECTORBOTTOMSHEETOPTION = 64;

  private static final int LAYOUT_SEPARATOR = 65;

  private static final int LAYOUT_SORTHOTELSBOTTOMSHEET = 66;

  private static final int LAYOUT_SORTMETHODITEM = 67;

  private static final int LAYOUT_USERAVATARIMAGE = 68;

  /**
   * The highest constant, 69, equals the number of layouts. It is also the initial capacity given
   * to both INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_WEBVIEWERROR = 69;

  /**
   * Keyed by R.layout resource id, with the local 1..69 constant as the value. R ids are large
   * build-assigned integers rather than a small contiguous range, so a sparse array is used
   * instead of a plain array index. The capacity of 69 matches the number of entries put in below,
   * so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each line pairs one R.layout id with its constant, so the table ends up with 69 distinct
    // keys. For example, after this block, get(R.layout.activity_destination_selector) returns 1,
    // while get on any id not listed returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_destination_selector, LAYOUT_ACTIVITYDESTINATIONSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_distribution, LAYOUT_ACTIVITYDISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_edit_password, LAYOUT_ACTIVITYEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_edit_user_data, LAYOUT_ACTIVITYEDITUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_favourite_hotels, LAYOUT_ACTIVITYFAVOURITEHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_hotel_list, LAYOUT_ACTIVITYHOTELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_hotel_selector, LAYOUT_ACTIVITYHOTELSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_login_by_email, LAYOUT_ACTIVITYLOGINBYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_past_cancelled_bookings, LAYOUT_ACTIVITYPASTCANCELLEDBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_remember_password, LAYOUT_ACTIVITYREMEMBERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_searcher, LAYOUT_ACTIVITYSEARCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_simple_web_view, LAYOUT_ACTIVITYSIMPLEWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.activity_user_crop_image, LAYOUT_ACTIVITYUSERCROPIMAGE);
    // A layout is listed here only if it has a binding class imported above. An R.layout id
    // without an entry resolves to 0, so getDataBinder returns null for it instead of throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.added_value, LAYOUT_ADDEDVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.bottom_navigation_menu, LAYOUT_BOTTOMNAVIGATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.custom_webview, LAYOUT_CUSTOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.destination_item_dropdown, LAYOUT_DESTINATIONITEMDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.dialog_loader, LAYOUT_DIALOGLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.empty_search_result, LAYOUT_EMPTYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.external_login_buttons, LAYOUT_EXTERNALLOGINBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.filter_item_checkbox, LAYOUT_FILTERITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.filter_item_checkbox_list, LAYOUT_FILTERITEMCHECKBOXLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.filter_item_slider, LAYOUT_FILTERITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.filter_item_switch, LAYOUT_FILTERITEMSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.filters, LAYOUT_FILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.highlighted_search_destinations_item, LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.highlighted_search_destinations_module, LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.highlighted_search_destinations_section, LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.info_tag, LAYOUT_INFOTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_advantage, LAYOUT_ITEMADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_amimir_offer, LAYOUT_ITEMAMIMIROFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_booking, LAYOUT_ITEMBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_empty_bookings, LAYOUT_ITEMEMPTYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_hotel, LAYOUT_ITEMHOTEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_image_banner, LAYOUT_ITEMIMAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_last_search, LAYOUT_ITEMLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_nearby_hotels, LAYOUT_ITEMNEARBYHOTELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_past_cancelled_bookings, LAYOUT_ITEMPASTCANCELLEDBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_searching_title, LAYOUT_ITEMSEARCHINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_selector_bottom_sheet, LAYOUT_ITEMSELECTORBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_show_map, LAYOUT_ITEMSHOWMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_show_map_loading, LAYOUT_ITEMSHOWMAPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.item_user_profile_option, LAYOUT_ITEMUSERPROFILEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.last_searches, LAYOUT_LASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.login_advantages, LAYOUT_LOGINADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.main_advantages, LAYOUT_MAINADVANTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.main_newsletter, LAYOUT_MAINNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.menu_drawer, LAYOUT_MENUDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.no_availability, LAYOUT_NOAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.price_marker, LAYOUT_PRICEMARKER);
    // R.layout.room maps to 63. This is the value the switch below must meet at case LAYOUT_ROOM
    // for a RoomBindingImpl to be built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.room, LAYOUT_ROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.selector_bottom_sheet_option, LAYOUT_SELECTORBOTTOMSHEETOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.separator, LAYOUT_SEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.sort_hotels_bottom_sheet, LAYOUT_SORTHOTELSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.sort_method_item, LAYOUT_SORTMETHODITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.user_avatar_image, LAYOUT_USERAVATARIMAGE);
    // Last of the 69 puts. If a new layout is added after this line without a matching case in
    // getDataBinder, the lookup gives a positive constant that no case handles. The method then
    // falls out of the switch and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.mimelin.amimir.R.layout.webview_error, LAYOUT_WEBVIEWERROR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key rather than throwing. That default is what
    // lets the next check separate foreign layouts from known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values come from the table, because all 69 constants run from 1 to 69. A
    // foreign layoutId therefore skips the tag check entirely and reaches the final return null
    // without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A view inflated from some other
      // layout is never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error rather than a miss.
      // It throws RuntimeException instead of returning null, so the caller cannot silently
      // continue without a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switching on the dense local constant rather than on the R.layout id keeps the case labels
      // fixed numbers, independent of the resource ids assigned at build time.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDESTINATIONSELECTOR: {
          // The expected tag is the literal on the left, so the comparison never calls a method on
          // the tag itself. A tag that is not a String makes equals return false and ends in the
          // exception below rather than a ClassCastException.
          if ("layout/activity_destination_selector_0".equals(tag)) {
            // component may be null here; it is passed through unchanged to the binding
            // constructor, which receives both arguments as given.
            return new ActivityDestinationSelectorBindingImpl(component, view);
          }
          // Reached when the tag is present but differs from the expected string, for example
          // "layout/activity_main_0" arriving with layoutId
          // R.layout.activity_destination_selector. The received tag is put into the message to
          // show which layout the view really came from.
          throw new IllegalArgumentException("The tag for activity_destination_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISTRIBUTION: {
          if ("layout/activity_distribution_0".equals(tag)) {
            return new ActivityDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_distribution is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPASSWORD: {
          if ("layout/activity_edit_password_0".equals(tag)) {
            return new ActivityEditPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITUSERDATA: {
          if ("layout/activity_edit_user_data_0".equals(tag)) {
            return new ActivityEditUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVOURITEHOTELS: {
          if ("layout/activity_favourite_hotels_0".equals(tag)) {
            return new ActivityFavouriteHotelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favourite_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTELLIST: {
          if ("layout/activity_hotel_list_0".equals(tag)) {
            return new ActivityHotelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOTELSELECTOR: {
          if ("layout/activity_hotel_selector_0".equals(tag)) {
            return new ActivityHotelSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hotel_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new ActivityLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBYEMAIL: {
          if ("layout/activity_login_by_email_0".equals(tag)) {
            return new ActivityLoginByEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_email is invalid. Received: " + tag);
        }
        // activity_main follows the same pattern as every other case: tag "layout/activity_main_0"
        // builds an ActivityMainBindingImpl, and any other non-null tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTCANCELLEDBOOKINGS: {
          if ("layout/activity_past_cancelled_bookings_0".equals(tag)) {
            return new ActivityPastCancelledBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_past_cancelled_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMEMBERPASSWORD: {
          if ("layout/activity_remember_password_0".equals(tag)) {
            return new ActivityRememberPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remember_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHER: {
          if ("layout/activity_searcher_0".equals(tag)) {
            return new ActivitySearcherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_searcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIMPLEWEBVIEW: {
          if ("layout/activity_simple_web_view_0".equals(tag)) {
            return new ActivitySimpleWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERCROPIMAGE: {
          if ("layout/activity_user_crop_image_0".equals(tag)) {
            return new ActivityUserCropImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_crop_image is invalid. Received: " + tag);
        }
        // Each case is enclosed in its own braces and ends in either a return or a throw. No case
        // falls through into the next one, so the order of cases has no effect on the result.
        case  LAYOUT_ADDEDVALUE: {
          if ("layout/added_value_0".equals(tag)) {
            return new AddedValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for added_value is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAVIGATIONMENU: {
          if ("layout/bottom_navigation_menu_0".equals(tag)) {
            return new BottomNavigationMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_navigation_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMWEBVIEW: {
          if ("layout/custom_webview_0".equals(tag)) {
            return new CustomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_DESTINATIONITEMDROPDOWN: {
          if ("layout/destination_item_dropdown_0".equals(tag)) {
            return new DestinationItemDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for destination_item_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADER: {
          if ("layout/dialog_loader_0".equals(tag)) {
            return new DialogLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loader is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYSEARCHRESULT: {
          if ("layout/empty_search_result_0".equals(tag)) {
            return new EmptySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_EXTERNALLOGINBUTTONS: {
          if ("layout/external_login_buttons_0".equals(tag)) {
            return new ExternalLoginButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for external_login_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMCHECKBOX: {
          if ("layout/filter_item_checkbox_0".equals(tag)) {
            return new FilterItemCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMCHECKBOXLIST: {
          if ("layout/filter_item_checkbox_list_0".equals(tag)) {
            return new FilterItemCheckboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_checkbox_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMSLIDER: {
          if ("layout/filter_item_slider_0".equals(tag)) {
            return new FilterItemSliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERITEMSWITCH: {
          if ("layout/filter_item_switch_0".equals(tag)) {
            return new FilterItemSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERS: {
          if ("layout/filters_0".equals(tag)) {
            return new FiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKINGS: {
          if ("layout/fragment_bookings_0".equals(tag)) {
            return new FragmentBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSITEM: {
          if ("layout/highlighted_search_destinations_item_0".equals(tag)) {
            return new HighlightedSearchDestinationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for highlighted_search_destinations_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSMODULE: {
          if ("layout/highlighted_search_destinations_module_0".equals(tag)) {
            return new HighlightedSearchDestinationsModuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for highlighted_search_destinations_module is invalid. Received: " + tag);
        }
        case  LAYOUT_HIGHLIGHTEDSEARCHDESTINATIONSSECTION: {
          if ("layout/highlighted_search_destinations_section_0".equals(tag)) {
            return new HighlightedSearchDestinationsSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for highlighted_search_destinations_section is invalid. Received: " + tag);
        }
        // Case 39. The tag must be exactly "layout/info_tag_0"; a tag such as "layout/info_tag_1"
        // fails equals and throws.
        case  LAYOUT_INFOTAG: {
          if ("layout/info_tag_0".equals(tag)) {
            return new InfoTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for info_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADVANTAGE: {
          if ("layout/item_advantage_0".equals(tag)) {
            return new ItemAdvantageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advantage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAMIMIROFFER: {
          if ("layout/item_amimir_offer_0".equals(tag)) {
            return new ItemAmimirOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_amimir_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKING: {
          if ("layout/item_booking_0".equals(tag)) {
            return new ItemBookingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_booking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYBOOKINGS: {
          if ("layout/item_empty_bookings_0".equals(tag)) {
            return new ItemEmptyBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTEL: {
          if ("layout/item_hotel_0".equals(tag)) {
            return new ItemHotelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hotel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGEBANNER: {
          if ("layout/item_image_banner_0".equals(tag)) {
            return new ItemImageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLASTSEARCH: {
          if ("layout/item_last_search_0".equals(tag)) {
            return new ItemLastSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_last_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEARBYHOTELS: {
          if ("layout/item_nearby_hotels_0".equals(tag)) {
            return new ItemNearbyHotelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nearby_hotels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPASTCANCELLEDBOOKINGS: {
          if ("layout/item_past_cancelled_bookings_0".equals(tag)) {
            return new ItemPastCancelledBookingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_past_cancelled_bookings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHINGTITLE: {
          if ("layout/item_searching_title_0".equals(tag)) {
            return new ItemSearchingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_searching_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTORBOTTOMSHEET: {
          if ("layout/item_selector_bottom_sheet_0".equals(tag)) {
            return new ItemSelectorBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMAP: {
          if ("layout/item_show_map_0".equals(tag)) {
            return new ItemShowMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMAPLOADING: {
          if ("layout/item_show_map_loading_0".equals(tag)) {
            return new ItemShowMapLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_map_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERPROFILEOPTION: {
          if ("layout/item_user_profile_option_0".equals(tag)) {
            return new ItemUserProfileOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_profile_option is invalid. Received: " + tag);
        }
        case  LAYOUT_LASTSEARCHES: {
          if ("layout/last_searches_0".equals(tag)) {
            return new LastSearchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for last_searches is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINADVANTAGES: {
          if ("layout/login_advantages_0".equals(tag)) {
            return new LoginAdvantagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_advantages is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINADVANTAGES: {
          if ("layout/main_advantages_0".equals(tag)) {
            return new MainAdvantagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_advantages is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNEWSLETTER: {
          if ("layout/main_newsletter_0".equals(tag)) {
            return new MainNewsletterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_newsletter is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUDRAWER: {
          if ("layout/menu_drawer_0".equals(tag)) {
            return new MenuDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_NOAVAILABILITY: {
          if ("layout/no_availability_0".equals(tag)) {
            return new NoAvailabilityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_availability is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEMARKER: {
          if ("layout/price_marker_0".equals(tag)) {
            return new PriceMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_marker is invalid. Received: " + tag);
        }
        // Completes the room trace: constant 63 matched, tag "layout/room_0" checked, and a
        // RoomBindingImpl built with the caller's component and view.
        case  LAYOUT_ROOM: {
          if ("layout/room_0".equals(tag)) {
            return new RoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTORBOTTOMSHEETOPTION: {
          if ("layout/selector_bottom_sheet_option_0".equals(tag)) {
            return new SelectorBottomSheetOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selector_bottom_sheet_option is invalid. Received: " + tag);
        }
        case  LAYOUT_SEPARATOR: {
          if ("layout/separator_0".equals(tag)) {
            return new SeparatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for separator is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTHOTELSBOTTOMSHEET: {
          if ("layout/sort_hotels_bottom_sheet_0".equals(tag)) {
            return new SortHotelsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_hotels_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_SORTMETHODITEM: {
          if ("layout/sort_method_item_0".equals(tag)) {
            return new SortMethodItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sort_method_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERAVATARIMAGE: {
          if ("layout/user_avatar_image_0".equals(tag)) {
            return new UserAvatarImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_avatar_image is invalid. Received: " + tag);
        }
        // Case 69, the highest constant. Every value the lookup can produce, 1 through 69, has a
        // case in this switch, so for a known layout execution never falls past the switch.
        case  LAYOUT_WEBVIEWERROR: {
          if ("layout/webview_error_0".equals(tag)) {
            return new WebviewErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_error is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. Returning null rather than throwing lets the caller try another
    // mapper, such as the one from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException or NullPointerException on that access.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and 0-means-absent rule as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; the tags of the other views in the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every positive constant falls straight through this switch to the return
      // below.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for layouts outside this mapper and, after a successful tag check, for layouts
    // inside it.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here. This also avoids a lookup of a null key, which HashMap would
    // accept but which has no entry.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup here triggers that class's static initializer on first use.
    // The 69-entry table is therefore built only when getLayoutId is first called, not when this
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing matters: returning the Integer directly would throw
    // NullPointerException on auto-unboxing for any unknown tag. The 0 used for a miss matches the
    // absent value of INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, this is the first touch of InnerBrLookup and causes its table to be
    // built.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call. Callers that compare mappers by identity will see
    // a different object each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The returned ArrayList is mutable and belongs to the caller, so changing it has no effect on
    // later calls.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class, so the JVM builds it only
   * on first access from convertBrIdToString. The ids are dense from 0 to 57, and the names are in
   * alphabetical order after "_all".
   */
  private static class InnerBrLookup {
    /**
     * Capacity 58 equals the number of entries. Keys run 0 through 57, so the highest valid id is
     * one less than the capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(58);

    static {
      // Id 0 is "_all". It is the only name here that begins with an underscore, which keeps it
      // first in the alphabetical order and separate from every property name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adultsText");
      sKeys.put(3, "amimirOfferItemRecyclerViewAdapter");
      sKeys.put(4, "backgroundColor");
      sKeys.put(5, "bannerVisibility");
      sKeys.put(6, "bannersAdapter");
      sKeys.put(7, "bannersVisibility");
      sKeys.put(8, "buttonSaveEnabled");
      sKeys.put(9, "changePasswordVisibility");
      sKeys.put(10, "checkinText");
      sKeys.put(11, "checkoutText");
      sKeys.put(12, "clickable");
      sKeys.put(13, "constantsLanguages");
      sKeys.put(14, "destinationText");
      sKeys.put(15, "distributionText");
      sKeys.put(16, "distributionViewModel");
      sKeys.put(17, "dni");
      sKeys.put(18, "emailError");
      sKeys.put(19, "emailErrorText");
      sKeys.put(20, "emptyFavouritesVisibility");
      sKeys.put(21, "favouriteHotelsVisibility");
      sKeys.put(22, "favouriteIcon");
      sKeys.put(23, "filtersEnabled");
      sKeys.put(24, "filtersVisibility");
      sKeys.put(25, "flagIcon");
      sKeys.put(26, "gender");
      sKeys.put(27, "imageUrl");
      sKeys.put(28, "itemAdvantageViewModel");
      // Example pairing: 29 is "itemHotelViewModel", so convertBrIdToString(29) returns that
      // string and nothing else in this table maps to it.
      sKeys.put(29, "itemHotelViewModel");
      sKeys.put(30, "lastSearchesViewModel");
      sKeys.put(31, "lastSearchesVisibility");
      sKeys.put(32, "loaderVisibility");
      sKeys.put(33, "loginAdvantagesVisibility");
      sKeys.put(34, "name");
      sKeys.put(35, "navigationMenuViewModel");
      sKeys.put(36, "noAvailabilityVisibility");
      sKeys.put(37, "offersVisibility");
      sKeys.put(38, "passwordError");
      sKeys.put(39, "phone");
      sKeys.put(40, "progressIndicatorVisibility");
      sKeys.put(41, "recyclerViewVisibility");
      sKeys.put(42, "repeatPasswordError");
      sKeys.put(43, "resetFiltersEnabled");
      sKeys.put(44, "roomViewModel");
      sKeys.put(45, "roomsSelectorText");
      sKeys.put(46, "searchFragmentViewModel");
      sKeys.put(47, "selectedItemId");
      sKeys.put(48, "showInfoWindow");
      sKeys.put(49, "sortEnabled");
      sKeys.put(50, "sortFiltersVisibility");
      sKeys.put(51, "strokeColorDates");
      sKeys.put(52, "strokeColorDestination");
      sKeys.put(53, "submitButtonText");
      sKeys.put(54, "surname");
      sKeys.put(55, "text");
      sKeys.put(56, "userAvatarImageViewModel");
      // Last entry. Adding a variable name means appending or inserting it here with a unique id
      // and raising the capacity to match; ids must stay unique, or a later put overwrites an
      // earlier name.
      sKeys.put(57, "viewModel");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string one case expects,
   * and each value is the R.layout id of that same layout. Being a nested class, it is initialized
   * only when getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 69 matches the number of puts. Keys are unique strings, so no put replaces
     * another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key here must stay identical to the literal in the matching getDataBinder case. If
      // the two drift apart, getLayoutId and getDataBinder disagree about which tag belongs to
      // which layout. Example: "layout/activity_destination_selector_0" maps to
      // R.layout.activity_destination_selector, which the other table maps to 1.
      sKeys.put("layout/activity_destination_selector_0", com.mimelin.amimir.R.layout.activity_destination_selector);
      sKeys.put("layout/activity_distribution_0", com.mimelin.amimir.R.layout.activity_distribution);
      sKeys.put("layout/activity_edit_password_0", com.mimelin.amimir.R.layout.activity_edit_password);
      sKeys.put("layout/activity_edit_user_data_0", com.mimelin.amimir.R.layout.activity_edit_user_data);
      sKeys.put("layout/activity_favourite_hotels_0", com.mimelin.amimir.R.layout.activity_favourite_hotels);
      sKeys.put("layout/activity_hotel_list_0", com.mimelin.amimir.R.layout.activity_hotel_list);
      sKeys.put("layout/activity_hotel_selector_0", com.mimelin.amimir.R.layout.activity_hotel_selector);
      sKeys.put("layout/activity_language_0", com.mimelin.amimir.R.layout.activity_language);
      sKeys.put("layout/activity_login_0", com.mimelin.amimir.R.layout.activity_login);
      sKeys.put("layout/activity_login_by_email_0", com.mimelin.amimir.R.layout.activity_login_by_email);
      sKeys.put("layout/activity_main_0", com.mimelin.amimir.R.layout.activity_main);
      sKeys.put("layout/activity_map_0", com.mimelin.amimir.R.layout.activity_map);
      sKeys.put("layout/activity_past_cancelled_bookings_0", com.mimelin.amimir.R.layout.activity_past_cancelled_bookings);
      sKeys.put("layout/activity_purchase_0", com.mimelin.amimir.R.layout.activity_purchase);
      sKeys.put("layout/activity_register_0", com.mimelin.amimir.R.layout.activity_register);
      sKeys.put("layout/activity_remember_password_0", com.mimelin.amimir.R.layout.activity_remember_password);
      sKeys.put("layout/activity_searcher_0", com.mimelin.amimir.R.layout.activity_searcher);
      sKeys.put("layout/activity_simple_web_view_0", com.mimelin.amimir.R.layout.activity_simple_web_view);
      sKeys.put("layout/activity_user_crop_image_0", com.mimelin.amimir.R.layout.activity_user_crop_image);
      sKeys.put("layout/added_value_0", com.mimelin.amimir.R.layout.added_value);
      sKeys.put("layout/bottom_navigation_menu_0", com.mimelin.amimir.R.layout.bottom_navigation_menu);
      sKeys.put("layout/custom_webview_0", com.mimelin.amimir.R.layout.custom_webview);
      sKeys.put("layout/destination_item_dropdown_0", com.mimelin.amimir.R.layout.destination_item_dropdown);
      sKeys.put("layout/dialog_loader_0", com.mimelin.amimir.R.layout.dialog_loader);
      sKeys.put("layout/empty_search_result_0", com.mimelin.amimir.R.layout.empty_search_result);
      sKeys.put("layout/external_login_buttons_0", com.mimelin.amimir.R.layout.external_login_buttons);
      sKeys.put("layout/filter_item_checkbox_0", com.mimelin.amimir.R.layout.filter_item_checkbox);
      sKeys.put("layout/filter_item_checkbox_list_0", com.mimelin.amimir.R.layout.filter_item_checkbox_list);
      sKeys.put("layout/filter_item_slider_0", com.mimelin.amimir.R.layout.filter_item_slider);
      sKeys.put("layout/filter_item_switch_0", com.mimelin.amimir.R.layout.filter_item_switch);
      sKeys.put("layout/filters_0", com.mimelin.amimir.R.layout.filters);
      sKeys.put("layout/fragment_bookings_0", com.mimelin.amimir.R.layout.fragment_bookings);
      sKeys.put("layout/fragment_search_0", com.mimelin.amimir.R.layout.fragment_search);
      sKeys.put("layout/fragment_user_profile_0", com.mimelin.amimir.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_webview_0", com.mimelin.amimir.R.layout.fragment_webview);
      sKeys.put("layout/highlighted_search_destinations_item_0", com.mimelin.amimir.R.layout.highlighted_search_destinations_item);
      sKeys.put("layout/highlighted_search_destinations_module_0", com.mimelin.amimir.R.layout.highlighted_search_destinations_module);
      sKeys.put("layout/highlighted_search_destinations_section_0", com.mimelin.amimir.R.layout.highlighted_search_destinations_section);
      sKeys.put("layout/info_tag_0", com.mimelin.amimir.R.layout.info_tag);
      sKeys.put("layout/item_advantage_0", com.mimelin.amimir.R.layout.item_advantage);
      sKeys.put("layout/item_amimir_offer_0", com.mimelin.amimir.R.layout.item_amimir_offer);
      sKeys.put("layout/item_booking_0", com.mimelin.amimir.R.layout.item_booking);
      sKeys.put("layout/item_empty_bookings_0", com.mimelin.amimir.R.layout.item_empty_bookings);
      sKeys.put("layout/item_hotel_0", com.mimelin.amimir.R.layout.item_hotel);
      sKeys.put("layout/item_image_banner_0", com.mimelin.amimir.R.layout.item_image_banner);
      sKeys.put("layout/item_language_0", com.mimelin.amimir.R.layout.item_language);
      sKeys.put("layout/item_last_search_0", com.mimelin.amimir.R.layout.item_last_search);
      sKeys.put("layout/item_nearby_hotels_0", com.mimelin.amimir.R.layout.item_nearby_hotels);
      sKeys.put("layout/item_past_cancelled_bookings_0", com.mimelin.amimir.R.layout.item_past_cancelled_bookings);
      sKeys.put("layout/item_searching_title_0", com.mimelin.amimir.R.layout.item_searching_title);
      sKeys.put("layout/item_selector_bottom_sheet_0", com.mimelin.amimir.R.layout.item_selector_bottom_sheet);
      sKeys.put("layout/item_show_map_0", com.mimelin.amimir.R.layout.item_show_map);
      sKeys.put("layout/item_show_map_loading_0", com.mimelin.amimir.R.layout.item_show_map_loading);
      sKeys.put("layout/item_user_profile_option_0", com.mimelin.amimir.R.layout.item_user_profile_option);
      sKeys.put("layout/last_searches_0", com.mimelin.amimir.R.layout.last_searches);
      sKeys.put("layout/login_advantages_0", com.mimelin.amimir.R.layout.login_advantages);
      sKeys.put("layout/main_advantages_0", com.mimelin.amimir.R.layout.main_advantages);
      sKeys.put("layout/main_fragment_0", com.mimelin.amimir.R.layout.main_fragment);
      sKeys.put("layout/main_newsletter_0", com.mimelin.amimir.R.layout.main_newsletter);
      sKeys.put("layout/menu_drawer_0", com.mimelin.amimir.R.layout.menu_drawer);
      sKeys.put("layout/no_availability_0", com.mimelin.amimir.R.layout.no_availability);
      sKeys.put("layout/price_marker_0", com.mimelin.amimir.R.layout.price_marker);
      // "layout/room_0" maps to R.layout.room. Passing that id to getDataBinder with a view tagged
      // "layout/room_0" completes the round trip to a RoomBindingImpl.
      sKeys.put("layout/room_0", com.mimelin.amimir.R.layout.room);
      sKeys.put("layout/selector_bottom_sheet_option_0", com.mimelin.amimir.R.layout.selector_bottom_sheet_option);
      sKeys.put("layout/separator_0", com.mimelin.amimir.R.layout.separator);
      sKeys.put("layout/sort_hotels_bottom_sheet_0", com.mimelin.amimir.R.layout.sort_hotels_bottom_sheet);
      sKeys.put("layout/sort_method_item_0", com.mimelin.amimir.R.layout.sort_method_item);
      sKeys.put("layout/user_avatar_image_0", com.mimelin.amimir.R.layout.user_avatar_image);
      // Final entry, matching the last case LAYOUT_WEBVIEWERROR (69). After this block the map
      // holds one tag for each of the 69 layouts, and any other string misses and makes
      // getLayoutId return 0.
      sKeys.put("layout/webview_error_0", com.mimelin.amimir.R.layout.webview_error);
    }
  }
}
