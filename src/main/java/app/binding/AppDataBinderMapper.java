/*
 * Picks the generated binding class for an inflated layout, and translates between layout tags,
 * layout resource ids and binding variable ids. layoutCodes turns a layout resource id into a
 * dense internal id from 1 to 155. getDataBinder reads the passed view's tag and sends the
 * internal id to one of four blocks of up to 50 ids, where the matching case checks the exact tag
 * string before it constructs the binding. getLayoutId and convertBrIdToString answer the reverse
 * lookups from the two nested static tables, and collectDependencies names one further mapper. A
 * layout therefore has to agree across the constants, layoutCodes, its switch case and
 * InnerLayoutIdLookup.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landarix.hnxy.box.R;

import app.ui.binding.ActivityUpdateVersionBinding;
import app.ui.binding.BannerBindingImpl;
import app.ui.binding.ImageTextBinding;
import app.ui.binding.RelativeImageBinding;
import app.ui.binding.BoxActivityHiddenBindingImpl;
import app.ui.binding.BoxActivityBuyBinding;
import app.ui.binding.BoxActivityBuyDialogBinding;
import app.ui.binding.BoxActivityBuyNewBinding;
import app.ui.binding.BoxActivityBuySuccessDialogBinding;
import app.ui.binding.BoxActivityDetailNewBinding;
import app.ui.binding.BoxActivityExchangeBindingImpl;
import app.ui.binding.BoxActivityExchangeSubmitBinding;
import app.ui.binding.BoxActivityOpenDetailBinding;
import app.ui.binding.BoxActivityOpenDetailNewBinding;
import app.ui.binding.TitleRecyclerBindingImpl;
import app.ui.binding.BoxActivityOpenResultBinding;
import app.ui.binding.BoxActivityRedrawBinding;
import app.ui.binding.BoxActivityRegretOrderBinding;
import app.ui.binding.BoxBuyDialogBinding;
import app.ui.binding.BoxDialogRulesBinding;
import app.ui.binding.BoxFragmentIndexBinding;
import app.ui.binding.HomeFragmentBinding;
import app.ui.binding.BoxRecommendFilterDialogBinding;
import app.ui.binding.BoxCoverBindingImpl;
import app.ui.binding.BoxRecycleItemBoxExchangeBinding;
import app.ui.binding.GifPlayerBindingImpl;
import app.ui.binding.GoodsCoverBinding;
import app.ui.binding.GoodsItemBindingImpl;
import app.ui.binding.ItemCardBindingImpl;
import app.ui.binding.BoxRecycleItemBoxGoodsGetBinding;
import app.ui.binding.ImageTextItemBinding;
import app.ui.binding.IconTextBinding;
import app.ui.binding.BoxInfoItemBinding;
import app.ui.binding.BoxRecycleItemBoxOpenBinding;
import app.ui.binding.BoxRecycleItemBoxRecommendBinding;
import app.ui.binding.BoxRecycleItemBoxRecommendFilterBinding;
import app.ui.binding.BoxNameBindingImpl;
import app.ui.binding.BoxRecycleItemBoxResultBindingImpl;
import app.ui.binding.BoxRecycleItemOpenGoodsBinding;
import app.ui.binding.BoxRecycleItemRedrawBinding;
import app.ui.binding.RegretOrderItemBinding;
import app.ui.binding.BulletinViewBinding;
import app.ui.binding.CommonActivityAbsorbPopularityBinding;
import app.ui.binding.CommonActivityDailyGiftBinding;
import app.ui.binding.DayRedrawListBinding;
import app.ui.binding.CommonActivityDialogBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.CommonActivityMainBinding;
import app.ui.binding.CommonActivityNoticeDetailBinding;
import app.ui.binding.CommonActivityNoticeListBinding;
import app.ui.binding.EmptyStateBindingImpl;
import app.ui.binding.CommonActivityShareBinding;
import app.ui.binding.ImageListItemBindingImpl;
import app.ui.binding.CommonActivityVideoBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.CommonActivityWelfareBinding;
import app.ui.binding.CommonDialogPrivacyBinding;
import app.ui.binding.CommonFragmentRankingBoxBinding;
import app.ui.binding.CommonFragmentRankingListBinding;
import app.ui.binding.CommonFragmentRankingPopularityBinding;
import app.ui.binding.OpenRecordItemBinding;
import app.ui.binding.DayCouponBindingImpl;
import app.ui.binding.CommonRecycleItemDayRedrawBinding;
import app.ui.binding.CommonRecycleItemGiftBinding;
import app.ui.binding.CommonRecycleItemNoticeBinding;
import app.ui.binding.CommonRecycleItemRankingBoxBinding;
import app.ui.binding.CommonRecycleItemRankingPopularityBinding;
import app.ui.binding.WelfareItemBinding;
import app.ui.binding.FrameAnimationItemBinding;
import app.ui.binding.IndexNoticeDialogBinding;
import app.ui.binding.ItemTagFilterBinding;
import app.ui.binding.MineGitInputBinding;
import app.ui.binding.PromotionActivityDayPrivilegeBinding;
import app.ui.binding.PromotionActivityDayPrivilegeGetBinding;
import app.ui.binding.PromotionActivityGetHeartCoinBinding;
import app.ui.binding.PromotionActivityShareQrBinding;
import app.ui.binding.AvatarBindingImpl;
import app.ui.binding.StoreActivityBuyResultBinding;
import app.ui.binding.StoreActivityClassifyBinding;
import app.ui.binding.StoreActivityGoodsDetailBinding;
import app.ui.binding.StoreActivityGoodsDetailContentBinding;
import app.ui.binding.StoreActivityLogisticsBinding;
import app.ui.binding.StoreActivityOrderBinding;
import app.ui.binding.StoreActivityOrderDetailBinding;
import app.ui.binding.StoreActivityPayOrderBinding;
import app.ui.binding.StoreActivitySearchBinding;
import app.ui.binding.StoreActivitySearchControlBinding;
import app.ui.binding.StoreActivitySubmitOrderBinding;
import app.ui.binding.StoreActivitySwapGoodsBinding;
import app.ui.binding.StoreActivitySwapGoodsDetailBinding;
import app.ui.binding.StoreActivitySwapOrderDetailBinding;
import app.ui.binding.StoreBuyConfirmBinding;
import app.ui.binding.StoreFragmentIndexBinding;
import app.ui.binding.MainPageBinding;
import app.ui.binding.FlowTagItemBinding;
import app.ui.binding.StoreFragmentSearchResultBinding;
import app.ui.binding.LinearBinding;
import app.ui.binding.PlainLinearBinding;
import app.ui.binding.DetailBinding;
import app.ui.binding.StoreRecycleItemCollectBinding;
import app.ui.binding.StoreRecycleItemGoodsBindingImpl;
import app.ui.binding.StoreRecycleItemGoodsClassifyBindingImpl;
import app.ui.binding.GoodsClassifyBindingImpl;
import app.ui.binding.DividerItemBinding;
import app.ui.binding.GoodsClassifyItemBindingImpl;
import app.ui.binding.LogisticsProcessItemBinding;
import app.ui.binding.StoreRecycleItemOrderBinding;
import app.ui.binding.ThreeImageItemBinding;
import app.ui.binding.TagFlowBinding;
import app.ui.binding.StoreRecycleItemSpeItemBinding;
import app.ui.binding.SwapGoodsItemBinding;
import app.ui.binding.StoreRecycleItemSwapGoodsBinding;
import app.ui.binding.TitlePageBinding;
import app.ui.binding.UserActivityAddressBinding;
import app.ui.binding.UserActivityAddressAddBinding;
import app.ui.binding.UserActivityBindingPhoneBinding;
import app.ui.binding.UserActivityBindingWxBinding;
import app.ui.binding.UserActivityCancelAccountBinding;
import app.ui.binding.UserActivityChangePwdBinding;
import app.ui.binding.UserActivityCheckVersionBinding;
import app.ui.binding.RecyclerTitleItemBinding;
import app.ui.binding.BackPackBinding;
import app.ui.binding.UserActivityCouponSelectBinding;
import app.ui.binding.TitleIncludeBinding;
import app.ui.binding.UserActivityGoodsCollectBinding;
import app.ui.binding.UserActivityHeartCoinListBinding;
import app.ui.binding.UserActivityLoginBinding;
import app.ui.binding.TabPagerBindingImpl;
import app.ui.binding.BackpackTabsBindingImpl;
import app.ui.binding.UserActivityPropsDetailBinding;
import app.ui.binding.UserActivitySetPwdBinding;
import app.ui.binding.UserActivitySettingBinding;
import app.ui.binding.UserActivitySwapBinding;
import app.ui.binding.UserActivityWxBindPhoneBinding;
import app.ui.binding.SimpleTextBinding;
import app.ui.binding.UserCancelAccountDialogBinding;
import app.ui.binding.UserDialogLoginLocalBinding;
import app.ui.binding.RecordListBinding;
import app.ui.binding.UserFragmentIndexBinding;
import app.ui.binding.UserFragmentMineBinding;
import app.ui.binding.BannerListBindingImpl;
import app.ui.binding.UserFragmentPropsBindingImpl;
import app.ui.binding.UserGoodsPresentBinding;
import app.ui.binding.UserGoodsSaleBinding;
import app.ui.binding.RecyclerLayoutBinding;
import app.ui.binding.UserRecycleItemAddressBinding;
import app.ui.binding.UserRecycleItemBackpackContentBinding;
import app.ui.binding.UserRecycleItemCoinBinding;
import app.ui.binding.UserRecycleItemCouponBinding;
import app.ui.binding.CouponItemBinding;
import app.ui.binding.UserRecycleItemGoodsBinding;
import app.ui.binding.BoxListItemBinding;
import app.ui.binding.MyGoodsBindingImpl;
import app.ui.binding.PropsDetailBindingImpl;
import app.ui.binding.UserRecycleItemSwapBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state. Every table is static and filled once by a static initializer when the
 * class loads, and the shown code only reads the tables after that. All instances therefore behave
 * the same and share the same lookups.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids run without gaps from 1 to 155 in declaration order. They must stay positive,
   * because SparseIntArray.get returns 0 for a resource id it does not hold and getDataBinder
   * treats 0 as a layout this mapper does not know. They must stay dense, because getDataBinder
   * derives the dispatch block arithmetically from the value.
   */
  private static final int LAYOUT_ACTIVITYUPDATEVERSION = 1;

  private static final int LAYOUT_BANNERVIEW = 2;

  private static final int LAYOUT_BASETOPTITLE = 3;

  private static final int LAYOUT_BASETOPTITLEYELLOW = 4;

  /**
   * Id 5 is named after box buying, but layoutCodes reaches it from resource
   * activity_box_opensuccess. Names along the chain from resource to constant to tag to class need
   * not agree, so always trace an id through all three tables.
   */
  private static final int LAYOUT_BOXACTIVITYBUY = 5;

  private static final int LAYOUT_BOXACTIVITYBUYDIALOG = 6;

  private static final int LAYOUT_BOXACTIVITYBUYNEW = 7;

  private static final int LAYOUT_BOXACTIVITYBUYSUCCESSDIALOG = 8;

  private static final int LAYOUT_BOXACTIVITYDETAILNEW = 9;

  private static final int LAYOUT_BOXACTIVITYEXCHANGE = 10;

  private static final int LAYOUT_BOXACTIVITYEXCHANGESUBMIT = 11;

  private static final int LAYOUT_BOXACTIVITYHIDDEN = 12;

  private static final int LAYOUT_BOXACTIVITYOPENDETAIL = 13;

  private static final int LAYOUT_BOXACTIVITYOPENDETAILNEW = 14;

  private static final int LAYOUT_BOXACTIVITYOPENGOODS = 15;

  private static final int LAYOUT_BOXACTIVITYOPENRESULT = 16;

  private static final int LAYOUT_BOXACTIVITYREDRAW = 17;

  private static final int LAYOUT_BOXACTIVITYREGRETORDER = 18;

  private static final int LAYOUT_BOXBUYDIALOG = 19;

  private static final int LAYOUT_BOXDIALOGRULES = 20;

  private static final int LAYOUT_BOXFRAGMENTINDEX = 21;

  private static final int LAYOUT_BOXFRAGMENTRECOMMEND = 22;

  private static final int LAYOUT_BOXRECOMMENDFILTERDIALOG = 23;

  private static final int LAYOUT_BOXRECYCLEITEMBOXCONTENT = 24;

  private static final int LAYOUT_BOXRECYCLEITEMBOXEXCHANGE = 25;

  private static final int LAYOUT_BOXRECYCLEITEMBOXFUNCTION = 26;

  private static final int LAYOUT_BOXRECYCLEITEMBOXGOODS = 27;

  /**
   * The trailing 2 in this constant matches the tag box_recycle_item_box_goods_2. It is part of
   * the layout name and has nothing to do with the block numbers used in getDataBinder.
   */
  private static final int LAYOUT_BOXRECYCLEITEMBOXGOODS2 = 28;

  private static final int LAYOUT_BOXRECYCLEITEMBOXGOODSALL = 29;

  private static final int LAYOUT_BOXRECYCLEITEMBOXGOODSGET = 30;

  private static final int LAYOUT_BOXRECYCLEITEMBOXLEVEL = 31;

  private static final int LAYOUT_BOXRECYCLEITEMBOXMORE = 32;

  private static final int LAYOUT_BOXRECYCLEITEMBOXNAME = 33;

  private static final int LAYOUT_BOXRECYCLEITEMBOXOPEN = 34;

  private static final int LAYOUT_BOXRECYCLEITEMBOXRECOMMEND = 35;

  private static final int LAYOUT_BOXRECYCLEITEMBOXRECOMMENDFILTER = 36;

  private static final int LAYOUT_BOXRECYCLEITEMBOXRECOMMENDNEW = 37;

  private static final int LAYOUT_BOXRECYCLEITEMBOXRESULT = 38;

  private static final int LAYOUT_BOXRECYCLEITEMOPENGOODS = 39;

  private static final int LAYOUT_BOXRECYCLEITEMREDRAW = 40;

  private static final int LAYOUT_BOXRECYCLEITEMREGRETORDER = 41;

  private static final int LAYOUT_BULLETINVIEW = 42;

  private static final int LAYOUT_COMMONACTIVITYABSORBPOPULARITY = 43;

  private static final int LAYOUT_COMMONACTIVITYDAILYGIFT = 44;

  private static final int LAYOUT_COMMONACTIVITYDAYREDRAW = 45;

  private static final int LAYOUT_COMMONACTIVITYDIALOG = 46;

  private static final int LAYOUT_COMMONACTIVITYGIFT = 47;

  private static final int LAYOUT_COMMONACTIVITYMAIN = 48;

  private static final int LAYOUT_COMMONACTIVITYNOTICEDETAIL = 49;

  /**
   * Id 50 is the last id of block 0: (50 - 1) / 50 = 0. It is dispatched to
   * internalGetViewDataBinding0, whose switch ends with this case.
   */
  private static final int LAYOUT_COMMONACTIVITYNOTICELIST = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1. This id and the following ones up to 100 are resolved
   * by internalGetViewDataBinding1.
   */
  private static final int LAYOUT_COMMONACTIVITYPRIVACY = 51;

  private static final int LAYOUT_COMMONACTIVITYSHARE = 52;

  private static final int LAYOUT_COMMONACTIVITYSPLASH = 53;

  private static final int LAYOUT_COMMONACTIVITYVIDEO = 54;

  private static final int LAYOUT_COMMONACTIVITYWEB = 55;

  private static final int LAYOUT_COMMONACTIVITYWELFARE = 56;

  private static final int LAYOUT_COMMONDIALOGPRIVACY = 57;

  private static final int LAYOUT_COMMONFRAGMENTRANKINGBOX = 58;

  private static final int LAYOUT_COMMONFRAGMENTRANKINGLIST = 59;

  private static final int LAYOUT_COMMONFRAGMENTRANKINGPOPULARITY = 60;

  private static final int LAYOUT_COMMONOPENRECORDMAX = 61;

  private static final int LAYOUT_COMMONRECYCLEITEMDAILYGIFT = 62;

  private static final int LAYOUT_COMMONRECYCLEITEMDAYREDRAW = 63;

  private static final int LAYOUT_COMMONRECYCLEITEMGIFT = 64;

  private static final int LAYOUT_COMMONRECYCLEITEMNOTICE = 65;

  private static final int LAYOUT_COMMONRECYCLEITEMRANKINGBOX = 66;

  private static final int LAYOUT_COMMONRECYCLEITEMRANKINGPOPULARITY = 67;

  private static final int LAYOUT_COMMONRECYCLEITEMWELFARE = 68;

  private static final int LAYOUT_COMMONREFRESHHEADER = 69;

  private static final int LAYOUT_INDEXNOTICEDIALOG = 70;

  private static final int LAYOUT_ITEMTAGFILTER = 71;

  private static final int LAYOUT_MINEGITINPUT = 72;

  private static final int LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGE = 73;

  private static final int LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGEGET = 74;

  private static final int LAYOUT_PROMOTIONACTIVITYGETHEARTCOIN = 75;

  private static final int LAYOUT_PROMOTIONACTIVITYSHAREQR = 76;

  private static final int LAYOUT_PROMOTIONRECYCLEITEMPRIVILEGE = 77;

  private static final int LAYOUT_STOREACTIVITYBUYRESULT = 78;

  private static final int LAYOUT_STOREACTIVITYCLASSIFY = 79;

  private static final int LAYOUT_STOREACTIVITYGOODSDETAIL = 80;

  private static final int LAYOUT_STOREACTIVITYGOODSDETAILCONTENT = 81;

  private static final int LAYOUT_STOREACTIVITYLOGISTICS = 82;

  private static final int LAYOUT_STOREACTIVITYORDER = 83;

  private static final int LAYOUT_STOREACTIVITYORDERDETAIL = 84;

  private static final int LAYOUT_STOREACTIVITYPAYORDER = 85;

  private static final int LAYOUT_STOREACTIVITYSEARCH = 86;

  private static final int LAYOUT_STOREACTIVITYSEARCHCONTROL = 87;

  private static final int LAYOUT_STOREACTIVITYSUBMITORDER = 88;

  private static final int LAYOUT_STOREACTIVITYSWAPGOODS = 89;

  private static final int LAYOUT_STOREACTIVITYSWAPGOODSDETAIL = 90;

  private static final int LAYOUT_STOREACTIVITYSWAPORDERDETAIL = 91;

  private static final int LAYOUT_STOREBUYCONFIRM = 92;

  private static final int LAYOUT_STOREFRAGMENTINDEX = 93;

  private static final int LAYOUT_STOREFRAGMENTORDER = 94;

  private static final int LAYOUT_STOREFRAGMENTSEARCHRECOMMEND = 95;

  private static final int LAYOUT_STOREFRAGMENTSEARCHRESULT = 96;

  private static final int LAYOUT_STOREGOODSFOOTER = 97;

  private static final int LAYOUT_STOREGOODSHEADER = 98;

  private static final int LAYOUT_STOREPRICEWINDOW = 99;

  /**
   * Id 100 is the last of block 1, since (100 - 1) / 50 = 1. If its case moved into another block
   * method, getDataBinder would return null for this layout.
   */
  private static final int LAYOUT_STORERECYCLEITEMCOLLECT = 100;

  /**
   * Id 101 starts block 2, which getDataBinder hands to createBindingFromTag for ids 101 through
   * 150.
   */
  private static final int LAYOUT_STORERECYCLEITEMGOODS = 101;

  private static final int LAYOUT_STORERECYCLEITEMGOODSCLASSIFY = 102;

  private static final int LAYOUT_STORERECYCLEITEMGOODSCLASSIFYALL = 103;

  private static final int LAYOUT_STORERECYCLEITEMGOODSCLASSIFYFIRST = 104;

  private static final int LAYOUT_STORERECYCLEITEMGOODSCLASSIFYSECOND = 105;

  private static final int LAYOUT_STORERECYCLEITEMLOGISTICSPROCESS = 106;

  private static final int LAYOUT_STORERECYCLEITEMORDER = 107;

  private static final int LAYOUT_STORERECYCLEITEMPAYTYPE = 108;

  private static final int LAYOUT_STORERECYCLEITEMSPE = 109;

  private static final int LAYOUT_STORERECYCLEITEMSPEITEM = 110;

  private static final int LAYOUT_STORERECYCLEITEMSWAPCONSUMPTIONGOODS = 111;

  private static final int LAYOUT_STORERECYCLEITEMSWAPGOODS = 112;

  private static final int LAYOUT_USERACTIVITYABOUT = 113;

  private static final int LAYOUT_USERACTIVITYADDRESS = 114;

  private static final int LAYOUT_USERACTIVITYADDRESSADD = 115;

  private static final int LAYOUT_USERACTIVITYBINDINGPHONE = 116;

  private static final int LAYOUT_USERACTIVITYBINDINGWX = 117;

  private static final int LAYOUT_USERACTIVITYCANCELACCOUNT = 118;

  private static final int LAYOUT_USERACTIVITYCHANGEPWD = 119;

  private static final int LAYOUT_USERACTIVITYCHECKVERSION = 120;

  private static final int LAYOUT_USERACTIVITYCONTINUOUSLYLIST = 121;

  private static final int LAYOUT_USERACTIVITYCOUPON = 122;

  private static final int LAYOUT_USERACTIVITYCOUPONSELECT = 123;

  private static final int LAYOUT_USERACTIVITYCUSTOMSERVICE = 124;

  private static final int LAYOUT_USERACTIVITYGOODSCOLLECT = 125;

  private static final int LAYOUT_USERACTIVITYHEARTCOINLIST = 126;

  private static final int LAYOUT_USERACTIVITYLOGIN = 127;

  private static final int LAYOUT_USERACTIVITYMYGOODS = 128;

  private static final int LAYOUT_USERACTIVITYPROPS = 129;

  private static final int LAYOUT_USERACTIVITYPROPSDETAIL = 130;

  private static final int LAYOUT_USERACTIVITYSETPWD = 131;

  private static final int LAYOUT_USERACTIVITYSETTING = 132;

  private static final int LAYOUT_USERACTIVITYSWAP = 133;

  private static final int LAYOUT_USERACTIVITYWXBINDPHONE = 134;

  private static final int LAYOUT_USERBACKPACKTABITEM = 135;

  private static final int LAYOUT_USERCANCELACCOUNTDIALOG = 136;

  private static final int LAYOUT_USERDIALOGLOGINLOCAL = 137;

  private static final int LAYOUT_USERFRAGMENTCOUPON = 138;

  private static final int LAYOUT_USERFRAGMENTINDEX = 139;

  private static final int LAYOUT_USERFRAGMENTMINE = 140;

  private static final int LAYOUT_USERFRAGMENTMYGOODS = 141;

  private static final int LAYOUT_USERFRAGMENTPROPS = 142;

  private static final int LAYOUT_USERGOODSPRESENT = 143;

  private static final int LAYOUT_USERGOODSSALE = 144;

  private static final int LAYOUT_USERMYGOODSWINDOW = 145;

  private static final int LAYOUT_USERRECYCLEITEMADDRESS = 146;

  private static final int LAYOUT_USERRECYCLEITEMBACKPACKCONTENT = 147;

  private static final int LAYOUT_USERRECYCLEITEMCOIN = 148;

  private static final int LAYOUT_USERRECYCLEITEMCOUPON = 149;

  /**
   * Id 150 closes block 2: (150 - 1) / 50 = 2. The next id, 151, gives 150 / 50 = 3 and moves to
   * the inline switch.
   */
  private static final int LAYOUT_USERRECYCLEITEMCOUPONSELECT = 150;

  /**
   * Ids 151 to 155 form block 3, since (151 - 1) / 50 = 3. They are resolved by the switch written
   * inside getDataBinder itself, not by a separate method.
   */
  private static final int LAYOUT_USERRECYCLEITEMGOODS = 151;

  private static final int LAYOUT_USERRECYCLEITEMMYBOX = 152;

  private static final int LAYOUT_USERRECYCLEITEMMYGOODS = 153;

  private static final int LAYOUT_USERRECYCLEITEMPROPS = 154;

  /**
   * Highest internal id. A new layout given id 156 still lands in block 3, since (156 - 1) / 50 =
   * 3, but it needs its own case in the inline switch. Id 201 would give block 4, which
   * getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_USERRECYCLEITEMSWAP = 155;

  /**
   * Maps a layout resource id to its internal id. The initial capacity matches the 155 entries put
   * in the static block. A lookup of a resource id that is not present yields 0, which is why
   * internal ids start at 1.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(155);

  static {
    // Keys are layout resource ids, and their names often differ from the tag names checked later.
    // Here activity_version_update is paired with internal id 1, and case 1 accepts only the tag
    // layout/activity_update_version_0. A view must carry the tag, not the resource name. Putting
    // the same resource id twice would keep only the later internal id, because SparseIntArray.put
    // replaces.
    layoutCodes.put(R.layout.activity_version_update, LAYOUT_ACTIVITYUPDATEVERSION);
    layoutCodes.put(R.layout.layout_banner, LAYOUT_BANNERVIEW);
    layoutCodes.put(R.layout.base_top_title, LAYOUT_BASETOPTITLE);
    layoutCodes.put(R.layout.base_top_title_yellow, LAYOUT_BASETOPTITLEYELLOW);
    // A crossed pairing: resource activity_box_opensuccess gets id 5, whose case expects the
    // box_activity_buy tag. Resource activity_box_buy on the next line gets id 6, whose case
    // expects the box_activity_buy_dialog tag. Swapping these two lines would make both layouts
    // fail their tag checks.
    layoutCodes.put(R.layout.activity_box_opensuccess, LAYOUT_BOXACTIVITYBUY);
    layoutCodes.put(R.layout.activity_box_buy, LAYOUT_BOXACTIVITYBUYDIALOG);
    // Resource activity_list_header is given id 7, so its view must carry the box_activity_buy_new
    // tag to get BoxActivityBuyNewBinding.
    layoutCodes.put(R.layout.activity_list_header, LAYOUT_BOXACTIVITYBUYNEW);
    layoutCodes.put(R.layout.activity_box_buy_success, LAYOUT_BOXACTIVITYBUYSUCCESSDIALOG);
    layoutCodes.put(R.layout.box_activity_detail_new, LAYOUT_BOXACTIVITYDETAILNEW);
    layoutCodes.put(R.layout.activity_box_exchange, LAYOUT_BOXACTIVITYEXCHANGE);
    layoutCodes.put(R.layout.activity_box_exchange_submit, LAYOUT_BOXACTIVITYEXCHANGESUBMIT);
    layoutCodes.put(R.layout.activity_box_hidden, LAYOUT_BOXACTIVITYHIDDEN);
    layoutCodes.put(R.layout.activity_box_open_detail, LAYOUT_BOXACTIVITYOPENDETAIL);
    layoutCodes.put(R.layout.box_activity_open_detail_new, LAYOUT_BOXACTIVITYOPENDETAILNEW);
    layoutCodes.put(R.layout.activity_box_open_goods, LAYOUT_BOXACTIVITYOPENGOODS);
    layoutCodes.put(R.layout.box_activity_open_result, LAYOUT_BOXACTIVITYOPENRESULT);
    layoutCodes.put(R.layout.activity_redraw, LAYOUT_BOXACTIVITYREDRAW);
    layoutCodes.put(R.layout.activity_regret_order, LAYOUT_BOXACTIVITYREGRETORDER);
    layoutCodes.put(R.layout.box_buy_dialog, LAYOUT_BOXBUYDIALOG);
    layoutCodes.put(R.layout.box_dialog_rules, LAYOUT_BOXDIALOGRULES);
    layoutCodes.put(R.layout.box_fragment_index, LAYOUT_BOXFRAGMENTINDEX);
    layoutCodes.put(R.layout.fragment_recommend, LAYOUT_BOXFRAGMENTRECOMMEND);
    layoutCodes.put(R.layout.layout_box_house_filter_dialog, LAYOUT_BOXRECOMMENDFILTERDIALOG);
    layoutCodes.put(R.layout.item_box_cover, LAYOUT_BOXRECYCLEITEMBOXCONTENT);
    layoutCodes.put(R.layout.item_box_exchange, LAYOUT_BOXRECYCLEITEMBOXEXCHANGE);
    layoutCodes.put(R.layout.item_box_functional, LAYOUT_BOXRECYCLEITEMBOXFUNCTION);
    layoutCodes.put(R.layout.item_box_goods, LAYOUT_BOXRECYCLEITEMBOXGOODS);
    // Resource item_goods maps to id 28. Its case expects the tag
    // layout/box_recycle_item_box_goods_2_0, so a view inflated from item_goods with any other tag
    // ends in an IllegalArgumentException.
    layoutCodes.put(R.layout.item_goods, LAYOUT_BOXRECYCLEITEMBOXGOODS2);
    layoutCodes.put(R.layout.item_card, LAYOUT_BOXRECYCLEITEMBOXGOODSALL);
    layoutCodes.put(R.layout.item_box_get_goods, LAYOUT_BOXRECYCLEITEMBOXGOODSGET);
    layoutCodes.put(R.layout.box_recycle_item_box_level, LAYOUT_BOXRECYCLEITEMBOXLEVEL);
    layoutCodes.put(R.layout.box_recycle_item_box_more, LAYOUT_BOXRECYCLEITEMBOXMORE);
    layoutCodes.put(R.layout.box_recycle_item_box_name, LAYOUT_BOXRECYCLEITEMBOXNAME);
    layoutCodes.put(R.layout.box_recycle_item_box_open, LAYOUT_BOXRECYCLEITEMBOXOPEN);
    layoutCodes.put(R.layout.box_recycle_item_box_recommend, LAYOUT_BOXRECYCLEITEMBOXRECOMMEND);
    // Resource simple_item is bound to id 36. Views inflated from it must carry the
    // box_recycle_item_box_recommend_filter tag, or binding them throws.
    layoutCodes.put(R.layout.simple_item, LAYOUT_BOXRECYCLEITEMBOXRECOMMENDFILTER);
    layoutCodes.put(R.layout.box_recycle_item_box_recommend_new, LAYOUT_BOXRECYCLEITEMBOXRECOMMENDNEW);
    layoutCodes.put(R.layout.box_recycle_item_box_result, LAYOUT_BOXRECYCLEITEMBOXRESULT);
    layoutCodes.put(R.layout.box_recycle_item_open_goods, LAYOUT_BOXRECYCLEITEMOPENGOODS);
    layoutCodes.put(R.layout.box_recycle_item_redraw, LAYOUT_BOXRECYCLEITEMREDRAW);
    layoutCodes.put(R.layout.box_recycle_item_regret_order, LAYOUT_BOXRECYCLEITEMREGRETORDER);
    layoutCodes.put(R.layout.bulletin_view, LAYOUT_BULLETINVIEW);
    layoutCodes.put(R.layout.activity_absorb_popularity, LAYOUT_COMMONACTIVITYABSORBPOPULARITY);
    layoutCodes.put(R.layout.activity_daily_gift, LAYOUT_COMMONACTIVITYDAILYGIFT);
    layoutCodes.put(R.layout.activity_day_redraw, LAYOUT_COMMONACTIVITYDAYREDRAW);
    layoutCodes.put(R.layout.common_activity_dialog, LAYOUT_COMMONACTIVITYDIALOG);
    layoutCodes.put(R.layout.activity_gift, LAYOUT_COMMONACTIVITYGIFT);
    layoutCodes.put(R.layout.activity_main, LAYOUT_COMMONACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_notice, LAYOUT_COMMONACTIVITYNOTICEDETAIL);
    layoutCodes.put(R.layout.activity_notice_list, LAYOUT_COMMONACTIVITYNOTICELIST);
    layoutCodes.put(R.layout.common_activity_privacy, LAYOUT_COMMONACTIVITYPRIVACY);
    layoutCodes.put(R.layout.common_activity_share, LAYOUT_COMMONACTIVITYSHARE);
    layoutCodes.put(R.layout.common_activity_splash, LAYOUT_COMMONACTIVITYSPLASH);
    layoutCodes.put(R.layout.common_activity_video, LAYOUT_COMMONACTIVITYVIDEO);
    layoutCodes.put(R.layout.common_activity_web, LAYOUT_COMMONACTIVITYWEB);
    layoutCodes.put(R.layout.activity_welfare, LAYOUT_COMMONACTIVITYWELFARE);
    layoutCodes.put(R.layout.common_dialog_privacy, LAYOUT_COMMONDIALOGPRIVACY);
    // Resource frame_list_base is the source of id 58, common_fragment_ranking_box. Since (58 - 1)
    // / 50 = 1, its binding is built in internalGetViewDataBinding1.
    layoutCodes.put(R.layout.frame_list_base, LAYOUT_COMMONFRAGMENTRANKINGBOX);
    layoutCodes.put(R.layout.fragment_ranking_list, LAYOUT_COMMONFRAGMENTRANKINGLIST);
    layoutCodes.put(R.layout.activity_ranking_popularity, LAYOUT_COMMONFRAGMENTRANKINGPOPULARITY);
    layoutCodes.put(R.layout.common_open_record_max, LAYOUT_COMMONOPENRECORDMAX);
    layoutCodes.put(R.layout.layout_recycler_item_gift, LAYOUT_COMMONRECYCLEITEMDAILYGIFT);
    layoutCodes.put(R.layout.layout_recycler_item_props, LAYOUT_COMMONRECYCLEITEMDAYREDRAW);
    layoutCodes.put(R.layout.layout_recycler_item_gift2, LAYOUT_COMMONRECYCLEITEMGIFT);
    layoutCodes.put(R.layout.notice_item, LAYOUT_COMMONRECYCLEITEMNOTICE);
    layoutCodes.put(R.layout.layout_recycler_item_rank_box1, LAYOUT_COMMONRECYCLEITEMRANKINGBOX);
    layoutCodes.put(R.layout.layout_recycler_item_rank_box2, LAYOUT_COMMONRECYCLEITEMRANKINGPOPULARITY);
    layoutCodes.put(R.layout.layout_recycler_item_welfare, LAYOUT_COMMONRECYCLEITEMWELFARE);
    layoutCodes.put(R.layout.common_refresh_header, LAYOUT_COMMONREFRESHHEADER);
    layoutCodes.put(R.layout.index_notice_dialog, LAYOUT_INDEXNOTICEDIALOG);
    layoutCodes.put(R.layout.item_tag_filter, LAYOUT_ITEMTAGFILTER);
    layoutCodes.put(R.layout.search_bar_base, LAYOUT_MINEGITINPUT);
    layoutCodes.put(R.layout.promotion_activity_day_privilege, LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGE);
    layoutCodes.put(R.layout.promotion_activity_day_privilege_get, LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGEGET);
    layoutCodes.put(R.layout.activity_heart_coin, LAYOUT_PROMOTIONACTIVITYGETHEARTCOIN);
    layoutCodes.put(R.layout.activity_share_qr, LAYOUT_PROMOTIONACTIVITYSHAREQR);
    layoutCodes.put(R.layout.layout_recycler_item_week_privilege, LAYOUT_PROMOTIONRECYCLEITEMPRIVILEGE);
    layoutCodes.put(R.layout.activity_buy_result, LAYOUT_STOREACTIVITYBUYRESULT);
    layoutCodes.put(R.layout.activity_goods_classify, LAYOUT_STOREACTIVITYCLASSIFY);
    layoutCodes.put(R.layout.store_activity_goods_detail, LAYOUT_STOREACTIVITYGOODSDETAIL);
    layoutCodes.put(R.layout.activity_goods_detail_content, LAYOUT_STOREACTIVITYGOODSDETAILCONTENT);
    layoutCodes.put(R.layout.activity_logistics, LAYOUT_STOREACTIVITYLOGISTICS);
    layoutCodes.put(R.layout.activity_order, LAYOUT_STOREACTIVITYORDER);
    layoutCodes.put(R.layout.activity_order_detail, LAYOUT_STOREACTIVITYORDERDETAIL);
    layoutCodes.put(R.layout.activity_pay_order, LAYOUT_STOREACTIVITYPAYORDER);
    layoutCodes.put(R.layout.store_activity_search, LAYOUT_STOREACTIVITYSEARCH);
    layoutCodes.put(R.layout.activity_search, LAYOUT_STOREACTIVITYSEARCHCONTROL);
    layoutCodes.put(R.layout.activity_submit_order, LAYOUT_STOREACTIVITYSUBMITORDER);
    layoutCodes.put(R.layout.activity_swap_goods, LAYOUT_STOREACTIVITYSWAPGOODS);
    layoutCodes.put(R.layout.goods_banner, LAYOUT_STOREACTIVITYSWAPGOODSDETAIL);
    layoutCodes.put(R.layout.store_activity_swap_order_detail, LAYOUT_STOREACTIVITYSWAPORDERDETAIL);
    layoutCodes.put(R.layout.store_buy_confirm, LAYOUT_STOREBUYCONFIRM);
    layoutCodes.put(R.layout.goods_list_layout, LAYOUT_STOREFRAGMENTINDEX);
    layoutCodes.put(R.layout.view_order, LAYOUT_STOREFRAGMENTORDER);
    layoutCodes.put(R.layout.fragment_search, LAYOUT_STOREFRAGMENTSEARCHRECOMMEND);
    layoutCodes.put(R.layout.fragment_result, LAYOUT_STOREFRAGMENTSEARCHRESULT);
    layoutCodes.put(R.layout.item_footer, LAYOUT_STOREGOODSFOOTER);
    layoutCodes.put(R.layout.goods_list_header_layout, LAYOUT_STOREGOODSHEADER);
    // Resource layout_master_rank resolves to id 99, whose case expects the store_price_window tag
    // and returns DetailBinding.
    layoutCodes.put(R.layout.layout_master_rank, LAYOUT_STOREPRICEWINDOW);
    layoutCodes.put(R.layout.collect, LAYOUT_STORERECYCLEITEMCOLLECT);
    layoutCodes.put(R.layout.goods_item3, LAYOUT_STORERECYCLEITEMGOODS);
    layoutCodes.put(R.layout.goods_classify_item2, LAYOUT_STORERECYCLEITEMGOODSCLASSIFY);
    layoutCodes.put(R.layout.goods_classify, LAYOUT_STORERECYCLEITEMGOODSCLASSIFYALL);
    // Resource title_bar is given id 104, the classify_first slot, which returns
    // DividerItemBinding. (104 - 1) / 50 = 2 routes it to createBindingFromTag.
    layoutCodes.put(R.layout.title_bar, LAYOUT_STORERECYCLEITEMGOODSCLASSIFYFIRST);
    layoutCodes.put(R.layout.goods_classify_item, LAYOUT_STORERECYCLEITEMGOODSCLASSIFYSECOND);
    layoutCodes.put(R.layout.logistics_item, LAYOUT_STORERECYCLEITEMLOGISTICSPROCESS);
    layoutCodes.put(R.layout.item_order, LAYOUT_STORERECYCLEITEMORDER);
    layoutCodes.put(R.layout.three_image, LAYOUT_STORERECYCLEITEMPAYTYPE);
    layoutCodes.put(R.layout.flow_tag_layout, LAYOUT_STORERECYCLEITEMSPE);
    layoutCodes.put(R.layout.linear_text_base, LAYOUT_STORERECYCLEITEMSPEITEM);
    layoutCodes.put(R.layout.swap_goods_detail, LAYOUT_STORERECYCLEITEMSWAPCONSUMPTIONGOODS);
    layoutCodes.put(R.layout.goods_tag, LAYOUT_STORERECYCLEITEMSWAPGOODS);
    layoutCodes.put(R.layout.activity_about, LAYOUT_USERACTIVITYABOUT);
    layoutCodes.put(R.layout.activity_address, LAYOUT_USERACTIVITYADDRESS);
    layoutCodes.put(R.layout.frag_address_item, LAYOUT_USERACTIVITYADDRESSADD);
    layoutCodes.put(R.layout.user_activity_binding_phone, LAYOUT_USERACTIVITYBINDINGPHONE);
    layoutCodes.put(R.layout.user_activity_binding_wx, LAYOUT_USERACTIVITYBINDINGWX);
    layoutCodes.put(R.layout.user_activity_cancel_account, LAYOUT_USERACTIVITYCANCELACCOUNT);
    layoutCodes.put(R.layout.activity_change_pwd, LAYOUT_USERACTIVITYCHANGEPWD);
    layoutCodes.put(R.layout.activity_check_version, LAYOUT_USERACTIVITYCHECKVERSION);
    layoutCodes.put(R.layout.recycler_title, LAYOUT_USERACTIVITYCONTINUOUSLYLIST);
    // Resource back_pack_tab maps to id 122, user_activity_coupon. It is resolved in
    // createBindingFromTag, since (122 - 1) / 50 = 2.
    layoutCodes.put(R.layout.back_pack_tab, LAYOUT_USERACTIVITYCOUPON);
    layoutCodes.put(R.layout.user_activity_coupon_select, LAYOUT_USERACTIVITYCOUPONSELECT);
    layoutCodes.put(R.layout.user_activity_custom_service, LAYOUT_USERACTIVITYCUSTOMSERVICE);
    layoutCodes.put(R.layout.refresh_list, LAYOUT_USERACTIVITYGOODSCOLLECT);
    layoutCodes.put(R.layout.user_activity_heart_coin_list, LAYOUT_USERACTIVITYHEARTCOINLIST);
    layoutCodes.put(R.layout.activity_login, LAYOUT_USERACTIVITYLOGIN);
    layoutCodes.put(R.layout.user_activity_my_goods, LAYOUT_USERACTIVITYMYGOODS);
    layoutCodes.put(R.layout.user_activity_props, LAYOUT_USERACTIVITYPROPS);
    layoutCodes.put(R.layout.user_activity_props_detail, LAYOUT_USERACTIVITYPROPSDETAIL);
    layoutCodes.put(R.layout.user_activity_set_pwd, LAYOUT_USERACTIVITYSETPWD);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_USERACTIVITYSETTING);
    layoutCodes.put(R.layout.activity_swapgift, LAYOUT_USERACTIVITYSWAP);
    layoutCodes.put(R.layout.activity_wx_bind_phone, LAYOUT_USERACTIVITYWXBINDPHONE);
    layoutCodes.put(R.layout.user_backpack_tab_item, LAYOUT_USERBACKPACKTABITEM);
    layoutCodes.put(R.layout.user_cancel_account_dialog, LAYOUT_USERCANCELACCOUNTDIALOG);
    layoutCodes.put(R.layout.user_dialog_login_local, LAYOUT_USERDIALOGLOGINLOCAL);
    layoutCodes.put(R.layout.flm_relative_refresh, LAYOUT_USERFRAGMENTCOUPON);
    layoutCodes.put(R.layout.user_fragment_index, LAYOUT_USERFRAGMENTINDEX);
    layoutCodes.put(R.layout.fragment_mine, LAYOUT_USERFRAGMENTMINE);
    layoutCodes.put(R.layout.fragment_my_goods, LAYOUT_USERFRAGMENTMYGOODS);
    layoutCodes.put(R.layout.user_fragment_props, LAYOUT_USERFRAGMENTPROPS);
    layoutCodes.put(R.layout.rmb_dialog, LAYOUT_USERGOODSPRESENT);
    layoutCodes.put(R.layout.user_goods_sale, LAYOUT_USERGOODSSALE);
    layoutCodes.put(R.layout.status_list, LAYOUT_USERMYGOODSWINDOW);
    layoutCodes.put(R.layout.item_address, LAYOUT_USERRECYCLEITEMADDRESS);
    layoutCodes.put(R.layout.user_recycle_item_backpack_content, LAYOUT_USERRECYCLEITEMBACKPACKCONTENT);
    layoutCodes.put(R.layout.item_qing_ge, LAYOUT_USERRECYCLEITEMCOIN);
    layoutCodes.put(R.layout.item_coupon, LAYOUT_USERRECYCLEITEMCOUPON);
    layoutCodes.put(R.layout.item_coupon2, LAYOUT_USERRECYCLEITEMCOUPONSELECT);
    layoutCodes.put(R.layout.user_recycle_item_goods, LAYOUT_USERRECYCLEITEMGOODS);
    // Resource item_my_box maps to id 152, which falls in block 3 and is handled by the inline
    // switch in getDataBinder.
    layoutCodes.put(R.layout.item_my_box, LAYOUT_USERRECYCLEITEMMYBOX);
    layoutCodes.put(R.layout.item_my_goods, LAYOUT_USERRECYCLEITEMMYGOODS);
    layoutCodes.put(R.layout.item_props_detail, LAYOUT_USERRECYCLEITEMPROPS);
    // Last of the 155 entries. A constant declared above without a matching put here can never be
    // reached through getDataBinder, because this table is the only source of internal ids.
    layoutCodes.put(R.layout.swap_item, LAYOUT_USERRECYCLEITEMSWAP);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case puts the expected string literal on the
   * left of equals, so any tag object that is not that exact string fails the comparison and
   * reaches the throw. The tag is never null here, because getDataBinder, the only caller, throws
   * on a missing tag first. An id outside 1 to 50 matches no case and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases follow internal-id order. Java does not require that order, but keeping it shows which
    // block method owns which id range.
    switch(internalId) {
      case  LAYOUT_ACTIVITYUPDATEVERSION: {
        // Only this exact string is accepted for id 1. The throw below names the layout and
        // appends the received tag, so the message shows what the view actually carried.
        if ("layout/activity_update_version_0".equals(tag)) {
          return new ActivityUpdateVersionBinding(component, view);
        }
        // This throw is reached when the resource id maps to 1 but the view's tag names something
        // else, for example a view passed with another layout's resource id. It stops a binding
        // for one layout from being built on a view tagged for a different one.
        throw new IllegalArgumentException("The tag for activity_update_version is invalid. Received: " + tag);
      }
      case  LAYOUT_BANNERVIEW: {
        if ("layout/banner_view_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETOPTITLE: {
        if ("layout/base_top_title_0".equals(tag)) {
          // Trace for id 3: resource base_top_title gives internal id 3, then tag
          // layout/base_top_title_0, then ImageTextBinding. The resource and tag names agree here,
          // while the class name does not.
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_top_title is invalid. Received: " + tag);
      }
      case  LAYOUT_BASETOPTITLEYELLOW: {
        if ("layout/base_top_title_yellow_0".equals(tag)) {
          return new RelativeImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for base_top_title_yellow is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYBUY: {
        if ("layout/box_activity_buy_0".equals(tag)) {
          // For id 5 the tag names box_activity_buy while the resource is
          // activity_box_opensuccess. getLayoutId on this tag returns activity_box_opensuccess,
          // which layoutCodes turns back into 5, closing the loop between the tables.
          return new BoxActivityBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYBUYDIALOG: {
        if ("layout/box_activity_buy_dialog_0".equals(tag)) {
          return new BoxActivityBuyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_buy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYBUYNEW: {
        if ("layout/box_activity_buy_new_0".equals(tag)) {
          // Id 7: resource activity_list_header, tag box_activity_buy_new, class
          // BoxActivityBuyNewBinding. (7 - 1) / 50 = 0 keeps it in this method.
          return new BoxActivityBuyNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_buy_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYBUYSUCCESSDIALOG: {
        if ("layout/box_activity_buy_success_dialog_0".equals(tag)) {
          return new BoxActivityBuySuccessDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_buy_success_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYDETAILNEW: {
        if ("layout/box_activity_detail_new_0".equals(tag)) {
          return new BoxActivityDetailNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYEXCHANGE: {
        if ("layout/box_activity_exchange_0".equals(tag)) {
          // The returned class does not carry the layout's name. Code that casts the result of
          // binding box_activity_exchange must cast to BoxActivityExchangeBindingImpl. Many layouts below
          // are paired the same way, so the case, not the layout name, decides which class a
          // layout yields.
          return new BoxActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYEXCHANGESUBMIT: {
        if ("layout/box_activity_exchange_submit_0".equals(tag)) {
          return new BoxActivityExchangeSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_exchange_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYHIDDEN: {
        if ("layout/box_activity_hidden_0".equals(tag)) {
          // BoxActivityHiddenBindingImpl belongs to box_activity_hidden, while BannerBindingImpl belongs to
          // banner_view. Each of the two classes is returned for exactly one layout.
          return new BoxActivityHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYOPENDETAIL: {
        if ("layout/box_activity_open_detail_0".equals(tag)) {
          return new BoxActivityOpenDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_open_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYOPENDETAILNEW: {
        if ("layout/box_activity_open_detail_new_0".equals(tag)) {
          return new BoxActivityOpenDetailNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_open_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYOPENGOODS: {
        if ("layout/box_activity_open_goods_0".equals(tag)) {
          // Id 15 returns TitleRecyclerBindingImpl for the box_activity_open_goods tag. Resource
          // activity_box_open_goods leads here through layoutCodes.
          return new TitleRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_open_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYOPENRESULT: {
        if ("layout/box_activity_open_result_0".equals(tag)) {
          return new BoxActivityOpenResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_open_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYREDRAW: {
        if ("layout/box_activity_redraw_0".equals(tag)) {
          return new BoxActivityRedrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_redraw is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXACTIVITYREGRETORDER: {
        if ("layout/box_activity_regret_order_0".equals(tag)) {
          return new BoxActivityRegretOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_activity_regret_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXBUYDIALOG: {
        if ("layout/box_buy_dialog_0".equals(tag)) {
          return new BoxBuyDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_buy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXDIALOGRULES: {
        if ("layout/box_dialog_rules_0".equals(tag)) {
          return new BoxDialogRulesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_dialog_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTINDEX: {
        if ("layout/box_fragment_index_0".equals(tag)) {
          return new BoxFragmentIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXFRAGMENTRECOMMEND: {
        if ("layout/box_fragment_recommend_0".equals(tag)) {
          // Id 22, from resource fragment_recommend, yields HomeFragmentBinding. That class is
          // separate from HomeBinding, which id 47 returns for the common_activity_gift tag.
          return new HomeFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_fragment_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECOMMENDFILTERDIALOG: {
        if ("layout/box_recommend_filter_dialog_0".equals(tag)) {
          return new BoxRecommendFilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recommend_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXCONTENT: {
        if ("layout/box_recycle_item_box_content_0".equals(tag)) {
          // Id 24: resource item_box_cover, tag box_recycle_item_box_content, class
          // BoxCoverBindingImpl.
          return new BoxCoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_content is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXEXCHANGE: {
        if ("layout/box_recycle_item_box_exchange_0".equals(tag)) {
          return new BoxRecycleItemBoxExchangeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXFUNCTION: {
        if ("layout/box_recycle_item_box_function_0".equals(tag)) {
          // Id 26 pairs resource item_box_functional and the box_recycle_item_box_function tag
          // with GifPlayerBindingImpl.
          return new GifPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_function is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXGOODS: {
        if ("layout/box_recycle_item_box_goods_0".equals(tag)) {
          return new GoodsCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXGOODS2: {
        if ("layout/box_recycle_item_box_goods_2_0".equals(tag)) {
          // The GoodsItem binding classes are spread across layouts in this mapper.
          // GoodsItemBindingImpl is for box_goods_2, BoxRecycleItemBoxOpenBinding for box_open,
          // BoxRecycleItemBoxResultBindingImpl for box_result, BoxRecycleItemOpenGoodsBinding for open_goods, and
          // StoreRecycleItemGoodsBindingImpl for store goods. Each is tied to one layout only.
          return new GoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_goods_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXGOODSALL: {
        if ("layout/box_recycle_item_box_goods_all_0".equals(tag)) {
          // Id 29: resource item_card, tag box_recycle_item_box_goods_all, class
          // ItemCardBindingImpl.
          return new ItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_goods_all is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXGOODSGET: {
        if ("layout/box_recycle_item_box_goods_get_0".equals(tag)) {
          return new BoxRecycleItemBoxGoodsGetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_goods_get is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXLEVEL: {
        if ("layout/box_recycle_item_box_level_0".equals(tag)) {
          return new ImageTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_level is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXMORE: {
        if ("layout/box_recycle_item_box_more_0".equals(tag)) {
          return new IconTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_more is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXNAME: {
        if ("layout/box_recycle_item_box_name_0".equals(tag)) {
          // Id 33, the box_name tag, builds BoxInfoItemBinding. BoxNameBindingImpl is instead
          // returned by id 37 for the box_recycle_item_box_recommend_new tag, so the class names
          // do not follow the tags.
          return new BoxInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_name is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXOPEN: {
        if ("layout/box_recycle_item_box_open_0".equals(tag)) {
          return new BoxRecycleItemBoxOpenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_open is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXRECOMMEND: {
        if ("layout/box_recycle_item_box_recommend_0".equals(tag)) {
          return new BoxRecycleItemBoxRecommendBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXRECOMMENDFILTER: {
        if ("layout/box_recycle_item_box_recommend_filter_0".equals(tag)) {
          return new BoxRecycleItemBoxRecommendFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_recommend_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXRECOMMENDNEW: {
        if ("layout/box_recycle_item_box_recommend_new_0".equals(tag)) {
          // Id 37: resource box_recycle_item_box_recommend_new, class BoxNameBindingImpl. Code
          // expecting the binding of the box_name layout must use id 33's class,
          // BoxInfoItemBinding, instead.
          return new BoxNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_recommend_new is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMBOXRESULT: {
        if ("layout/box_recycle_item_box_result_0".equals(tag)) {
          return new BoxRecycleItemBoxResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_box_result is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMOPENGOODS: {
        if ("layout/box_recycle_item_open_goods_0".equals(tag)) {
          return new BoxRecycleItemOpenGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_open_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMREDRAW: {
        if ("layout/box_recycle_item_redraw_0".equals(tag)) {
          return new BoxRecycleItemRedrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_redraw is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXRECYCLEITEMREGRETORDER: {
        if ("layout/box_recycle_item_regret_order_0".equals(tag)) {
          // Id 41: resource box_recycle_item_regret_order, tag of the same name, class
          // RegretOrderItemBinding. Id 18, the activity-level regret order layout, builds
          // BoxActivityRegretOrderBinding.
          return new RegretOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for box_recycle_item_regret_order is invalid. Received: " + tag);
      }
      case  LAYOUT_BULLETINVIEW: {
        if ("layout/bulletin_view_0".equals(tag)) {
          return new BulletinViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bulletin_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYABSORBPOPULARITY: {
        if ("layout/common_activity_absorb_popularity_0".equals(tag)) {
          return new CommonActivityAbsorbPopularityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_absorb_popularity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYDAILYGIFT: {
        if ("layout/common_activity_daily_gift_0".equals(tag)) {
          return new CommonActivityDailyGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_daily_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYDAYREDRAW: {
        if ("layout/common_activity_day_redraw_0".equals(tag)) {
          // Id 45: resource activity_day_redraw, tag common_activity_day_redraw, class
          // DayRedrawListBinding. Id 63, the recycler item for day redraw, builds
          // CommonRecycleItemDayRedrawBinding from resource layout_recycler_item_props.
          return new DayRedrawListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_day_redraw is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYDIALOG: {
        if ("layout/common_activity_dialog_0".equals(tag)) {
          return new CommonActivityDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYGIFT: {
        if ("layout/common_activity_gift_0".equals(tag)) {
          // Id 47: resource activity_gift, tag common_activity_gift, class HomeBinding. The next
          // case, id 48 for common_activity_main, builds CommonActivityMainBinding.
          return new HomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYMAIN: {
        if ("layout/common_activity_main_0".equals(tag)) {
          return new CommonActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYNOTICEDETAIL: {
        if ("layout/common_activity_notice_detail_0".equals(tag)) {
          return new CommonActivityNoticeDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_notice_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYNOTICELIST: {
        if ("layout/common_activity_notice_list_0".equals(tag)) {
          return new CommonActivityNoticeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_notice_list is invalid. Received: " + tag);
      }
    }
    // Reached only by an id outside 1 to 50, which getDataBinder's block arithmetic does not send
    // here. A case placed in the wrong block method would end here and make getDataBinder return
    // null for its layout.
    return null;
  }

  /**
   * Same pattern for ids 51 to 100. getDataBinder calls it when (id - 1) / 50 is 1; for example id
   * 77 gives 76 / 50 = 1 and reaches the promotion_recycle_item_privilege case. As in block 0, the
   * tag arrives non-null, and an unlisted id yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_COMMONACTIVITYPRIVACY: {
        if ("layout/common_activity_privacy_0".equals(tag)) {
          // Id 51, resource common_activity_privacy, returns EmptyStateBindingImpl. This is the
          // first case of block 1, since (51 - 1) / 50 = 1.
          return new EmptyStateBindingImpl(component, view);
        }
        // As in block 0, a tag that differs from the expected string, including one of another
        // layout, ends here with the received value in the message.
        throw new IllegalArgumentException("The tag for common_activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYSHARE: {
        if ("layout/common_activity_share_0".equals(tag)) {
          return new CommonActivityShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYSPLASH: {
        if ("layout/common_activity_splash_0".equals(tag)) {
          // Id 53: resource common_activity_splash, tag of the same name, class
          // ImageListItemBindingImpl.
          return new ImageListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYVIDEO: {
        if ("layout/common_activity_video_0".equals(tag)) {
          return new CommonActivityVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_video is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYWEB: {
        if ("layout/common_activity_web_0".equals(tag)) {
          // FrameListBinding belongs to common_activity_web, and CommonFragmentRankingBoxBinding to
          // common_fragment_ranking_box. The numeric suffix does not follow any order of the
          // layouts.
          return new FrameListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONACTIVITYWELFARE: {
        if ("layout/common_activity_welfare_0".equals(tag)) {
          return new CommonActivityWelfareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_activity_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOGPRIVACY: {
        if ("layout/common_dialog_privacy_0".equals(tag)) {
          return new CommonDialogPrivacyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTRANKINGBOX: {
        if ("layout/common_fragment_ranking_box_0".equals(tag)) {
          // Id 58: resource frame_list_base, tag common_fragment_ranking_box, class
          // CommonFragmentRankingBoxBinding. getLayoutId on this tag returns frame_list_base.
          return new CommonFragmentRankingBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_ranking_box is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTRANKINGLIST: {
        if ("layout/common_fragment_ranking_list_0".equals(tag)) {
          return new CommonFragmentRankingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_ranking_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONFRAGMENTRANKINGPOPULARITY: {
        if ("layout/common_fragment_ranking_popularity_0".equals(tag)) {
          return new CommonFragmentRankingPopularityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_fragment_ranking_popularity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONOPENRECORDMAX: {
        if ("layout/common_open_record_max_0".equals(tag)) {
          // Id 61: resource common_open_record_max, tag of the same name, class
          // OpenRecordItemBinding.
          return new OpenRecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_open_record_max is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMDAILYGIFT: {
        if ("layout/common_recycle_item_daily_gift_0".equals(tag)) {
          // Id 62: resource layout_recycler_item_gift, tag common_recycle_item_daily_gift, class
          // DayCouponBindingImpl. Id 64 uses resource layout_recycler_item_gift2 and builds
          // CommonRecycleItemGiftBinding.
          return new DayCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_daily_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMDAYREDRAW: {
        if ("layout/common_recycle_item_day_redraw_0".equals(tag)) {
          // Id 63: resource layout_recycler_item_props, tag common_recycle_item_day_redraw.
          return new CommonRecycleItemDayRedrawBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_day_redraw is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMGIFT: {
        if ("layout/common_recycle_item_gift_0".equals(tag)) {
          return new CommonRecycleItemGiftBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMNOTICE: {
        if ("layout/common_recycle_item_notice_0".equals(tag)) {
          return new CommonRecycleItemNoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMRANKINGBOX: {
        if ("layout/common_recycle_item_ranking_box_0".equals(tag)) {
          return new CommonRecycleItemRankingBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_ranking_box is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMRANKINGPOPULARITY: {
        if ("layout/common_recycle_item_ranking_popularity_0".equals(tag)) {
          return new CommonRecycleItemRankingPopularityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_ranking_popularity is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECYCLEITEMWELFARE: {
        if ("layout/common_recycle_item_welfare_0".equals(tag)) {
          // Id 68: resource layout_recycler_item_welfare, tag common_recycle_item_welfare, class
          // WelfareItemBinding.
          return new WelfareItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_recycle_item_welfare is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONREFRESHHEADER: {
        if ("layout/common_refresh_header_0".equals(tag)) {
          // Id 69: resource common_refresh_header, tag of the same name, class
          // FrameAnimationItemBinding.
          return new FrameAnimationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_refresh_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INDEXNOTICEDIALOG: {
        if ("layout/index_notice_dialog_0".equals(tag)) {
          return new IndexNoticeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for index_notice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGFILTER: {
        if ("layout/item_tag_filter_0".equals(tag)) {
          return new ItemTagFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_MINEGITINPUT: {
        if ("layout/mine_git_input_0".equals(tag)) {
          // Id 72: resource search_bar_base, tag mine_git_input, class MineGitInputBinding. (72 -
          // 1) / 50 = 1 sends it here.
          return new MineGitInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_git_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGE: {
        if ("layout/promotion_activity_day_privilege_0".equals(tag)) {
          return new PromotionActivityDayPrivilegeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_day_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONACTIVITYDAYPRIVILEGEGET: {
        if ("layout/promotion_activity_day_privilege_get_0".equals(tag)) {
          return new PromotionActivityDayPrivilegeGetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_day_privilege_get is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONACTIVITYGETHEARTCOIN: {
        if ("layout/promotion_activity_get_heart_coin_0".equals(tag)) {
          return new PromotionActivityGetHeartCoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_get_heart_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONACTIVITYSHAREQR: {
        if ("layout/promotion_activity_share_qr_0".equals(tag)) {
          return new PromotionActivityShareQrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_activity_share_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONRECYCLEITEMPRIVILEGE: {
        if ("layout/promotion_recycle_item_privilege_0".equals(tag)) {
          // Id 77: resource layout_recycler_item_week_privilege, tag
          // promotion_recycle_item_privilege, class AvatarBindingImpl. None of the three names
          // line up, so only the switch case ties them together.
          return new AvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_recycle_item_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYBUYRESULT: {
        if ("layout/store_activity_buy_result_0".equals(tag)) {
          return new StoreActivityBuyResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_buy_result is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYCLASSIFY: {
        if ("layout/store_activity_classify_0".equals(tag)) {
          return new StoreActivityClassifyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYGOODSDETAIL: {
        if ("layout/store_activity_goods_detail_0".equals(tag)) {
          return new StoreActivityGoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYGOODSDETAILCONTENT: {
        if ("layout/store_activity_goods_detail_content_0".equals(tag)) {
          return new StoreActivityGoodsDetailContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_goods_detail_content is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYLOGISTICS: {
        if ("layout/store_activity_logistics_0".equals(tag)) {
          return new StoreActivityLogisticsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYORDER: {
        if ("layout/store_activity_order_0".equals(tag)) {
          return new StoreActivityOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYORDERDETAIL: {
        if ("layout/store_activity_order_detail_0".equals(tag)) {
          return new StoreActivityOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYPAYORDER: {
        if ("layout/store_activity_pay_order_0".equals(tag)) {
          return new StoreActivityPayOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSEARCH: {
        if ("layout/store_activity_search_0".equals(tag)) {
          return new StoreActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSEARCHCONTROL: {
        if ("layout/store_activity_search_control_0".equals(tag)) {
          return new StoreActivitySearchControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_search_control is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSUBMITORDER: {
        if ("layout/store_activity_submit_order_0".equals(tag)) {
          return new StoreActivitySubmitOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSWAPGOODS: {
        if ("layout/store_activity_swap_goods_0".equals(tag)) {
          return new StoreActivitySwapGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_swap_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSWAPGOODSDETAIL: {
        if ("layout/store_activity_swap_goods_detail_0".equals(tag)) {
          // Id 90: resource goods_banner, tag store_activity_swap_goods_detail, class
          // StoreActivitySwapGoodsDetailBinding.
          return new StoreActivitySwapGoodsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_swap_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREACTIVITYSWAPORDERDETAIL: {
        if ("layout/store_activity_swap_order_detail_0".equals(tag)) {
          return new StoreActivitySwapOrderDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_activity_swap_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREBUYCONFIRM: {
        if ("layout/store_buy_confirm_0".equals(tag)) {
          return new StoreBuyConfirmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_buy_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENTINDEX: {
        if ("layout/store_fragment_index_0".equals(tag)) {
          return new StoreFragmentIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENTORDER: {
        if ("layout/store_fragment_order_0".equals(tag)) {
          // Id 94: resource view_order, tag store_fragment_order, class MainPageBinding.
          return new MainPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENTSEARCHRECOMMEND: {
        if ("layout/store_fragment_search_recommend_0".equals(tag)) {
          // Id 95: resource fragment_search, tag store_fragment_search_recommend, class
          // FlowTagItemBinding.
          return new FlowTagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment_search_recommend is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREFRAGMENTSEARCHRESULT: {
        if ("layout/store_fragment_search_result_0".equals(tag)) {
          return new StoreFragmentSearchResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGOODSFOOTER: {
        if ("layout/store_goods_footer_0".equals(tag)) {
          // Id 97: resource item_footer, tag store_goods_footer, class LinearBinding. Id 98 below
          // pairs resource goods_list_header_layout with PlainLinearBinding.
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_goods_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREGOODSHEADER: {
        if ("layout/store_goods_header_0".equals(tag)) {
          return new PlainLinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_goods_header is invalid. Received: " + tag);
      }
      case  LAYOUT_STOREPRICEWINDOW: {
        if ("layout/store_price_window_0".equals(tag)) {
          // Id 99: resource layout_master_rank, tag store_price_window, class DetailBinding.
          return new DetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_price_window is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMCOLLECT: {
        if ("layout/store_recycle_item_collect_0".equals(tag)) {
          // Id 100, resource collect, is the last case of block 1, since (100 - 1) / 50 = 1.
          return new StoreRecycleItemCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_collect is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 51 to 100. From getDataBinder this happens only if a case is missing
    // for an id in this range.
    return null;
  }

  /**
   * Resolves ids 101 to 150, the third block, with the same tag check as the two private block
   * methods. Unlike them it is public, so code other than getDataBinder can call it. Such a caller
   * gets null for any id outside 101 to 150, including ids 151 to 155, which only the inline
   * switch in getDataBinder handles. A null tag gets an IllegalArgumentException, because equals
   * on the literal returns false for null.
   */
  public final ViewDataBinding createBindingFromTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_STORERECYCLEITEMGOODS: {
        if ("layout/store_recycle_item_goods_0".equals(tag)) {
          // Id 101: resource goods_item3, tag store_recycle_item_goods, class
          // StoreRecycleItemGoodsBindingImpl. It opens block 2, since (101 - 1) / 50 = 2.
          return new StoreRecycleItemGoodsBindingImpl(component, view);
        }
        // As in the other blocks, a mismatched tag for id 101 ends here, and the message carries
        // the received tag.
        throw new IllegalArgumentException("The tag for store_recycle_item_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMGOODSCLASSIFY: {
        if ("layout/store_recycle_item_goods_classify_0".equals(tag)) {
          // The goods_classify layout yields StoreRecycleItemGoodsClassifyBindingImpl, while
          // goods_classify_second below yields GoodsClassifyItemBindingImpl. The suffixes do not
          // follow the layout names.
          return new StoreRecycleItemGoodsClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_goods_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMGOODSCLASSIFYALL: {
        if ("layout/store_recycle_item_goods_classify_all_0".equals(tag)) {
          // Id 103: resource goods_classify, tag store_recycle_item_goods_classify_all, class
          // GoodsClassifyBindingImpl.
          return new GoodsClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_goods_classify_all is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMGOODSCLASSIFYFIRST: {
        if ("layout/store_recycle_item_goods_classify_first_0".equals(tag)) {
          // Id 104 pairs resource title_bar with DividerItemBinding under the classify_first tag.
          return new DividerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_goods_classify_first is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMGOODSCLASSIFYSECOND: {
        if ("layout/store_recycle_item_goods_classify_second_0".equals(tag)) {
          return new GoodsClassifyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_goods_classify_second is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMLOGISTICSPROCESS: {
        if ("layout/store_recycle_item_logistics_process_0".equals(tag)) {
          return new LogisticsProcessItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_logistics_process is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMORDER: {
        if ("layout/store_recycle_item_order_0".equals(tag)) {
          return new StoreRecycleItemOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMPAYTYPE: {
        if ("layout/store_recycle_item_pay_type_0".equals(tag)) {
          // Id 108: resource three_image, tag store_recycle_item_pay_type, class
          // ThreeImageItemBinding. Here the resource and class names agree, and the tag is the one
          // that differs.
          return new ThreeImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMSPE: {
        if ("layout/store_recycle_item_spe_0".equals(tag)) {
          // Id 109: resource flow_tag_layout, tag store_recycle_item_spe, class TagFlowBinding. Id
          // 110, the spe_item tag, uses resource linear_text_base.
          return new TagFlowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_spe is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMSPEITEM: {
        if ("layout/store_recycle_item_spe_item_0".equals(tag)) {
          return new StoreRecycleItemSpeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_spe_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMSWAPCONSUMPTIONGOODS: {
        if ("layout/store_recycle_item_swap_consumption_goods_0".equals(tag)) {
          // Id 111: resource swap_goods_detail, tag store_recycle_item_swap_consumption_goods,
          // class SwapGoodsItemBinding. Id 112 uses resource goods_tag and builds
          // StoreRecycleItemSwapGoodsBinding.
          return new SwapGoodsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_swap_consumption_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_STORERECYCLEITEMSWAPGOODS: {
        if ("layout/store_recycle_item_swap_goods_0".equals(tag)) {
          return new StoreRecycleItemSwapGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for store_recycle_item_swap_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYABOUT: {
        if ("layout/user_activity_about_0".equals(tag)) {
          // Id 113: resource activity_about, tag user_activity_about, class TitlePageBinding.
          return new TitlePageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYADDRESS: {
        if ("layout/user_activity_address_0".equals(tag)) {
          return new UserActivityAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYADDRESSADD: {
        if ("layout/user_activity_address_add_0".equals(tag)) {
          return new UserActivityAddressAddBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_address_add is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYBINDINGPHONE: {
        if ("layout/user_activity_binding_phone_0".equals(tag)) {
          return new UserActivityBindingPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_binding_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYBINDINGWX: {
        if ("layout/user_activity_binding_wx_0".equals(tag)) {
          return new UserActivityBindingWxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_binding_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCANCELACCOUNT: {
        if ("layout/user_activity_cancel_account_0".equals(tag)) {
          return new UserActivityCancelAccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_cancel_account is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCHANGEPWD: {
        if ("layout/user_activity_change_pwd_0".equals(tag)) {
          return new UserActivityChangePwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_change_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCHECKVERSION: {
        if ("layout/user_activity_check_version_0".equals(tag)) {
          return new UserActivityCheckVersionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_check_version is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCONTINUOUSLYLIST: {
        if ("layout/user_activity_continuously_list_0".equals(tag)) {
          // Id 121: resource recycler_title, tag user_activity_continuously_list, class
          // RecyclerTitleItemBinding.
          return new RecyclerTitleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_continuously_list is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCOUPON: {
        if ("layout/user_activity_coupon_0".equals(tag)) {
          // Id 122: resource back_pack_tab, tag user_activity_coupon, class BackPackBinding. (122
          // - 1) / 50 = 2 routes it here.
          return new BackPackBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCOUPONSELECT: {
        if ("layout/user_activity_coupon_select_0".equals(tag)) {
          return new UserActivityCouponSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_coupon_select is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYCUSTOMSERVICE: {
        if ("layout/user_activity_custom_service_0".equals(tag)) {
          // Id 124: resource user_activity_custom_service, tag of the same name, class
          // TitleIncludeBinding.
          return new TitleIncludeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_custom_service is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYGOODSCOLLECT: {
        if ("layout/user_activity_goods_collect_0".equals(tag)) {
          // UserActivityGoodsCollectBinding, UserActivityHeartCoinListBinding, BoxActivityExchangeBindingImpl and
          // UserFragmentPropsBindingImpl are separate classes, and each is returned for exactly one
          // layout in this mapper.
          return new UserActivityGoodsCollectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_goods_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYHEARTCOINLIST: {
        if ("layout/user_activity_heart_coin_list_0".equals(tag)) {
          return new UserActivityHeartCoinListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_heart_coin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYLOGIN: {
        if ("layout/user_activity_login_0".equals(tag)) {
          return new UserActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYMYGOODS: {
        if ("layout/user_activity_my_goods_0".equals(tag)) {
          // Id 128 maps the user_activity_my_goods tag to TabPagerBindingImpl. Id 129 below maps
          // user_activity_props to BackpackTabsBindingImpl.
          return new TabPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_my_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROPS: {
        if ("layout/user_activity_props_0".equals(tag)) {
          return new BackpackTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_props is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYPROPSDETAIL: {
        if ("layout/user_activity_props_detail_0".equals(tag)) {
          return new UserActivityPropsDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_props_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSETPWD: {
        if ("layout/user_activity_set_pwd_0".equals(tag)) {
          return new UserActivitySetPwdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_set_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSETTING: {
        if ("layout/user_activity_setting_0".equals(tag)) {
          return new UserActivitySettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYSWAP: {
        if ("layout/user_activity_swap_0".equals(tag)) {
          return new UserActivitySwapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_swap is invalid. Received: " + tag);
      }
      case  LAYOUT_USERACTIVITYWXBINDPHONE: {
        if ("layout/user_activity_wx_bind_phone_0".equals(tag)) {
          return new UserActivityWxBindPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_activity_wx_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_USERBACKPACKTABITEM: {
        if ("layout/user_backpack_tab_item_0".equals(tag)) {
          // Id 135: resource user_backpack_tab_item, tag of the same name, class
          // SimpleTextBinding.
          return new SimpleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_backpack_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCANCELACCOUNTDIALOG: {
        if ("layout/user_cancel_account_dialog_0".equals(tag)) {
          return new UserCancelAccountDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_cancel_account_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_USERDIALOGLOGINLOCAL: {
        if ("layout/user_dialog_login_local_0".equals(tag)) {
          return new UserDialogLoginLocalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_dialog_login_local is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTCOUPON: {
        if ("layout/user_fragment_coupon_0".equals(tag)) {
          // Id 138: resource flm_relative_refresh, tag user_fragment_coupon, class
          // RecordListBinding.
          return new RecordListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTINDEX: {
        if ("layout/user_fragment_index_0".equals(tag)) {
          return new UserFragmentIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_index is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTMINE: {
        if ("layout/user_fragment_mine_0".equals(tag)) {
          return new UserFragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTMYGOODS: {
        if ("layout/user_fragment_my_goods_0".equals(tag)) {
          // Id 141: resource fragment_my_goods, tag user_fragment_my_goods, class
          // BannerListBindingImpl.
          return new BannerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_my_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_USERFRAGMENTPROPS: {
        if ("layout/user_fragment_props_0".equals(tag)) {
          return new UserFragmentPropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_fragment_props is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGOODSPRESENT: {
        if ("layout/user_goods_present_0".equals(tag)) {
          return new UserGoodsPresentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_goods_present is invalid. Received: " + tag);
      }
      case  LAYOUT_USERGOODSSALE: {
        if ("layout/user_goods_sale_0".equals(tag)) {
          return new UserGoodsSaleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_goods_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMYGOODSWINDOW: {
        if ("layout/user_my_goods_window_0".equals(tag)) {
          // Id 145: resource status_list, tag user_my_goods_window, class RecyclerLayoutBinding.
          return new RecyclerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_my_goods_window is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMADDRESS: {
        if ("layout/user_recycle_item_address_0".equals(tag)) {
          return new UserRecycleItemAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMBACKPACKCONTENT: {
        if ("layout/user_recycle_item_backpack_content_0".equals(tag)) {
          return new UserRecycleItemBackpackContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_backpack_content is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMCOIN: {
        if ("layout/user_recycle_item_coin_0".equals(tag)) {
          return new UserRecycleItemCoinBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMCOUPON: {
        if ("layout/user_recycle_item_coupon_0".equals(tag)) {
          return new UserRecycleItemCouponBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_USERRECYCLEITEMCOUPONSELECT: {
        if ("layout/user_recycle_item_coupon_select_0".equals(tag)) {
          // Id 150 is the last case of this block. Resource item_coupon2 with tag
          // user_recycle_item_coupon_select builds CouponItemBinding, while id 149, from resource
          // item_coupon, builds UserRecycleItemCouponBinding.
          return new CouponItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_recycle_item_coupon_select is invalid. Received: " + tag);
      }
    }
    // Null for any id outside 101 to 150. Through getDataBinder this happens only if a case in
    // this range is missing, but direct callers of this public method can receive it for any other
    // id.
    return null;
  }

  /**
   * Single-view entry point. The resource id is translated to an internal id, and 0 means the
   * layout is not in layoutCodes, so null is returned. For a known layout the view must be
   * non-null and carry a tag, because the tag is read before any case is chosen. An unknown layout
   * never touches the view, so a null view then also yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id not in layoutCodes, and no internal id is 0.
    // The test below therefore separates known from unknown layouts without a second lookup.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before dispatch, because every case decides by comparing it with one
      // exact string.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot match any case. This throws a
        // RuntimeException instead of returning null, which would be indistinguishable from an
        // unknown layout.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 internal ids.
      final int pos = (localizedLayoutId - 1) / 50;
      // Subtracting 1 keeps block boundaries on multiples of 50. Id 50 gives 49 / 50 = 0 and stays
      // in block 0. Without the subtraction, 50 / 50 = 1 would send it to
      // internalGetViewDataBinding1, which has no case for it.
      switch(pos) {
        case  0: return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case  1: return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        // Block 2 goes to the public createBindingFromTag, which covers ids 101 to 150.
        case  2: return createBindingFromTag(component, view, localizedLayoutId, tag);
        // Block 3 holds only ids 151 to 155, and its switch is inline. A pos of 4 or more has no
        // case and falls to the final return null, so internal ids above 200 would never bind.
        case  3: {
          switch(localizedLayoutId) {
            // Id 151: resource user_recycle_item_goods, tag of the same name, class
            // UserRecycleItemGoodsBinding. All three names agree here.
            case  LAYOUT_USERRECYCLEITEMGOODS: {
              if ("layout/user_recycle_item_goods_0".equals(tag)) {
                return new UserRecycleItemGoodsBinding(component, view);
              }
              // The block-3 cases throw on a mismatched tag exactly like the block methods, so the
              // inline placement changes only where the code lives.
              throw new IllegalArgumentException("The tag for user_recycle_item_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_USERRECYCLEITEMMYBOX: {
              if ("layout/user_recycle_item_my_box_0".equals(tag)) {
                // Id 152: resource item_my_box, tag user_recycle_item_my_box, class
                // BoxListItemBinding.
                return new BoxListItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for user_recycle_item_my_box is invalid. Received: " + tag);
            }
            case  LAYOUT_USERRECYCLEITEMMYGOODS: {
              if ("layout/user_recycle_item_my_goods_0".equals(tag)) {
                // Id 153: resource item_my_goods, tag user_recycle_item_my_goods, class
                // MyGoodsBindingImpl.
                return new MyGoodsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for user_recycle_item_my_goods is invalid. Received: " + tag);
            }
            case  LAYOUT_USERRECYCLEITEMPROPS: {
              if ("layout/user_recycle_item_props_0".equals(tag)) {
                // Id 154: resource item_props_detail, tag user_recycle_item_props, class
                // PropsDetailBindingImpl.
                return new PropsDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for user_recycle_item_props is invalid. Received: " + tag);
            }
            case  LAYOUT_USERRECYCLEITEMSWAP: {
              if ("layout/user_recycle_item_swap_0".equals(tag)) {
                // Id 155, the highest internal id: resource swap_item, tag user_recycle_item_swap,
                // class UserRecycleItemSwapBinding.
                return new UserRecycleItemSwapBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for user_recycle_item_swap is invalid. Received: " + tag);
            }
          }
          // Reached only by a block-3 id without a case here, such as an id from 156 to 200 added
          // to layoutCodes but not to this switch.
          return null;
        }
      }
    }
    // Reached for layouts this mapper does not know (internal id 0) and for block numbers with no
    // branch.
    return null;
  }

  /**
   * Overload for several views given as an array. A null or empty array gives null. Otherwise,
   * when the layout is in layoutCodes, the first view's tag is checked only for presence. There
   * are no cases here, so after that check the method returns null whether or not the layout is
   * known. Within this mapper, bindings come only from the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is indexed, which would otherwise throw on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other array elements are not inspected, and a null
      // first element throws a NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id, through InnerLayoutIdLookup. A null
   * tag and an unknown tag both yield 0, so callers cannot tell them apart. For example,
   * 'layout/store_fragment_order_0' yields the id of resource view_order, which layoutCodes then
   * turns into internal id 94.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag returns 0 directly, the same result an unknown tag gets below.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional guards the unboxing: assigning a null Integer directly to int would throw a
    // NullPointerException for any tag missing from the table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Known ids are 0 to 36, and
   * SparseArray.get returns null for any other id. That null is returned unchanged, unlike
   * getLayoutId, which turns misses into 0. For example, 8 gives 'goods' and 36 gives 'collect'.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to consult for layouts and variables this one does not cover: the
   * data-binding adapters' one, the only other module with bindings. Each call builds a new list
   * of a new instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by their numeric ids, read only by convertBrIdToString. Ids run
   * without gaps from 0 to 36, which is 37 entries in a SparseArray sized for 38. The array is
   * public and mutable, but the shown code fills it only in the static block.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(38);

    static {
      // The names are not in alphabetical order, so an id cannot be inferred from its name and
      // must be read from this table.
      sKeys.put(0, "_all");
      sKeys.put(1, "gift");
      sKeys.put(2, "classify");
      sKeys.put(3, "userInfo");
      sKeys.put(4, "openRecord");
      sKeys.put(5, "defaultValue");
      sKeys.put(6, "myBox");
      sKeys.put(7, "skuSumit");
      sKeys.put(8, "goods");
      sKeys.put(9, "systemAcitity");
      sKeys.put(10, "welfare");
      sKeys.put(11, "popularityAbsorbp");
      sKeys.put(12, "result");
      sKeys.put(13, "packInfo");
      sKeys.put(14, "boxLevel");
      sKeys.put(15, "boxInfo");
      sKeys.put(16, "payType");
      sKeys.put(17, "myGoods");
      sKeys.put(18, "dayCouponData");
      sKeys.put(19, "notice");
      sKeys.put(20, "order");
      sKeys.put(21, "process");
      sKeys.put(22, "swapGoods");
      sKeys.put(23, "coupon");
      sKeys.put(24, "rankingPopularity");
      sKeys.put(25, "swap");
      sKeys.put(26, "props");
      sKeys.put(27, "redraw");
      sKeys.put(28, "regretOrder");
      // Numbered names are not in the numeric order of their ids: rankingPopularity3 is 29,
      // rankingPopularity2 is 32 and rankingPopularity1 is 34.
      sKeys.put(29, "rankingPopularity3");
      sKeys.put(30, "goodsData");
      sKeys.put(31, "orderDetail");
      sKeys.put(32, "rankingPopularity2");
      sKeys.put(33, "receives");
      sKeys.put(34, "rankingPopularity1");
      sKeys.put(35, "rankingBox");
      sKeys.put(36, "collect");
    }
  }

  /**
   * Maps each tag string to its layout resource id, the inverse of the tag test in the cases.
   * Following a tag here and then through layoutCodes has to land on the internal id of the case
   * that accepts that tag. The map is sized for the 155 entries it receives and is read by
   * getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Entry for internal id 1: the tag uses activity_update_version while the resource is
      // activity_version_update. Editing either side alone breaks the round trip with case 1.
      sKeys.put("layout/activity_update_version_0", R.layout.activity_version_update);
      sKeys.put("layout/banner_view_0", R.layout.layout_banner);
      sKeys.put("layout/base_top_title_0", R.layout.base_top_title);
      sKeys.put("layout/base_top_title_yellow_0", R.layout.base_top_title_yellow);
      // Tag box_activity_buy leads to resource activity_box_opensuccess and so to id 5, the case
      // that accepts this tag.
      sKeys.put("layout/box_activity_buy_0", R.layout.activity_box_opensuccess);
      sKeys.put("layout/box_activity_buy_dialog_0", R.layout.activity_box_buy);
      sKeys.put("layout/box_activity_buy_new_0", R.layout.activity_list_header);
      sKeys.put("layout/box_activity_buy_success_dialog_0", R.layout.activity_box_buy_success);
      sKeys.put("layout/box_activity_detail_new_0", R.layout.box_activity_detail_new);
      sKeys.put("layout/box_activity_exchange_0", R.layout.activity_box_exchange);
      sKeys.put("layout/box_activity_exchange_submit_0", R.layout.activity_box_exchange_submit);
      sKeys.put("layout/box_activity_hidden_0", R.layout.activity_box_hidden);
      sKeys.put("layout/box_activity_open_detail_0", R.layout.activity_box_open_detail);
      sKeys.put("layout/box_activity_open_detail_new_0", R.layout.box_activity_open_detail_new);
      sKeys.put("layout/box_activity_open_goods_0", R.layout.activity_box_open_goods);
      sKeys.put("layout/box_activity_open_result_0", R.layout.box_activity_open_result);
      sKeys.put("layout/box_activity_redraw_0", R.layout.activity_redraw);
      sKeys.put("layout/box_activity_regret_order_0", R.layout.activity_regret_order);
      sKeys.put("layout/box_buy_dialog_0", R.layout.box_buy_dialog);
      sKeys.put("layout/box_dialog_rules_0", R.layout.box_dialog_rules);
      sKeys.put("layout/box_fragment_index_0", R.layout.box_fragment_index);
      sKeys.put("layout/box_fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/box_recommend_filter_dialog_0", R.layout.layout_box_house_filter_dialog);
      sKeys.put("layout/box_recycle_item_box_content_0", R.layout.item_box_cover);
      sKeys.put("layout/box_recycle_item_box_exchange_0", R.layout.item_box_exchange);
      sKeys.put("layout/box_recycle_item_box_function_0", R.layout.item_box_functional);
      sKeys.put("layout/box_recycle_item_box_goods_0", R.layout.item_box_goods);
      sKeys.put("layout/box_recycle_item_box_goods_2_0", R.layout.item_goods);
      sKeys.put("layout/box_recycle_item_box_goods_all_0", R.layout.item_card);
      sKeys.put("layout/box_recycle_item_box_goods_get_0", R.layout.item_box_get_goods);
      sKeys.put("layout/box_recycle_item_box_level_0", R.layout.box_recycle_item_box_level);
      sKeys.put("layout/box_recycle_item_box_more_0", R.layout.box_recycle_item_box_more);
      sKeys.put("layout/box_recycle_item_box_name_0", R.layout.box_recycle_item_box_name);
      sKeys.put("layout/box_recycle_item_box_open_0", R.layout.box_recycle_item_box_open);
      sKeys.put("layout/box_recycle_item_box_recommend_0", R.layout.box_recycle_item_box_recommend);
      // Tag box_recycle_item_box_recommend_filter leads to resource simple_item, which layoutCodes
      // maps to id 36.
      sKeys.put("layout/box_recycle_item_box_recommend_filter_0", R.layout.simple_item);
      sKeys.put("layout/box_recycle_item_box_recommend_new_0", R.layout.box_recycle_item_box_recommend_new);
      sKeys.put("layout/box_recycle_item_box_result_0", R.layout.box_recycle_item_box_result);
      sKeys.put("layout/box_recycle_item_open_goods_0", R.layout.box_recycle_item_open_goods);
      sKeys.put("layout/box_recycle_item_redraw_0", R.layout.box_recycle_item_redraw);
      sKeys.put("layout/box_recycle_item_regret_order_0", R.layout.box_recycle_item_regret_order);
      sKeys.put("layout/bulletin_view_0", R.layout.bulletin_view);
      sKeys.put("layout/common_activity_absorb_popularity_0", R.layout.activity_absorb_popularity);
      sKeys.put("layout/common_activity_daily_gift_0", R.layout.activity_daily_gift);
      sKeys.put("layout/common_activity_day_redraw_0", R.layout.activity_day_redraw);
      sKeys.put("layout/common_activity_dialog_0", R.layout.common_activity_dialog);
      sKeys.put("layout/common_activity_gift_0", R.layout.activity_gift);
      sKeys.put("layout/common_activity_main_0", R.layout.activity_main);
      sKeys.put("layout/common_activity_notice_detail_0", R.layout.activity_notice);
      sKeys.put("layout/common_activity_notice_list_0", R.layout.activity_notice_list);
      sKeys.put("layout/common_activity_privacy_0", R.layout.common_activity_privacy);
      sKeys.put("layout/common_activity_share_0", R.layout.common_activity_share);
      sKeys.put("layout/common_activity_splash_0", R.layout.common_activity_splash);
      sKeys.put("layout/common_activity_video_0", R.layout.common_activity_video);
      sKeys.put("layout/common_activity_web_0", R.layout.common_activity_web);
      sKeys.put("layout/common_activity_welfare_0", R.layout.activity_welfare);
      sKeys.put("layout/common_dialog_privacy_0", R.layout.common_dialog_privacy);
      sKeys.put("layout/common_fragment_ranking_box_0", R.layout.frame_list_base);
      sKeys.put("layout/common_fragment_ranking_list_0", R.layout.fragment_ranking_list);
      sKeys.put("layout/common_fragment_ranking_popularity_0", R.layout.activity_ranking_popularity);
      sKeys.put("layout/common_open_record_max_0", R.layout.common_open_record_max);
      sKeys.put("layout/common_recycle_item_daily_gift_0", R.layout.layout_recycler_item_gift);
      sKeys.put("layout/common_recycle_item_day_redraw_0", R.layout.layout_recycler_item_props);
      sKeys.put("layout/common_recycle_item_gift_0", R.layout.layout_recycler_item_gift2);
      sKeys.put("layout/common_recycle_item_notice_0", R.layout.notice_item);
      sKeys.put("layout/common_recycle_item_ranking_box_0", R.layout.layout_recycler_item_rank_box1);
      sKeys.put("layout/common_recycle_item_ranking_popularity_0", R.layout.layout_recycler_item_rank_box2);
      sKeys.put("layout/common_recycle_item_welfare_0", R.layout.layout_recycler_item_welfare);
      sKeys.put("layout/common_refresh_header_0", R.layout.common_refresh_header);
      sKeys.put("layout/index_notice_dialog_0", R.layout.index_notice_dialog);
      sKeys.put("layout/item_tag_filter_0", R.layout.item_tag_filter);
      sKeys.put("layout/mine_git_input_0", R.layout.search_bar_base);
      sKeys.put("layout/promotion_activity_day_privilege_0", R.layout.promotion_activity_day_privilege);
      sKeys.put("layout/promotion_activity_day_privilege_get_0", R.layout.promotion_activity_day_privilege_get);
      sKeys.put("layout/promotion_activity_get_heart_coin_0", R.layout.activity_heart_coin);
      sKeys.put("layout/promotion_activity_share_qr_0", R.layout.activity_share_qr);
      sKeys.put("layout/promotion_recycle_item_privilege_0", R.layout.layout_recycler_item_week_privilege);
      sKeys.put("layout/store_activity_buy_result_0", R.layout.activity_buy_result);
      sKeys.put("layout/store_activity_classify_0", R.layout.activity_goods_classify);
      sKeys.put("layout/store_activity_goods_detail_0", R.layout.store_activity_goods_detail);
      sKeys.put("layout/store_activity_goods_detail_content_0", R.layout.activity_goods_detail_content);
      sKeys.put("layout/store_activity_logistics_0", R.layout.activity_logistics);
      sKeys.put("layout/store_activity_order_0", R.layout.activity_order);
      sKeys.put("layout/store_activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/store_activity_pay_order_0", R.layout.activity_pay_order);
      sKeys.put("layout/store_activity_search_0", R.layout.store_activity_search);
      sKeys.put("layout/store_activity_search_control_0", R.layout.activity_search);
      sKeys.put("layout/store_activity_submit_order_0", R.layout.activity_submit_order);
      sKeys.put("layout/store_activity_swap_goods_0", R.layout.activity_swap_goods);
      // Tag store_activity_swap_goods_detail resolves to resource goods_banner, which layoutCodes
      // maps to id 90.
      sKeys.put("layout/store_activity_swap_goods_detail_0", R.layout.goods_banner);
      sKeys.put("layout/store_activity_swap_order_detail_0", R.layout.store_activity_swap_order_detail);
      sKeys.put("layout/store_buy_confirm_0", R.layout.store_buy_confirm);
      sKeys.put("layout/store_fragment_index_0", R.layout.goods_list_layout);
      sKeys.put("layout/store_fragment_order_0", R.layout.view_order);
      sKeys.put("layout/store_fragment_search_recommend_0", R.layout.fragment_search);
      sKeys.put("layout/store_fragment_search_result_0", R.layout.fragment_result);
      sKeys.put("layout/store_goods_footer_0", R.layout.item_footer);
      sKeys.put("layout/store_goods_header_0", R.layout.goods_list_header_layout);
      sKeys.put("layout/store_price_window_0", R.layout.layout_master_rank);
      sKeys.put("layout/store_recycle_item_collect_0", R.layout.collect);
      sKeys.put("layout/store_recycle_item_goods_0", R.layout.goods_item3);
      sKeys.put("layout/store_recycle_item_goods_classify_0", R.layout.goods_classify_item2);
      sKeys.put("layout/store_recycle_item_goods_classify_all_0", R.layout.goods_classify);
      sKeys.put("layout/store_recycle_item_goods_classify_first_0", R.layout.title_bar);
      sKeys.put("layout/store_recycle_item_goods_classify_second_0", R.layout.goods_classify_item);
      sKeys.put("layout/store_recycle_item_logistics_process_0", R.layout.logistics_item);
      sKeys.put("layout/store_recycle_item_order_0", R.layout.item_order);
      sKeys.put("layout/store_recycle_item_pay_type_0", R.layout.three_image);
      sKeys.put("layout/store_recycle_item_spe_0", R.layout.flow_tag_layout);
      sKeys.put("layout/store_recycle_item_spe_item_0", R.layout.linear_text_base);
      sKeys.put("layout/store_recycle_item_swap_consumption_goods_0", R.layout.swap_goods_detail);
      sKeys.put("layout/store_recycle_item_swap_goods_0", R.layout.goods_tag);
      sKeys.put("layout/user_activity_about_0", R.layout.activity_about);
      sKeys.put("layout/user_activity_address_0", R.layout.activity_address);
      sKeys.put("layout/user_activity_address_add_0", R.layout.frag_address_item);
      sKeys.put("layout/user_activity_binding_phone_0", R.layout.user_activity_binding_phone);
      sKeys.put("layout/user_activity_binding_wx_0", R.layout.user_activity_binding_wx);
      sKeys.put("layout/user_activity_cancel_account_0", R.layout.user_activity_cancel_account);
      sKeys.put("layout/user_activity_change_pwd_0", R.layout.activity_change_pwd);
      sKeys.put("layout/user_activity_check_version_0", R.layout.activity_check_version);
      sKeys.put("layout/user_activity_continuously_list_0", R.layout.recycler_title);
      // Tag user_activity_coupon resolves to resource back_pack_tab, which leads to id 122 and
      // BackPackBinding.
      sKeys.put("layout/user_activity_coupon_0", R.layout.back_pack_tab);
      sKeys.put("layout/user_activity_coupon_select_0", R.layout.user_activity_coupon_select);
      sKeys.put("layout/user_activity_custom_service_0", R.layout.user_activity_custom_service);
      sKeys.put("layout/user_activity_goods_collect_0", R.layout.refresh_list);
      sKeys.put("layout/user_activity_heart_coin_list_0", R.layout.user_activity_heart_coin_list);
      sKeys.put("layout/user_activity_login_0", R.layout.activity_login);
      sKeys.put("layout/user_activity_my_goods_0", R.layout.user_activity_my_goods);
      sKeys.put("layout/user_activity_props_0", R.layout.user_activity_props);
      sKeys.put("layout/user_activity_props_detail_0", R.layout.user_activity_props_detail);
      sKeys.put("layout/user_activity_set_pwd_0", R.layout.user_activity_set_pwd);
      sKeys.put("layout/user_activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/user_activity_swap_0", R.layout.activity_swapgift);
      sKeys.put("layout/user_activity_wx_bind_phone_0", R.layout.activity_wx_bind_phone);
      sKeys.put("layout/user_backpack_tab_item_0", R.layout.user_backpack_tab_item);
      sKeys.put("layout/user_cancel_account_dialog_0", R.layout.user_cancel_account_dialog);
      sKeys.put("layout/user_dialog_login_local_0", R.layout.user_dialog_login_local);
      sKeys.put("layout/user_fragment_coupon_0", R.layout.flm_relative_refresh);
      sKeys.put("layout/user_fragment_index_0", R.layout.user_fragment_index);
      sKeys.put("layout/user_fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/user_fragment_my_goods_0", R.layout.fragment_my_goods);
      sKeys.put("layout/user_fragment_props_0", R.layout.user_fragment_props);
      sKeys.put("layout/user_goods_present_0", R.layout.rmb_dialog);
      sKeys.put("layout/user_goods_sale_0", R.layout.user_goods_sale);
      sKeys.put("layout/user_my_goods_window_0", R.layout.status_list);
      sKeys.put("layout/user_recycle_item_address_0", R.layout.item_address);
      sKeys.put("layout/user_recycle_item_backpack_content_0", R.layout.user_recycle_item_backpack_content);
      sKeys.put("layout/user_recycle_item_coin_0", R.layout.item_qing_ge);
      sKeys.put("layout/user_recycle_item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/user_recycle_item_coupon_select_0", R.layout.item_coupon2);
      sKeys.put("layout/user_recycle_item_goods_0", R.layout.user_recycle_item_goods);
      sKeys.put("layout/user_recycle_item_my_box_0", R.layout.item_my_box);
      sKeys.put("layout/user_recycle_item_my_goods_0", R.layout.item_my_goods);
      sKeys.put("layout/user_recycle_item_props_0", R.layout.item_props_detail);
      // Last entry, for id 155: tag user_recycle_item_swap resolves to resource swap_item.
      sKeys.put("layout/user_recycle_item_swap_0", R.layout.swap_item);
    }
  }
}
