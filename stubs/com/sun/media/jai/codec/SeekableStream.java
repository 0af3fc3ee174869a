/*
 * Stand-in for SeekableStream of the Java Advanced Imaging codec library (JAI 1.1), which no
 * package registry reachable here serves. Only the members this project calls are written.
 */
package com.sun.media.jai.codec;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * An input stream for JAI's "stream" operation. The stand-in decodes from the start of the
 * stream, so it needs no seeking of its own.
 */
public class SeekableStream extends FilterInputStream {

    private SeekableStream(InputStream in) {
        super(in);
    }

    /**
     * canSeekBackwards is ignored; JAI's caches for seeking back.
     */
    public static SeekableStream wrapInputStream(InputStream is, boolean canSeekBackwards) {
        return new SeekableStream(is);
    }
}
