package com.umeng;

public final class R {

	private R() {
	}

	public static final class id {
		private id() {
		}

		public static final int webView = 2131298294;
		public static final int root = 2131297604;
		public static final int socialize_text_view = 2131297717;
		public static final int socialize_image_view = 2131297716;
		public static final int umeng_title = 2131298176;
		public static final int umeng_image_edge = 2131298166;
		public static final int umeng_del = 2131298165;
		public static final int umeng_back = 2131298164;
		public static final int progress_bar_parent = 2131297489;
		public static final int umeng_web_title = 2131298177;
		public static final int umeng_share_btn = 2131298167;
		public static final int umeng_socialize_titlebar = 2131298175;
		public static final int umeng_socialize_follow_check = 2131298170;
		public static final int umeng_socialize_follow = 2131298169;
		public static final int umeng_share_icon = 2131298168;
		public static final int umeng_socialize_share_bottom_area = 2131298171;
		public static final int umeng_socialize_share_titlebar = 2131298173;
		public static final int umeng_socialize_share_edittext = 2131298172;
		public static final int umeng_socialize_share_word_num = 2131298174;
	}

	public static final class layout {
		private layout() {
		}

		public static final int socialize_share_menu_item = 2131493495;
		public static final int umeng_socialize_oauth_dialog = 2131493539;
		public static final int umeng_socialize_share = 2131493540;
	}

	public static final class string {
		private string() {
		}

		public static final int app_name = 2131820621;
		public static final int umeng_socialize_sharetodouban = 2131821006;
		public static final int umeng_socialize_sharetolinkin = 2131821007;
		public static final int umeng_socialize_sharetorenren = 2131821008;
		public static final int umeng_socialize_sharetosina = 2131821009;
		public static final int umeng_socialize_sharetotencent = 2131821010;
		public static final int umeng_socialize_sharetotwitter = 2131821011;
	}

	public static final class drawable {
		private drawable() {
		}

		public static final int umeng_socialize_copy = 2131231449;
		public static final int umeng_socialize_copyurl = 2131231450;
		public static final int umeng_socialize_delete = 2131231451;
		public static final int umeng_socialize_edit_bg = 2131231452;
		public static final int umeng_socialize_menu_default = 2131231454;
		public static final int umeng_socialize_more = 2131231455;
		public static final int umeng_socialize_share_video = 2131231459;
		public static final int umeng_socialize_share_music = 2131231458;
		public static final int umeng_socialize_share_web = 2131231460;
		public static final int umeng_socialize_btn_bg = 2131231448;
		public static final int umeng_socialize_back_icon = 2131231447;
	}

	public static final class style {
		private style() {
		}

		public static final int umeng_socialize_popup_dialog = 2131886939;
		public static final int Theme_UMDefault = 2131886653;
	}

}
