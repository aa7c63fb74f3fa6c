package com.dorvinor.vipbettingtipsamerican;

public final class R {
  private R() {}

  public static final class color {
    public static final int action_bg=0x7f05001b;
    public static final int blue_dark=0x7f050022;
    public static final int blue_temp=0x7f050023;
    public static final int bottom_menu_text_color=0x7f050024;
    public static final int bottom_nav=0x7f050025;
    public static final int bright_blue=0x7f050026;
    public static final int bright_green=0x7f05002d;
    public static final int button_blue=0x7f050032;
    public static final int button_green=0x7f050033;
    public static final int colorAccent=0x7f05003a;
    public static final int colorBlack=0x7f05003b;
    public static final int colorBlue=0x7f05003c;
    public static final int colorOrange=0x7f05003d;
    public static final int colorPrimary=0x7f05003e;
    public static final int colorPrimaryDark=0x7f05003f;
    public static final int colorRed=0x7f050040;
    public static final int colorWhite=0x7f050041;
    public static final int darkAccent=0x7f05004d;
    public static final int darkButton=0x7f05004e;
    public static final int darkPrimary=0x7f05004f;
    public static final int darkTabs=0x7f050050;
    public static final int darkText=0x7f050051;
    public static final int green_dark=0x7f050080;
    public static final int green_temp=0x7f050081;
    public static final int tabBack=0x7f050311;
    public static final int tabSelect=0x7f050312;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin=0x7f060051;
    public static final int activity_vertical_margin=0x7f060052;
    public static final int appbar_padding_top=0x7f060053;
    public static final int fab_margin=0x7f060096;

    private dimen() {}
  }

  public static final class drawable {
    public static final int app_icon_american=0x7f070077;
    public static final int brand_image_american=0x7f07007a;
    public static final int custom_round_green=0x7f070098;
    public static final int custom_round_primarycolor=0x7f070099;
    public static final int ic_action_baseball_black=0x7f0700a1;
    public static final int ic_action_baseball_color=0x7f0700a2;
    public static final int ic_action_baseball_white=0x7f0700a3;
    public static final int ic_action_basketball_black=0x7f0700a4;
    public static final int ic_action_basketball_color=0x7f0700a5;
    public static final int ic_action_basketball_white=0x7f0700a6;
    public static final int ic_action_cricket_black=0x7f0700a7;
    public static final int ic_action_cricket_color=0x7f0700a8;
    public static final int ic_action_cricket_white=0x7f0700a9;
    public static final int ic_action_football_black=0x7f0700aa;
    public static final int ic_action_football_color=0x7f0700ab;
    public static final int ic_action_football_white=0x7f0700ac;
    public static final int ic_action_icehockey_black=0x7f0700ad;
    public static final int ic_action_icehockey_color=0x7f0700ae;
    public static final int ic_action_icehockey_white=0x7f0700af;
    public static final int ic_action_info=0x7f0700b0;
    public static final int ic_action_share_white=0x7f0700b1;
    public static final int ic_action_tennis_black=0x7f0700b2;
    public static final int ic_action_tennis_color=0x7f0700b3;
    public static final int ic_action_tennis_white=0x7f0700b4;
    public static final int ic_action_vip_black=0x7f0700b5;
    public static final int ic_action_vip_color=0x7f0700b6;
    public static final int ic_action_vip_white=0x7f0700b7;
    public static final int ic_assignment_black_24dp=0x7f0700b9;
    public static final int ic_assignment_turned_in_black_24dp=0x7f0700ba;
    public static final int ic_assignment_turned_in_white_24dp=0x7f0700bb;
    public static final int ic_assignment_white_24dp=0x7f0700bc;
    public static final int ic_email_white_24dp=0x7f0700bf;
    public static final int ic_local_offer_white_24dp=0x7f0700c1;
    public static final int ic_mail_black_24dp=0x7f0700c5;
    public static final int ic_new_releases_white_24dp=0x7f0700ca;
    public static final int ic_stars_black_24dp=0x7f0700cd;
    public static final int ic_stars_white_24dp=0x7f0700ce;
    public static final int ic_stat_onesignal_default=0x7f0700cf;
    public static final int ic_telegram_app_white_24dp=0x7f0700d0;
    public static final int ic_verified_user_black_24dp=0x7f0700d1;
    public static final int ic_verified_user_white_24dp=0x7f0700d2;
    public static final int notification_icon=0x7f070123;

    private drawable() {}
  }

  public static final class id {
    public static final int action_info=0x7f08003c;
    public static final int action_mail_us=0x7f08003d;
    public static final int action_manage_subscription=0x7f08003e;
    public static final int action_privacy=0x7f080044;
    public static final int action_rate_us=0x7f080045;
    public static final int action_share=0x7f080046;
    public static final int action_telegram_us=0x7f080047;
    public static final int action_terms=0x7f080048;
    public static final int buyBtn=0x7f08006c;
    public static final int container=0x7f080082;
    public static final int content=0x7f080083;
    public static final int navigation=0x7f08013b;
    public static final int navigation_free_tips=0x7f080142;
    public static final int navigation_more_tips=0x7f080144;
    public static final int navigation_vip_tips=0x7f080145;
    public static final int navigation_vip_winners=0x7f080146;
    public static final int restorePurchasesBtn=0x7f08016b;
    public static final int subRadioGroup=0x7f0801b8;
    public static final int subscriptionLayout=0x7f0801bb;
    public static final int titleLayout=0x7f0801dd;
    public static final int tvSubs=0x7f0801ec;
    public static final int tv_subsInfo1=0x7f0801ed;
    public static final int tv_subsInfo2=0x7f0801ee;
    public static final int typesCardView=0x7f0801ef;
    public static final int webViewFreeTips=0x7f0801fc;
    public static final int webViewLayout=0x7f0801fd;
    public static final int webViewVipTips=0x7f0801fe;
    public static final int webViewVipWinners=0x7f0801ff;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main=0x7f0c001c;
    public static final int fragment_free_tips=0x7f0c002f;
    public static final int fragment_vip_tips=0x7f0c0030;
    public static final int fragment_vip_winners=0x7f0c0031;

    private layout() {}
  }

  public static final class menu {
    public static final int main=0x7f0e0000;
    public static final int navigation=0x7f0e0001;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0f0000;
    public static final int ic_launcher_round=0x7f0f0001;

    private mipmap() {}
  }

  public static final class string {
    public static final int action_settings=0x7f12001b;
    public static final int already_purchased=0x7f12001c;
    public static final int app_name=0x7f12001e;
    public static final int available=0x7f120020;
    public static final int buy_vip=0x7f120027;
    public static final int close=0x7f12002c;
    public static final int default_web_client_id=0x7f120040;
    public static final int developer_url=0x7f120041;
    public static final int developer_url_market=0x7f120042;
    public static final int email_us=0x7f120043;
    public static final int faq=0x7f12004d;
    public static final int faq_data=0x7f12004e;
    public static final int firebase_database_url=0x7f120050;
    public static final int free_tips=0x7f120051;
    public static final int gcm_defaultSenderId=0x7f120052;
    public static final int google_api_key=0x7f120054;
    public static final int google_app_id=0x7f120055;
    public static final int google_crash_reporting_api_key=0x7f120056;
    public static final int google_storage_bucket=0x7f120057;
    public static final int info=0x7f12005a;
    public static final int join_now=0x7f12005c;
    public static final int live_tips=0x7f12005d;
    public static final int mail_us=0x7f120071;
    public static final int manage_subscription=0x7f120072;
    public static final int market_subs_url=0x7f120073;
    public static final int market_url=0x7f120074;
    public static final int more_tips=0x7f12008b;
    public static final int no_internet_connection=0x7f1200cb;
    public static final int note=0x7f1200cc;
    public static final int our_sponsor=0x7f1200cf;
    public static final int play_store_subs_url=0x7f1200d8;
    public static final int play_store_url=0x7f1200d9;
    public static final int privacy_data=0x7f1200da;
    public static final int privacy_policy=0x7f1200db;
    public static final int project_id=0x7f1200dc;
    public static final int rate_us=0x7f1200dd;
    public static final int restore=0x7f1200de;
    public static final int restore_process_started=0x7f1200df;
    public static final int revenue_cat_api_key=0x7f1200e0;
    public static final int share_this_app=0x7f1200ea;
    public static final int subs_info=0x7f1200ef;
    public static final int subs_info2=0x7f1200f0;
    public static final int subscribed_successfully=0x7f1200f1;
    public static final int subscription_plans=0x7f1200f2;
    public static final int telegram_profile_link=0x7f1200f3;
    public static final int telegram_purchase_bot_link=0x7f1200f4;
    public static final int telegram_us=0x7f1200f5;
    public static final int terms_data=0x7f1200f6;
    public static final int terms_of_service=0x7f1200f7;
    public static final int verify_play_license=0x7f1200fb;
    public static final int vip_tips=0x7f1200fc;
    public static final int winners=0x7f1200fd;
    public static final int you_don_t_have_any_active_subscriptions=0x7f1200fe;
    public static final int your_subscription_is_restored=0x7f1200ff;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme=0x7f130009;
    public static final int AppTheme_AppBarOverlay=0x7f13000a;
    public static final int AppTheme_PopupOverlay=0x7f13000b;
    public static final int MyTheme=0x7f130140;
    public static final int NoAnimation=0x7f130141;
    public static final int Theme_App_Starting=0x7f13021a;

    private style() {}
  }
}
