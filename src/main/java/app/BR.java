/*
 * Holds the integer ids that name each binding variable a layout can declare. Code passes these
 * ids, not the names, when it sets a variable or reports that one changed. The ids run from 0
 * upward without gaps, in the alphabetical order of the names.
 */
package app;

/** Binding-variable ids, the table in {@link DataBinderMapperImpl}. */
public class BR {
  /**
   * Id 0 is the data binding library's id for every property at once, so a change reported with it
   * refreshes all of a binding's expressions.
   */
  public static final int _all = 0;
  public static final int artist = 1;
  public static final int cap = 2;
  public static final int content = 3;
  public static final int currentId = 4;
  public static final int description = 5;
  public static final int duration = 6;
  public static final int filterName = 7;
  public static final int hashCorePlay = 8;
  public static final int iconRes = 9;
  public static final int idResFlag = 10;
  public static final int idResString = 11;
  public static final int isChecked = 12;
  public static final int isDefault = 13;
  public static final int isDeleteMode = 14;
  public static final int isFavourite = 15;
  public static final int isPlaying = 16;
  /**
   * isSelect and isSelected are two separate variables, with ids 17 and 18, and a layout answers
   * only to the name it declares.
   */
  public static final int isSelect = 17;
  public static final int isSelected = 18;
  public static final int isShowBack = 19;
  public static final int isShowController = 20;
  public static final int isVisibleFire = 21;
  public static final int likeCount = 22;
  public static final int monthlyId = 23;
  public static final int nameSong = 24;
  public static final int onClick = 25;
  public static final int onClickFavourite = 26;
  public static final int onClickItem = 27;
  public static final int onLongClick = 28;
  public static final int pathImage = 29;
  public static final int progress = 30;
  public static final int stateSong = 31;
  public static final int thumb = 32;
  public static final int time = 33;
  public static final int title = 34;
  public static final int trendingName = 35;
  public static final int trendingUser = 36;
  public static final int trendingViewCount = 37;
  public static final int typeOption = 38;
  public static final int urlImage = 39;
  public static final int versionName = 40;
  public static final int viewModel = 41;
  public static final int weeklyId = 42;
  public static final int yearlyId = 43;
}
