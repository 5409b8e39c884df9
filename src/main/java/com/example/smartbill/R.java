package com.example.smartbill;

public final class R {

    private R() {}

    public static final class drawable {
        private drawable() {}
        public static int appimage = 2131165304;
        public static int bgimage = 2131165307;
        public static int bgimage_background = 2131165308;
        public static int edit_text_border = 2131165341;
        public static int ic_launcher_background = 2131165354;
        public static int ic_launcher_foreground = 2131165355;
        public static int ic_menu_delete = 2131165359;
        public static int loginbkg = 2131165366;
    }

    public static final class color {
        private color() {}
        public static int bgimage_background = 2131034145;
        public static int black = 2131034146;
        public static int blue = 2131034147;
        public static int deleteicon_background = 2131034173;
        public static int flshlighticon_background = 2131034218;
        public static int ic_launcher_background = 2131034223;
        public static int purple_200 = 2131034889;
        public static int purple_500 = 2131034890;
        public static int purple_700 = 2131034891;
        public static int searchicon_background = 2131034894;
        public static int smartsoftwarelogo_background = 2131034899;
        public static int teal_200 = 2131034906;
        public static int teal_700 = 2131034907;
        public static int white = 2131034910;
    }

    public static final class layout {
        private layout() {}
        public static int activity_barcode_scan = 2131427356;
        public static int activity_login = 2131427357;
        public static int activity_main_screen = 2131427358;
        public static int activity_shop_info = 2131427359;
        public static int activity_slip_no = 2131427360;
        public static int recycler_item = 2131427445;
    }

    public static final class id {
        private id() {}
        public static int barcodeImage = 2131230812;
        public static int barcode_text = 2131230813;
        public static int btnDelete = 2131230826;
        public static int btnadd = 2131230827;
        public static int btnscan = 2131230828;
        public static int bttnCancel = 2131230829;
        public static int bttnClose = 2131230830;
        public static int bttnCls = 2131230831;
        public static int bttnContinue = 2131230832;
        public static int bttnPrint = 2131230833;
        public static int bttnSave = 2131230834;
        public static int bttnSch = 2131230835;
        public static int buttonRow1 = 2131230837;
        public static int buttonRow2 = 2131230838;
        public static int buttonRow3 = 2131230839;
        public static int chkautoscan = 2131230855;
        public static int editBarcode = 2131230915;
        public static int editPassword = 2131230916;
        public static int editSNo = 2131230917;
        public static int editShopAdd = 2131230918;
        public static int editShopN = 2131230919;
        public static int editSlipSch = 2131230920;
        public static int editText1 = 2131230921;
        public static int editWel = 2131230922;
        public static int linearLayout = 2131230995;
        public static int login = 2131230998;
        public static int main = 2131231000;
        public static int recBarcode = 2131231118;
        public static int recCard = 2131231119;
        public static int recQty = 2131231120;
        public static int recSnum = 2131231121;
        public static int recyclerView = 2131231123;
        public static int surface_view = 2131231194;
        public static int tvDate = 2131231244;
        public static int tvItemCount = 2131231245;
        public static int tvItemCountDisp = 2131231246;
        public static int tvItemCountDisp2 = 2131231247;
        public static int tvSlipNo = 2131231248;
    }

    public static final class mipmap {
        private mipmap() {}
        public static int bgimage = 2131558400;
        public static int bgimage_foreground = 2131558401;
        public static int bgimage_round = 2131558402;
        public static int deleteicon = 2131558403;
        public static int deleteicon_foreground = 2131558404;
        public static int deleteicon_round = 2131558405;
        public static int flshlighticon = 2131558406;
        public static int flshlighticon_foreground = 2131558407;
        public static int flshlighticon_round = 2131558408;
        public static int ic_launcher = 2131558409;
        public static int ic_launcher_foreground = 2131558410;
        public static int ic_launcher_round = 2131558411;
        public static int icondelete = 2131558412;
        public static int searchicon = 2131558413;
        public static int searchicon_foreground = 2131558414;
        public static int searchicon_round = 2131558415;
        public static int smartsoftwarelogo = 2131558416;
        public static int smartsoftwarelogo_foreground = 2131558417;
        public static int smartsoftwarelogo_round = 2131558418;
    }

    public static final class xml {
        private xml() {}
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }

    public static final class string {
        private string() {}
        public static int app_name = 2131755036;
        public static int printing_started = 2131755196;
    }

    public static final class style {
        private style() {}
        public static int Theme_SmartBill = 2131821177;
    }
}
