/*
 * Stand-in for OpImage of the Java Advanced Imaging library (JAI 1.1), which no package registry
 * reachable here serves. Only the members this project calls are written.
 */
package javax.media.jai;

import java.awt.image.BufferedImage;

/**
 * A computed picture. This stand-in keeps each picture whole in memory as a BufferedImage.
 */
public class OpImage {
    BufferedImage image;

    OpImage(BufferedImage image) {
        this.image = image;
    }

    /**
     * Pictures are kept whole, so there is no tile cache to set; callers pass null.
     */
    public void setTileCache(Object cache) {
    }
}
