package com.example.zj_library;

public final class R {
	public static final class anim {
		public static final int progress_round=0x7f040029;
	}
	public static final class color {
		public static final int blue=0x7f0c002b;
		public static final int text_dark_blue=0x7f0c0103;
		public static final int text_green_normal=0x7f0c0106;
		public static final int text_hint=0x7f0c0108;
		public static final int text_normal1=0x7f0c0109;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080022;
		public static final int activity_vertical_margin=0x7f080055;
	}
	public static final class drawable {
		public static final int default_ptr_rotate=0x7f020088;
		public static final int era=0x7f02008f;
		public static final int ic_launcher=0x7f0200a3;
		public static final int icon_vod_unselected=0x7f02012c;
		public static final int loading_dark1=0x7f020166;
		public static final int loading_dark10=0x7f020167;
		public static final int loading_dark11=0x7f020168;
		public static final int loading_dark12=0x7f020169;
		public static final int loading_dark2=0x7f02016a;
		public static final int loading_dark3=0x7f02016b;
		public static final int loading_dark4=0x7f02016c;
		public static final int loading_dark5=0x7f02016d;
		public static final int loading_dark6=0x7f02016e;
		public static final int loading_dark7=0x7f02016f;
		public static final int loading_dark8=0x7f020170;
		public static final int loading_dark9=0x7f020171;
		public static final int progressgb=0x7f0201ea;
		public static final int shape_loading_bg=0x7f020236;
		public static final int shape_main_tab=0x7f020237;
		public static final int shape_video_tab=0x7f02024d;
		public static final int shape_video_tab1=0x7f02024e;
		public static final int tab_bg=0x7f020255;
		public static final int tab_home_selected=0x7f020256;
		public static final int tab_home_unselected=0x7f020257;
		public static final int tab_my_selected=0x7f020258;
		public static final int tab_my_unselected=0x7f020259;
		public static final int tab_talk_selected=0x7f02025a;
		public static final int tab_talk_unselected=0x7f02025b;
		public static final int tab_video_selected=0x7f02025c;
		public static final int tab_video_unselected=0x7f02025d;
	}
	public static final class id {
		public static final int action_settings=0x7f0d0205;
		public static final int id_tv_loadingmsg=0x7f0d00ed;
		public static final int imageView1=0x7f0d010e;
		public static final int loadingImageView=0x7f0d00ec;
		public static final int progressBar1=0x7f0d010b;
		public static final int root=0x7f0d0148;
		public static final int tabLayout=0x7f0d01df;
		public static final int tab_img=0x7f0d01dd;
		public static final int tab_text=0x7f0d01de;
		public static final int textView1=0x7f0d010a;
	}
	public static final class layout {
		public static final int customprogressdialog=0x7f030027;
		public static final int foot=0x7f03003c;
		public static final int head=0x7f03003f;
		public static final int tablayout=0x7f030082;
		public static final int tablayout1=0x7f030083;
	}
	public static final class menu {
		public static final int main=0x7f0e0000;
	}
	public static final class string {
		public static final int action_settings=0x7f060030;
		public static final int app_name=0x7f06004b;
		public static final int hello_world=0x7f0600c2;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f09000c;
		public static final int AppTheme=0x7f09009a;
		public static final int CustomDialog1=0x7f0900cf;
		public static final int CustomProgressDialog1=0x7f0900d0;
	}
}
