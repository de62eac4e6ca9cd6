package io.bidmachine.rendering;

public final class R {
    private R() {
    }

    public static final class id {
        public static int bmPrivacySheetActionButtonsContainer = 0x7f0a0124;
        public static int bmPrivacySheetClose = 0x7f0a0125;
        public static int bmPrivacySheetSubtitle = 0x7f0a0126;
        public static int bmPrivacySheetTitle = 0x7f0a0127;

        private id() {
        }
    }

    public static final class dimen {
        public static int bm_bottom_sheet_round_radius = 0x7f07007f;

        private dimen() {
        }
    }

    public static final class color {
        public static int bm_privacy_button_bg_color = 0x7f060085;
        public static int bm_privacy_button_icon_color = 0x7f060086;
        public static int bm_privacy_button_ripple_color = 0x7f060087;
        public static int bm_privacy_button_text_color = 0x7f060088;
        public static int bm_privacy_icon_ripple_color = 0x7f060089;
        public static int bm_privacy_sheet_bg_color = 0x7f06008a;
        public static int bm_privacy_subtitle_color = 0x7f06008b;
        public static int bm_privacy_title_color = 0x7f06008c;

        private color() {
        }
    }

    public static final class drawable {
        public static int bm_bg_privacy_button = 0x7f0802a5;
        public static int bm_bg_privacy_divider = 0x7f0802a6;
        public static int bm_bg_privacy_sheet = 0x7f0802a7;
        public static int bm_bg_ripple_circle = 0x7f0802a8;
        public static int bm_ic_close = 0x7f0802a9;

        private drawable() {
        }
    }

    public static final class layout {
        public static int bm_privacy_sheet = 0x7f0d00fc;

        private layout() {
        }
    }

    public static final class anim {
        public static int bm_bottom_sheet_slide_in = 0x7f01000e;
        public static int bm_bottom_sheet_slide_out = 0x7f01000f;

        private anim() {
        }
    }

    public static final class style {
        public static int Bm_Animation_BottomSheetDialog = 0x7f140126;
        public static int Bm_BottomSheetDialog = 0x7f140127;

        private style() {
        }
    }

    public static final class integer {
        public static int bm_bottom_sheet_slide_duration = 0x7f0b0004;

        private integer() {
        }
    }
}
