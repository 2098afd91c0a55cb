// Stand-in for com.google.maps.android.R (the resource ids of android-maps-utils, which is not
// available here; its resources are not linked into the app). The two ids the app uses: amu_text
// names the text view of an IconGenerator content view, and amu_ClusterIcon_TextAppearance is
// understood by the stand-in IconGenerator.setTextAppearance (white, bold, 16sp), not looked up
// in the app's resources. The values lie outside the app's resource package (0x7f).
package com.google.maps.android;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int amu_text = 0x7e0b0001;

        private id() {
        }
    }

    public static final class style {
        public static final int amu_ClusterIcon_TextAppearance = 0x7e0c0001;

        private style() {
        }
    }
}
