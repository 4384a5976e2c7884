/*
 * Maps Android layout resource ids to data-binding objects for 128 layouts. A static
 * SparseIntArray turns each R.layout id into a local number from 1 to 128. getDataBinder looks
 * that number up, demands a non-null tag on the root view, and hands off to one of three group
 * methods chosen by (number - 1) / 50. The group method compares the tag with the exact string it
 * expects for that layout, then either constructs the matching binding class or throws
 * IllegalArgumentException. Ids absent from the table give null, the View[] overload gives null
 * after its tag check, and collectDependencies returns two further mappers from libraries.
 */
package com.landanex.box;

import databinding.ActivityAllArticleBindingImpl;
import databinding.ActivityApassageBindingImpl;
import databinding.ActivityArticleBindingImpl;
import databinding.ActivityArticleDetailsBindingImpl;
import databinding.ActivityAudioCropBindingImpl;
import databinding.ActivityAudioGridBindingImpl;
import databinding.ActivityAudioListBindingImpl;
import databinding.ActivityAudioRecoreAudioBindingImpl;
import databinding.ActivityBase64BindingImpl;
import databinding.ActivityBingDundunBindingImpl;
import databinding.ActivityBirthDayAddBindingImpl;
import databinding.ActivityBirthDayListBindingImpl;
import databinding.ActivityBlurBindingImpl;
import databinding.ActivityCircleImageBindingImpl;
import databinding.ActivityColorPickerBindingImpl;
import databinding.ActivityCommonBindingImpl;
import databinding.ActivityComplexBindingImpl;
import databinding.ActivityCompressBindingImpl;
import databinding.ActivityConfigBindingImpl;
import databinding.ActivityConvertMoneyBindingImpl;
import databinding.ActivityCopyWritingBindingImpl;
import databinding.ActivityCopywritingDetailsBindingImpl;
import databinding.ActivityCoverBindingImpl;
import databinding.ActivityCutImageBindingImpl;
import databinding.ActivityDayAvatarBindingImpl;
import databinding.ActivityDayWallpaperBindingImpl;
import databinding.ActivityDownloadBindingImpl;
import databinding.ActivityDreamBindingImpl;
import databinding.ActivityEnglishDetailsBindingImpl;
import databinding.ActivityFeedBackBindingImpl;
import databinding.ActivityFindMobileBindingImpl;
import databinding.ActivityFlashBindingImpl;
import databinding.ActivityForgetPwdBindingImpl;
import databinding.ActivityGarbageBindingImpl;
import databinding.ActivityGuessBindingImpl;
import databinding.ActivityGuideBindingImpl;
import databinding.ActivityHeadBindingImpl;
import databinding.ActivityHeightWeightBindingImpl;
import databinding.ActivityHistoryBindingImpl;
import databinding.ActivityHobbyBindingImpl;
import databinding.ActivityIdcardBindingImpl;
import databinding.ActivityIdcardCameraBindingImpl;
import databinding.ActivityIdiomBindingImpl;
import databinding.ActivityImageCropBindingImpl;
import databinding.ActivityImageDownloadBindingImpl;
import databinding.ActivityImageEditBindingImpl;
import databinding.ActivityImageEnhanceBindingImpl;
import databinding.ActivityImageGridBindingImpl;
import databinding.ActivityImageTypeBindingImpl;
import databinding.ActivityIntroduceBindingImpl;
import databinding.ActivityJokeBindingImpl;
import databinding.ActivityJsonParserBindingImpl;
import databinding.ActivityLiveGuessBindingImpl;
import databinding.ActivityLoginBindingImpl;
import databinding.ActivityMainBindingImpl;
import databinding.ActivityMosaicBindingImpl;
import databinding.ActivityMottoBindingImpl;
import databinding.ActivityMusicPlayerBindingImpl;
import databinding.ActivityNameBindingImpl;
import databinding.ActivityNewsBindingImpl;
import databinding.ActivityOneWordsBindingImpl;
import databinding.ActivityPhotoBrowserBindingImpl;
import databinding.ActivityPinyinBindingImpl;
import databinding.ActivityPreviewQrCodeBindingImpl;
import databinding.ActivityQrcodeBindingImpl;
import databinding.ActivityRandomNumberBindingImpl;
import databinding.ActivityReadingBindingImpl;
import databinding.ActivityRegisterBindingImpl;
import databinding.ActivityRobotBindingImpl;
import databinding.ActivityRobotHelpBindingImpl;
import databinding.ActivityRotationBindingImpl;
import databinding.ActivityScrollAudioBindingImpl;
import databinding.ActivityScrollTextBindingImpl;
import databinding.ActivityScrollTextBindingLandImpl;
import databinding.ActivitySearchBindingImpl;
import databinding.ActivitySettingsBindingImpl;
import databinding.ActivityShapeImageBindingImpl;
import databinding.ActivitySplashBindingImpl;
import databinding.ActivityTextLengthBindingImpl;
import databinding.ActivityTranslateBindingImpl;
import databinding.ActivityUserBindingImpl;
import databinding.ActivityVideoDetailsBindingImpl;
import databinding.ActivityVideoGridBindingImpl;
import databinding.ActivityVideoParserBindingImpl;
import databinding.ActivityViewPager2BindingImpl;
import databinding.ActivityWallpapeBindingImpl;
import databinding.ActivityWaterRemarkBindingImpl;
import databinding.ActivityWebBindingImpl;
import databinding.ActivityWebImageBindingImpl;
import databinding.ActivityWebSourceCodeBindingImpl;
import databinding.ActivityWebViewCropBindingImpl;
import databinding.ActivityWelcomeBindingImpl;
import databinding.ActivityWordsAudioBindingImpl;
import databinding.ActivityWordsToImageBindingImpl;
import databinding.ActivityXingZuoBindingImpl;
import databinding.ActivityYiChanBindingImpl;
import databinding.ApplicationLayoutBindingImpl;
import databinding.DialogOverlaysPermissionTipsBindingImpl;
import databinding.DrawerLayoutBindingImpl;
import databinding.FindItemRecomendArticleBindingImpl;
import databinding.FindItemRecomendCopywritingBindingImpl;
import databinding.FindItemRecomendEnglishBindingImpl;
import databinding.FindItemRecomendMusicBindingImpl;
import databinding.FindItemRecomendVideoBindingImpl;
import databinding.FindItemWallpaperBindingImpl;
import databinding.FragmentArticleBindingImpl;
import databinding.FragmentCommonBindingImpl;
import databinding.FragmentCopyWritingBindingImpl;
import databinding.FragmentCopywritingFindBindingImpl;
import databinding.FragmentEnglishBindingImpl;
import databinding.FragmentFindBindingImpl;
import databinding.FragmentHomeBindingImpl;
import databinding.FragmentImageBindingImpl;
import databinding.FragmentMeBindingImpl;
import databinding.FragmentMineBindingImpl;
import databinding.FragmentMusicBindingImpl;
import databinding.FragmentMyBindingImpl;
import databinding.FragmentReadBindingImpl;
import databinding.FragmentRecommendBindingImpl;
import databinding.FragmentSetBindingImpl;
import databinding.FragmentVideoFindBindingImpl;
import databinding.FragmentVipBindingImpl;
import databinding.FragmentWallpaperBindingImpl;
import databinding.FragmentWenanBindingImpl;
import databinding.ItemListArticleBindingImpl;
import databinding.ItemListJokeBindingImpl;
import databinding.ItemListOpusBindingImpl;
import databinding.ItemListOpusVideoBindingImpl;
import databinding.ItemListVideo2BindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses androidx DataBinderMapper, whose getDataBinder methods receive the layout id that was
 * inflated and the resulting root view or views. Instances hold no fields of their own. Every
 * decision comes from the static table and the fixed tag strings in the group methods, so two
 * instances answer the same way as long as nothing writes to the public table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because 0 is what SparseIntArray.get returns for a key it does not
   * hold, and getDataBinder reads 0 as an unknown layout. The constants run from 1 to 128 with no
   * gaps and no repeats. Each number labels one switch case and also fixes, through (number - 1) /
   * 50, which group method holds that case.
   */
  private static final int LAYOUT_ACTIVITYALLARTICLE = 1;

  /**
   * In this run of constants the value, not the name, is what the table stores and what the
   * switches compare, so two constants must never share a value.
   */
  private static final int LAYOUT_ACTIVITYAPASSAGE = 2;

  private static final int LAYOUT_ACTIVITYARTICLE = 3;

  private static final int LAYOUT_ACTIVITYARTICLEDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAUDIOCROP = 5;

  private static final int LAYOUT_ACTIVITYAUDIOGRID = 6;

  private static final int LAYOUT_ACTIVITYAUDIOLIST = 7;

  private static final int LAYOUT_ACTIVITYAUDIORECOREAUDIO = 8;

  private static final int LAYOUT_ACTIVITYBASE64 = 9;

  private static final int LAYOUT_ACTIVITYBINGDUNDUN = 10;

  private static final int LAYOUT_ACTIVITYBIRTHDAYADD = 11;

  private static final int LAYOUT_ACTIVITYBIRTHDAYLIST = 12;

  private static final int LAYOUT_ACTIVITYBLUR = 13;

  private static final int LAYOUT_ACTIVITYCIRCLEIMAGE = 14;

  private static final int LAYOUT_ACTIVITYCOLORPICKER = 15;

  private static final int LAYOUT_ACTIVITYCOMMON = 16;

  private static final int LAYOUT_ACTIVITYCOMPLEX = 17;

  private static final int LAYOUT_ACTIVITYCOMPRESS = 18;

  private static final int LAYOUT_ACTIVITYCONFIG = 19;

  private static final int LAYOUT_ACTIVITYCONVERTMONEY = 20;

  private static final int LAYOUT_ACTIVITYCOPYWRITING = 21;

  private static final int LAYOUT_ACTIVITYCOPYWRITINGDETAILS = 22;

  private static final int LAYOUT_ACTIVITYCOVER = 23;

  private static final int LAYOUT_ACTIVITYCUTIMAGE = 24;

  private static final int LAYOUT_ACTIVITYDAYAVATAR = 25;

  private static final int LAYOUT_ACTIVITYDAYWALLPAPER = 26;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 27;

  private static final int LAYOUT_ACTIVITYDREAM = 28;

  private static final int LAYOUT_ACTIVITYENGLISHDETAILS = 29;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 30;

  private static final int LAYOUT_ACTIVITYFINDMOBILE = 31;

  private static final int LAYOUT_ACTIVITYFLASH = 32;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 33;

  private static final int LAYOUT_ACTIVITYGARBAGE = 34;

  private static final int LAYOUT_ACTIVITYGUESS = 35;

  private static final int LAYOUT_ACTIVITYGUIDE = 36;

  private static final int LAYOUT_ACTIVITYHEAD = 37;

  private static final int LAYOUT_ACTIVITYHEIGHTWEIGHT = 38;

  private static final int LAYOUT_ACTIVITYHISTORY = 39;

  private static final int LAYOUT_ACTIVITYHOBBY = 40;

  private static final int LAYOUT_ACTIVITYIDCARD = 41;

  private static final int LAYOUT_ACTIVITYIDCARDCAMERA = 42;

  private static final int LAYOUT_ACTIVITYIDIOM = 43;

  private static final int LAYOUT_ACTIVITYIMAGECROP = 44;

  private static final int LAYOUT_ACTIVITYIMAGEDOWNLOAD = 45;

  private static final int LAYOUT_ACTIVITYIMAGEEDIT = 46;

  private static final int LAYOUT_ACTIVITYIMAGEENHANCE = 47;

  private static final int LAYOUT_ACTIVITYIMAGEGRID = 48;

  private static final int LAYOUT_ACTIVITYIMAGETYPE = 49;

  /**
   * Number 50 is the last one in the first group, since (50 - 1) / 50 = 0. Inserting a new
   * constant anywhere above would push activity_introduce to 51 and into the second group, so its
   * case block would have to move to createBindingForSecondGroup along with the renumbering.
   */
  private static final int LAYOUT_ACTIVITYINTRODUCE = 50;

  /**
   * Number 51 opens the second group: (51 - 1) / 50 = 50 / 50 = 1, so activity_joke is built by
   * createBindingForSecondGroup, whose first case is this one.
   */
  private static final int LAYOUT_ACTIVITYJOKE = 51;

  private static final int LAYOUT_ACTIVITYJSONPARSER = 52;

  private static final int LAYOUT_ACTIVITYLIVEGUESS = 53;

  private static final int LAYOUT_ACTIVITYLOGIN = 54;

  private static final int LAYOUT_ACTIVITYMAIN = 55;

  private static final int LAYOUT_ACTIVITYMOSAIC = 56;

  private static final int LAYOUT_ACTIVITYMOTTO = 57;

  private static final int LAYOUT_ACTIVITYMUSICPLAYER = 58;

  private static final int LAYOUT_ACTIVITYNAME = 59;

  private static final int LAYOUT_ACTIVITYNEWS = 60;

  private static final int LAYOUT_ACTIVITYONEWORDS = 61;

  private static final int LAYOUT_ACTIVITYPHOTOBROWSER = 62;

  private static final int LAYOUT_ACTIVITYPINYIN = 63;

  private static final int LAYOUT_ACTIVITYPREVIEWQRCODE = 64;

  private static final int LAYOUT_ACTIVITYQRCODE = 65;

  private static final int LAYOUT_ACTIVITYRANDOMNUMBER = 66;

  private static final int LAYOUT_ACTIVITYREADING = 67;

  private static final int LAYOUT_ACTIVITYREGISTER = 68;

  private static final int LAYOUT_ACTIVITYROBOT = 69;

  private static final int LAYOUT_ACTIVITYROBOTHELP = 70;

  private static final int LAYOUT_ACTIVITYROTATION = 71;

  private static final int LAYOUT_ACTIVITYSCROLLAUDIO = 72;

  /**
   * Number 73 belongs to the one layout whose case accepts two tags, a portrait one and a
   * landscape one. Both variants share this single number and a single table entry.
   */
  private static final int LAYOUT_ACTIVITYSCROLLTEXT = 73;

  private static final int LAYOUT_ACTIVITYSEARCH = 74;

  private static final int LAYOUT_ACTIVITYSETTINGS = 75;

  private static final int LAYOUT_ACTIVITYSHAPEIMAGE = 76;

  private static final int LAYOUT_ACTIVITYSPLASH = 77;

  private static final int LAYOUT_ACTIVITYTEXTLENGTH = 78;

  private static final int LAYOUT_ACTIVITYTRANSLATE = 79;

  private static final int LAYOUT_ACTIVITYUSER = 80;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 81;

  private static final int LAYOUT_ACTIVITYVIDEOGRID = 82;

  private static final int LAYOUT_ACTIVITYVIDEOPARSER = 83;

  private static final int LAYOUT_ACTIVITYVIEWPAGER2 = 84;

  private static final int LAYOUT_ACTIVITYWALLPAPE = 85;

  private static final int LAYOUT_ACTIVITYWATERREMARK = 86;

  private static final int LAYOUT_ACTIVITYWEB = 87;

  private static final int LAYOUT_ACTIVITYWEBIMAGE = 88;

  private static final int LAYOUT_ACTIVITYWEBSOURCECODE = 89;

  private static final int LAYOUT_ACTIVITYWEBVIEWCROP = 90;

  private static final int LAYOUT_ACTIVITYWELCOME = 91;

  private static final int LAYOUT_ACTIVITYWORDSAUDIO = 92;

  private static final int LAYOUT_ACTIVITYWORDSTOIMAGE = 93;

  private static final int LAYOUT_ACTIVITYXINGZUO = 94;

  private static final int LAYOUT_ACTIVITYYICHAN = 95;

  /**
   * From 96 on, the resource names stop beginning with activity_, but the numbering carries on
   * unbroken. The prefix plays no part in lookup or grouping; only the number does.
   */
  private static final int LAYOUT_APPLICATIONLAYOUT = 96;

  private static final int LAYOUT_DIALOGOVERLAYSPERMISSIONTIPS = 97;

  private static final int LAYOUT_DRAWERLAYOUT = 98;

  private static final int LAYOUT_FINDITEMRECOMENDARTICLE = 99;

  /**
   * Number 100 closes the second group, because (100 - 1) / 50 = 99 / 50 = 1 in integer division.
   */
  private static final int LAYOUT_FINDITEMRECOMENDCOPYWRITING = 100;

  /**
   * Number 101 opens the third group: (101 - 1) / 50 = 2. So find_item_recomend_english is handled
   * by createBindingForThirdGroup, not by the method that holds its neighbour at 100.
   */
  private static final int LAYOUT_FINDITEMRECOMENDENGLISH = 101;

  private static final int LAYOUT_FINDITEMRECOMENDMUSIC = 102;

  private static final int LAYOUT_FINDITEMRECOMENDVIDEO = 103;

  private static final int LAYOUT_FINDITEMWALLPAPER = 104;

  private static final int LAYOUT_FRAGMENTARTICLE = 105;

  private static final int LAYOUT_FRAGMENTCOMMON = 106;

  private static final int LAYOUT_FRAGMENTCOPYWRITING = 107;

  private static final int LAYOUT_FRAGMENTCOPYWRITINGFIND = 108;

  private static final int LAYOUT_FRAGMENTENGLISH = 109;

  private static final int LAYOUT_FRAGMENTFIND = 110;

  private static final int LAYOUT_FRAGMENTHOME = 111;

  private static final int LAYOUT_FRAGMENTIMAGE = 112;

  private static final int LAYOUT_FRAGMENTME = 113;

  private static final int LAYOUT_FRAGMENTMINE = 114;

  private static final int LAYOUT_FRAGMENTMUSIC = 115;

  private static final int LAYOUT_FRAGMENTMY = 116;

  private static final int LAYOUT_FRAGMENTREAD = 117;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 118;

  private static final int LAYOUT_FRAGMENTSET = 119;

  private static final int LAYOUT_FRAGMENTVIDEOFIND = 120;

  private static final int LAYOUT_FRAGMENTVIP = 121;

  private static final int LAYOUT_FRAGMENTWALLPAPER = 122;

  private static final int LAYOUT_FRAGMENTWENAN = 123;

  private static final int LAYOUT_ITEMLISTARTICLE = 124;

  private static final int LAYOUT_ITEMLISTJOKE = 125;

  private static final int LAYOUT_ITEMLISTOPUS = 126;

  private static final int LAYOUT_ITEMLISTOPUSVIDEO = 127;

  /**
   * 128 is the highest number and also the initial capacity passed to the lookup table. It lies in
   * group 2, which could take numbers up to 150. A number from 151 on would give group 3, for
   * which getDataBinder's switch has no case, so such a layout would come back as null rather than
   * as a binding.
   */
  private static final int LAYOUT_ITEMLISTVIDEO2 = 128;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above; reading a key
   * that was never put yields 0. The initial capacity of 128 equals the number of puts in the
   * static block, so filling it needs no regrowth. The field is public and its contents can be
   * changed with put, which would change what getDataBinder recognizes for every instance at once.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // The static block runs once, during class initialization, so the table is complete before any
    // instance can call getDataBinder. Each put pairs one resource id with one number. Were two
    // puts to use the same resource id, the second would overwrite the first, and only the later
    // number would ever be looked up.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_all_article, LAYOUT_ACTIVITYALLARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_apassage, LAYOUT_ACTIVITYAPASSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_article_details, LAYOUT_ACTIVITYARTICLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_audio_crop, LAYOUT_ACTIVITYAUDIOCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_audio_grid, LAYOUT_ACTIVITYAUDIOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_audio_recore_audio, LAYOUT_ACTIVITYAUDIORECOREAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_base64, LAYOUT_ACTIVITYBASE64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_bing_dundun, LAYOUT_ACTIVITYBINGDUNDUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_birth_day_add, LAYOUT_ACTIVITYBIRTHDAYADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_birth_day_list, LAYOUT_ACTIVITYBIRTHDAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_blur, LAYOUT_ACTIVITYBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_circle_image, LAYOUT_ACTIVITYCIRCLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_color_picker, LAYOUT_ACTIVITYCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_common, LAYOUT_ACTIVITYCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_complex, LAYOUT_ACTIVITYCOMPLEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_compress, LAYOUT_ACTIVITYCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_convert_money, LAYOUT_ACTIVITYCONVERTMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_copy_writing, LAYOUT_ACTIVITYCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_copywriting_details, LAYOUT_ACTIVITYCOPYWRITINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_cover, LAYOUT_ACTIVITYCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_cut_image, LAYOUT_ACTIVITYCUTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_day_avatar, LAYOUT_ACTIVITYDAYAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_day_wallpaper, LAYOUT_ACTIVITYDAYWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_dream, LAYOUT_ACTIVITYDREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_english_details, LAYOUT_ACTIVITYENGLISHDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_find_mobile, LAYOUT_ACTIVITYFINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_flash, LAYOUT_ACTIVITYFLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_garbage, LAYOUT_ACTIVITYGARBAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_guess, LAYOUT_ACTIVITYGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_head, LAYOUT_ACTIVITYHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_height_weight, LAYOUT_ACTIVITYHEIGHTWEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_hobby, LAYOUT_ACTIVITYHOBBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_idcard, LAYOUT_ACTIVITYIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_idcard_camera, LAYOUT_ACTIVITYIDCARDCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_idiom, LAYOUT_ACTIVITYIDIOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_crop, LAYOUT_ACTIVITYIMAGECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_download, LAYOUT_ACTIVITYIMAGEDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_edit, LAYOUT_ACTIVITYIMAGEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_enhance, LAYOUT_ACTIVITYIMAGEENHANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_grid, LAYOUT_ACTIVITYIMAGEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_image_type, LAYOUT_ACTIVITYIMAGETYPE);
    // The put for number 50, the last entry whose binding comes from the first group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
    // The put for number 51, the first entry whose binding comes from the second group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_joke, LAYOUT_ACTIVITYJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_json_parser, LAYOUT_ACTIVITYJSONPARSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_live_guess, LAYOUT_ACTIVITYLIVEGUESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_mosaic, LAYOUT_ACTIVITYMOSAIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_motto, LAYOUT_ACTIVITYMOTTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_music_player, LAYOUT_ACTIVITYMUSICPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_one_words, LAYOUT_ACTIVITYONEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_photo_browser, LAYOUT_ACTIVITYPHOTOBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_pinyin, LAYOUT_ACTIVITYPINYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_preview_qr_code, LAYOUT_ACTIVITYPREVIEWQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_qrcode, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_random_number, LAYOUT_ACTIVITYRANDOMNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_reading, LAYOUT_ACTIVITYREADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_robot, LAYOUT_ACTIVITYROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_robot_help, LAYOUT_ACTIVITYROBOTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_rotation, LAYOUT_ACTIVITYROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_scroll_audio, LAYOUT_ACTIVITYSCROLLAUDIO);
    // activity_scroll_text has one resource id however many folder variants it has. This single
    // entry therefore sends both the portrait and the landscape root to case 73, where the tag,
    // not the id, decides which binding class is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_scroll_text, LAYOUT_ACTIVITYSCROLLTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_shape_image, LAYOUT_ACTIVITYSHAPEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_text_length, LAYOUT_ACTIVITYTEXTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_translate, LAYOUT_ACTIVITYTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_user, LAYOUT_ACTIVITYUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_video_grid, LAYOUT_ACTIVITYVIDEOGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_video_parser, LAYOUT_ACTIVITYVIDEOPARSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_view_pager2, LAYOUT_ACTIVITYVIEWPAGER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_wallpape, LAYOUT_ACTIVITYWALLPAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_water_remark, LAYOUT_ACTIVITYWATERREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_web_image, LAYOUT_ACTIVITYWEBIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_web_source_code, LAYOUT_ACTIVITYWEBSOURCECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_web_view_crop, LAYOUT_ACTIVITYWEBVIEWCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_words_audio, LAYOUT_ACTIVITYWORDSAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_words_to_image, LAYOUT_ACTIVITYWORDSTOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_xing_zuo, LAYOUT_ACTIVITYXINGZUO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.activity_yi_chan, LAYOUT_ACTIVITYYICHAN);
    // Entries need not name activities: application_layout, the dialog, the drawer, list items and
    // fragments all go through the same table and the same tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.application_layout, LAYOUT_APPLICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.dialog_overlays_permission_tips, LAYOUT_DIALOGOVERLAYSPERMISSIONTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_recomend_article, LAYOUT_FINDITEMRECOMENDARTICLE);
    // The put for number 100, the last entry handled by the second group method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_recomend_copywriting, LAYOUT_FINDITEMRECOMENDCOPYWRITING);
    // The first entry read by createBindingForThirdGroup. The order of the puts has no effect on
    // lookup, since SparseIntArray keys by id, but the number each put assigns does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_recomend_english, LAYOUT_FINDITEMRECOMENDENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_recomend_music, LAYOUT_FINDITEMRECOMENDMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_recomend_video, LAYOUT_FINDITEMRECOMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.find_item_wallpaper, LAYOUT_FINDITEMWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_article, LAYOUT_FRAGMENTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_common, LAYOUT_FRAGMENTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_copy_writing, LAYOUT_FRAGMENTCOPYWRITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_copywriting_find, LAYOUT_FRAGMENTCOPYWRITINGFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_english, LAYOUT_FRAGMENTENGLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_image, LAYOUT_FRAGMENTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_music, LAYOUT_FRAGMENTMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_read, LAYOUT_FRAGMENTREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_set, LAYOUT_FRAGMENTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_video_find, LAYOUT_FRAGMENTVIDEOFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_wallpaper, LAYOUT_FRAGMENTWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.fragment_wenan, LAYOUT_FRAGMENTWENAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.item_list_article, LAYOUT_ITEMLISTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.item_list_joke, LAYOUT_ITEMLISTJOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.item_list_opus, LAYOUT_ITEMLISTOPUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.item_list_opus_video, LAYOUT_ITEMLISTOPUSVIDEO);
    // The last entry, number 128. A new layout needs its own put here, its own constant, an
    // import, and a case in the group method matching (number - 1) / 50. If the put is left out,
    // getDataBinder returns null for that layout without ever reading its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.landanex.box.R.layout.item_list_video2, LAYOUT_ITEMLISTVIDEO2);
  }

  /**
   * Returns the binding for a layout with a single root view, or null when layoutId is not in the
   * table. Example: for R.layout.activity_main the table gives 55, the root's tag is checked for
   * null, and (55 - 1) / 50 = 1 selects createBindingForSecondGroup. That method returns a new
   * ActivityMainBindingImpl when the tag equals "layout/activity_main_0", and throws
   * IllegalArgumentException otherwise.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table reads back as 0, which no constant uses, so one get both finds
    // the number and tells known layouts from unknown ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts skip the tag check entirely and drop to the final return null, so a view
    // without a tag raises nothing when its layout is not listed here.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed to the group method, which compares it against string
      // literals. The view itself is passed on only for the binding constructor.
      final Object tag = view.getTag();
      // Checking null here gives one clear RuntimeException before any group is chosen. Without it
      // a null tag would still fail, but only inside a group method, as an
      // IllegalArgumentException reporting Received: null, because the literal's equals returns
      // false for null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one method per group.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Integer division maps 1 to 50 onto 0, 51 to 100 onto 1 and 101 to 128 onto 2. Example:
      // activity_scroll_text is 73, and (73 - 1) / 50 = 72 / 50 = 1. Subtracting 1 first keeps the
      // boundaries right: 50 gives 49 / 50 = 0. Without it, 50 / 50 = 1 would send number 50 to
      // the second method, which has no case for it and would return null.
      switch(methodIndex) {
        // Group 0 covers numbers 1 to 50, activity_all_article through activity_introduce.
        // Whatever the group method returns is passed straight back to the caller.
        case 0: {
          return createBindingForFirstGroup(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers numbers 51 to 100, activity_joke through find_item_recomend_copywriting,
        // including the two-tag scroll text case.
        case 1: {
          return createBindingForSecondGroup(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers numbers 101 to 128, find_item_recomend_english through item_list_video2.
        case 2: {
          return createBindingForThirdGroup(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id absent from the table. With numbers capped at 128, every known
    // number maps to group 0, 1 or 2, so each known layout finds one of the three cases above.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Every case accepts exactly one tag string of the
   * form "layout/" + resource name + "_0". Any other tag throws IllegalArgumentException naming
   * the layout and showing the tag received, and a number outside 1 to 50 matches no case and
   * returns null. The method is public, so a direct caller must pass a local number from the
   * table, not a resource id, and the tag it passes is not null-checked here.
   */
  public final ViewDataBinding createBindingForFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      // The switch works on the local number, so only values 1 to 50 can reach a case. A resource
      // id passed by mistake would not select the intended layout.
      switch(localizedLayoutId) {
        // Each case either returns or throws, so no case falls through into the next one even
        // though none ends with break.
        case  LAYOUT_ACTIVITYALLARTICLE: {
          // The literal sits on the left of equals, so any tag object, null or not, is tested
          // without a cast or a NullPointerException. A tag that is not a String, or a String for
          // another layout, simply fails the test.
          if ("layout/activity_all_article_0".equals(tag)) {
            return new ActivityAllArticleBindingImpl(component, view);
          }
          // String concatenation embeds the received tag through its toString, or as the word
          // null, so the exception shows which tag actually sat on the view.
          throw new IllegalArgumentException("The tag for activity_all_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPASSAGE: {
          if ("layout/activity_apassage_0".equals(tag)) {
            return new ActivityApassageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_apassage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLEDETAILS: {
          if ("layout/activity_article_details_0".equals(tag)) {
            return new ActivityArticleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOCROP: {
          if ("layout/activity_audio_crop_0".equals(tag)) {
            return new ActivityAudioCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOGRID: {
          if ("layout/activity_audio_grid_0".equals(tag)) {
            return new ActivityAudioGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new ActivityAudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIORECOREAUDIO: {
          if ("layout/activity_audio_recore_audio_0".equals(tag)) {
            return new ActivityAudioRecoreAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_recore_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE64: {
          if ("layout/activity_base64_0".equals(tag)) {
            return new ActivityBase64BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base64 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINGDUNDUN: {
          if ("layout/activity_bing_dundun_0".equals(tag)) {
            return new ActivityBingDundunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bing_dundun is invalid. Received: " + tag);
        }
        // The tag, the resource name, the constant and the class all spell this layout
        // birth_day_add with three words. A root whose tag joins them differently fails the check
        // and throws.
        case  LAYOUT_ACTIVITYBIRTHDAYADD: {
          if ("layout/activity_birth_day_add_0".equals(tag)) {
            return new ActivityBirthDayAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birth_day_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBIRTHDAYLIST: {
          if ("layout/activity_birth_day_list_0".equals(tag)) {
            return new ActivityBirthDayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_birth_day_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLUR: {
          if ("layout/activity_blur_0".equals(tag)) {
            return new ActivityBlurBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blur is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCIRCLEIMAGE: {
          if ("layout/activity_circle_image_0".equals(tag)) {
            return new ActivityCircleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_circle_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLORPICKER: {
          if ("layout/activity_color_picker_0".equals(tag)) {
            return new ActivityColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_color_picker is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMON: {
          if ("layout/activity_common_0".equals(tag)) {
            return new ActivityCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLEX: {
          if ("layout/activity_complex_0".equals(tag)) {
            return new ActivityComplexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complex is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPRESS: {
          if ("layout/activity_compress_0".equals(tag)) {
            return new ActivityCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERTMONEY: {
          if ("layout/activity_convert_money_0".equals(tag)) {
            return new ActivityConvertMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_convert_money is invalid. Received: " + tag);
        }
        // activity_copy_writing (21) and activity_copywriting_details (22) split the words
        // differently: one puts an underscore inside copy_writing and the other does not. Each tag
        // must repeat its own form, so a tag spelled the other way fails the check and throws.
        case  LAYOUT_ACTIVITYCOPYWRITING: {
          if ("layout/activity_copy_writing_0".equals(tag)) {
            return new ActivityCopyWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPYWRITINGDETAILS: {
          if ("layout/activity_copywriting_details_0".equals(tag)) {
            return new ActivityCopywritingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copywriting_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOVER: {
          if ("layout/activity_cover_0".equals(tag)) {
            return new ActivityCoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cover is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUTIMAGE: {
          if ("layout/activity_cut_image_0".equals(tag)) {
            return new ActivityCutImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cut_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYAVATAR: {
          if ("layout/activity_day_avatar_0".equals(tag)) {
            return new ActivityDayAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYWALLPAPER: {
          if ("layout/activity_day_wallpaper_0".equals(tag)) {
            return new ActivityDayWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if ("layout/activity_download_0".equals(tag)) {
            return new ActivityDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDREAM: {
          if ("layout/activity_dream_0".equals(tag)) {
            return new ActivityDreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENGLISHDETAILS: {
          if ("layout/activity_english_details_0".equals(tag)) {
            return new ActivityEnglishDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_english_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDMOBILE: {
          if ("layout/activity_find_mobile_0".equals(tag)) {
            return new ActivityFindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_find_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASH: {
          if ("layout/activity_flash_0".equals(tag)) {
            return new ActivityFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGARBAGE: {
          if ("layout/activity_garbage_0".equals(tag)) {
            return new ActivityGarbageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_garbage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUESS: {
          if ("layout/activity_guess_0".equals(tag)) {
            return new ActivityGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGUIDE: {
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEAD: {
          if ("layout/activity_head_0".equals(tag)) {
            return new ActivityHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEIGHTWEIGHT: {
          if ("layout/activity_height_weight_0".equals(tag)) {
            return new ActivityHeightWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_height_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new ActivityHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOBBY: {
          if ("layout/activity_hobby_0".equals(tag)) {
            return new ActivityHobbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hobby is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARD: {
          if ("layout/activity_idcard_0".equals(tag)) {
            return new ActivityIdcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDCARDCAMERA: {
          if ("layout/activity_idcard_camera_0".equals(tag)) {
            return new ActivityIdcardCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idcard_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOM: {
          if ("layout/activity_idiom_0".equals(tag)) {
            return new ActivityIdiomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGECROP: {
          if ("layout/activity_image_crop_0".equals(tag)) {
            return new ActivityImageCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDOWNLOAD: {
          if ("layout/activity_image_download_0".equals(tag)) {
            return new ActivityImageDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_download is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDIT: {
          if ("layout/activity_image_edit_0".equals(tag)) {
            return new ActivityImageEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEENHANCE: {
          if ("layout/activity_image_enhance_0".equals(tag)) {
            return new ActivityImageEnhanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_enhance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEGRID: {
          if ("layout/activity_image_grid_0".equals(tag)) {
            return new ActivityImageGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGETYPE: {
          if ("layout/activity_image_type_0".equals(tag)) {
            return new ActivityImageTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_type is invalid. Received: " + tag);
        }
        // Number 50, the last case this method holds; activity_joke at 51 is handled by the next
        // group method.
        case  LAYOUT_ACTIVITYINTRODUCE: {
          if ("layout/activity_introduce_0".equals(tag)) {
            return new ActivityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
        }
      }
    // Reached only when the number is outside 1 to 50, which getDataBinder never passes here. Such
    // a null therefore matters only to direct callers.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100. It follows the same one-tag-per-layout rule and
   * the same null return for numbers it does not hold, except that activity_scroll_text accepts
   * either of two tags.
   */
  public final ViewDataBinding createBindingForSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Number 51, the first case of this group: (51 - 1) / 50 = 1.
        case  LAYOUT_ACTIVITYJOKE: {
          if ("layout/activity_joke_0".equals(tag)) {
            return new ActivityJokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_joke is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJSONPARSER: {
          if ("layout/activity_json_parser_0".equals(tag)) {
            return new ActivityJsonParserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_json_parser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEGUESS: {
          if ("layout/activity_live_guess_0".equals(tag)) {
            return new ActivityLiveGuessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_guess is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOSAIC: {
          if ("layout/activity_mosaic_0".equals(tag)) {
            return new ActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mosaic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOTTO: {
          if ("layout/activity_motto_0".equals(tag)) {
            return new ActivityMottoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_motto is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMUSICPLAYER: {
          if ("layout/activity_music_player_0".equals(tag)) {
            return new ActivityMusicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_music_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAME: {
          if ("layout/activity_name_0".equals(tag)) {
            return new ActivityNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONEWORDS: {
          if ("layout/activity_one_words_0".equals(tag)) {
            return new ActivityOneWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_one_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOBROWSER: {
          if ("layout/activity_photo_browser_0".equals(tag)) {
            return new ActivityPhotoBrowserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_browser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPINYIN: {
          if ("layout/activity_pinyin_0".equals(tag)) {
            return new ActivityPinyinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pinyin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWQRCODE: {
          if ("layout/activity_preview_qr_code_0".equals(tag)) {
            return new ActivityPreviewQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRANDOMNUMBER: {
          if ("layout/activity_random_number_0".equals(tag)) {
            return new ActivityRandomNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_random_number is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADING: {
          if ("layout/activity_reading_0".equals(tag)) {
            return new ActivityReadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reading is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOT: {
          if ("layout/activity_robot_0".equals(tag)) {
            return new ActivityRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTHELP: {
          if ("layout/activity_robot_help_0".equals(tag)) {
            return new ActivityRobotHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROTATION: {
          if ("layout/activity_rotation_0".equals(tag)) {
            return new ActivityRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCROLLAUDIO: {
          if ("layout/activity_scroll_audio_0".equals(tag)) {
            return new ActivityScrollAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scroll_audio is invalid. Received: " + tag);
        }
        // The only case with two accepted tags. A tag beginning "layout-land/", Android's
        // landscape resource folder, builds ActivityScrollTextBindingLandImpl, and the plain
        // "layout/" tag builds ActivityScrollTextBindingImpl. One tag can equal at most one of the
        // two literals, so the order of the checks does not change the result. A tag from any
        // other folder reaches the throw.
        case  LAYOUT_ACTIVITYSCROLLTEXT: {
          if ("layout-land/activity_scroll_text_0".equals(tag)) {
            return new ActivityScrollTextBindingLandImpl(component, view);
          }
          // Checked only after the landscape tag has failed; for a portrait root this is the test
          // that succeeds.
          if ("layout/activity_scroll_text_0".equals(tag)) {
            return new ActivityScrollTextBindingImpl(component, view);
          }
          // The message names activity_scroll_text without saying which two tags were expected;
          // both accepted forms are the literals just above.
          throw new IllegalArgumentException("The tag for activity_scroll_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAPEIMAGE: {
          if ("layout/activity_shape_image_0".equals(tag)) {
            return new ActivityShapeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shape_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTLENGTH: {
          if ("layout/activity_text_length_0".equals(tag)) {
            return new ActivityTextLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_length is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSLATE: {
          if ("layout/activity_translate_0".equals(tag)) {
            return new ActivityTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSER: {
          if ("layout/activity_user_0".equals(tag)) {
            return new ActivityUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOGRID: {
          if ("layout/activity_video_grid_0".equals(tag)) {
            return new ActivityVideoGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPARSER: {
          if ("layout/activity_video_parser_0".equals(tag)) {
            return new ActivityVideoParserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_parser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWPAGER2: {
          if ("layout/activity_view_pager2_0".equals(tag)) {
            return new ActivityViewPager2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_pager2 is invalid. Received: " + tag);
        }
        // The tag must repeat the resource name exactly as written, activity_wallpape. The
        // constant, the table entry and the binding class use the same spelling.
        case  LAYOUT_ACTIVITYWALLPAPE: {
          if ("layout/activity_wallpape_0".equals(tag)) {
            return new ActivityWallpapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallpape is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWATERREMARK: {
          if ("layout/activity_water_remark_0".equals(tag)) {
            return new ActivityWaterRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_water_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBIMAGE: {
          if ("layout/activity_web_image_0".equals(tag)) {
            return new ActivityWebImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBSOURCECODE: {
          if ("layout/activity_web_source_code_0".equals(tag)) {
            return new ActivityWebSourceCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_source_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEWCROP: {
          if ("layout/activity_web_view_crop_0".equals(tag)) {
            return new ActivityWebViewCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSAUDIO: {
          if ("layout/activity_words_audio_0".equals(tag)) {
            return new ActivityWordsAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDSTOIMAGE: {
          if ("layout/activity_words_to_image_0".equals(tag)) {
            return new ActivityWordsToImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_words_to_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYXINGZUO: {
          if ("layout/activity_xing_zuo_0".equals(tag)) {
            return new ActivityXingZuoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_xing_zuo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYICHAN: {
          if ("layout/activity_yi_chan_0".equals(tag)) {
            return new ActivityYiChanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yi_chan is invalid. Received: " + tag);
        }
        // Number 96, application_layout. Bindings for non-activity layouts are built the same way,
        // from the component and the root view.
        case  LAYOUT_APPLICATIONLAYOUT: {
          if ("layout/application_layout_0".equals(tag)) {
            return new ApplicationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for application_layout is invalid. Received: " + tag);
        }
        // Number 97. The dialog layout is looked up like any other, so the dialog's inflated root
        // must carry the "layout/dialog_overlays_permission_tips_0" tag or this throws.
        case  LAYOUT_DIALOGOVERLAYSPERMISSIONTIPS: {
          if ("layout/dialog_overlays_permission_tips_0".equals(tag)) {
            return new DialogOverlaysPermissionTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlays_permission_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DRAWERLAYOUT: {
          if ("layout/drawer_layout_0".equals(tag)) {
            return new DrawerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDITEMRECOMENDARTICLE: {
          if ("layout/find_item_recomend_article_0".equals(tag)) {
            return new FindItemRecomendArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_recomend_article is invalid. Received: " + tag);
        }
        // Number 100, the last case of this group: (100 - 1) / 50 = 1.
        case  LAYOUT_FINDITEMRECOMENDCOPYWRITING: {
          if ("layout/find_item_recomend_copywriting_0".equals(tag)) {
            return new FindItemRecomendCopywritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_recomend_copywriting is invalid. Received: " + tag);
        }
      }
    // Reached only for numbers outside 51 to 100. getDataBinder never sends those here, so the
    // null matters only to direct callers.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 128, with one accepted tag per layout. The group has
   * room for 22 more numbers, up to 150, before (number - 1) / 50 would reach 3 and need a new
   * method and a new case in getDataBinder.
   */
  public final ViewDataBinding createBindingForThirdGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
      switch(localizedLayoutId) {
        // Number 101, the first case of this group: (101 - 1) / 50 = 2.
        case  LAYOUT_FINDITEMRECOMENDENGLISH: {
          if ("layout/find_item_recomend_english_0".equals(tag)) {
            return new FindItemRecomendEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_recomend_english is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDITEMRECOMENDMUSIC: {
          if ("layout/find_item_recomend_music_0".equals(tag)) {
            return new FindItemRecomendMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_recomend_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDITEMRECOMENDVIDEO: {
          if ("layout/find_item_recomend_video_0".equals(tag)) {
            return new FindItemRecomendVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_recomend_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FINDITEMWALLPAPER: {
          if ("layout/find_item_wallpaper_0".equals(tag)) {
            return new FindItemWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for find_item_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLE: {
          if ("layout/fragment_article_0".equals(tag)) {
            return new FragmentArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMON: {
          if ("layout/fragment_common_0".equals(tag)) {
            return new FragmentCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYWRITING: {
          if ("layout/fragment_copy_writing_0".equals(tag)) {
            return new FragmentCopyWritingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copy_writing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOPYWRITINGFIND: {
          if ("layout/fragment_copywriting_find_0".equals(tag)) {
            return new FragmentCopywritingFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_copywriting_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENGLISH: {
          if ("layout/fragment_english_0".equals(tag)) {
            return new FragmentEnglishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_english is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGE: {
          if ("layout/fragment_image_0".equals(tag)) {
            return new FragmentImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMUSIC: {
          if ("layout/fragment_music_0".equals(tag)) {
            return new FragmentMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_music is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREAD: {
          if ("layout/fragment_read_0".equals(tag)) {
            return new FragmentReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_read is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSET: {
          if ("layout/fragment_set_0".equals(tag)) {
            return new FragmentSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOFIND: {
          if ("layout/fragment_video_find_0".equals(tag)) {
            return new FragmentVideoFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLPAPER: {
          if ("layout/fragment_wallpaper_0".equals(tag)) {
            return new FragmentWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallpaper is invalid. Received: " + tag);
        }
        // fragment_wenan is number 123. Like the other fragment layouts, it is matched by the
        // single "layout/" tag of its root, with no variant tags.
        case  LAYOUT_FRAGMENTWENAN: {
          if ("layout/fragment_wenan_0".equals(tag)) {
            return new FragmentWenanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wenan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTARTICLE: {
          if ("layout/item_list_article_0".equals(tag)) {
            return new ItemListArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTJOKE: {
          if ("layout/item_list_joke_0".equals(tag)) {
            return new ItemListJokeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_joke is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOPUS: {
          if ("layout/item_list_opus_0".equals(tag)) {
            return new ItemListOpusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_opus is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTOPUSVIDEO: {
          if ("layout/item_list_opus_video_0".equals(tag)) {
            return new ItemListOpusVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_opus_video is invalid. Received: " + tag);
        }
        // Number 128, the highest in the table and the last case of the last group. A layout added
        // after it would take 129 and belong in this method.
        case  LAYOUT_ITEMLISTVIDEO2: {
          if ("layout/item_list_video2_0".equals(tag)) {
            return new ItemListVideo2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_video2 is invalid. Received: " + tag);
        }
      }
    // Reached only for numbers outside 101 to 128. As with the other group methods, getDataBinder
    // returns such a null unchanged.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. An empty or null array returns null
   * before the table is read. For a known layout only views[0] is checked, and a null tag there
   * throws. Otherwise the method returns null for every layout, known or unknown, since no case
   * here builds a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing for null and zero length before views[0] is read means an empty array returns null
    // instead of raising ArrayIndexOutOfBoundsException, and a null array returns null instead of
    // raising NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table read as in the single-view overload: 0 means the id is not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never looked at.
      final Object tag = views[0].getTag();
      // A known layout whose first root has no tag fails here, with the same message as the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known and tagged or not
    // listed at all.
    return null;
  }

  /**
   * Returns the mappers of two libraries, androidx base adapters and com.chad.library, so the
   * data-binding library can also reach layouts that those libraries define. This class's own
   * table covers only the app's 128 layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new list is built on each call, so a
    // caller that changes the returned list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from androidx.databinding.library.baseAdapters, created fresh on each call and
    // placed first in the list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper from com.chad.library, also created fresh on each call and placed second, after
    // the base adapters mapper.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }
}
