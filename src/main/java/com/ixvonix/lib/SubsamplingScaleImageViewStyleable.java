/*
 * Styleable attribute table for SubsamplingScaleImageView. The int array holds the attribute ids,
 * and each index field gives a position in that array.
 */
package com.ixvonix.lib;

public abstract class SubsamplingScaleImageViewStyleable {
        public static int SubsamplingScaleImageView_assetName = 0;

        public static int SubsamplingScaleImageView_panEnabled = 1;

        public static int SubsamplingScaleImageView_quickScaleEnabled = 2;

        public static int SubsamplingScaleImageView_src = 3;

        public static int SubsamplingScaleImageView_tileBackgroundColor = 4;

        public static int SubsamplingScaleImageView_zoomEnabled = 5;

        /**
         * The order of the entries must match the index fields 0 to 5; for example, index 3 reads
         * the src entry.
         */
        public static int[] SubsamplingScaleImageView = new int[] {2130968654, 2130969687, 2130969746, 2130969918, 2130970186, 2130970292};
}
