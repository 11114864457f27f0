package me.dm7.barcodescanner.zxing;

public final class R {
    private R() {}

    public static final class attr {
        public static final int borderAlpha = 2130968694;
        public static final int borderColor = 2130968695;
        public static final int borderLength = 2130968696;
        public static final int borderWidth = 2130968699;
        public static final int cornerRadius = 2130968921;
        public static final int finderOffset = 2130969056;
        public static final int laserColor = 2130969204;
        public static final int laserEnabled = 2130969205;
        public static final int maskColor = 2130969311;
        public static final int roundedCorner = 2130969520;
        public static final int shouldScaleToFill = 2130969570;
        public static final int squaredFinder = 2130969605;

        private attr() {}
    }

    public static final class color {
        public static final int viewfinder_border = 2131100456;
        public static final int viewfinder_laser = 2131100457;
        public static final int viewfinder_mask = 2131100458;

        private color() {}
    }

    public static final class integer {
        public static final int viewfinder_border_length = 2131427397;
        public static final int viewfinder_border_width = 2131427398;

        private integer() {}
    }

    public static final class styleable {
        public static final int[] BarcodeScannerView = {2130968694, 2130968695, 2130968696, 2130968699, 2130968921,
                2130969056, 2130969204, 2130969205, 2130969311, 2130969520, 2130969570, 2130969605};
        public static final int BarcodeScannerView_borderAlpha = 0;
        public static final int BarcodeScannerView_borderColor = 1;
        public static final int BarcodeScannerView_borderLength = 2;
        public static final int BarcodeScannerView_borderWidth = 3;
        public static final int BarcodeScannerView_cornerRadius = 4;
        public static final int BarcodeScannerView_finderOffset = 5;
        public static final int BarcodeScannerView_laserColor = 6;
        public static final int BarcodeScannerView_laserEnabled = 7;
        public static final int BarcodeScannerView_maskColor = 8;
        public static final int BarcodeScannerView_roundedCorner = 9;
        public static final int BarcodeScannerView_shouldScaleToFill = 10;
        public static final int BarcodeScannerView_squaredFinder = 11;

        private styleable() {}
    }
}
