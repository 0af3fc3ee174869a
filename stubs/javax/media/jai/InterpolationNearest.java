/*
 * Stand-in for InterpolationNearest of the Java Advanced Imaging library (JAI 1.1), which no
 * package registry reachable here serves.
 */
package javax.media.jai;

/**
 * Nearest neighbour interpolation, the only kind this stand-in's "scale" and "rotate" use.
 */
public class InterpolationNearest {
}
