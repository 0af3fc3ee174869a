/*
 * Stand-in for ImageCodec of the Java Advanced Imaging codec library (JAI 1.1), which no package
 * registry reachable here serves. Only the member this project calls is written.
 */
package com.sun.media.jai.codec;

import java.io.OutputStream;

public class ImageCodec {

    /**
     * Returns an encoder that writes images in the named format (here "JPEG") to dst.
     */
    public static ImageEncoder createImageEncoder(String name, OutputStream dst, JPEGEncodeParam param) {
        // The param is ignored here, unlike in JAI.
        return new ImageEncoder(name, dst);
    }
}
