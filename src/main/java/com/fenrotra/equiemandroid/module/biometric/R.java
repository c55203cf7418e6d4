package com.fenrotra.equiemandroid.module.biometric;

public final class R {
    private R() {
    }

    public static final class string {
        public static int biometric_title = 0x7f1400ae;
        public static int biometric_subtitle = 0x7f1400ac;
        public static int biometric_not_enrolled_button = 0x7f1400a9;
        public static int biometric_not_enrolled_message = 0x7f1400aa;

        private string() {
        }
    }
}
