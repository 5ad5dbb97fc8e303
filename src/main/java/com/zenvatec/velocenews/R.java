package com.zenvatec.velocenews;

public final class R {
	public static final class attr {
	}
	public static final class color {
		public static final int blue=0x7f060003;
		public static final int grey=0x7f060001;
		public static final int samolm=0x7f060002;
		public static final int white=0x7f060000;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f040000;
		public static final int activity_vertical_margin=0x7f040001;
	}
	public static final class drawable {
		public static final int about=0x7f020000;
		public static final int aboutin=0x7f020001;
		public static final int aboutout=0x7f020002;
		public static final int back=0x7f020003;
		public static final int blogin=0x7f020004;
		public static final int blogout=0x7f020005;
		public static final int contacttitle=0x7f020006;
		public static final int facebook=0x7f020007;
		public static final int flickr=0x7f020008;
		public static final int googleplus=0x7f020009;
		public static final int ic_launcher=0x7f02000a;
		public static final int insta=0x7f02000b;
		public static final int linkedin=0x7f02000c;
		public static final int pana=0x7f02000d;
		public static final int photoin=0x7f02000e;
		public static final int photoout=0x7f02000f;
		public static final int pintest=0x7f020010;
		public static final int rodjude=0x7f020011;
		public static final int splashscreenimage=0x7f020012;
		public static final int splashscreenimagehoriz=0x7f020013;
		public static final int storebg=0x7f020014;
		public static final int twitin=0x7f020015;
		public static final int twitout=0x7f020016;
		public static final int twitter=0x7f020017;
		public static final int twitterbig=0x7f020018;
		public static final int v=0x7f020019;
		public static final int vbanner=0x7f02001a;
		public static final int velocenews=0x7f02001b;
		public static final int youin=0x7f02001c;
		public static final int youout=0x7f02001d;
		public static final int youtube=0x7f02001e;
	}
	public static final class id {
		public static final int ImageView01=0x7f090028;
		public static final int ImageView02=0x7f090029;
		public static final int ImageView03=0x7f090026;
		public static final int ImageView04=0x7f090027;
		public static final int action_settings=0x7f09003d;
		public static final int image=0x7f09003c;
		public static final int imagePost=0x7f090033;
		public static final int imagePost4=0x7f09003b;
		public static final int imageView1=0x7f090000;
		public static final int imageView10=0x7f090009;
		public static final int imageView11=0x7f09000a;
		public static final int imageView12=0x7f09000b;
		public static final int imageView13=0x7f09000c;
		public static final int imageView14=0x7f09000d;
		public static final int imageView15=0x7f09000e;
		public static final int imageView16=0x7f09000f;
		public static final int imageView17=0x7f090010;
		public static final int imageView18=0x7f090011;
		public static final int imageView19=0x7f090012;
		public static final int imageView2=0x7f090001;
		public static final int imageView20=0x7f090013;
		public static final int imageView21=0x7f090014;
		public static final int imageView22=0x7f090015;
		public static final int imageView23=0x7f090016;
		public static final int imageView24=0x7f090017;
		public static final int imageView25=0x7f090018;
		public static final int imageView26=0x7f090019;
		public static final int imageView27=0x7f09001a;
		public static final int imageView28=0x7f09001b;
		public static final int imageView29=0x7f09001c;
		public static final int imageView3=0x7f090002;
		public static final int imageView30=0x7f09002f;
		public static final int imageView4=0x7f090003;
		public static final int imageView5=0x7f090004;
		public static final int imageView6=0x7f090005;
		public static final int imageView7=0x7f090006;
		public static final int imageView8=0x7f090007;
		public static final int imageView9=0x7f090008;
		public static final int scrollView1=0x7f09001d;
		public static final int textView1=0x7f09001e;
		public static final int textView10=0x7f09002b;
		public static final int textView11=0x7f09002c;
		public static final int textView12=0x7f09002d;
		public static final int textView13=0x7f09002e;
		public static final int textView14=0x7f090025;
		public static final int textView2=0x7f09001f;
		public static final int textView3=0x7f090020;
		public static final int textView4=0x7f090021;
		public static final int textView5=0x7f090022;
		public static final int textView6=0x7f090023;
		public static final int textView7=0x7f090024;
		public static final int textView8=0x7f090030;
		public static final int textView9=0x7f09002a;
		public static final int txtDate=0x7f090032;
		public static final int txtDate2=0x7f090035;
		public static final int txtDate3=0x7f090038;
		public static final int txtDate4=0x7f09003a;
		public static final int txtDescription2=0x7f090036;
		public static final int txtTitle=0x7f090031;
		public static final int txtTitle2=0x7f090034;
		public static final int txtTitle3=0x7f090037;
		public static final int txtTitle4=0x7f090039;
	}
	public static final class layout {
		public static final int home=0x7f030000;
		public static final int home2=0x7f030001;
		public static final int home3=0x7f030002;
		public static final int home4=0x7f030003;
		public static final int home5=0x7f030004;
		public static final int rssitemview=0x7f030005;
		public static final int rssitemview2=0x7f030006;
		public static final int rssitemview3=0x7f030007;
		public static final int rssitemview4=0x7f030008;
		public static final int splash=0x7f030009;
	}
	public static final class menu {
		public static final int home=0x7f080000;
		public static final int home2=0x7f080001;
		public static final int home3=0x7f080002;
		public static final int home4=0x7f080003;
		public static final int home5=0x7f080004;
		public static final int splash=0x7f080005;
	}
	public static final class string {
		public static final int AboutText=0x7f05000c;
		public static final int HistoryText=0x7f05000d;
		public static final int ImageCaption=0x7f05000b;
		public static final int RodSig=0x7f05000a;
		public static final int aboutveloce=0x7f050008;
		public static final int action_settings=0x7f050001;
		public static final int app_name=0x7f050000;
		public static final int appdesc=0x7f050012;
		public static final int appname=0x7f050011;
		public static final int contacttext=0x7f050010;
		public static final int contactveloce=0x7f050007;
		public static final int digitalText=0x7f05000f;
		public static final int historyveloce=0x7f050009;
		public static final int title_activity_home=0x7f050002;
		public static final int title_activity_home2=0x7f050003;
		public static final int title_activity_home3=0x7f050004;
		public static final int title_activity_home4=0x7f050005;
		public static final int title_activity_home5=0x7f050006;
		public static final int webText=0x7f05000e;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f070000;
		public static final int AppTheme=0x7f070001;
	}
}
