package torlanix;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * Opens a web address in the system's default browser.
 */
public class BrowserLauncher {

    /**
     * Throws IOException when this desktop cannot open a browser or the address is not valid.
     */
    public static void openURL(String url) throws IOException {
        // Checked first so a desktop without browser support gives an IOException instead of the
        // UnsupportedOperationException that browse would throw.
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
            throw new IOException("No browser is available to open " + url);
        }
        try {
            Desktop.getDesktop().browse(new URI(url));
        } catch (URISyntaxException e) {
            // A malformed address is reported as an IOException, like a missing browser.
            throw new IOException(e.getMessage());
        }
    }
}
