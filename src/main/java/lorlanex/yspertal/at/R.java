package lorlanex.yspertal.at;

public final class R {
    public static final class array {
        public static final int Modes=0x7f050000;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int Red=0x7f060002;
        public static final int TextBlue=0x7f060003;
        public static final int TextColor=0x7f060001;
        public static final int Transparent=0x7f060000;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int background_aufgehts=0x7f020001;
        public static final int backinfo=0x7f020002;
        public static final int beenden=0x7f020003;
        public static final int button_weather=0x7f020004;
        public static final int button_webcam=0x7f020005;
        public static final int cambutton=0x7f020006;
        public static final int dreiteicheweg=0x7f020007;
        public static final int dreiteicheweg_bank=0x7f020008;
        public static final int dreiteicheweg_puschacherteich=0x7f020009;
        public static final int dreiteicheweg_schloss=0x7f02000a;
        public static final int dreiteicheweg_waldteich=0x7f02000b;
        public static final int dreiteicheweg_wihalmteich=0x7f02000c;
        public static final int druidenweg=0x7f02000d;
        public static final int druidenweg_cross=0x7f02000e;
        public static final int druidenweg_forellenhof=0x7f02000f;
        public static final int druidenweg_klamm=0x7f020010;
        public static final int druidenweg_klammende=0x7f020011;
        public static final int druidenweg_sphinx=0x7f020012;
        public static final int druidenweg_start=0x7f020013;
        public static final int herzsteinweg=0x7f020014;
        public static final int herzsteinweg_aussicht=0x7f020015;
        public static final int herzsteinweg_kapelle=0x7f020016;
        public static final int herzsteinweg_marktplatz=0x7f020017;
        public static final int herzsteinweg_weg=0x7f020018;
        public static final int htl_logo=0x7f020019;
        public static final int icon=0x7f02001a;
        public static final int info=0x7f02001b;
        public static final int information=0x7f02001c;
        public static final int myposition=0x7f02001d;
        public static final int optionen=0x7f02001e;
        public static final int route_starten=0x7f02001f;
        public static final int routenwahl=0x7f020020;
    }
    public static final class id {
        public static final int description=0x7f080001;
        public static final int iB_camera=0x7f080003;
        public static final int ib_cam_ysp=0x7f08000d;
        public static final int ib_info=0x7f080026;
        public static final int ib_jumpToLocation=0x7f080005;
        public static final int ib_options=0x7f080029;
        public static final int ib_options_memory_hotspots_info=0x7f080033;
        public static final int ib_options_modes_info=0x7f080039;
        public static final int ib_quit=0x7f08002a;
        public static final int ib_routechoice=0x7f080025;
        public static final int ib_start_route=0x7f080040;
        public static final int ib_weather=0x7f08000c;
        public static final int imageView1=0x7f080000;
        public static final int linearLayout1=0x7f080024;
        public static final int linearLayout2=0x7f080028;
        public static final int linearLayout3=0x7f08002b;
        public static final int ll_buttonRow1=0x7f080023;
        public static final int ll_buttonRow2=0x7f080027;
        public static final int ll_buttons=0x7f08000a;
        public static final int ll_buttons2=0x7f08000b;
        public static final int ll_developer=0x7f080013;
        public static final int ll_info_developer=0x7f080014;
        public static final int ll_info_developer_left=0x7f080015;
        public static final int ll_info_developer_right=0x7f080017;
        public static final int ll_info_menue=0x7f080008;
        public static final int ll_info_version_left=0x7f08000f;
        public static final int ll_info_version_right=0x7f080011;
        public static final int ll_main_menue=0x7f080021;
        public static final int ll_options_memory_hotspots=0x7f080030;
        public static final int ll_options_memory_hotspots_left=0x7f080031;
        public static final int ll_options_memory_hotspots_right=0x7f080034;
        public static final int ll_options_menue=0x7f08002c;
        public static final int ll_options_menue_buttons=0x7f08002d;
        public static final int ll_options_mode=0x7f080036;
        public static final int ll_options_mode_left=0x7f080037;
        public static final int ll_options_mode_right=0x7f08003a;
        public static final int ll_options_scroll=0x7f08002f;
        public static final int ll_school=0x7f08001c;
        public static final int ll_school2=0x7f08001d;
        public static final int ll_school_left=0x7f08001e;
        public static final int ll_school_right=0x7f080020;
        public static final int ll_space=0x7f080009;
        public static final int ll_top=0x7f080022;
        public static final int ll_version=0x7f08000e;
        public static final int lv_Route1=0x7f08003d;
        public static final int lv_Route2=0x7f08003e;
        public static final int lv_Route3=0x7f08003f;
        public static final int map=0x7f080002;
        public static final int sp_mode=0x7f08003b;
        public static final int sv_options_menue=0x7f08002e;
        public static final int tb_memory_hotspots=0x7f080035;
        public static final int tv_GPSState=0x7f080004;
        public static final int tv_accuracy=0x7f080006;
        public static final int tv_info_developer_left=0x7f080016;
        public static final int tv_info_eder=0x7f080018;
        public static final int tv_info_leitzinger=0x7f08001a;
        public static final int tv_info_maier=0x7f080019;
        public static final int tv_info_schildberger=0x7f08001b;
        public static final int tv_info_version_left=0x7f080010;
        public static final int tv_info_version_right=0x7f080012;
        public static final int tv_loadRoute=0x7f080007;
        public static final int tv_memoryHotspots=0x7f080032;
        public static final int tv_modus=0x7f080038;
        public static final int tv_school=0x7f08001f;
        public static final int vf_RouteFlipper=0x7f08003c;
    }
    public static final class layout {
        public static final int androidenweg=0x7f030000;
        public static final int dreiteicheweg=0x7f030001;
        public static final int googlemap=0x7f030002;
        public static final int herzsteinweg=0x7f030003;
        public static final int info_menue=0x7f030004;
        public static final int main_menue=0x7f030005;
        public static final int options_menue=0x7f030006;
        public static final int routes=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
    }
    public static final class xml {
        public static final int hotspots=0x7f040000;
    }
}
