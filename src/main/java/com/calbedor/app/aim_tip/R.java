package com.calbedor.app.aim_tip;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 0x7f06006f;
        public static final int black_tran_33 = 0x7f060076;
        public static final int purple_200 = 0x7f06025e;
        public static final int purple_500 = 0x7f06025f;
        public static final int purple_700 = 0x7f060260;
        public static final int teal_200 = 0x7f060295;
        public static final int teal_700 = 0x7f060296;
        public static final int white = 0x7f0602d8;

        private color() {}
    }

    public static final class drawable {
        public static final int bg_shape_corner_14px_color_primary = 0x7f0801a5;
        public static final int ic_launcher_background = 0x7f080310;
        public static final int ic_launcher_foreground = 0x7f080311;
        public static final int shape_alert_dialog_edit = 0x7f0805ab;

        private drawable() {}
    }

    public static final class id {
        public static final int aim_tip_id_item_content = 0x7f090064;
        public static final int aim_tip_id_item_title = 0x7f090065;
        public static final int aim_tip_id_recycle_view = 0x7f090066;
        public static final int dialog_rv = 0x7f0901c3;
        public static final int linear_dialog = 0x7f090467;

        private id() {}
    }

    public static final class layout {
        public static final int permission_aim_dialog = 0x7f0c0278;
        public static final int permission_aim_dialog_item = 0x7f0c0279;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0e0008;
        public static final int ic_launcher_round = 0x7f0e0009;

        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f11002b;

        private string() {}
    }

    public static final class style {
        public static final int Theme_MyApplication = 0x7f120214;

        private style() {}
    }
}
