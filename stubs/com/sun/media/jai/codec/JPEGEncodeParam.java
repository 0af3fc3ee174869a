/*
 * Stand-in for JPEGEncodeParam of the Java Advanced Imaging codec library (JAI 1.1), which no
 * package registry reachable here serves. The project uses only the defaults, so it holds none.
 */
package com.sun.media.jai.codec;

/**
 * Holds no settings, unlike JAI's.
 */
public class JPEGEncodeParam {
}
