/*
 * Maps each bindable name to a fixed int id for data binding. Layouts and view models refer to a
 * property or variable by these ids instead of by string. After _all, the names are numbered
 * consecutively from 1 in alphabetical order, so ids are unique; adding a name between two others
 * would shift every later id.
 */
package com.mimelin.amimir;

public class BR {

  /**
   * Id 0 is the catch-all: notifying a change for it refreshes every binding on the object at
   * once.
   */
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int adultsText = 2;

  public static final int amimirOfferItemRecyclerViewAdapter = 3;

  public static final int backgroundColor = 4;

  public static final int bannerVisibility = 5;

  /**
   * Distinct from bannerVisibility and bannersVisibility; names differing by one letter still get
   * separate ids, so the exact spelling used by a binding matters.
   */
  public static final int bannersAdapter = 6;

  public static final int bannersVisibility = 7;

  public static final int buttonSaveEnabled = 8;

  public static final int changePasswordVisibility = 9;

  public static final int checkinText = 10;

  public static final int checkoutText = 11;

  public static final int clickable = 12;

  public static final int constantsLanguages = 13;

  public static final int destinationText = 14;

  public static final int distributionText = 15;

  /**
   * Names ending in ViewModel, like this one, are bound variables that layouts receive, rather
   * than single properties.
   */
  public static final int distributionViewModel = 16;

  public static final int dni = 17;

  public static final int emailError = 18;

  public static final int emailErrorText = 19;

  public static final int emptyFavouritesVisibility = 20;

  public static final int favouriteHotelsVisibility = 21;

  public static final int favouriteIcon = 22;

  public static final int filtersEnabled = 23;

  public static final int filtersVisibility = 24;

  public static final int flagIcon = 25;

  public static final int gender = 26;

  public static final int imageUrl = 27;

  public static final int itemAdvantageViewModel = 28;

  public static final int itemHotelViewModel = 29;

  public static final int lastSearchesViewModel = 30;

  public static final int lastSearchesVisibility = 31;

  public static final int loaderVisibility = 32;

  public static final int loginAdvantagesVisibility = 33;

  /**
   * Plain names such as name, phone and surname are separate ids, and each must be notified on its
   * own to refresh its bound view.
   */
  public static final int name = 34;

  public static final int navigationMenuViewModel = 35;

  public static final int noAvailabilityVisibility = 36;

  public static final int offersVisibility = 37;

  public static final int passwordError = 38;

  public static final int phone = 39;

  public static final int progressIndicatorVisibility = 40;

  public static final int recyclerViewVisibility = 41;

  public static final int repeatPasswordError = 42;

  public static final int resetFiltersEnabled = 43;

  public static final int roomViewModel = 44;

  public static final int roomsSelectorText = 45;

  public static final int searchFragmentViewModel = 46;

  public static final int selectedItemId = 47;

  public static final int showInfoWindow = 48;

  public static final int sortEnabled = 49;

  public static final int sortFiltersVisibility = 50;

  public static final int strokeColorDates = 51;

  public static final int strokeColorDestination = 52;

  public static final int submitButtonText = 53;

  public static final int surname = 54;

  public static final int text = 55;

  public static final int userAvatarImageViewModel = 56;

  /**
   * Last and highest id, 57, because viewModel sorts after every other name.
   */
  public static final int viewModel = 57;

}
