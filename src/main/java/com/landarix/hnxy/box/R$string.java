/*
 * Maps each string resource name to the int id of the kind that Context.getString and
 * Resources.getString take, so the only path through the class runs one way: from a name at a call
 * site to a lookup in the app's resource table. The class holds no state and needs no call order.
 * All 1518 fields are public static final ints with constant initializers, so Java copies each
 * value into every class that reads it, and a changed value reaches a caller only when that caller
 * is compiled again. Values rise strictly in declaration order and names are sorted by character
 * code, so no two fields share an id.
 */
package com.landarix.hnxy.box;

/**
 * Declared final, so nothing can extend it. With no constructor declared, Java supplies a public
 * no-argument one, but an instance would carry no fields of its own. Callers read each member
 * statically by the class name as written, for example R$string.app_name. Because every field is a
 * constant variable, any of them can serve as a case label in a switch over an int id.
 */
public final class R$string {
  /**
   * This is the lowest value in the class. In the platform's packed resource id, the top byte
   * (0x7f here) marks the app's own package, the next byte marks the resource type, and the low 16
   * bits give the entry. So 0x7f110000 & 0xFFFF = 0 is entry 0. Every field below shares the high
   * half 0x7f11, so masking with 0xFFFF is enough to compare entries within this class.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  public static final int abc_action_bar_up_description = 0x7f110001;

  /**
   * Names sit in character-code order, which fixes each id relative to its neighbours. Here
   * "action_bar" sorts before "action_menu" because 'b' < 'm', and "action_menu" sorts before
   * "action_mode" because 'e' < 'o'. That places this field at entry 0x02, between the up
   * description at 0x01 and the done label at 0x03.
   */
  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  /**
   * After the shared "abc_activity", this name continues with '_' (0x5F) and the next field
   * continues with 'c' (0x63). The underscore therefore wins, giving this name entry 0x04 and
   * abc_activitychooserview_choose_application entry 0x05. The same rule puts a plain name ahead
   * of any name that extends it with an underscore, as seen repeatedly below.
   */
  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  /**
   * The off and on labels are adjacent, 0x7f110006 and 0x7f110007, only because "off" < "on" ('f'
   * < 'n'). A toggle that picks one of them should name both constants, for example flag ?
   * abc_capital_on : abc_capital_off, rather than adding the flag to the off id. Adjacency is not
   * a rule of this class, as the skipped value in the umcsdk_ block shows.
   */
  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  /**
   * The nine shortcut labels from alt through sym occupy entries 0x08 to 0x10 without a hole. The
   * order is alphabetical (alt, ctrl, delete, enter, function, meta, shift, space, sym), not any
   * modifier-key order. Code that maps a key to its label therefore needs an explicit table or
   * switch; it cannot use an offset from this first id.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  /**
   * This name starts with "abc_p", which sorts after every "abc_m" name, so it lands at entry 0x11
   * = 17. It follows the nine shortcut labels rather than joining them, even though its name ends
   * the same way.
   */
  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  /**
   * This is the last of the 27 abc_ names, which run from entry 0 to entry 0x1a = 26. Every abc_
   * name sorts ahead of action_settings because the third characters compare 'c' > 'b'.
   */
  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * Entry 0x1b = 27 follows the abc_ block directly. The next name, active_block_mode, takes 0x1c
   * because "acti" ties and then 'o' < 'v' at the fifth character.
   */
  public static final int action_settings = 0x7f11001b;

  public static final int active_block_mode = 0x7f11001c;

  /**
   * This opens the agentweb_ group: 19 names at entries 0x1d through 0x2f. The group ends at 0x2f,
   * and anonymous_number starts at 0x30 because "ag" < "an".
   */
  public static final int agentweb_camera = 0x7f11001d;

  public static final int agentweb_cancel = 0x7f11001e;

  public static final int agentweb_click_open = 0x7f11001f;

  public static final int agentweb_coming_soon_download = 0x7f110020;

  public static final int agentweb_current_downloaded_length = 0x7f110021;

  /**
   * The two download status names differ only after "download": "downloaded" uses 'e' and
   * "downloading" uses 'i'. That puts the length label at 0x21 and the progress label at 0x22. The
   * download_ group further down has fields with the same two suffixes at 0x12a and 0x12b, and
   * they are different resources.
   */
  public static final int agentweb_current_downloading_progress = 0x7f110022;

  public static final int agentweb_default_page_error = 0x7f110023;

  public static final int agentweb_download = 0x7f110024;

  public static final int agentweb_download_fail = 0x7f110025;

  public static final int agentweb_download_task_has_been_exist = 0x7f110026;

  public static final int agentweb_file_chooser = 0x7f110027;

  public static final int agentweb_file_download = 0x7f110028;

  public static final int agentweb_honeycomblow = 0x7f110029;

  public static final int agentweb_leave = 0x7f11002a;

  public static final int agentweb_leave_app_and_go_other_page = 0x7f11002b;

  public static final int agentweb_loading = 0x7f11002c;

  public static final int agentweb_max_file_length_limit = 0x7f11002d;

  public static final int agentweb_tips = 0x7f11002e;

  public static final int agentweb_trickter = 0x7f11002f;

  /**
   * Entry 0x30 = 48. Nothing in the class ties this id to the block_reason_ entries further down;
   * any link between them lives in the code that reads them.
   */
  public static final int anonymous_number = 0x7f110030;

  public static final int app_desc = 0x7f110031;

  /**
   * The low half 0x32 gives entry 50. A call such as getString(R$string.app_name) compiles to the
   * literal 0x7f110032 in the calling class, so the caller keeps that number until it is compiled
   * again.
   */
  public static final int app_name = 0x7f110032;

  /**
   * This name sorts after app_name because, after "app", '_' (0x5F) comes before 'b' (0x62). That
   * gives it entry 0x33. Names of this shape hold plain string resources like the others; the
   * class does not treat them differently.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f110033;

  /**
   * The three base_activity_ names take 0x34 to 0x36. The bare "get" comes first, then "get_now",
   * then "get_warn": a prefix sorts before its extensions, and 'n' < 'w'.
   */
  public static final int base_activity_get = 0x7f110034;

  public static final int base_activity_get_now = 0x7f110035;

  public static final int base_activity_get_warn = 0x7f110036;

  /**
   * The block_ group spans 31 names, 0x37 through 0x55. It begins with block_all and five
   * block_by_ names (0x38 to 0x3c), followed by block_fake_basestation and block_filter_date
   * before the reason names start.
   */
  public static final int block_all = 0x7f110037;

  public static final int block_by_blacklist = 0x7f110038;

  public static final int block_by_contacts = 0x7f110039;

  public static final int block_by_custom_rule = 0x7f11003a;

  public static final int block_by_default_rule = 0x7f11003b;

  public static final int block_by_whitelist = 0x7f11003c;

  public static final int block_fake_basestation = 0x7f11003d;

  public static final int block_filter_date = 0x7f11003e;

  /**
   * This opens the 23 block_reason_ names, 0x3f through 0x55. Because they are constants, a switch
   * over a stored id can use them as case labels, for example case R$string.block_reason_area. A
   * numeric reason code kept elsewhere still needs an explicit table to reach one of these ids,
   * since they follow name order, not any code order.
   */
  public static final int block_reason_all = 0x7f11003f;

  public static final int block_reason_area = 0x7f110040;

  public static final int block_reason_blacklist = 0x7f110041;

  public static final int block_reason_cloud_marker = 0x7f110042;

  public static final int block_reason_cloud_ringonce = 0x7f110043;

  public static final int block_reason_contact = 0x7f110044;

  public static final int block_reason_contains_keyword = 0x7f110045;

  public static final int block_reason_fake_base_station = 0x7f110046;

  public static final int block_reason_hidenumber = 0x7f110047;

  public static final int block_reason_highly_suspected_fraud = 0x7f110048;

  public static final int block_reason_local_marker = 0x7f110049;

  /**
   * The three none_ reasons show the prefix rule: "none_contact" at 0x4a, "none_white" at 0x4b,
   * and "none_white_contact" at 0x4c. The plain "none_white" sorts before its extension, and 'c' <
   * 'w' places the contact form first.
   */
  public static final int block_reason_none_contact = 0x7f11004a;

  public static final int block_reason_none_white = 0x7f11004b;

  public static final int block_reason_none_white_contact = 0x7f11004c;

  public static final int block_reason_normal_ringonce = 0x7f11004d;

  public static final int block_reason_public_black_number = 0x7f11004e;

  public static final int block_reason_reported_msg = 0x7f11004f;

  public static final int block_reason_smart = 0x7f110050;

  public static final int block_reason_stranger_mms = 0x7f110051;

  public static final int block_reason_stranger_number = 0x7f110052;

  public static final int block_reason_url_check_dangerous = 0x7f110053;

  public static final int block_reason_url_check_risky = 0x7f110054;

  public static final int block_reason_wappush = 0x7f110055;

  /**
   * Entry 0x56 = 86 sits between the last block_ name and the first box_ name, because "bo" sorts
   * after "bl" and "bottom" before "box_" ('t' < 'x').
   */
  public static final int bottom_sheet_behavior = 0x7f110056;

  /**
   * The box_ group holds 99 names, entries 0x57 through 0xb9. It is the largest group up to this
   * point in the class. Its sub-blocks (badge, buy, detail, draw, exchange, open, price,
   * recommend, regret, status) follow one another in alphabetical order.
   */
  public static final int box_badge_advanced = 0x7f110057;

  public static final int box_badge_epic = 0x7f110058;

  public static final int box_badge_noble = 0x7f110059;

  public static final int box_badge_normal = 0x7f11005a;

  public static final int box_badge_rare = 0x7f11005b;

  public static final int box_buy_btn = 0x7f11005c;

  public static final int box_buy_buffer_label = 0x7f11005d;

  /**
   * The buy quantity labels are ordered by their spelled names, not by amount: five at 0x5e, one
   * at 0x62, ten at 0x67, three at 0x68. The level_1 to level_3 labels sit between five and one.
   * Mapping a count of 1, 3, 5 or 10 to its label therefore needs an explicit lookup; arithmetic
   * on the id does not work.
   */
  public static final int box_buy_five = 0x7f11005e;

  /**
   * Here digits sort in numeric order, so level_1, level_2 and level_3 take 0x5f, 0x60 and 0x61.
   * In this build box_buy_level_1 + 2 equals box_buy_level_3, but that holds only while no other
   * name falls between them.
   */
  public static final int box_buy_level_1 = 0x7f11005f;

  public static final int box_buy_level_2 = 0x7f110060;

  public static final int box_buy_level_3 = 0x7f110061;

  public static final int box_buy_one = 0x7f110062;

  public static final int box_buy_pay_type_input = 0x7f110063;

  public static final int box_buy_price_f = 0x7f110064;

  public static final int box_buy_success = 0x7f110065;

  public static final int box_buy_swap_warn = 0x7f110066;

  public static final int box_buy_ten = 0x7f110067;

  public static final int box_buy_three = 0x7f110068;

  public static final int box_buy_warn = 0x7f110069;

  public static final int box_cancel_warn = 0x7f11006a;

  public static final int box_close = 0x7f11006b;

  public static final int box_detail_goods_all = 0x7f11006c;

  public static final int box_detail_goods_desc_label = 0x7f11006d;

  public static final int box_detail_goods_label = 0x7f11006e;

  public static final int box_detail_swap_label = 0x7f11006f;

  public static final int box_detail_title = 0x7f110070;

  public static final int box_detail_warn = 0x7f110071;

  public static final int box_discounted_f = 0x7f110072;

  public static final int box_draw_title = 0x7f110073;

  public static final int box_draw_warn = 0x7f110074;

  public static final int box_draw_warn_2 = 0x7f110075;

  public static final int box_exchange_do = 0x7f110076;

  public static final int box_exchange_platform = 0x7f110077;

  public static final int box_exchange_success = 0x7f110078;

  public static final int box_exchange_title = 0x7f110079;

  public static final int box_expend = 0x7f11007a;

  public static final int box_index_player = 0x7f11007b;

  public static final int box_level_rate_f = 0x7f11007c;

  /**
   * The five money formats are contiguous: box_money_f is 0x7f11007d and box_money_f_5 is
   * 0x7f110081, which is 0x7d + 4. The unsuffixed name comes first because it is a prefix of the
   * others, followed by _f_2 through _f_5 in digit order.
   */
  public static final int box_money_f = 0x7f11007d;

  public static final int box_money_f_2 = 0x7f11007e;

  public static final int box_money_f_3 = 0x7f11007f;

  public static final int box_money_f_4 = 0x7f110080;

  public static final int box_money_f_5 = 0x7f110081;

  public static final int box_more_label = 0x7f110082;

  public static final int box_new_label = 0x7f110083;

  public static final int box_num_f = 0x7f110084;

  public static final int box_open_all = 0x7f110085;

  public static final int box_open_draw_result_warn = 0x7f110086;

  public static final int box_open_draw_txt = 0x7f110087;

  public static final int box_open_draw_warn = 0x7f110088;

  public static final int box_open_get = 0x7f110089;

  public static final int box_open_go = 0x7f11008a;

  public static final int box_open_now = 0x7f11008b;

  public static final int box_open_one_more = 0x7f11008c;

  public static final int box_open_play_warn = 0x7f11008d;

  public static final int box_open_record = 0x7f11008e;

  public static final int box_open_result_get = 0x7f11008f;

  public static final int box_open_result_title = 0x7f110090;

  public static final int box_original_f = 0x7f110091;

  public static final int box_play_true = 0x7f110092;

  /**
   * Four price_discount names take 0x93 to 0x96. "_f" is a prefix and comes first. Next, "_f_2"
   * comes before "_first_f" because, after "discount_f", '_' (0x5F) is compared with 'i' (0x69).
   * The "_label" name comes last.
   */
  public static final int box_price_discount_f = 0x7f110093;

  public static final int box_price_discount_f_2 = 0x7f110094;

  public static final int box_price_discount_first_f = 0x7f110095;

  public static final int box_price_discount_label = 0x7f110096;

  public static final int box_price_f = 0x7f110097;

  public static final int box_price_f_2 = 0x7f110098;

  public static final int box_recommend = 0x7f110099;

  public static final int box_recommend_filter_hot = 0x7f11009a;

  public static final int box_recommend_filter_label = 0x7f11009b;

  public static final int box_recommend_filter_price = 0x7f11009c;

  /**
   * Four filter price messages follow "error" < "max" < "min": error at 0x9d, max_null at 0x9e,
   * min_error at 0x9f, min_null at 0xa0. A validator choosing among them picks distinct ids even
   * where the names read alike.
   */
  public static final int box_recommend_filter_price_error = 0x7f11009d;

  public static final int box_recommend_filter_price_max_null = 0x7f11009e;

  public static final int box_recommend_filter_price_min_error = 0x7f11009f;

  public static final int box_recommend_filter_price_min_null = 0x7f1100a0;

  public static final int box_recommend_filter_type = 0x7f1100a1;

  public static final int box_recommend_list_desc_label = 0x7f1100a2;

  public static final int box_recommend_list_desc_label_2 = 0x7f1100a3;

  public static final int box_recommend_list_hot_f = 0x7f1100a4;

  public static final int box_recommend_list_price_f = 0x7f1100a5;

  public static final int box_redraw_num_f = 0x7f1100a6;

  public static final int box_referential_f = 0x7f1100a7;

  /**
   * The regret names run from the open-count format at 0xa8 to warn_2 at 0xac. The underscore rule
   * keeps box_regret_warn (0xab) directly ahead of box_regret_warn_2.
   */
  public static final int box_regret_open_count_f = 0x7f1100a8;

  public static final int box_regret_title = 0x7f1100a9;

  public static final int box_regret_use_warn = 0x7f1100aa;

  public static final int box_regret_warn = 0x7f1100ab;

  public static final int box_regret_warn_2 = 0x7f1100ac;

  /**
   * The box_status_ names cover twelve entries, 0xad through 0xb8. They are ordered by name (get,
   * no_pay, normal, opened, present, ...). Code that turns a numeric status into a label needs a
   * switch or table, not an offset from this id.
   */
  public static final int box_status_get = 0x7f1100ad;

  public static final int box_status_no_pay = 0x7f1100ae;

  public static final int box_status_normal = 0x7f1100af;

  public static final int box_status_opened = 0x7f1100b0;

  public static final int box_status_present = 0x7f1100b1;

  /**
   * Three present names show two sorting rules at once. The bare "present" is at 0xb1. "present_f"
   * at 0xb2 comes before "presented" at 0xb3 because '_' (0x5F) is lower than 'e' (0x65).
   */
  public static final int box_status_present_f = 0x7f1100b2;

  public static final int box_status_presented = 0x7f1100b3;

  public static final int box_status_sale = 0x7f1100b4;

  public static final int box_status_shelves = 0x7f1100b5;

  public static final int box_status_shelves_box = 0x7f1100b6;

  public static final int box_status_shelves_goods = 0x7f1100b7;

  public static final int box_status_swap = 0x7f1100b8;

  /**
   * This is entry 0xb9 = 185 and the last box_ name. The brvah_ group follows at 0xba because "br"
   * > "bo".
   */
  public static final int box_title = 0x7f1100b9;

  /**
   * The four load names take 0xba to 0xbd. "load_complete", "load_end" and "load_failed" all come
   * before "loading" because, after "load", '_' sorts ahead of 'i'.
   */
  public static final int brvah_load_complete = 0x7f1100ba;

  public static final int brvah_load_end = 0x7f1100bb;

  public static final int brvah_load_failed = 0x7f1100bc;

  public static final int brvah_loading = 0x7f1100bd;

  public static final int buffer_title = 0x7f1100be;

  /**
   * The four call_show_ names take 0xbf to 0xc2. The two display_type names come before the two
   * mark names because 'd' < 'm'.
   */
  public static final int call_show_display_type_short_number_enterprise = 0x7f1100bf;

  public static final int call_show_display_type_short_number_family = 0x7f1100c0;

  public static final int call_show_mark_little = 0x7f1100c1;

  public static final int call_show_mark_more = 0x7f1100c2;

  /**
   * Entry 0xc3 = 195. The separate reality_show_captcha field is at 0x224, which is 353 entries
   * later, so the two names never share an id.
   */
  public static final int captcha = 0x7f1100c3;

  /**
   * The three character_counter_ names take 0xc4 to 0xc6, ordered content_description, overflowed,
   * pattern ('c' < 'o' < 'p').
   */
  public static final int character_counter_content_description = 0x7f1100c4;

  public static final int character_counter_overflowed_content_description = 0x7f1100c5;

  public static final int character_counter_pattern = 0x7f1100c6;

  public static final int cheat_call = 0x7f1100c7;

  public static final int chip_text = 0x7f1100c8;

  public static final int clear_text_end_icon_content_description = 0x7f1100c9;

  /**
   * Two collision_ toasts take 0xca and 0xcb; "lite" sorts before "mobilesafe". Both are ordinary
   * string ids like every other field here.
   */
  public static final int collision_lite_version_toast = 0x7f1100ca;

  public static final int collision_mobilesafe_version_toast = 0x7f1100cb;

  /**
   * The common_ group spans 65 names, entries 0xcc through 0x10c. Its last member is common_yes
   * and its first is common_agreement.
   */
  public static final int common_agreement = 0x7f1100cc;

  public static final int common_all = 0x7f1100cd;

  public static final int common_and = 0x7f1100ce;

  public static final int common_cancel = 0x7f1100cf;

  public static final int common_clear = 0x7f1100d0;

  public static final int common_click_reload = 0x7f1100d1;

  public static final int common_clipboard_success = 0x7f1100d2;

  public static final int common_close = 0x7f1100d3;

  public static final int common_complete = 0x7f1100d4;

  public static final int common_copy = 0x7f1100d5;

  public static final int common_data_load_fail = 0x7f1100d6;

  public static final int common_data_load_fail_hint = 0x7f1100d7;

  public static final int common_data_loading = 0x7f1100d8;

  public static final int common_data_null = 0x7f1100d9;

  /**
   * Four redraw names form a prefix chain: the bare name at 0xda, "_empty" at 0xdb, "_share" at
   * 0xdc, and "_share_continue" at 0xdd. Each extension sorts right after the name it extends,
   * because nothing else shares the prefix.
   */
  public static final int common_day_redraw = 0x7f1100da;

  public static final int common_day_redraw_empty = 0x7f1100db;

  public static final int common_day_redraw_share = 0x7f1100dc;

  public static final int common_day_redraw_share_continue = 0x7f1100dd;

  public static final int common_default = 0x7f1100de;

  public static final int common_delete = 0x7f1100df;

  public static final int common_edit = 0x7f1100e0;

  public static final int common_filter = 0x7f1100e1;

  public static final int common_know = 0x7f1100e2;

  public static final int common_load_fail = 0x7f1100e3;

  public static final int common_look = 0x7f1100e4;

  public static final int common_next = 0x7f1100e5;

  public static final int common_no = 0x7f1100e6;

  public static final int common_nothing = 0x7f1100e7;

  public static final int common_ok = 0x7f1100e8;

  public static final int common_open_sd = 0x7f1100e9;

  /**
   * The common_privacy names run from 0xea to 0xf2, nine entries in all. content and content_2 are
   * adjacent at 0xed and 0xee, and the agree/agree_no pair sits at 0xeb and 0xec.
   */
  public static final int common_privacy = 0x7f1100ea;

  public static final int common_privacy_agree = 0x7f1100eb;

  public static final int common_privacy_agree_no = 0x7f1100ec;

  public static final int common_privacy_content = 0x7f1100ed;

  public static final int common_privacy_content_2 = 0x7f1100ee;

  public static final int common_privacy_hint = 0x7f1100ef;

  public static final int common_privacy_left = 0x7f1100f0;

  public static final int common_privacy_policy = 0x7f1100f1;

  public static final int common_privacy_title = 0x7f1100f2;

  public static final int common_qr_download = 0x7f1100f3;

  public static final int common_qr_download_desc = 0x7f1100f4;

  public static final int common_ranking_list = 0x7f1100f5;

  public static final int common_recommend = 0x7f1100f6;

  public static final int common_refresh_footer = 0x7f1100f7;

  public static final int common_save = 0x7f1100f8;

  public static final int common_save_pic = 0x7f1100f9;

  public static final int common_save_success = 0x7f1100fa;

  public static final int common_select = 0x7f1100fb;

  public static final int common_set_success = 0x7f1100fc;

  public static final int common_share = 0x7f1100fd;

  public static final int common_share_fail = 0x7f1100fe;

  public static final int common_share_go = 0x7f1100ff;

  /**
   * The low half rolls over from 0xff (common_share_go) to 0x100 here, entry 256. Only the low 16
   * bits change; the 0x7f11 high half stays the same. The five warn names are contiguous from
   * 0x7f110100 to 0x7f110104.
   */
  public static final int common_share_warn_1 = 0x7f110100;

  public static final int common_share_warn_2 = 0x7f110101;

  public static final int common_share_warn_3 = 0x7f110102;

  public static final int common_share_warn_4 = 0x7f110103;

  public static final int common_share_warn_5 = 0x7f110104;

  public static final int common_user_agreement = 0x7f110105;

  public static final int common_version_name_f = 0x7f110106;

  public static final int common_version_title = 0x7f110107;

  public static final int common_version_update = 0x7f110108;

  public static final int common_version_update_install = 0x7f110109;

  public static final int common_version_update_wait = 0x7f11010a;

  public static final int common_welfare_title = 0x7f11010b;

  /**
   * Entry 0x10c = 268 closes the common_ group. ct_account_ names follow at 0x10d because "ct" >
   * "co".
   */
  public static final int common_yes = 0x7f11010c;

  public static final int ct_account_auth_custom_privacy_text = 0x7f11010d;

  public static final int ct_account_auth_privacy_text = 0x7f11010e;

  public static final int ct_account_brand_text = 0x7f11010f;

  /**
   * The ten cucc_ names take 0x110 through 0x119. Each service name appears in a plain form and a
   * _ctc form; the plain form comes first and the suffixed form sits on the next entry.
   */
  public static final int cucc_app_name = 0x7f110110;

  public static final int cucc_hint_txt = 0x7f110111;

  public static final int cucc_loading = 0x7f110112;

  public static final int cucc_oauth_login = 0x7f110113;

  public static final int cucc_oauth_title = 0x7f110114;

  public static final int cucc_other_login = 0x7f110115;

  public static final int cucc_service_and_privacy = 0x7f110116;

  public static final int cucc_service_and_privacy_ctc = 0x7f110117;

  public static final int cucc_service_name = 0x7f110118;

  public static final int cucc_service_name_ctc = 0x7f110119;

  /**
   * custom_blacklist (0x11a) and custom_ip_header (0x11b) come before the customactivityoncrash_
   * names, because after "custom" the underscore (0x5F) is lower than 'a' (0x61).
   */
  public static final int custom_blacklist = 0x7f11011a;

  public static final int custom_ip_header = 0x7f11011b;

  /**
   * The nine customactivityoncrash_ names take 0x11c through 0x124. Name length has no effect on
   * the value: the longest name, ending in clipboard_label, sits at 0x11e, between two shorter
   * ones.
   */
  public static final int customactivityoncrash_error_activity_close_app = 0x7f11011c;

  public static final int customactivityoncrash_error_activity_error_details = 0x7f11011d;

  public static final int customactivityoncrash_error_activity_error_details_clipboard_label = 0x7f11011e;

  public static final int customactivityoncrash_error_activity_error_details_close = 0x7f11011f;

  public static final int customactivityoncrash_error_activity_error_details_copied = 0x7f110120;

  public static final int customactivityoncrash_error_activity_error_details_copy = 0x7f110121;

  public static final int customactivityoncrash_error_activity_error_details_title = 0x7f110122;

  public static final int customactivityoncrash_error_activity_error_occurred_explanation = 0x7f110123;

  public static final int customactivityoncrash_error_activity_restart_app = 0x7f110124;

  public static final int define_roundedimageview = 0x7f110125;

  public static final int disturb_call = 0x7f110126;

  /**
   * The bare "download" name takes 0x127 and sits ahead of the nine download_ names at 0x128 to
   * 0x130. It sorts first because it is a prefix of all of them.
   */
  public static final int download = 0x7f110127;

  public static final int download_click_open = 0x7f110128;

  /**
   * Several suffixes here repeat ones under agentweb_, for example click_open at 0x1f there and
   * 0x128 here. The prefix alone decides which resource a caller gets, so swapping agentweb_ for
   * download_ at a call site changes the text that loads.
   */
  public static final int download_coming_soon_download = 0x7f110129;

  public static final int download_current_downloaded_length = 0x7f11012a;

  public static final int download_current_downloading_progress = 0x7f11012b;

  public static final int download_download_fail = 0x7f11012c;

  public static final int download_file_download = 0x7f11012d;

  public static final int download_paused = 0x7f11012e;

  public static final int download_tips = 0x7f11012f;

  public static final int download_trickter = 0x7f110130;

  public static final int error_icon_content_description = 0x7f110131;

  public static final int estate_agent = 0x7f110132;

  /**
   * The exo_ group holds 51 names, 0x133 through 0x165: controls labels first, then download,
   * item, and track labels, in that alphabetical order.
   */
  public static final int exo_controls_cc_disabled_description = 0x7f110133;

  public static final int exo_controls_cc_enabled_description = 0x7f110134;

  public static final int exo_controls_custom_playback_speed = 0x7f110135;

  public static final int exo_controls_fastforward_description = 0x7f110136;

  public static final int exo_controls_fullscreen_enter_description = 0x7f110137;

  public static final int exo_controls_fullscreen_exit_description = 0x7f110138;

  /**
   * The hide and show labels are not neighbours: exo_controls_hide is 0x139 and exo_controls_show
   * is 0x148, 0x148 - 0x139 = 15 entries apart. A show/hide toggle must name each constant.
   */
  public static final int exo_controls_hide = 0x7f110139;

  public static final int exo_controls_next_description = 0x7f11013a;

  public static final int exo_controls_overflow_hide_description = 0x7f11013b;

  public static final int exo_controls_overflow_show_description = 0x7f11013c;

  public static final int exo_controls_pause_description = 0x7f11013d;

  public static final int exo_controls_play_description = 0x7f11013e;

  public static final int exo_controls_playback_speed = 0x7f11013f;

  public static final int exo_controls_playback_speed_normal = 0x7f110140;

  public static final int exo_controls_previous_description = 0x7f110141;

  /**
   * The repeat labels are ordered all (0x142), off (0x143), one (0x144) by spelling alone. Any
   * repeat-mode number a caller holds needs its own mapping to these ids.
   */
  public static final int exo_controls_repeat_all_description = 0x7f110142;

  public static final int exo_controls_repeat_off_description = 0x7f110143;

  public static final int exo_controls_repeat_one_description = 0x7f110144;

  public static final int exo_controls_rewind_description = 0x7f110145;

  public static final int exo_controls_seek_bar_description = 0x7f110146;

  public static final int exo_controls_settings_description = 0x7f110147;

  public static final int exo_controls_show = 0x7f110148;

  public static final int exo_controls_shuffle_off_description = 0x7f110149;

  public static final int exo_controls_shuffle_on_description = 0x7f11014a;

  public static final int exo_controls_stop_description = 0x7f11014b;

  public static final int exo_controls_time_placeholder = 0x7f11014c;

  public static final int exo_controls_vr_description = 0x7f11014d;

  public static final int exo_download_completed = 0x7f11014e;

  public static final int exo_download_description = 0x7f11014f;

  public static final int exo_download_downloading = 0x7f110150;

  public static final int exo_download_failed = 0x7f110151;

  public static final int exo_download_notification_channel_name = 0x7f110152;

  public static final int exo_download_removing = 0x7f110153;

  public static final int exo_item_list = 0x7f110154;

  public static final int exo_track_bitrate = 0x7f110155;

  public static final int exo_track_mono = 0x7f110156;

  public static final int exo_track_resolution = 0x7f110157;

  public static final int exo_track_role_alternate = 0x7f110158;

  public static final int exo_track_role_closed_captions = 0x7f110159;

  public static final int exo_track_role_commentary = 0x7f11015a;

  public static final int exo_track_role_supplementary = 0x7f11015b;

  public static final int exo_track_selection_auto = 0x7f11015c;

  public static final int exo_track_selection_none = 0x7f11015d;

  public static final int exo_track_selection_title_audio = 0x7f11015e;

  public static final int exo_track_selection_title_text = 0x7f11015f;

  public static final int exo_track_selection_title_video = 0x7f110160;

  public static final int exo_track_stereo = 0x7f110161;

  /**
   * The surround labels sort as the bare name (0x162), then _5_point_1 (0x163), then _7_point_1
   * (0x164). The digits compare as characters, '5' < '7', after the shared underscore.
   */
  public static final int exo_track_surround = 0x7f110162;

  public static final int exo_track_surround_5_point_1 = 0x7f110163;

  public static final int exo_track_surround_7_point_1 = 0x7f110164;

  public static final int exo_track_unknown = 0x7f110165;

  public static final int exposed_dropdown_menu_content_description = 0x7f110166;

  public static final int express = 0x7f110167;

  public static final int fab_transformation_scrim_behavior = 0x7f110168;

  public static final int fab_transformation_sheet_behavior = 0x7f110169;

  public static final int fetion_number = 0x7f11016a;

  public static final int flashsms = 0x7f11016b;

  public static final int freight_rule_title = 0x7f11016c;

  public static final int gift_daily_coupon_empty = 0x7f11016d;

  public static final int gift_daily_time = 0x7f11016e;

  /**
   * The six heart_coin_ names take 0x16f to 0x174. heart_coin_f comes first because 'f' < 'g'
   * against the get_ names, and the three buy_desc variants follow the prefix-then-digit rule.
   */
  public static final int heart_coin_f = 0x7f11016f;

  public static final int heart_coin_get_buy_desc = 0x7f110170;

  public static final int heart_coin_get_buy_desc_2 = 0x7f110171;

  public static final int heart_coin_get_buy_desc_3 = 0x7f110172;

  public static final int heart_coin_get_search = 0x7f110173;

  public static final int heart_coin_get_title = 0x7f110174;

  public static final int hello_world = 0x7f110175;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f110176;

  public static final int hint_txt = 0x7f110177;

  /**
   * The hms_ group spans 30 names, 0x178 through 0x195. It ends with the update_ names, which sort
   * after every other hms_ suffix.
   */
  public static final int hms_abort = 0x7f110178;

  public static final int hms_abort_message = 0x7f110179;

  public static final int hms_base_google = 0x7f11017a;

  public static final int hms_base_vmall = 0x7f11017b;

  public static final int hms_bindfaildlg_message = 0x7f11017c;

  public static final int hms_bindfaildlg_title = 0x7f11017d;

  public static final int hms_cancel = 0x7f11017e;

  public static final int hms_check_failure = 0x7f11017f;

  public static final int hms_check_no_update = 0x7f110180;

  public static final int hms_checking = 0x7f110181;

  public static final int hms_confirm = 0x7f110182;

  public static final int hms_download_failure = 0x7f110183;

  public static final int hms_download_no_space = 0x7f110184;

  public static final int hms_download_retry = 0x7f110185;

  public static final int hms_downloading = 0x7f110186;

  /**
   * Three downloading names chain in order: the bare name at 0x186, "_loading" at 0x187, and
   * "_new" at 0x188 ('l' < 'n'). hms_downloading itself sits after hms_download_retry at 0x185,
   * because "download_" sorts before "downloadi".
   */
  public static final int hms_downloading_loading = 0x7f110187;

  public static final int hms_downloading_new = 0x7f110188;

  public static final int hms_gamebox_name = 0x7f110189;

  public static final int hms_install = 0x7f11018a;

  public static final int hms_install_message = 0x7f11018b;

  public static final int hms_push_channel = 0x7f11018c;

  public static final int hms_push_google = 0x7f11018d;

  public static final int hms_push_vmall = 0x7f11018e;

  public static final int hms_retry = 0x7f11018f;

  public static final int hms_update = 0x7f110190;

  public static final int hms_update_continue = 0x7f110191;

  /**
   * update_message (0x192) is directly followed by update_message_new (0x193), then update_nettype
   * (0x194) and update_title (0x195).
   */
  public static final int hms_update_message = 0x7f110192;

  public static final int hms_update_message_new = 0x7f110193;

  public static final int hms_update_nettype = 0x7f110194;

  public static final int hms_update_title = 0x7f110195;

  public static final int icon_content_description = 0x7f110196;

  public static final int ijkplayer_dummy = 0x7f110197;

  /**
   * The six index_ names take 0x198 to 0x19d. play_rules, play_rules_2, play_rules_content and
   * play_rules_content_detail chain from 0x199 to 0x19c by the prefix rule.
   */
  public static final int index_notice_label = 0x7f110198;

  public static final int index_play_rules = 0x7f110199;

  public static final int index_play_rules_2 = 0x7f11019a;

  public static final int index_play_rules_content = 0x7f11019b;

  public static final int index_play_rules_content_detail = 0x7f11019c;

  public static final int index_view_detail = 0x7f11019d;

  public static final int intercept = 0x7f11019e;

  public static final int ip_call = 0x7f11019f;

  public static final int jump_ad = 0x7f1101a0;

  /**
   * This is the one camelCase name among snake_case ones, and it is still placed by character
   * code. It follows jump_ad because 'l' > 'j'. It precedes library_ because 'a' < 'i'. The
   * capital 'U' never comes into play, since the names already differ earlier.
   */
  public static final int lastUpdateTime = 0x7f1101a1;

  /**
   * The nine library_roundedimageview_ names take 0x1a2 to 0x1aa. author (0x1a2) comes before
   * authorWebsite (0x1a3) by the prefix rule, and capital letters inside a name affect order only
   * against names that match up to that point.
   */
  public static final int library_roundedimageview_author = 0x7f1101a2;

  public static final int library_roundedimageview_authorWebsite = 0x7f1101a3;

  public static final int library_roundedimageview_isOpenSource = 0x7f1101a4;

  public static final int library_roundedimageview_libraryDescription = 0x7f1101a5;

  public static final int library_roundedimageview_libraryName = 0x7f1101a6;

  public static final int library_roundedimageview_libraryVersion = 0x7f1101a7;

  public static final int library_roundedimageview_libraryWebsite = 0x7f1101a8;

  public static final int library_roundedimageview_licenseId = 0x7f1101a9;

  public static final int library_roundedimageview_repositoryLink = 0x7f1101aa;

  /**
   * load_full (0x1ab) comes before loading (0x1ac) because '_' < 'i' after "load". This mirrors
   * the brvah_ load names earlier in the class.
   */
  public static final int load_full = 0x7f1101ab;

  public static final int loading = 0x7f1101ac;

  public static final int main_index_title = 0x7f1101ad;

  public static final int main_index_title_2 = 0x7f1101ae;

  /**
   * The cloud ring-once notice takes 0x1af and the plain one takes 0x1b0, because "cloud" <
   * "ring".
   */
  public static final int main_notify_cloud_ring_once = 0x7f1101af;

  public static final int main_notify_ring_once = 0x7f1101b0;

  public static final int marker_type_finance = 0x7f1101b1;

  public static final int marker_type_recruit = 0x7f1101b2;

  public static final int marker_type_taxi = 0x7f1101b3;

  public static final int miscall = 0x7f1101b4;

  /**
   * The four mobcommon_ names (0x1b5 to 0x1b8) precede the two mobdemo_ names (0x1b9, 0x1ba),
   * which precede mobile at 0x1bb. After "mob", the letters compare 'c' < 'd' < 'i'.
   */
  public static final int mobcommon_authorize_dialog_accept = 0x7f1101b5;

  public static final int mobcommon_authorize_dialog_content = 0x7f1101b6;

  public static final int mobcommon_authorize_dialog_reject = 0x7f1101b7;

  public static final int mobcommon_authorize_dialog_title = 0x7f1101b8;

  public static final int mobdemo_authorize_dialog_content = 0x7f1101b9;

  public static final int mobdemo_authorize_dialog_title = 0x7f1101ba;

  public static final int mobile = 0x7f1101bb;

  public static final int more = 0x7f1101bc;

  /**
   * The mtrl_ group holds 34 names, 0x1bd through 0x1de. Three badge and chip names come first,
   * then 31 picker names.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1101bd;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1101be;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1101bf;

  public static final int mtrl_picker_a11y_next_month = 0x7f1101c0;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1101c1;

  public static final int mtrl_picker_announce_current_selection = 0x7f1101c2;

  public static final int mtrl_picker_cancel = 0x7f1101c3;

  public static final int mtrl_picker_confirm = 0x7f1101c4;

  public static final int mtrl_picker_date_header_selected = 0x7f1101c5;

  public static final int mtrl_picker_date_header_title = 0x7f1101c6;

  public static final int mtrl_picker_date_header_unselected = 0x7f1101c7;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1101c8;

  /**
   * Three invalid_format names chain at 0x1c9, 0x1ca and 0x1cb (bare, example, use). invalid_range
   * at 0x1cc comes after them because 'f' < 'r'.
   */
  public static final int mtrl_picker_invalid_format = 0x7f1101c9;

  public static final int mtrl_picker_invalid_format_example = 0x7f1101ca;

  public static final int mtrl_picker_invalid_format_use = 0x7f1101cb;

  public static final int mtrl_picker_invalid_range = 0x7f1101cc;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1101cd;

  public static final int mtrl_picker_out_of_range = 0x7f1101ce;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1101cf;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1101d0;

  public static final int mtrl_picker_range_header_selected = 0x7f1101d1;

  public static final int mtrl_picker_range_header_title = 0x7f1101d2;

  public static final int mtrl_picker_range_header_unselected = 0x7f1101d3;

  public static final int mtrl_picker_save = 0x7f1101d4;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1101d5;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1101d6;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1101d7;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1101d8;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f1101d9;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f1101da;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1101db;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f1101dc;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f1101dd;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f1101de;

  /**
   * next_month is 0x1df and previous_month is 0x1f1, 0x1f1 - 0x1df = 18 entries apart. Month
   * navigation needs both constants named explicitly.
   */
  public static final int next_month = 0x7f1101df;

  public static final int no_data = 0x7f1101e0;

  public static final int no_net = 0x7f1101e1;

  public static final int no_url = 0x7f1101e2;

  public static final int notice_detail = 0x7f1101e3;

  public static final int notice_list = 0x7f1101e4;

  public static final int notify_title_unread_blocked_call = 0x7f1101e5;

  public static final int notify_title_unread_blocked_message = 0x7f1101e6;

  public static final int notify_title_web_push_message = 0x7f1101e7;

  public static final int oauth = 0x7f1101e8;

  public static final int oauth_login = 0x7f1101e9;

  public static final int oauth_title = 0x7f1101ea;

  public static final int other_login = 0x7f1101eb;

  /**
   * password_toggle_content_description (0x1ec) comes before the four path_password_ names (0x1ed
   * to 0x1f0) because "pas" < "pat".
   */
  public static final int password_toggle_content_description = 0x7f1101ec;

  public static final int path_password_eye = 0x7f1101ed;

  public static final int path_password_eye_mask_strike_through = 0x7f1101ee;

  public static final int path_password_eye_mask_visible = 0x7f1101ef;

  public static final int path_password_strike_through = 0x7f1101f0;

  public static final int previous_month = 0x7f1101f1;

  /**
   * The six privilege_ names take 0x1f2 to 0x1f7. The title chain (title, title_desc,
   * title_desc_f) takes the last three entries by the prefix rule.
   */
  public static final int privilege_expired_time_f = 0x7f1101f2;

  public static final int privilege_select = 0x7f1101f3;

  public static final int privilege_select_hint = 0x7f1101f4;

  public static final int privilege_title = 0x7f1101f5;

  public static final int privilege_title_desc = 0x7f1101f6;

  public static final int privilege_title_desc_f = 0x7f1101f7;

  /**
   * The promotion_ names take twelve entries, 0x1f8 to 0x203. The low half rolls from 0x1ff
   * (luck_card_desc_2) to 0x200 (luck_card_f) inside this group, with no change to the high half.
   */
  public static final int promotion_box_give_f = 0x7f1101f8;

  public static final int promotion_expire_time_f = 0x7f1101f9;

  public static final int promotion_heart_coin = 0x7f1101fa;

  public static final int promotion_heart_coin_desc = 0x7f1101fb;

  public static final int promotion_heart_coin_desc_1 = 0x7f1101fc;

  public static final int promotion_luck_card_desc = 0x7f1101fd;

  public static final int promotion_luck_card_desc_1 = 0x7f1101fe;

  public static final int promotion_luck_card_desc_2 = 0x7f1101ff;

  public static final int promotion_luck_card_f = 0x7f110200;

  public static final int promotion_redraw_card_desc = 0x7f110201;

  public static final int promotion_redraw_card_desc_1 = 0x7f110202;

  public static final int promotion_redraw_card_f = 0x7f110203;

  public static final int props_draw_warn = 0x7f110204;

  public static final int pull_to_refresh = 0x7f110205;

  public static final int push_cat_body = 0x7f110206;

  public static final int push_cat_head = 0x7f110207;

  /**
   * The ranking_ group spans 28 names, 0x208 through 0x223.
   */
  public static final int ranking_absorb_person_num = 0x7f110208;

  public static final int ranking_absorb_popularity = 0x7f110209;

  public static final int ranking_absorb_popularity_desc = 0x7f11020a;

  public static final int ranking_absorb_popularity_person = 0x7f11020b;

  public static final int ranking_absorb_popularity_person_2 = 0x7f11020c;

  public static final int ranking_absorb_success = 0x7f11020d;

  /**
   * This name sits at 0x20e, right after ranking_absorb_success at 0x20d. After "absorb", '_'
   * (0x5F) sorts before 'p' (0x70), so all ranking_absorb_ names precede it.
   */
  public static final int ranking_absorbp_label_1 = 0x7f11020e;

  public static final int ranking_absorbp_value_f = 0x7f11020f;

  public static final int ranking_box_name = 0x7f110210;

  public static final int ranking_box_price = 0x7f110211;

  public static final int ranking_box_prize = 0x7f110212;

  public static final int ranking_box_title = 0x7f110213;

  public static final int ranking_box_top = 0x7f110214;

  public static final int ranking_day_invalid = 0x7f110215;

  public static final int ranking_exchange_rate = 0x7f110216;

  public static final int ranking_list_desc = 0x7f110217;

  /**
   * list_num_remain at 0x218 is immediately followed by list_num_remain_f at 0x219, by the prefix
   * rule.
   */
  public static final int ranking_list_num_remain = 0x7f110218;

  public static final int ranking_list_num_remain_f = 0x7f110219;

  public static final int ranking_open_go = 0x7f11021a;

  public static final int ranking_open_person_num = 0x7f11021b;

  public static final int ranking_popularity_num_today = 0x7f11021c;

  public static final int ranking_popularity_num_today_pla_f = 0x7f11021d;

  public static final int ranking_popularity_run_out = 0x7f11021e;

  public static final int ranking_popularity_title = 0x7f11021f;

  public static final int ranking_popularity_value = 0x7f110220;

  public static final int ranking_popularity_value_f = 0x7f110221;

  public static final int ranking_today_get_f = 0x7f110222;

  public static final int ranking_user_name = 0x7f110223;

  public static final int reality_show_captcha = 0x7f110224;

  public static final int release_to_refresh = 0x7f110225;

  /**
   * replace_special_chars (0x226) and special_chars (0x232) are separate ids twelve entries apart.
   * Using one name for the other loads a different resource.
   */
  public static final int replace_special_chars = 0x7f110226;

  public static final int resim = 0x7f110227;

  public static final int search_menu_title = 0x7f110228;

  /**
   * The four service_ names (0x229 to 0x22c) carry the same suffixes as the cucc_service_ names
   * (0x116 to 0x119), yet every id is distinct. The prefix alone selects the resource.
   */
  public static final int service_and_privacy = 0x7f110229;

  public static final int service_and_privacy_ctc = 0x7f11022a;

  public static final int service_name = 0x7f11022b;

  public static final int service_name_ctc = 0x7f11022c;

  public static final int sharesdk_agreement_dialog_consent = 0x7f11022d;

  public static final int sharesdk_agreement_dialog_content = 0x7f11022e;

  public static final int sharesdk_agreement_dialog_refuse = 0x7f11022f;

  public static final int short_time_ring = 0x7f110230;

  public static final int spam_call = 0x7f110231;

  public static final int special_chars = 0x7f110232;

  /**
   * The srl_ group holds 17 names, 0x233 through 0x243: one component name, one content name,
   * seven footer names, then eight header names.
   */
  public static final int srl_component_falsify = 0x7f110233;

  public static final int srl_content_empty = 0x7f110234;

  public static final int srl_footer_failed = 0x7f110235;

  public static final int srl_footer_finish = 0x7f110236;

  public static final int srl_footer_loading = 0x7f110237;

  public static final int srl_footer_nothing = 0x7f110238;

  /**
   * Header and footer labels do not keep a fixed offset from each other. footer_failed (0x235) to
   * header_failed (0x23c) is 7 entries, while footer_pulling (0x239) to header_pulling (0x23f) is
   * 6, because footer has "nothing" and header has "secondary" and "update". A mapping between the
   * two needs explicit pairs.
   */
  public static final int srl_footer_pulling = 0x7f110239;

  public static final int srl_footer_refreshing = 0x7f11023a;

  public static final int srl_footer_release = 0x7f11023b;

  public static final int srl_header_failed = 0x7f11023c;

  public static final int srl_header_finish = 0x7f11023d;

  public static final int srl_header_loading = 0x7f11023e;

  public static final int srl_header_pulling = 0x7f11023f;

  public static final int srl_header_refreshing = 0x7f110240;

  public static final int srl_header_release = 0x7f110241;

  public static final int srl_header_secondary = 0x7f110242;

  public static final int srl_header_update = 0x7f110243;

  /**
   * The ssdk_ group spans 177 names, 0x244 through 0x2f4, the second largest group after ysf_.
   */
  public static final int ssdk_accountkit = 0x7f110244;

  public static final int ssdk_alipay = 0x7f110245;

  public static final int ssdk_alipay_client_inavailable = 0x7f110246;

  public static final int ssdk_alipaymoments = 0x7f110247;

  public static final int ssdk_bluetooth = 0x7f110248;

  /**
   * The bare ssdk_cmcc at 0x249 is followed by 16 ssdk_cmcc_ names, up to ver_code at 0x259. The
   * prefix rule keeps the bare name first.
   */
  public static final int ssdk_cmcc = 0x7f110249;

  public static final int ssdk_cmcc_auth = 0x7f11024a;

  public static final int ssdk_cmcc_exchange_account = 0x7f11024b;

  public static final int ssdk_cmcc_get_vercode = 0x7f11024c;

  public static final int ssdk_cmcc_loading_text = 0x7f11024d;

  public static final int ssdk_cmcc_login_again = 0x7f11024e;

  public static final int ssdk_cmcc_login_argree = 0x7f11024f;

  public static final int ssdk_cmcc_login_grant = 0x7f110250;

  public static final int ssdk_cmcc_login_one_key = 0x7f110251;

  public static final int ssdk_cmcc_owner_number = 0x7f110252;

  public static final int ssdk_cmcc_phone_number = 0x7f110253;

  public static final int ssdk_cmcc_quick_login = 0x7f110254;

  public static final int ssdk_cmcc_send_again = 0x7f110255;

  public static final int ssdk_cmcc_send_sms_bar = 0x7f110256;

  public static final int ssdk_cmcc_terms_of_service = 0x7f110257;

  public static final int ssdk_cmcc_title_logon = 0x7f110258;

  public static final int ssdk_cmcc_ver_code = 0x7f110259;

  public static final int ssdk_dingding = 0x7f11025a;

  public static final int ssdk_dont_keep_activitys_client = 0x7f11025b;

  public static final int ssdk_douban = 0x7f11025c;

  public static final int ssdk_douyin = 0x7f11025d;

  public static final int ssdk_dropbox = 0x7f11025e;

  public static final int ssdk_email = 0x7f11025f;

  public static final int ssdk_evernote = 0x7f110260;

  public static final int ssdk_facebook = 0x7f110261;

  public static final int ssdk_facebookmessenger = 0x7f110262;

  public static final int ssdk_facebookmessenger_client_inavailable = 0x7f110263;

  public static final int ssdk_flickr = 0x7f110264;

  public static final int ssdk_foursquare = 0x7f110265;

  public static final int ssdk_gender_female = 0x7f110266;

  public static final int ssdk_gender_male = 0x7f110267;

  /**
   * The usual pattern of a platform name followed on the next entry by its _client_inavailable
   * form, as with ssdk_qq at 0x296 and 0x297, does not hold here.
   * ssdk_google_plus_client_inavailable (0x268) comes before ssdk_googleplus (0x269) because
   * "google_" sorts before "googlep". Adding 1 to a platform id to get its client message would
   * fail here.
   */
  public static final int ssdk_google_plus_client_inavailable = 0x7f110268;

  public static final int ssdk_googleplus = 0x7f110269;

  public static final int ssdk_hwaccount = 0x7f11026a;

  public static final int ssdk_instagram = 0x7f11026b;

  public static final int ssdk_instagram_client_inavailable = 0x7f11026c;

  /**
   * The two instapager names (0x26d, 0x26e) come before ssdk_instapaper (0x26f) because 'g' < 'p'
   * at the ninth letter. The spellings differ, so a search for one does not find the other.
   */
  public static final int ssdk_instapager_email_or_password_incorrect = 0x7f11026d;

  public static final int ssdk_instapager_login_html = 0x7f11026e;

  public static final int ssdk_instapaper = 0x7f11026f;

  public static final int ssdk_instapaper_email = 0x7f110270;

  public static final int ssdk_instapaper_login = 0x7f110271;

  public static final int ssdk_instapaper_logining = 0x7f110272;

  public static final int ssdk_instapaper_pwd = 0x7f110273;

  public static final int ssdk_kaixin = 0x7f110274;

  public static final int ssdk_kakaostory = 0x7f110275;

  public static final int ssdk_kakaostory_client_inavailable = 0x7f110276;

  public static final int ssdk_kakaotalk = 0x7f110277;

  public static final int ssdk_kakaotalk_client_inavailable = 0x7f110278;

  public static final int ssdk_kuaishou = 0x7f110279;

  public static final int ssdk_laiwang = 0x7f11027a;

  public static final int ssdk_laiwang_client_inavailable = 0x7f11027b;

  public static final int ssdk_laiwangmoments = 0x7f11027c;

  public static final int ssdk_line = 0x7f11027d;

  public static final int ssdk_line_client_inavailable = 0x7f11027e;

  public static final int ssdk_linkedin = 0x7f11027f;

  public static final int ssdk_littleredbook = 0x7f110280;

  public static final int ssdk_meipai = 0x7f110281;

  public static final int ssdk_mingdao = 0x7f110282;

  public static final int ssdk_mingdao_share_content = 0x7f110283;

  public static final int ssdk_neteasemicroblog = 0x7f110284;

  public static final int ssdk_oasis = 0x7f110285;

  /**
   * The twelve ssdk_oks_ names take 0x286 to 0x291. The share names run share, share_canceled,
   * share_completed, share_failed, with sharing last, because '_' < 'i'.
   */
  public static final int ssdk_oks_cancel = 0x7f110286;

  public static final int ssdk_oks_confirm = 0x7f110287;

  public static final int ssdk_oks_contacts = 0x7f110288;

  public static final int ssdk_oks_multi_share = 0x7f110289;

  public static final int ssdk_oks_pull_to_refresh = 0x7f11028a;

  public static final int ssdk_oks_refreshing = 0x7f11028b;

  public static final int ssdk_oks_release_to_refresh = 0x7f11028c;

  public static final int ssdk_oks_share = 0x7f11028d;

  public static final int ssdk_oks_share_canceled = 0x7f11028e;

  public static final int ssdk_oks_share_completed = 0x7f11028f;

  public static final int ssdk_oks_share_failed = 0x7f110290;

  public static final int ssdk_oks_sharing = 0x7f110291;

  public static final int ssdk_pinterest = 0x7f110292;

  public static final int ssdk_pinterest_client_inavailable = 0x7f110293;

  public static final int ssdk_plurk = 0x7f110294;

  public static final int ssdk_pocket = 0x7f110295;

  public static final int ssdk_qq = 0x7f110296;

  public static final int ssdk_qq_client_inavailable = 0x7f110297;

  public static final int ssdk_qzone = 0x7f110298;

  public static final int ssdk_reddit = 0x7f110299;

  public static final int ssdk_renren = 0x7f11029a;

  /**
   * The seven share_to_ names take 0x29b to 0x2a1. share_to_qzone (0x29f) is directly followed by
   * share_to_qzone_default (0x2a0).
   */
  public static final int ssdk_share_to_facebook = 0x7f11029b;

  public static final int ssdk_share_to_googleplus = 0x7f11029c;

  public static final int ssdk_share_to_mingdao = 0x7f11029d;

  public static final int ssdk_share_to_qq = 0x7f11029e;

  public static final int ssdk_share_to_qzone = 0x7f11029f;

  public static final int ssdk_share_to_qzone_default = 0x7f1102a0;

  public static final int ssdk_share_to_youtube = 0x7f1102a1;

  public static final int ssdk_shortmessage = 0x7f1102a2;

  public static final int ssdk_sina_web_close = 0x7f1102a3;

  public static final int ssdk_sina_web_login_title = 0x7f1102a4;

  public static final int ssdk_sina_web_net_error = 0x7f1102a5;

  public static final int ssdk_sina_web_refresh = 0x7f1102a6;

  public static final int ssdk_sina_web_title = 0x7f1102a7;

  public static final int ssdk_sinaweibo = 0x7f1102a8;

  /**
   * The ssdk_sms_ block holds 45 names, 0x2a9 through 0x2d5, ordered btn, china, choose, code,
   * country, dialog, input, login, phone, send, top, zone.
   */
  public static final int ssdk_sms_btn_next = 0x7f1102a9;

  public static final int ssdk_sms_btn_sende_voice = 0x7f1102aa;

  public static final int ssdk_sms_btn_submit = 0x7f1102ab;

  public static final int ssdk_sms_china = 0x7f1102ac;

  public static final int ssdk_sms_choose_country = 0x7f1102ad;

  public static final int ssdk_sms_code = 0x7f1102ae;

  public static final int ssdk_sms_country_search = 0x7f1102af;

  public static final int ssdk_sms_dialog_btn_back = 0x7f1102b0;

  public static final int ssdk_sms_dialog_btn_cancel = 0x7f1102b1;

  public static final int ssdk_sms_dialog_btn_login = 0x7f1102b2;

  public static final int ssdk_sms_dialog_btn_ok = 0x7f1102b3;

  public static final int ssdk_sms_dialog_btn_sure = 0x7f1102b4;

  public static final int ssdk_sms_dialog_btn_wait = 0x7f1102b5;

  public static final int ssdk_sms_dialog_close_identify_page = 0x7f1102b6;

  public static final int ssdk_sms_dialog_confirm_des = 0x7f1102b7;

  public static final int ssdk_sms_dialog_confirm_title = 0x7f1102b8;

  public static final int ssdk_sms_dialog_error_code = 0x7f1102b9;

  public static final int ssdk_sms_dialog_error_des = 0x7f1102ba;

  /**
   * The ten error_desc names for 100 through 109 are contiguous. In this build, 0x7f1102bb + (n -
   * 100) gives the field for n from 100 to 109; for example, 105 gives 0x2bb + 5 = 0x2c0. For n =
   * 110 the same sum lands on 0x2c5, which is ssdk_sms_dialog_error_title, so any such arithmetic
   * must be bounded to 100..109.
   */
  public static final int ssdk_sms_dialog_error_desc_100 = 0x7f1102bb;

  public static final int ssdk_sms_dialog_error_desc_101 = 0x7f1102bc;

  public static final int ssdk_sms_dialog_error_desc_102 = 0x7f1102bd;

  public static final int ssdk_sms_dialog_error_desc_103 = 0x7f1102be;

  public static final int ssdk_sms_dialog_error_desc_104 = 0x7f1102bf;

  public static final int ssdk_sms_dialog_error_desc_105 = 0x7f1102c0;

  public static final int ssdk_sms_dialog_error_desc_106 = 0x7f1102c1;

  public static final int ssdk_sms_dialog_error_desc_107 = 0x7f1102c2;

  public static final int ssdk_sms_dialog_error_desc_108 = 0x7f1102c3;

  public static final int ssdk_sms_dialog_error_desc_109 = 0x7f1102c4;

  public static final int ssdk_sms_dialog_error_title = 0x7f1102c5;

  public static final int ssdk_sms_dialog_login_success = 0x7f1102c6;

  public static final int ssdk_sms_dialog_net_error = 0x7f1102c7;

  public static final int ssdk_sms_dialog_send_success = 0x7f1102c8;

  public static final int ssdk_sms_dialog_smart_dec = 0x7f1102c9;

  public static final int ssdk_sms_dialog_smart_title = 0x7f1102ca;

  public static final int ssdk_sms_dialog_system_error = 0x7f1102cb;

  public static final int ssdk_sms_dialog_voice_text = 0x7f1102cc;

  public static final int ssdk_sms_input_code_hint = 0x7f1102cd;

  public static final int ssdk_sms_input_phone_hint = 0x7f1102ce;

  public static final int ssdk_sms_input_voice_code = 0x7f1102cf;

  public static final int ssdk_sms_login = 0x7f1102d0;

  public static final int ssdk_sms_phone = 0x7f1102d1;

  public static final int ssdk_sms_send_again = 0x7f1102d2;

  public static final int ssdk_sms_top_identify_text = 0x7f1102d3;

  public static final int ssdk_sms_top_text = 0x7f1102d4;

  public static final int ssdk_sms_zone = 0x7f1102d5;

  public static final int ssdk_snapchat = 0x7f1102d6;

  public static final int ssdk_sohumicroblog = 0x7f1102d7;

  public static final int ssdk_sohusuishenkan = 0x7f1102d8;

  public static final int ssdk_symbol_ellipsis = 0x7f1102d9;

  public static final int ssdk_telecom = 0x7f1102da;

  public static final int ssdk_telegram = 0x7f1102db;

  public static final int ssdk_telegram_client_inavailable = 0x7f1102dc;

  public static final int ssdk_tencentweibo = 0x7f1102dd;

  public static final int ssdk_tiktok = 0x7f1102de;

  public static final int ssdk_tumblr = 0x7f1102df;

  public static final int ssdk_twitter = 0x7f1102e0;

  public static final int ssdk_use_login_button = 0x7f1102e1;

  public static final int ssdk_vkontakte = 0x7f1102e2;

  public static final int ssdk_watermelonvideo = 0x7f1102e3;

  public static final int ssdk_website = 0x7f1102e4;

  public static final int ssdk_wechat = 0x7f1102e5;

  public static final int ssdk_wechat_client_inavailable = 0x7f1102e6;

  public static final int ssdk_wechatfavorite = 0x7f1102e7;

  public static final int ssdk_wechatmoments = 0x7f1102e8;

  public static final int ssdk_weibo_oauth_regiseter = 0x7f1102e9;

  public static final int ssdk_weibo_upload_content = 0x7f1102ea;

  public static final int ssdk_wework = 0x7f1102eb;

  public static final int ssdk_whatsapp = 0x7f1102ec;

  public static final int ssdk_whatsapp_client_inavailable = 0x7f1102ed;

  public static final int ssdk_xmaccount = 0x7f1102ee;

  public static final int ssdk_yinxiang = 0x7f1102ef;

  public static final int ssdk_yixin = 0x7f1102f0;

  public static final int ssdk_yixin_client_inavailable = 0x7f1102f1;

  public static final int ssdk_yixinmoments = 0x7f1102f2;

  public static final int ssdk_youdao = 0x7f1102f3;

  public static final int ssdk_youtube = 0x7f1102f4;

  /**
   * Entry 0x2f5 stands alone between the last ssdk_ name and the first store_ name, because "sta"
   * sorts between "ssd" and "sto".
   */
  public static final int status_bar_notification_info_overflow = 0x7f1102f5;

  /**
   * The store_ group spans 124 names, 0x2f6 through 0x371.
   */
  public static final int store_add_address = 0x7f1102f6;

  public static final int store_address_label = 0x7f1102f7;

  public static final int store_box_open_num = 0x7f1102f8;

  public static final int store_box_open_title = 0x7f1102f9;

  public static final int store_buy_platform_money = 0x7f1102fa;

  public static final int store_buy_platform_money_f = 0x7f1102fb;

  public static final int store_buy_platform_num_f = 0x7f1102fc;

  public static final int store_buy_rmb = 0x7f1102fd;

  public static final int store_classify = 0x7f1102fe;

  public static final int store_coupon_empty = 0x7f1102ff;

  public static final int store_courier = 0x7f110300;

  public static final int store_freight_coupon_f = 0x7f110301;

  public static final int store_freight_desc = 0x7f110302;

  public static final int store_freight_desc_warn = 0x7f110303;

  public static final int store_goods_detail = 0x7f110304;

  public static final int store_goods_get = 0x7f110305;

  public static final int store_goods_get_2 = 0x7f110306;

  public static final int store_goods_get_success = 0x7f110307;

  public static final int store_goods_indemnification = 0x7f110308;

  public static final int store_goods_num = 0x7f110309;

  public static final int store_goods_num_f = 0x7f11030a;

  public static final int store_goods_open = 0x7f11030b;

  public static final int store_goods_present = 0x7f11030c;

  public static final int store_goods_present_time = 0x7f11030d;

  public static final int store_goods_price_hint = 0x7f11030e;

  public static final int store_goods_sale = 0x7f11030f;

  public static final int store_goods_sale_success = 0x7f110310;

  public static final int store_goods_sales = 0x7f110311;

  public static final int store_goods_swap = 0x7f110312;

  public static final int store_goods_swap_go = 0x7f110313;

  public static final int store_goods_withdraw = 0x7f110314;

  public static final int store_index_title = 0x7f110315;

  public static final int store_introduce = 0x7f110316;

  public static final int store_logistics_status = 0x7f110317;

  public static final int store_money = 0x7f110318;

  public static final int store_money_f = 0x7f110319;

  /**
   * The store_order_ names take 57 entries, 0x31a through 0x352, nearly half of the store_ group.
   */
  public static final int store_order_account = 0x7f11031a;

  public static final int store_order_account_hint = 0x7f11031b;

  public static final int store_order_account_type = 0x7f11031c;

  public static final int store_order_cancel = 0x7f11031d;

  public static final int store_order_cancel_success = 0x7f11031e;

  public static final int store_order_cancel_warn = 0x7f11031f;

  public static final int store_order_confirm = 0x7f110320;

  public static final int store_order_confirm_warn = 0x7f110321;

  public static final int store_order_create_time = 0x7f110322;

  public static final int store_order_delete = 0x7f110323;

  public static final int store_order_delete_warn = 0x7f110324;

  public static final int store_order_detail = 0x7f110325;

  public static final int store_order_discount = 0x7f110326;

  public static final int store_order_freight = 0x7f110327;

  public static final int store_order_heart_coin = 0x7f110328;

  public static final int store_order_logistics = 0x7f110329;

  public static final int store_order_logistics_title = 0x7f11032a;

  public static final int store_order_number = 0x7f11032b;

  /**
   * Sixteen pay names run from store_order_pay at 0x32c to store_order_pay_total at 0x33b. The
   * time names nest by the prefix rule: pay_time, pay_time_2, pay_time_null, pay_time_null_2.
   */
  public static final int store_order_pay = 0x7f11032c;

  public static final int store_order_pay_cancel = 0x7f11032d;

  public static final int store_order_pay_check_fail = 0x7f11032e;

  public static final int store_order_pay_confirm = 0x7f11032f;

  public static final int store_order_pay_continue = 0x7f110330;

  public static final int store_order_pay_fail = 0x7f110331;

  public static final int store_order_pay_fail_2 = 0x7f110332;

  public static final int store_order_pay_finish = 0x7f110333;

  public static final int store_order_pay_go = 0x7f110334;

  public static final int store_order_pay_num = 0x7f110335;

  public static final int store_order_pay_time = 0x7f110336;

  public static final int store_order_pay_time_2 = 0x7f110337;

  public static final int store_order_pay_time_null = 0x7f110338;

  public static final int store_order_pay_time_null_2 = 0x7f110339;

  public static final int store_order_pay_title = 0x7f11033a;

  public static final int store_order_pay_total = 0x7f11033b;

  public static final int store_order_price = 0x7f11033c;

  public static final int store_order_price_total = 0x7f11033d;

  public static final int store_order_recommend = 0x7f11033e;

  public static final int store_order_refund_schedule = 0x7f11033f;

  public static final int store_order_remark = 0x7f110340;

  public static final int store_order_remark_hint = 0x7f110341;

  public static final int store_order_ship_fail = 0x7f110342;

  /**
   * The bare store_order_status takes 0x343 and its eleven variants take 0x344 to 0x34e. Variants
   * are ordered by spelling (cancel, complete, pay, pay_f, payed, ...), not by any order an order
   * passes through.
   */
  public static final int store_order_status = 0x7f110343;

  public static final int store_order_status_cancel = 0x7f110344;

  public static final int store_order_status_complete = 0x7f110345;

  public static final int store_order_status_pay = 0x7f110346;

  public static final int store_order_status_pay_f = 0x7f110347;

  public static final int store_order_status_payed = 0x7f110348;

  public static final int store_order_status_receipt = 0x7f110349;

  public static final int store_order_status_refund = 0x7f11034a;

  public static final int store_order_status_refunded = 0x7f11034b;

  public static final int store_order_status_refunded_f = 0x7f11034c;

  public static final int store_order_status_refunded_f_2 = 0x7f11034d;

  public static final int store_order_status_ship = 0x7f11034e;

  public static final int store_order_submit = 0x7f11034f;

  public static final int store_order_total_price = 0x7f110350;

  public static final int store_order_total_price_2 = 0x7f110351;

  public static final int store_order_watch = 0x7f110352;

  public static final int store_pay_fail = 0x7f110353;

  public static final int store_pay_result_backpack = 0x7f110354;

  public static final int store_pay_result_time = 0x7f110355;

  public static final int store_pay_result_title = 0x7f110356;

  public static final int store_pay_result_type = 0x7f110357;

  public static final int store_pay_success = 0x7f110358;

  public static final int store_pay_warning = 0x7f110359;

  public static final int store_platform_f = 0x7f11035a;

  public static final int store_platform_not_enough = 0x7f11035b;

  public static final int store_platform_num_f = 0x7f11035c;

  public static final int store_platform_range = 0x7f11035d;

  public static final int store_price = 0x7f11035e;

  public static final int store_price_spread_f = 0x7f11035f;

  public static final int store_privacy_warning_1 = 0x7f110360;

  public static final int store_privacy_warning_2 = 0x7f110361;

  public static final int store_sales = 0x7f110362;

  public static final int store_search_clear_history_warn = 0x7f110363;

  public static final int store_search_hint = 0x7f110364;

  public static final int store_search_history_label = 0x7f110365;

  public static final int store_search_hot_label = 0x7f110366;

  public static final int store_search_label = 0x7f110367;

  public static final int store_sku_null_hint = 0x7f110368;

  public static final int store_status_normal = 0x7f110369;

  public static final int store_status_presented = 0x7f11036a;

  public static final int store_status_presenting = 0x7f11036b;

  public static final int store_submit_order = 0x7f11036c;

  public static final int store_swap_consumption_goods = 0x7f11036d;

  public static final int store_swap_goods = 0x7f11036e;

  public static final int store_swap_goods_success = 0x7f11036f;

  public static final int store_swap_price = 0x7f110370;

  public static final int store_swap_warn = 0x7f110371;

  public static final int system_default_channel = 0x7f110372;

  public static final int tips_not_wifi = 0x7f110373;

  public static final int tips_not_wifi_cancel = 0x7f110374;

  public static final int tips_not_wifi_confirm = 0x7f110375;

  /**
   * The umcsdk_ group holds 46 names across 0x376 to 0x3a4. That range covers 47 values, because
   * one value in it has no field.
   */
  public static final int umcsdk_account_login = 0x7f110376;

  public static final int umcsdk_account_name = 0x7f110377;

  public static final int umcsdk_auto_login = 0x7f110378;

  public static final int umcsdk_auto_login_ing = 0x7f110379;

  public static final int umcsdk_capability = 0x7f11037a;

  public static final int umcsdk_capaids_text = 0x7f11037b;

  /**
   * The value jumps from 0x37b on the previous field to 0x37d here; no field holds 0x37c. From
   * this field on, each entry equals its zero-based declaration index plus one. Code must not
   * assume a field exists for every value between two ids.
   */
  public static final int umcsdk_cmcc_wap = 0x7f11037d;

  public static final int umcsdk_cmcc_wifi = 0x7f11037e;

  public static final int umcsdk_get = 0x7f11037f;

  public static final int umcsdk_get_sms_code = 0x7f110380;

  public static final int umcsdk_getphonenumber_timeout = 0x7f110381;

  public static final int umcsdk_getsmscode_failure = 0x7f110382;

  public static final int umcsdk_hint_passwd = 0x7f110383;

  public static final int umcsdk_hint_username = 0x7f110384;

  public static final int umcsdk_local_mobile = 0x7f110385;

  public static final int umcsdk_login = 0x7f110386;

  public static final int umcsdk_login_account_info_expire = 0x7f110387;

  public static final int umcsdk_login_failure = 0x7f110388;

  public static final int umcsdk_login_ing = 0x7f110389;

  public static final int umcsdk_login_limit = 0x7f11038a;

  public static final int umcsdk_login_other_number = 0x7f11038b;

  public static final int umcsdk_login_owner_number = 0x7f11038c;

  public static final int umcsdk_login_success = 0x7f11038d;

  public static final int umcsdk_network_error = 0x7f11038e;

  public static final int umcsdk_oauth_version_name = 0x7f11038f;

  public static final int umcsdk_openapi_error = 0x7f110390;

  public static final int umcsdk_other_wap = 0x7f110391;

  public static final int umcsdk_other_wifi = 0x7f110392;

  public static final int umcsdk_permission = 0x7f110393;

  public static final int umcsdk_permission_no = 0x7f110394;

  public static final int umcsdk_permission_ok = 0x7f110395;

  public static final int umcsdk_permission_tips = 0x7f110396;

  public static final int umcsdk_phonenumber_failure = 0x7f110397;

  public static final int umcsdk_pref_about = 0x7f110398;

  public static final int umcsdk_pref_item1 = 0x7f110399;

  public static final int umcsdk_pref_item2 = 0x7f11039a;

  public static final int umcsdk_pref_value1 = 0x7f11039b;

  public static final int umcsdk_pref_value2 = 0x7f11039c;

  public static final int umcsdk_sms_login = 0x7f11039d;

  public static final int umcsdk_smscode_error = 0x7f11039e;

  public static final int umcsdk_smscode_wait_time = 0x7f11039f;

  public static final int umcsdk_smslogin_failure = 0x7f1103a0;

  public static final int umcsdk_sure = 0x7f1103a1;

  public static final int umcsdk_switch_account = 0x7f1103a2;

  public static final int umcsdk_verify_identity = 0x7f1103a3;

  public static final int umcsdk_version_name = 0x7f1103a4;

  /**
   * The upsdk_ group holds 24 names, 0x3a5 through 0x3bc, with five ota_ names at 0x3b1 to 0x3b5.
   */
  public static final int upsdk_app_dl_installing = 0x7f1103a5;

  public static final int upsdk_app_download_info_new = 0x7f1103a6;

  public static final int upsdk_app_size = 0x7f1103a7;

  public static final int upsdk_app_version = 0x7f1103a8;

  public static final int upsdk_cancel = 0x7f1103a9;

  public static final int upsdk_checking_update_prompt = 0x7f1103aa;

  public static final int upsdk_choice_update = 0x7f1103ab;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1103ac;

  public static final int upsdk_detail = 0x7f1103ad;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1103ae;

  public static final int upsdk_install = 0x7f1103af;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f1103b0;

  public static final int upsdk_ota_app_name = 0x7f1103b1;

  public static final int upsdk_ota_cancel = 0x7f1103b2;

  public static final int upsdk_ota_force_cancel_new = 0x7f1103b3;

  public static final int upsdk_ota_notify_updatebtn = 0x7f1103b4;

  public static final int upsdk_ota_title = 0x7f1103b5;

  public static final int upsdk_storage_utils = 0x7f1103b6;

  public static final int upsdk_store_url = 0x7f1103b7;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1103b8;

  public static final int upsdk_third_app_dl_install_failed = 0x7f1103b9;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1103ba;

  public static final int upsdk_update_check_no_new_version = 0x7f1103bb;

  public static final int upsdk_updating = 0x7f1103bc;

  /**
   * The user_ group spans 142 names, 0x3bd through 0x44a, the third largest group.
   */
  public static final int user_address = 0x7f1103bd;

  public static final int user_address_2 = 0x7f1103be;

  public static final int user_address_add = 0x7f1103bf;

  public static final int user_address_area = 0x7f1103c0;

  public static final int user_address_area_hint = 0x7f1103c1;

  public static final int user_address_area_select_hint = 0x7f1103c2;

  public static final int user_address_delete_warn = 0x7f1103c3;

  public static final int user_address_detail = 0x7f1103c4;

  public static final int user_address_detail_hint = 0x7f1103c5;

  public static final int user_address_edit = 0x7f1103c6;

  public static final int user_address_person = 0x7f1103c7;

  public static final int user_address_person_hint = 0x7f1103c8;

  public static final int user_address_set_default = 0x7f1103c9;

  public static final int user_backpack = 0x7f1103ca;

  public static final int user_backpack_check = 0x7f1103cb;

  public static final int user_backpack_num_f = 0x7f1103cc;

  public static final int user_bind_phone = 0x7f1103cd;

  public static final int user_bind_wx_ok = 0x7f1103ce;

  public static final int user_binding = 0x7f1103cf;

  public static final int user_binding_cancel = 0x7f1103d0;

  public static final int user_binding_wx_bt = 0x7f1103d1;

  public static final int user_binding_wx_label = 0x7f1103d2;

  public static final int user_binding_wx_success = 0x7f1103d3;

  public static final int user_binding_wx_title = 0x7f1103d4;

  public static final int user_box_f = 0x7f1103d5;

  public static final int user_box_get_goods = 0x7f1103d6;

  public static final int user_box_open_no = 0x7f1103d7;

  public static final int user_box_status_other = 0x7f1103d8;

  public static final int user_cancel_account_btn = 0x7f1103d9;

  public static final int user_cancel_account_hint = 0x7f1103da;

  public static final int user_cancel_account_hint_2 = 0x7f1103db;

  public static final int user_cancel_account_input_hint = 0x7f1103dc;

  public static final int user_cancel_account_reason = 0x7f1103dd;

  public static final int user_change_pwd_phone = 0x7f1103de;

  public static final int user_check_version = 0x7f1103df;

  public static final int user_code_login = 0x7f1103e0;

  public static final int user_collect = 0x7f1103e1;

  public static final int user_continuously = 0x7f1103e2;

  public static final int user_continuously_list = 0x7f1103e3;

  public static final int user_coupon = 0x7f1103e4;

  public static final int user_coupon_expire_time = 0x7f1103e5;

  public static final int user_coupon_freight_warn = 0x7f1103e6;

  public static final int user_coupon_label = 0x7f1103e7;

  public static final int user_coupon_label_2 = 0x7f1103e8;

  public static final int user_coupon_select_title = 0x7f1103e9;

  public static final int user_coupon_select_warn = 0x7f1103ea;

  /**
   * The three coupon status labels are ordered invalid (0x3eb), normal (0x3ec), used (0x3ed) by
   * spelling only. A numeric coupon state needs its own mapping to these ids.
   */
  public static final int user_coupon_status_invalid = 0x7f1103eb;

  public static final int user_coupon_status_normal = 0x7f1103ec;

  public static final int user_coupon_status_used = 0x7f1103ed;

  public static final int user_coupon_use = 0x7f1103ee;

  public static final int user_coupon_warn = 0x7f1103ef;

  public static final int user_forget_pwd = 0x7f1103f0;

  public static final int user_get_code_success = 0x7f1103f1;

  public static final int user_get_vercode = 0x7f1103f2;

  public static final int user_gift_change = 0x7f1103f3;

  public static final int user_gift_exchange = 0x7f1103f4;

  public static final int user_gift_exchange_hint = 0x7f1103f5;

  public static final int user_goods = 0x7f1103f6;

  public static final int user_goods_accpect_time_f = 0x7f1103f7;

  public static final int user_goods_f = 0x7f1103f8;

  public static final int user_goods_postage_remind = 0x7f1103f9;

  public static final int user_goods_present_desc = 0x7f1103fa;

  public static final int user_goods_sale = 0x7f1103fb;

  public static final int user_goods_sale_desc = 0x7f1103fc;

  public static final int user_goods_sale_label = 0x7f1103fd;

  public static final int user_goods_saled = 0x7f1103fe;

  public static final int user_goods_status_complete = 0x7f1103ff;

  public static final int user_goods_status_get = 0x7f110400;

  public static final int user_heart_coin = 0x7f110401;

  public static final int user_heart_coin_list = 0x7f110402;

  public static final int user_heart_coin_reduce = 0x7f110403;

  public static final int user_index_title = 0x7f110404;

  public static final int user_input_phone = 0x7f110405;

  public static final int user_input_phone_hint = 0x7f110406;

  public static final int user_input_phone_old = 0x7f110407;

  /**
   * The eight user_input_pwd_ names run from hint (0x408) to unequal (0x40f). The hint chain
   * (hint, hint_2, hint_3) comes before login_hint because '_' < 'l' after "pwd_hint".
   */
  public static final int user_input_pwd_hint = 0x7f110408;

  public static final int user_input_pwd_hint_2 = 0x7f110409;

  public static final int user_input_pwd_hint_3 = 0x7f11040a;

  public static final int user_input_pwd_login_hint = 0x7f11040b;

  public static final int user_input_pwd_login_hint_again = 0x7f11040c;

  public static final int user_input_pwd_new_hint = 0x7f11040d;

  public static final int user_input_pwd_old_hint = 0x7f11040e;

  public static final int user_input_pwd_unequal = 0x7f11040f;

  public static final int user_input_vercode_hint = 0x7f110410;

  public static final int user_input_vercode_hint_2 = 0x7f110411;

  public static final int user_invite_content = 0x7f110412;

  public static final int user_invite_title = 0x7f110413;

  public static final int user_local_version = 0x7f110414;

  public static final int user_login = 0x7f110415;

  public static final int user_login_local = 0x7f110416;

  public static final int user_login_other = 0x7f110417;

  public static final int user_login_register = 0x7f110418;

  /**
   * The five login_service names sort dx (0x419), lt (0x41a), warn_1 (0x41b), warn_2 (0x41c), yd
   * (0x41d). This follows first-letter order, d < l < w < y, regardless of length.
   */
  public static final int user_login_service_dx = 0x7f110419;

  public static final int user_login_service_lt = 0x7f11041a;

  public static final int user_login_service_warn_1 = 0x7f11041b;

  public static final int user_login_service_warn_2 = 0x7f11041c;

  public static final int user_login_service_yd = 0x7f11041d;

  public static final int user_my_items = 0x7f11041e;

  public static final int user_new_price_first = 0x7f11041f;

  public static final int user_notice_title = 0x7f110420;

  public static final int user_order = 0x7f110421;

  public static final int user_order_all = 0x7f110422;

  public static final int user_phone_change = 0x7f110423;

  public static final int user_phone_change_label = 0x7f110424;

  public static final int user_phone_error = 0x7f110425;

  public static final int user_platform_money = 0x7f110426;

  public static final int user_platform_money_f = 0x7f110427;

  public static final int user_platform_money_label = 0x7f110428;

  public static final int user_platform_money_num = 0x7f110429;

  public static final int user_point_f = 0x7f11042a;

  public static final int user_present_get_user = 0x7f11042b;

  public static final int user_privilege = 0x7f11042c;

  public static final int user_props = 0x7f11042d;

  public static final int user_props_detail = 0x7f11042e;

  public static final int user_props_f = 0x7f11042f;

  public static final int user_props_money = 0x7f110430;

  public static final int user_props_scope = 0x7f110431;

  public static final int user_props_time = 0x7f110432;

  public static final int user_pwd_login = 0x7f110433;

  public static final int user_register_tip_f = 0x7f110434;

  public static final int user_register_tip_f_2 = 0x7f110435;

  public static final int user_service = 0x7f110436;

  public static final int user_service_call = 0x7f110437;

  public static final int user_service_qa = 0x7f110438;

  public static final int user_set_pwd_warn = 0x7f110439;

  /**
   * The twelve user_setting_ names take 0x43a to 0x445. notification_close (0x443) and
   * notification_open (0x444) are adjacent only because "close" < "open".
   */
  public static final int user_setting = 0x7f11043a;

  public static final int user_setting_about = 0x7f11043b;

  public static final int user_setting_bind_mobile = 0x7f11043c;

  public static final int user_setting_bind_wx = 0x7f11043d;

  public static final int user_setting_bind_wx_change = 0x7f11043e;

  public static final int user_setting_cancel_account = 0x7f11043f;

  public static final int user_setting_check_version = 0x7f110440;

  public static final int user_setting_check_version_new = 0x7f110441;

  public static final int user_setting_logout = 0x7f110442;

  public static final int user_setting_notification_close = 0x7f110443;

  public static final int user_setting_notification_open = 0x7f110444;

  public static final int user_setting_pwd = 0x7f110445;

  public static final int user_swap_select_price_f = 0x7f110446;

  public static final int user_swap_title = 0x7f110447;

  public static final int user_system = 0x7f110448;

  public static final int user_wx = 0x7f110449;

  public static final int user_wx_login = 0x7f11044a;

  public static final int ussd = 0x7f11044b;

  public static final int vsim = 0x7f11044c;

  public static final int wap_push_danger_content = 0x7f11044d;

  public static final int wap_push_message_header = 0x7f11044e;

  /**
   * The ysf_ group is the largest: 416 of the 1518 fields, entries 0x44f through 0x5ee. It runs to
   * the end of the class.
   */
  public static final int ysf_abandon_edit = 0x7f11044f;

  public static final int ysf_activity_file_download = 0x7f110450;

  public static final int ysf_activity_leave_message_detail = 0x7f110451;

  /**
   * The time-of-day names are scattered by spelling: afternoon at 0x452, early_morning at 0x4ab,
   * morning at 0x537, night at 0x555. Choosing one by hour needs explicit branches that name each
   * constant.
   */
  public static final int ysf_afternoon_str = 0x7f110452;

  public static final int ysf_again_evaluation = 0x7f110453;

  public static final int ysf_again_select = 0x7f110454;

  public static final int ysf_album_activity_label = 0x7f110455;

  public static final int ysf_album_name_all = 0x7f110456;

  public static final int ysf_already_cancel = 0x7f110457;

  public static final int ysf_already_evaluation = 0x7f110458;

  public static final int ysf_already_evaluation_str = 0x7f110459;

  public static final int ysf_already_input_info = 0x7f11045a;

  public static final int ysf_already_quit_advisory = 0x7f11045b;

  public static final int ysf_already_quit_session = 0x7f11045c;

  public static final int ysf_already_reminders = 0x7f11045d;

  public static final int ysf_annex_str = 0x7f11045e;

  public static final int ysf_app_name = 0x7f11045f;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f110460;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f110461;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f110462;

  public static final int ysf_audio_play_by_earphone = 0x7f110463;

  public static final int ysf_audio_play_by_speaker = 0x7f110464;

  public static final int ysf_audio_record_alert = 0x7f110465;

  public static final int ysf_audio_record_cancel_tip = 0x7f110466;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f110467;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f110468;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f110469;

  public static final int ysf_audio_record_touch_to_record = 0x7f11046a;

  public static final int ysf_audio_record_up_to_complete = 0x7f11046b;

  public static final int ysf_audio_switch_to_speaker = 0x7f11046c;

  public static final int ysf_audio_translate = 0x7f11046d;

  public static final int ysf_audio_translate_failed = 0x7f11046e;

  public static final int ysf_audio_translate_to_text_failed = 0x7f11046f;

  public static final int ysf_audio_under_translating = 0x7f110470;

  public static final int ysf_before_yesterday_str = 0x7f110471;

  public static final int ysf_bot_form_can_not_empty = 0x7f110472;

  public static final int ysf_bot_form_disabled = 0x7f110473;

  public static final int ysf_bot_form_input = 0x7f110474;

  public static final int ysf_bot_form_upload_image = 0x7f110475;

  public static final int ysf_bot_form_upload_image_failed = 0x7f110476;

  public static final int ysf_bot_form_uploading_image = 0x7f110477;

  public static final int ysf_bot_load_more_disabled = 0x7f110478;

  public static final int ysf_bot_order_list_title = 0x7f110479;

  public static final int ysf_bot_send_product_fail = 0x7f11047a;

  public static final int ysf_button_apply = 0x7f11047b;

  public static final int ysf_button_apply_default = 0x7f11047c;

  public static final int ysf_button_back = 0x7f11047d;

  public static final int ysf_button_ok = 0x7f11047e;

  public static final int ysf_button_original = 0x7f11047f;

  public static final int ysf_button_preview = 0x7f110480;

  public static final int ysf_button_sure = 0x7f110481;

  public static final int ysf_button_sure_default = 0x7f110482;

  public static final int ysf_call_str = 0x7f110483;

  public static final int ysf_cancel = 0x7f110484;

  public static final int ysf_cancel_in_queue = 0x7f110485;

  /**
   * The kb and mb size formats sit at 0x486 and 0x487 ('k' < 'm'). A caller choosing a unit must
   * pick the matching constant itself.
   */
  public static final int ysf_capture_video_size_in_kb = 0x7f110486;

  public static final int ysf_capture_video_size_in_mb = 0x7f110487;

  public static final int ysf_change = 0x7f110488;

  public static final int ysf_change_batch = 0x7f110489;

  public static final int ysf_choose_video = 0x7f11048a;

  public static final int ysf_close = 0x7f11048b;

  public static final int ysf_close_session_fail = 0x7f11048c;

  public static final int ysf_confirm_send = 0x7f11048d;

  public static final int ysf_confirm_send_file = 0x7f11048e;

  public static final int ysf_connect_vedio_device_fail = 0x7f11048f;

  public static final int ysf_contact_merchant_service = 0x7f110490;

  public static final int ysf_copy_file_exception = 0x7f110491;

  public static final int ysf_copy_has_blank = 0x7f110492;

  public static final int ysf_copy_phone_error_str = 0x7f110493;

  public static final int ysf_copy_phone_str = 0x7f110494;

  public static final int ysf_copy_phone_success_str = 0x7f110495;

  public static final int ysf_corp_emoji_list_empty = 0x7f110496;

  public static final int ysf_create_text_message_fail = 0x7f110497;

  public static final int ysf_current_state_cannot_get_worksheet_list = 0x7f110498;

  public static final int ysf_custom_evaluation_page = 0x7f110499;

  public static final int ysf_custom_field = 0x7f11049a;

  public static final int ysf_data_empty = 0x7f11049b;

  public static final int ysf_data_error = 0x7f11049c;

  public static final int ysf_data_timeout = 0x7f11049d;

  public static final int ysf_delete_has_blank = 0x7f11049e;

  public static final int ysf_dialog_close_session = 0x7f11049f;

  public static final int ysf_dialog_message_queue = 0x7f1104a0;

  public static final int ysf_dialog_quit_queue = 0x7f1104a1;

  public static final int ysf_done = 0x7f1104a2;

  public static final int ysf_download_for_other_app = 0x7f1104a3;

  public static final int ysf_download_progress_description = 0x7f1104a4;

  public static final int ysf_download_tips_message = 0x7f1104a5;

  public static final int ysf_download_tips_sure = 0x7f1104a6;

  public static final int ysf_download_tips_title = 0x7f1104a7;

  public static final int ysf_download_video = 0x7f1104a8;

  public static final int ysf_download_video_fail = 0x7f1104a9;

  public static final int ysf_downloaded = 0x7f1104aa;

  public static final int ysf_early_morning_str = 0x7f1104ab;

  public static final int ysf_empty_text = 0x7f1104ac;

  public static final int ysf_enter_store = 0x7f1104ad;

  public static final int ysf_error_file_type = 0x7f1104ae;

  public static final int ysf_error_gif = 0x7f1104af;

  public static final int ysf_error_no_video_activity = 0x7f1104b0;

  /**
   * error_over_count (0x4b1) and its _default form (0x4b2) come first. They are followed by the
   * original_count (0x4b3), original_size (0x4b4) and quality (0x4b5) names.
   */
  public static final int ysf_error_over_count = 0x7f1104b1;

  public static final int ysf_error_over_count_default = 0x7f1104b2;

  public static final int ysf_error_over_original_count = 0x7f1104b3;

  public static final int ysf_error_over_original_size = 0x7f1104b4;

  public static final int ysf_error_over_quality = 0x7f1104b5;

  public static final int ysf_error_type_conflict = 0x7f1104b6;

  public static final int ysf_error_under_quality = 0x7f1104b7;

  /**
   * The ysf_evaluation_ names take 31 entries, from ysf_evaluation at 0x4b8 to
   * ysf_evaluation_unresolve at 0x4d6.
   */
  public static final int ysf_evaluation = 0x7f1104b8;

  public static final int ysf_evaluation_btn_submit = 0x7f1104b9;

  public static final int ysf_evaluation_btn_submitting = 0x7f1104ba;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f1104bb;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f1104bc;

  public static final int ysf_evaluation_common = 0x7f1104bd;

  public static final int ysf_evaluation_complete = 0x7f1104be;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f1104bf;

  public static final int ysf_evaluation_dialog_message = 0x7f1104c0;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f1104c1;

  public static final int ysf_evaluation_dissatisfied = 0x7f1104c2;

  public static final int ysf_evaluation_empty_label = 0x7f1104c3;

  public static final int ysf_evaluation_empty_remark = 0x7f1104c4;

  public static final int ysf_evaluation_error = 0x7f1104c5;

  public static final int ysf_evaluation_message_item_btn = 0x7f1104c6;

  public static final int ysf_evaluation_message_item_text = 0x7f1104c7;

  public static final int ysf_evaluation_modify = 0x7f1104c8;

  public static final int ysf_evaluation_msg_result_tip = 0x7f1104c9;

  /**
   * The rating words are not in scale order: dissatisfied 0x4c2, much_dissatisfied 0x4ca,
   * much_satisfied 0x4cb, satisfied 0x4d1. A rating score therefore needs an explicit table to
   * reach its label.
   */
  public static final int ysf_evaluation_much_dissatisfied = 0x7f1104ca;

  public static final int ysf_evaluation_much_satisfied = 0x7f1104cb;

  public static final int ysf_evaluation_remark_done = 0x7f1104cc;

  public static final int ysf_evaluation_resolve_status_label = 0x7f1104cd;

  public static final int ysf_evaluation_resolved = 0x7f1104ce;

  public static final int ysf_evaluation_result_default_prefix = 0x7f1104cf;

  public static final int ysf_evaluation_result_suffix = 0x7f1104d0;

  public static final int ysf_evaluation_satisfied = 0x7f1104d1;

  public static final int ysf_evaluation_success = 0x7f1104d2;

  public static final int ysf_evaluation_time_out = 0x7f1104d3;

  public static final int ysf_evaluation_timeout = 0x7f1104d4;

  public static final int ysf_evaluation_tips = 0x7f1104d5;

  public static final int ysf_evaluation_unresolve = 0x7f1104d6;

  public static final int ysf_exceed_limit_str = 0x7f1104d7;

  /**
   * Capitalised names such as ysf_file_Cancel (0x4d8) through ysf_file_UpOneLevel (0x4e3) all come
   * before ysf_file_download (0x4e4). Uppercase letters (0x41 to 0x5A) sort before lowercase ones
   * (0x61 to 0x7A).
   */
  public static final int ysf_file_Cancel = 0x7f1104d8;

  public static final int ysf_file_ChooseTip = 0x7f1104d9;

  public static final int ysf_file_Detail = 0x7f1104da;

  public static final int ysf_file_FileSize = 0x7f1104db;

  public static final int ysf_file_LItem = 0x7f1104dc;

  public static final int ysf_file_NotFoundBooks = 0x7f1104dd;

  public static final int ysf_file_NotFoundPath = 0x7f1104de;

  public static final int ysf_file_OK = 0x7f1104df;

  public static final int ysf_file_OutSize = 0x7f1104e0;

  public static final int ysf_file_SelectAll = 0x7f1104e1;

  public static final int ysf_file_Selected = 0x7f1104e2;

  public static final int ysf_file_UpOneLevel = 0x7f1104e3;

  public static final int ysf_file_download = 0x7f1104e4;

  public static final int ysf_file_download_fail = 0x7f1104e5;

  public static final int ysf_file_download_file_size = 0x7f1104e6;

  public static final int ysf_file_download_progress = 0x7f1104e7;

  public static final int ysf_file_invalid = 0x7f1104e8;

  public static final int ysf_file_limit_str = 0x7f1104e9;

  public static final int ysf_file_open = 0x7f1104ea;

  public static final int ysf_file_open_fail = 0x7f1104eb;

  public static final int ysf_file_open_tips = 0x7f1104ec;

  public static final int ysf_file_out_limit = 0x7f1104ed;

  public static final int ysf_file_out_of_date = 0x7f1104ee;

  public static final int ysf_file_str = 0x7f1104ef;

  public static final int ysf_first_download_video = 0x7f1104f0;

  public static final int ysf_form_is_expired = 0x7f1104f1;

  /**
   * The weekday names fall in alphabetical order: friday 0x4f2, monday 0x536, saturday 0x5a0,
   * sunday 0x5c6, thursday 0x5c9, tuesday 0x5cc, wednesday 0x5de. A day index cannot become an id
   * by an offset; it needs an array or switch that names all seven.
   */
  public static final int ysf_friday_str = 0x7f1104f2;

  public static final int ysf_from_to_platform = 0x7f1104f3;

  public static final int ysf_get_work_sheet_fail_data = 0x7f1104f4;

  public static final int ysf_get_worksheet_info_fail = 0x7f1104f5;

  public static final int ysf_get_worksheet_list_fail = 0x7f1104f6;

  public static final int ysf_go_call_error = 0x7f1104f7;

  public static final int ysf_group_status_toast = 0x7f1104f8;

  public static final int ysf_guess_want_ask = 0x7f1104f9;

  public static final int ysf_i_want_to_remind = 0x7f1104fa;

  public static final int ysf_im_choose_video = 0x7f1104fb;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f1104fc;

  public static final int ysf_image_download_failed = 0x7f1104fd;

  public static final int ysf_image_out_of_memory = 0x7f1104fe;

  public static final int ysf_image_retake = 0x7f1104ff;

  public static final int ysf_image_show_error = 0x7f110500;

  public static final int ysf_immediately_evaluation = 0x7f110501;

  public static final int ysf_in_download_str = 0x7f110502;

  public static final int ysf_info_already_submit = 0x7f110503;

  public static final int ysf_input_info_str = 0x7f110504;

  public static final int ysf_input_panel_photo = 0x7f110505;

  public static final int ysf_input_panel_take = 0x7f110506;

  public static final int ysf_input_question_label = 0x7f110507;

  public static final int ysf_input_work_sheet = 0x7f110508;

  public static final int ysf_inputing_title = 0x7f110509;

  public static final int ysf_is_send_video = 0x7f11050a;

  public static final int ysf_know_str = 0x7f11050b;

  public static final int ysf_last_message_history = 0x7f11050c;

  public static final int ysf_leave_activity_label = 0x7f11050d;

  public static final int ysf_leave_custom_field_commit_success = 0x7f11050e;

  public static final int ysf_leave_menu_activity_label = 0x7f11050f;

  public static final int ysf_leave_message = 0x7f110510;

  public static final int ysf_leave_message_out_time = 0x7f110511;

  public static final int ysf_leave_message_require_label = 0x7f110512;

  public static final int ysf_leave_msg_annex_toast = 0x7f110513;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f110514;

  public static final int ysf_leave_msg_delete_prompt = 0x7f110515;

  public static final int ysf_leave_msg_empty = 0x7f110516;

  public static final int ysf_leave_msg_input_hint = 0x7f110517;

  public static final int ysf_leave_msg_menu_item_all = 0x7f110518;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f110519;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f11051a;

  public static final int ysf_leave_msg_null_tip = 0x7f11051b;

  public static final int ysf_leave_msg_process_hint = 0x7f11051c;

  public static final int ysf_leave_msg_success_str = 0x7f11051d;

  public static final int ysf_leave_msg_sure = 0x7f11051e;

  public static final int ysf_leave_msg_title = 0x7f11051f;

  public static final int ysf_line_up_for_me = 0x7f110520;

  public static final int ysf_loading = 0x7f110521;

  public static final int ysf_loading_str = 0x7f110522;

  public static final int ysf_logging_im = 0x7f110523;

  public static final int ysf_login_nim_sdk = 0x7f110524;

  public static final int ysf_look_video = 0x7f110525;

  public static final int ysf_look_video_fail = 0x7f110526;

  public static final int ysf_look_video_fail_try_again = 0x7f110527;

  public static final int ysf_matiss_activity_label = 0x7f110528;

  public static final int ysf_media_exception = 0x7f110529;

  public static final int ysf_menu_close_session = 0x7f11052a;

  public static final int ysf_menu_request_staff = 0x7f11052b;

  public static final int ysf_menu_request_vip_staff = 0x7f11052c;

  public static final int ysf_menu_shop_name = 0x7f11052d;

  public static final int ysf_message_expired_and_input_message_use_service = 0x7f11052e;

  public static final int ysf_message_new_message_tips = 0x7f11052f;

  /**
   * The read and unread labels are 0x530 and 0x535, five apart, with the reference and robot
   * evaluation names in between. Neither can be derived from the other.
   */
  public static final int ysf_message_read = 0x7f110530;

  public static final int ysf_message_reference = 0x7f110531;

  public static final int ysf_message_robot_evaluation_guide = 0x7f110532;

  public static final int ysf_message_robot_evaluation_hint = 0x7f110533;

  public static final int ysf_message_text_yidun_tips = 0x7f110534;

  public static final int ysf_message_unread = 0x7f110535;

  public static final int ysf_monday_str = 0x7f110536;

  public static final int ysf_morning_str = 0x7f110537;

  public static final int ysf_msg_file_downloaded = 0x7f110538;

  public static final int ysf_msg_file_expired = 0x7f110539;

  public static final int ysf_msg_file_not_downloaded = 0x7f11053a;

  /**
   * The fifteen ysf_msg_notify_ names take 0x53b through 0x549. Each message kind has its own
   * constant, ordered by kind name from audio to video.
   */
  public static final int ysf_msg_notify_audio = 0x7f11053b;

  public static final int ysf_msg_notify_card = 0x7f11053c;

  public static final int ysf_msg_notify_custom_default = 0x7f11053d;

  public static final int ysf_msg_notify_custom_send = 0x7f11053e;

  public static final int ysf_msg_notify_default_title = 0x7f11053f;

  public static final int ysf_msg_notify_file = 0x7f110540;

  public static final int ysf_msg_notify_hide = 0x7f110541;

  public static final int ysf_msg_notify_image = 0x7f110542;

  public static final int ysf_msg_notify_location = 0x7f110543;

  public static final int ysf_msg_notify_multi_person = 0x7f110544;

  public static final int ysf_msg_notify_notification = 0x7f110545;

  public static final int ysf_msg_notify_order = 0x7f110546;

  public static final int ysf_msg_notify_ticker_text = 0x7f110547;

  public static final int ysf_msg_notify_tip = 0x7f110548;

  public static final int ysf_msg_notify_video = 0x7f110549;

  public static final int ysf_msg_quit_queue_failed = 0x7f11054a;

  public static final int ysf_msg_quit_session_failed = 0x7f11054b;

  public static final int ysf_msg_quit_session_tips = 0x7f11054c;

  public static final int ysf_mute_label = 0x7f11054d;

  public static final int ysf_my_worksheet_submit_success = 0x7f11054e;

  public static final int ysf_network_broken = 0x7f11054f;

  public static final int ysf_network_cannot_use = 0x7f110550;

  public static final int ysf_network_error = 0x7f110551;

  public static final int ysf_network_unable = 0x7f110552;

  public static final int ysf_new_message = 0x7f110553;

  public static final int ysf_next_consultation = 0x7f110554;

  public static final int ysf_night_str = 0x7f110555;

  public static final int ysf_no = 0x7f110556;

  /**
   * The eight ysf_no_permission_ names take 0x557 to 0x55e. They are ordered audio_error, camera,
   * file, photo, save_image, save_video, send_audio, video.
   */
  public static final int ysf_no_permission_audio_error = 0x7f110557;

  public static final int ysf_no_permission_camera = 0x7f110558;

  public static final int ysf_no_permission_file = 0x7f110559;

  public static final int ysf_no_permission_photo = 0x7f11055a;

  public static final int ysf_no_permission_save_image = 0x7f11055b;

  public static final int ysf_no_permission_save_video = 0x7f11055c;

  public static final int ysf_no_permission_send_audio = 0x7f11055d;

  public static final int ysf_no_permission_video = 0x7f11055e;

  public static final int ysf_no_staff = 0x7f11055f;

  public static final int ysf_no_staff_disabled = 0x7f110560;

  public static final int ysf_no_submit_record = 0x7f110561;

  public static final int ysf_ok = 0x7f110562;

  public static final int ysf_ok_check = 0x7f110563;

  public static final int ysf_order_id = 0x7f110564;

  public static final int ysf_order_time = 0x7f110565;

  public static final int ysf_photo_grid_capture = 0x7f110566;

  public static final int ysf_pick_file_activity_label = 0x7f110567;

  public static final int ysf_pick_video_record = 0x7f110568;

  public static final int ysf_picker_image_album_empty = 0x7f110569;

  public static final int ysf_picker_image_album_loading = 0x7f11056a;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f11056b;

  public static final int ysf_picker_image_error = 0x7f11056c;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f11056d;

  public static final int ysf_picker_image_folder = 0x7f11056e;

  public static final int ysf_picker_image_folder_info = 0x7f11056f;

  public static final int ysf_picker_image_preview = 0x7f110570;

  public static final int ysf_picker_image_preview_original = 0x7f110571;

  public static final int ysf_picker_image_preview_original_select = 0x7f110572;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f110573;

  public static final int ysf_picker_image_send_select = 0x7f110574;

  public static final int ysf_picker_video_from_photo_album = 0x7f110575;

  public static final int ysf_picture_label = 0x7f110576;

  public static final int ysf_picture_save_fail = 0x7f110577;

  public static final int ysf_picture_save_to = 0x7f110578;

  public static final int ysf_platform_to_corp = 0x7f110579;

  public static final int ysf_platform_to_corp_expired = 0x7f11057a;

  public static final int ysf_please_choose_str = 0x7f11057b;

  public static final int ysf_please_clink_btn_input_info = 0x7f11057c;

  public static final int ysf_please_input_str = 0x7f11057d;

  public static final int ysf_please_tell_us_reason = 0x7f11057e;

  public static final int ysf_ptr_load_completed = 0x7f11057f;

  /**
   * The pull-to-refresh names do not pair at a fixed offset: load_failed is 0x580 and
   * refresh_failed is 0x585. The eleven ysf_ptr_ names (0x57f to 0x589) are ordered purely by
   * spelling.
   */
  public static final int ysf_ptr_load_failed = 0x7f110580;

  public static final int ysf_ptr_load_succeed = 0x7f110581;

  public static final int ysf_ptr_loading = 0x7f110582;

  public static final int ysf_ptr_pull_to_load = 0x7f110583;

  public static final int ysf_ptr_pull_to_refresh = 0x7f110584;

  public static final int ysf_ptr_refresh_failed = 0x7f110585;

  public static final int ysf_ptr_refresh_succeed = 0x7f110586;

  public static final int ysf_ptr_refreshing = 0x7f110587;

  public static final int ysf_ptr_release_to_load = 0x7f110588;

  public static final int ysf_ptr_release_to_refresh = 0x7f110589;

  public static final int ysf_query_product = 0x7f11058a;

  public static final int ysf_queue_ing_and_end_again_request = 0x7f11058b;

  public static final int ysf_re_download_message = 0x7f11058c;

  public static final int ysf_re_send_has_blank = 0x7f11058d;

  public static final int ysf_re_send_message = 0x7f11058e;

  public static final int ysf_refresh_str = 0x7f11058f;

  public static final int ysf_reload_data = 0x7f110590;

  public static final int ysf_remind_fail = 0x7f110591;

  public static final int ysf_remind_success = 0x7f110592;

  public static final int ysf_reminders_ing_str = 0x7f110593;

  public static final int ysf_request_fail_str = 0x7f110594;

  public static final int ysf_requesting_staff = 0x7f110595;

  public static final int ysf_require_field = 0x7f110596;

  public static final int ysf_retry_connect = 0x7f110597;

  public static final int ysf_robot_answer_useful = 0x7f110598;

  public static final int ysf_robot_answer_useless = 0x7f110599;

  public static final int ysf_robot_cannot_submit_form = 0x7f11059a;

  public static final int ysf_robot_evaluate_disable = 0x7f11059b;

  public static final int ysf_robot_message_str = 0x7f11059c;

  public static final int ysf_robot_msg_invalid = 0x7f11059d;

  public static final int ysf_robot_recent_content = 0x7f11059e;

  public static final int ysf_robot_reply = 0x7f11059f;

  public static final int ysf_saturday_str = 0x7f1105a0;

  public static final int ysf_save_str = 0x7f1105a1;

  public static final int ysf_save_to_device = 0x7f1105a2;

  public static final int ysf_see_complete_info = 0x7f1105a3;

  public static final int ysf_see_more = 0x7f1105a4;

  public static final int ysf_select_again_timeout = 0x7f1105a5;

  public static final int ysf_select_file_str = 0x7f1105a6;

  public static final int ysf_select_question_is_resolve = 0x7f1105a7;

  public static final int ysf_selected_preview_activity_label = 0x7f1105a8;

  public static final int ysf_send = 0x7f1105a9;

  public static final int ysf_send_card_error = 0x7f1105aa;

  public static final int ysf_send_card_robot = 0x7f1105ab;

  public static final int ysf_send_fail_str = 0x7f1105ac;

  public static final int ysf_send_link = 0x7f1105ad;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f1105ae;

  public static final int ysf_send_string = 0x7f1105af;

  public static final int ysf_send_video_info = 0x7f1105b0;

  public static final int ysf_service_in_queue = 0x7f1105b1;

  public static final int ysf_service_in_queue_hide_length = 0x7f1105b2;

  public static final int ysf_service_product_invalid = 0x7f1105b3;

  public static final int ysf_service_quit_queue = 0x7f1105b4;

  public static final int ysf_service_source_title_notification = 0x7f1105b5;

  public static final int ysf_service_title_default = 0x7f1105b6;

  public static final int ysf_session_already_end = 0x7f1105b7;

  public static final int ysf_session_already_quit = 0x7f1105b8;

  public static final int ysf_session_close_cannot_evaluation = 0x7f1105b9;

  public static final int ysf_session_ing_and_end_again_request = 0x7f1105ba;

  public static final int ysf_some_error_happened = 0x7f1105bb;

  public static final int ysf_some_error_kickout = 0x7f1105bc;

  /**
   * staff_assigned (0x5bd) and staff_assigned_with_group (0x5be) are adjacent by the prefix rule.
   * Choosing between them is left to the caller.
   */
  public static final int ysf_staff_assigned = 0x7f1105bd;

  public static final int ysf_staff_assigned_with_group = 0x7f1105be;

  public static final int ysf_staff_name_group = 0x7f1105bf;

  public static final int ysf_staff_withdrawal_str = 0x7f1105c0;

  public static final int ysf_start_camera_to_record_failed = 0x7f1105c1;

  public static final int ysf_start_file_select_fail = 0x7f1105c2;

  public static final int ysf_state_cannot_evaluation = 0x7f1105c3;

  public static final int ysf_stop_fail_maybe_stopped = 0x7f1105c4;

  public static final int ysf_submit_ing_str = 0x7f1105c5;

  public static final int ysf_sunday_str = 0x7f1105c6;

  public static final int ysf_system_message_name = 0x7f1105c7;

  public static final int ysf_thanks_feedback = 0x7f1105c8;

  public static final int ysf_thursday_str = 0x7f1105c9;

  public static final int ysf_today_str = 0x7f1105ca;

  public static final int ysf_transfer_staff_error = 0x7f1105cb;

  public static final int ysf_tuesday_str = 0x7f1105cc;

  public static final int ysf_unknown_desc = 0x7f1105cd;

  public static final int ysf_unknown_title = 0x7f1105ce;

  public static final int ysf_unselect_str = 0x7f1105cf;

  public static final int ysf_user_work_sheet_activity_label = 0x7f1105d0;

  public static final int ysf_video_exception = 0x7f1105d1;

  public static final int ysf_video_play = 0x7f1105d2;

  public static final int ysf_video_record = 0x7f1105d3;

  public static final int ysf_video_record_begin = 0x7f1105d4;

  public static final int ysf_video_record_short = 0x7f1105d5;

  public static final int ysf_video_record_symbol = 0x7f1105d6;

  public static final int ysf_video_save_fail = 0x7f1105d7;

  public static final int ysf_video_save_success = 0x7f1105d8;

  public static final int ysf_video_save_to = 0x7f1105d9;

  public static final int ysf_video_save_to_local = 0x7f1105da;

  public static final int ysf_video_send_by = 0x7f1105db;

  public static final int ysf_video_size_str = 0x7f1105dc;

  public static final int ysf_watch_picture_activity_label = 0x7f1105dd;

  public static final int ysf_wednesday_str = 0x7f1105de;

  /**
   * The fourteen ysf_work_sheet_ names take 0x5df to 0x5ec. The four status names (done, ing,
   * turn_down, un_process) sit at 0x5e7 to 0x5ea in spelling order.
   */
  public static final int ysf_work_sheet_auth = 0x7f1105df;

  public static final int ysf_work_sheet_detail_activity_label = 0x7f1105e0;

  public static final int ysf_work_sheet_info_str = 0x7f1105e1;

  public static final int ysf_work_sheet_label = 0x7f1105e2;

  public static final int ysf_work_sheet_list_count = 0x7f1105e3;

  public static final int ysf_work_sheet_record = 0x7f1105e4;

  public static final int ysf_work_sheet_reminders_str = 0x7f1105e5;

  public static final int ysf_work_sheet_session_change = 0x7f1105e6;

  public static final int ysf_work_sheet_status_done = 0x7f1105e7;

  public static final int ysf_work_sheet_status_ing = 0x7f1105e8;

  public static final int ysf_work_sheet_status_turn_down = 0x7f1105e9;

  public static final int ysf_work_sheet_status_un_process = 0x7f1105ea;

  public static final int ysf_work_sheet_tmp_id_empty = 0x7f1105eb;

  public static final int ysf_work_sheet_type_str = 0x7f1105ec;

  /**
   * ysf_yes is 0x5ed and ysf_no is 0x556, 151 entries apart. Each answer label must be named
   * directly.
   */
  public static final int ysf_yes = 0x7f1105ed;

  /**
   * This is the last field and the highest value: entry 0x5ee = 1518. It is the 1518th field, so
   * its zero-based index is 1517; the entry is one higher because 0x37c in the umcsdk_ block has
   * no field.
   */
  public static final int ysf_yesterday_str = 0x7f1105ee;
}
